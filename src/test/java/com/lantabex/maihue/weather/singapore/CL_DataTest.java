/*
 * Runs CL_Data against a Robolectric database, writing rows through createData. It checks the
 * max-id queries, the name order of countries and cities, the country and text filter on cities,
 * and updateCity's row count and stored values. Each test relies on starting from an empty
 * database.
 */
package com.lantabex.maihue.weather.singapore;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CL_DataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Takes alternating column names and values and stores every value as its String form; an odd
     * count throws when it reads past the end. The returned value is later used as the row id for
     * updateCity.
     */
    private long insert(String table, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return new CL_Data(context).createData(values, table);
    }

    private static List<String> column(Cursor c, String name) {
        List<String> list = new ArrayList<String>();
        // Reads before moving, so the cursor must already be on its first row; a null or empty
        // cursor gives an empty list.
        if (c != null && c.getCount() > 0) {
            do {
                list.add(c.getString(c.getColumnIndex(name)));
            } while (c.moveToNext());
        }
        return list;
    }

    @Test
    public void maxIdsAndCountriesByName() {
        assertEquals(0, new CL_Data(context).getMaxCountry());
        assertEquals(0, new CL_Data(context).getMaxCity());

        insert("T_Country", "Id", 26, "Country", "Singapore");
        insert("T_Country", "Id", 3, "Country", "Cambodia");
        insert("T_City", "ThanhPho", "Changi", "CountryId", 26);
        insert("T_City", "ThanhPho", "Seletar", "CountryId", 26);

        assertEquals(26, new CL_Data(context).getMaxCountry());
        assertEquals(2, new CL_Data(context).getMaxCity());
        // Cambodia comes first even though it was inserted second, so countries come back sorted
        // by name.
        assertEquals(Arrays.asList("Cambodia", "Singapore"), column(new CL_Data(context).getT_Country(), "Country"));
    }

    @Test
    public void citiesByCountryAndText() {
        insert("T_City", "ThanhPho", "Seletar", "CountryId", 26, "Address", "Seletar Aerospace Drive");
        insert("T_City", "ThanhPho", "Changi", "CountryId", 26, "Address", "Airport Boulevard");
        insert("T_City", "ThanhPho", "Queen's Park", "CountryId", 26, "Address", "Kent Road");
        insert("T_City", "ThanhPho", "Ha Noi", "CountryId", 23, "Address", "Airport Road");

        assertEquals(Arrays.asList("Changi", "Queen's Park", "Seletar"), column(new CL_Data(context).getT_City("26", ""), "ThanhPho"));
        // Only Changi matches "Airport" here, so the text is matched against the address as well
        // as the name; Ha Noi's address also contains it, but its CountryId is 23.
        assertEquals(Arrays.asList("Changi"), column(new CL_Data(context).getT_City("26", "Airport"), "ThanhPho"));
        assertEquals(Arrays.asList("Seletar"), column(new CL_Data(context).getT_City("26", "Selet"), "ThanhPho"));
        // The apostrophe in the search text must not break the query.
        assertEquals(Arrays.asList("Queen's Park"), column(new CL_Data(context).getT_City("26", "n's"), "ThanhPho"));
        assertEquals(0, column(new CL_Data(context).getT_City(null, ""), "ThanhPho").size());
        assertEquals(4, column(new CL_Data(context).getT_City(), "ThanhPho").size());
    }

    @Test
    public void updateCityStoresDataAndToday() {
        long id = insert("T_City", "ThanhPho", "Changi", "CountryId", 26);

        assertEquals(1, new CL_Data(context).updateCity(String.valueOf(id), "31 C"));
        Cursor c = new CL_Data(context).getT_City();
        assertEquals("31 C", c.getString(c.getColumnIndex("LastData")));
        assertEquals(Utilities.getDateNow(), c.getString(c.getColumnIndex("Update_Date")));
        // An id with no row updates nothing and returns 0.
        assertEquals(0, new CL_Data(context).updateCity("999", "x"));
    }
}
