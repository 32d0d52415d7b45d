/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.lantabex.maihue.weather.singapore;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE ="com.lantabex.maihue.weather.singapore.permission.C2D_MESSAGE";
    }
}
