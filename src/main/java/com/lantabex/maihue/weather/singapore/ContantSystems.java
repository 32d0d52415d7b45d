package com.lantabex.maihue.weather.singapore;

//key for data
public class ContantSystems {
    /**
     * Changing this leaves Code values already stored encoded under the previous key.
     */
    public static String Key="REPLACE_WITH_ENCRYPTION_KEY";
}
