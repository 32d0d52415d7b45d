/*
 * Pins the outputs of the Utilities name and formatting helpers for fixed inputs, as plain JUnit
 * with no Robolectric runner.
 */
package com.lantabex.maihue.weather.singapore;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class UtilitiesTest {
    @Test
    public void stemsAndBranches() {
        // Expected names spell accents as combining marks after the base letter, so the helpers
        // must return that exact code-point sequence for equals to pass.
        assertEquals("Gia\u0301p", Utilities.CanYear(2024));
        assertEquals("Thi\u0300n", Utilities.ChiYear(2024));
        assertEquals("Bi\u0301nh", Utilities.CanThang(1, 2024));
        assertEquals("D\u00e2\u0300n", Utilities.ChiThang(1));
        assertEquals("Ty\u0301", Utilities.ChiThang(11));
        assertEquals("Quy\u0301", Utilities.CanDay(2460000));
        assertEquals("S\u01b0\u0309u", Utilities.ChiDay(2460000));
    }

    @Test
    public void weekdayNames() {
        assertEquals("Chu\u0309 Nh\u00e2\u0323t", Utilities.getThu(1));
        assertEquals("Th\u01b0\u0301 Ba\u0309y", Utilities.getThu(7));
        // An index of 8 returns an empty string rather than throwing.
        assertEquals("", Utilities.getThu(8));
    }

    @Test
    public void dateFormats() {
        assertEquals("07", Utilities.formatNumber(7));
        assertEquals("12", Utilities.formatNumber(12));
        assertEquals("0007", Utilities.format4Number(7));
        assertEquals("0042", Utilities.format4Number(42));
        assertEquals("0123", Utilities.format4Number(123));
        // Values wider than four digits are left whole, not cut.
        assertEquals("12345", Utilities.format4Number(12345));
        assertEquals(new SimpleDateFormat("dd - MM - yyyy").format(new Date()), Utilities.getDateNow());
    }
}
