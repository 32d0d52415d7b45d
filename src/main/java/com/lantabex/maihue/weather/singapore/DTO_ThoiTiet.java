/*
 * Five public string fields with no logic or validation.
 */
package com.lantabex.maihue.weather.singapore;

//object of thoi tiet
public class DTO_ThoiTiet {
    public String Date;
    public String ThoiTiet;
    public String NhietDo;
    public String Thu;
    public String Img;
}
