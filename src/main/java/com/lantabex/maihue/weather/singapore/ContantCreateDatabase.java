/*
 * SQL that drops and recreates the T_City and T_Country tables. T_Country's Id has no
 * autoincrement because country Ids are supplied from the imported country file.
 */
package com.lantabex.maihue.weather.singapore;

//sqlite create table
public class ContantCreateDatabase {
    public static String Drop_TableThanhPho="DROP TABLE IF EXISTS T_City;";
    public static String CREATE_TableThanhPho="Create Table T_City (Id integer  primary key autoincrement,ThanhPho varchar(50),Tinh varchar(20),Code BLOB,CountryId integer,Address varchar(200),Lat varchar(20),Longi varchar(20),LastData text,Update_Date varchar(10));";

    public static String Drop_TableCountry="DROP TABLE IF EXISTS T_Country;";
    public static String CREATE_TableCountry="Create Table T_Country (Id integer  primary key,Country varchar(50));";
}
