/*
 * Checks that MainActivity lists the T_City names stored before it starts, in the order the cursor
 * returns them, and that an empty database gives an empty adapter.
 */
package com.lantabex.maihue.weather.singapore;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ListView list() {
        // setup() runs onCreate, which reads the database once, so rows must be inserted before
        // this is called.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.findViewById(R.id.listThanhPho);
    }

    @Test
    public void listsTheStoredPlaces() {
        for (String name : new String[] { "Changi", "Tengah" }) {
            ContentValues values = new ContentValues();
            values.put("ThanhPho", name);
            values.put("CountryId", 26);
            new CL_Data(RuntimeEnvironment.getApplication()).createData(values, "T_City");
        }

        ListView lv = list();
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("Changi", lv.getAdapter().getItem(0));
        assertEquals("Tengah", lv.getAdapter().getItem(1));
    }

    @Test
    public void opensWithAnEmptyList() {
        // Passes only because each Robolectric test starts with no stored rows.
        assertEquals(0, list().getAdapter().getCount());
    }
}
