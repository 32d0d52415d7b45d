/*
 * Plain holder of one city's fields, all public mutable strings.
 */
package com.lantabex.maihue.weather.singapore;

//object of thanh pho
public class DTO_Item {
    public String Id;
    public String ThanhPho;
    public String Name;
    public String Code;
    public String Tinh;
    public String Address;
    public String LastData;
}
