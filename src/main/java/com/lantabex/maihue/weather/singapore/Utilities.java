/*
 * Maps integers onto Vietnamese names for the heavenly stems and earthly branches of years, months
 * and days, maps weekday numbers onto weekday names, and builds a zero-padded string for today's
 * date. Each naming method turns its input into an index, usually with a modulo offset, and picks
 * a string through a switch. When no case matches, it returns the empty string it started with.
 * The methods share no state. All are static and depend only on their arguments, except
 * getDateNow, which reads the system clock and pads its fields with formatNumber and
 * format4Number.
 */
package com.lantabex.maihue.weather.singapore;

import java.util.Calendar;

/**
 * Helpers for lunar calendar names (heavenly stems and earthly branches),
 * weekday names and date formatting.
 */
public class Utilities {
    // Heavenly stem of a lunar year
    static String CanYear(int Y) {
        // The empty default is what comes back when no case matches. For example, Y = -7 gives (-7
        // + 6) % 10 = -1, because Java's remainder keeps the sign of the dividend.
        String strCan = "";
        // The offset of 6 sets which year starts the ten-stem cycle: Y = 4 gives 10 % 10 = 0, the
        // first entry. Together with the 12-step branch cycle in ChiYear, the pair of names
        // repeats every 60 years.
        int can = (Y + 6) % 10;
        switch (can) {
            case 0:
                strCan = "Gia\u0301p";
                break;
            case 1:
                strCan = "\u00c2\u0301t";
                break;
            case 2:
                strCan = "Bi\u0301nh";
                break;
            case 3:
                strCan = "\u0110inh";
                break;
            case 4:
                strCan = "M\u00e2\u0323u";
                break;
            case 5:
                strCan = "Ky\u0309";
                break;
            case 6:
                strCan = "Canh";
                break;
            case 7:
                strCan = "T\u00e2n";
                break;
            case 8:
                strCan = "Nh\u00e2m";
                break;
            case 9:
                strCan = "Quy\u0301";
                break;
        }
        return strCan;
    }

    // Earthly branch of a lunar year
    static String ChiYear(int Y) {
        String strChi = "";
        // The offset of 8 sets the branch cycle's start: Y = 4 gives 12 % 12 = 0, the first
        // branch.
        int chi = (Y + 8) % 12;
        switch (chi) {
            case 0:
                strChi = "Ty\u0301";
                break;
            case 1:
                strChi = "S\u01b0\u0309u";
                break;
            case 2:
                strChi = "D\u00e2\u0300n";
                break;
            case 3:
                strChi = "Ma\u0303o";
                break;
            case 4:
                strChi = "Thi\u0300n";
                break;
            case 5:
                strChi = "Ty\u0323";
                break;
            case 6:
                strChi = "Ngo\u0323";
                break;
            case 7:
                strChi = "Mu\u0300i";
                break;
            case 8:
                strChi = "Th\u00e2n";
                break;
            case 9:
                strChi = "D\u00e2\u0323u";
                break;
            case 10:
                strChi = "Tu\u00e2\u0301t";
                break;
            case 11:
                strChi = "H\u01a1\u0323i";
                break;
        }
        return strChi;
    }

    // Heavenly stem of a day, from its Julian day number
    static String CanDay(int jd) {
        String strCan = "";
        // The day stem advances by one per Julian day number: jd = 1 gives 10 % 10 = 0, the first
        // stem, and jd = 2 gives the second.
        int can = (jd + 9) % 10;
        switch (can) {
            case 0:
                strCan = "Gia\u0301p";
                break;
            case 1:
                strCan = "\u00c2\u0301t";
                break;
            case 2:
                strCan = "Bi\u0301nh";
                break;
            case 3:
                strCan = "\u0110inh";
                break;
            case 4:
                strCan = "M\u00e2\u0323u";
                break;
            case 5:
                strCan = "Ky\u0309";
                break;
            case 6:
                strCan = "Canh";
                break;
            case 7:
                strCan = "T\u00e2n";
                break;
            case 8:
                strCan = "Nh\u00e2m";
                break;
            case 9:
                strCan = "Quy\u0301";
                break;
        }
        return strCan;
    }

    // Earthly branch of a day, from its Julian day number
    static String ChiDay(int jd) {
        String strChi = "";
        // A different offset from the year branch: jd = 11 gives 12 % 12 = 0, the first branch.
        int chi = (jd + 1) % 12;
        switch (chi) {
            case 0:
                strChi = "Ty\u0301";
                break;
            case 1:
                strChi = "S\u01b0\u0309u";
                break;
            case 2:
                strChi = "D\u00e2\u0300n";
                break;
            case 3:
                strChi = "Ma\u0303o";
                break;
            case 4:
                strChi = "Thi\u0300n";
                break;
            case 5:
                strChi = "Ty\u0323";
                break;
            case 6:
                strChi = "Ngo\u0323";
                break;
            case 7:
                strChi = "Mu\u0300i";
                break;
            case 8:
                strChi = "Th\u00e2n";
                break;
            case 9:
                strChi = "D\u00e2\u0323u";
                break;
            case 10:
                strChi = "Tu\u00e2\u0301t";
                break;
            case 11:
                strChi = "H\u01a1\u0323i";
                break;
        }
        return strChi;
    }

