/*
 * Drives Menu end to end: each launch clears the "DB" preference, starts the activity, waits for
 * its background import, and checks that it finishes into MainActivity with "DB" set to 1. The
 * tests then read the imported countries and cities through CL_Data. They relaunch to show that
 * stored lines are not imported twice, whether the stored "DBVersion" is unchanged or different.
 */
package com.lantabex.maihue.weather.singapore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);

    // Starts Menu, lets its worker run, and checks that it ends in MainActivity.
    private void launch() throws InterruptedException {
        // Removing "DB" first means the loop below can only stop early once this launch has
        // written it again.
        prefs.edit().remove("DB").commit();
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        // Polls at most 800 times at 25 ms, about 20 seconds, and idles the main looper each time
        // so callbacks posted by the worker run.
        for (int i = 0; i < 800 && !(menu.isFinishing() && prefs.contains("DB")); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(menu.isFinishing());
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, prefs.getInt("DB", 0));
    }

    @Test
    public void firstStartImportsPlacesAndOpensMainActivity() throws Exception {
        launch();

        assertEquals("1", prefs.getString("DBVersion", null));
        assertEquals(26, new CL_Data(context).getT_Country().getCount());
        assertEquals(26, new CL_Data(context).getMaxCountry());
        assertEquals(9, new CL_Data(context).getT_City().getCount());

        Cursor c = new CL_Data(context).getT_City("26", "");
        String[] names = new String[c.getCount()];
        // Reads before moving, so the cursor must already sit on its first row; the order checked
        // below is the order the query returns.
        for (int i = 0; i < names.length; i++, c.moveToNext()) {
            names[i] = c.getString(c.getColumnIndex("ThanhPho"));
            if (names[i].equals("Tengah")) {
                assertNull(c.getString(c.getColumnIndex("Address")));
            }
            if (names[i].equals("Changi")) {
                assertEquals("1.3592", c.getString(c.getColumnIndex("Lat")));
                // The stored Code blob must differ from the plain UTF-8 bytes of the code.
                assertFalse(Arrays.equals("WSSS".getBytes("UTF-8"), c.getBlob(c.getColumnIndex("Code"))));
            }
        }
        assertEquals(Arrays.asList("Changi", "Paya Lebar", "Seletar", "Tengah"), Arrays.asList(names));

        // an unchanged dbversion imports nothing
        launch();
        assertEquals(26, new CL_Data(context).getT_Country().getCount());
        assertEquals(9, new CL_Data(context).getT_City().getCount());
    }

    @Test
    public void newDbVersionImportsOnlyLinesNotYetStored() throws Exception {
        // an earlier version stored Changi from the weather file and no city-file line
        ContentValues changi = new ContentValues();
        changi.put("ThanhPho", "Changi");
        changi.put("Lat", "1.3592");
        changi.put("CountryId", 26);
        new CL_Data(context).createData(changi, "T_City");

        launch();
        assertEquals(9, new CL_Data(context).getT_City().getCount());
        // Country 23 also gets its two cities, while the row stored beforehand is not duplicated,
        // which keeps the total at 9.
        assertEquals(2, new CL_Data(context).getT_City("23", "").getCount());

        // A different stored version forces another import pass, which still adds no row that is
        // already present.
        prefs.edit().putString("DBVersion", "0").commit();
        launch();
        assertEquals(9, new CL_Data(context).getT_City().getCount());
    }
}
