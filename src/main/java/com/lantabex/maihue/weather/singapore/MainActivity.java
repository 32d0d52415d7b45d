/*
 * Shows the ThanhPho name of every stored T_City row in a plain ListView, read once from the
 * database when the screen is created.
 */
package com.lantabex.maihue.weather.singapore;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

//main screen: the places that Menu imported
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutmain);

        ArrayList<String> list = new ArrayList<String>();
        Cursor c = new CL_Data(MainActivity.this).getT_City();
        if (c != null) {
            if (c.getCount() > 0) {
                // The do-while reads before moving, so it needs a cursor already on its first row;
                // a null or empty cursor leaves the list empty.
                do {
                    list.add(c.getString(c.getColumnIndex("ThanhPho")));
                } while (c.moveToNext());
            }
            c.close();
        }

        ListView lv = findViewById(R.id.listThanhPho);
        lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list));
    }
}