    // Heavenly stem of a lunar month
    static String CanThang(int M, int Y) {
        String strCan = "";
        // Y * 12 + M counts months continuously, so the stem advances one step per month and
        // carries across the year boundary. M = 1, Y = 0 gives 4, and M = 12, Y = 0 gives 15 % 10
        // = 5, then M = 1, Y = 1 gives 16 % 10 = 6.
        int can = (Y * 12 + M + 3) % 10;
        switch (can) {
            case 0:
                strCan = "Gia\u0301p";
                break;
            case 1:
                strCan = "\u00c2\u0301t";
                break;
            case 2:
                strCan = "Bi\u0301nh";
                break;
            case 3:
                strCan = "\u0110inh";
                break;
            case 4:
                strCan = "M\u00e2\u0323u";
                break;
            case 5:
                strCan = "Ky\u0309";
                break;
            case 6:
                strCan = "Canh";
                break;
            case 7:
                strCan = "T\u00e2n";
                break;
            case 8:
                strCan = "Nh\u00e2m";
                break;
            case 9:
                strCan = "Quy\u0301";
                break;
        }

        return strCan;
    }

    // Earthly branch of a lunar month (month 1 starts at Dan)
    static String ChiThang(int M) {
        String strChi = "";
        // M is used directly with no modulo. Month 1 starts at the third branch, and months 11 and
        // 12 wrap to the first two. Any M outside 1 to 12 returns the empty string.
        switch (M) {
            case 1:
                strChi = "D\u00e2\u0300n";
                break;
            case 2:
                strChi = "Ma\u0303o";
                break;
            case 3:
                strChi = "Thi\u0300n";
                break;
            case 4:
                strChi = "Ty\u0323";
                break;
            case 5:
                strChi = "Ngo\u0323";
                break;
            case 6:
                strChi = "Mu\u0300i";
                break;
            case 7:
                strChi = "Th\u00e2n";
                break;
            case 8:
                strChi = "D\u00e2\u0323u";
                break;
            case 9:
                strChi = "Tu\u00e2\u0301t";
                break;
            case 10:
                strChi = "H\u01a1\u0323i";
                break;
            case 11:
                strChi = "Ty\u0301";
                break;
            case 12:
                strChi = "S\u01b0\u0309u";
                break;
        }
        return strChi;
    }

    // Weekday name for a Calendar.DAY_OF_WEEK value (1 = Sunday)
    static String getThu(int thu) {
        String strThu = "";
        // The cases match Calendar.DAY_OF_WEEK values, Calendar.SUNDAY (1) through
        // Calendar.SATURDAY (7). Any other number returns the empty string.
        switch (thu) {
            case 1:
                strThu = "Chu\u0309 Nh\u00e2\u0323t";
                break;
            case 2:
                strThu = "Th\u01b0\u0301 Hai";
                break;
            case 3:
                strThu = "Th\u01b0\u0301 Ba";
                break;
            case 4:
                strThu = "Th\u01b0\u0301 T\u01b0";
                break;
            case 5:
                strThu = "Th\u01b0\u0301 N\u0103m";
                break;
            case 6:
                strThu = "Th\u01b0\u0301 Sa\u0301u";
                break;
            case 7:
                strThu = "Th\u01b0\u0301 Ba\u0309y";
                break;
        }
        return strThu;
    }

    public static String getDateNow() {
        // Calendar.getInstance uses the default time zone and locale, so the day reported follows
        // the device's zone settings.
        Calendar c = Calendar.getInstance();

        // Calendar.MONTH is zero-based, hence the + 1: a month index of 2 prints as "03". Day and
        // month are padded to two digits, the year to four, and the three are joined with " - ".
        return formatNumber(c.get(Calendar.DAY_OF_MONTH)) + " - " + formatNumber(c.get(Calendar.MONTH) + 1) + " - " + format4Number(c.get(Calendar.YEAR));
    }

    public static String format4Number(int num) {
        // Pads to at least four characters: 7 becomes "0007", 42 becomes "0042", 123 becomes
        // "0123", and 1000 or more is left unchanged. Negative numbers fall into the first branch,
        // so -5 becomes "000-5".
        return num < 10 ? "000" + String.valueOf(num) : num < 100 ? "00" + String.valueOf(num) : num < 1000 ? "0" + String.valueOf(num) : String.valueOf(num);
    }

    public static String formatNumber(int num) {
        // Pads single digits with one zero, so 7 becomes "07". Values of 10 and above pass through
        // unchanged, and negative numbers get a leading "0".
        return num < 10 ? "0" + String.valueOf(num) : String.valueOf(num);
    }

}
