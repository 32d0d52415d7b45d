/*
 * Loading screen that fills the SQLite tables from raw resource files on a background thread, then
 * opens MainActivity. The worker reads dbversion, and when a line differs from the stored
 * DBVersion preference it imports countries, cities and the weathersingapore places in that order.
 * Each importer skips as many valid lines as matching rows already exist. When the worker finishes
 * or fails, it posts to the handler, which dismisses the progress dialog and starts MainActivity.
 * The DB preference records 1 or 0.
 */
package com.lantabex.maihue.weather.singapore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Menu extends Activity {
    ProgressDialog p;
    /**
     * Created with the activity on the main thread, so handleMessage runs there and may dismiss
     * the dialog; any other value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String i = msg.getData().getString("currentvalue");
            if (i.equals("1") || i.equals("111")) {
                exitProccess();
            }

        }
    };

    void showProccess() {
        p = new ProgressDialog(this);
        p.setTitle("Please wait");
        p.setMessage("Loading data...");
        p.setCancelable(false);
        p.show();
    }

    void updateProccess(int index) {
        p.setMessage(String.valueOf(index) + "%");
    }

    /**
     * finish() removes this screen, so Back from MainActivity does not return to it.
     */
    void exitProccess() {
        p.dismiss();
        Intent myinten = new Intent(Menu.this, MainActivity.class);
        startActivity(myinten);
        finish();
    }

    void startThread() {
        myrunable runable = new myrunable();
        Thread th = new Thread(runable);
        th.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MultiDex.install(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutmenu);
        // The dialog must exist before the worker starts, since the handler dismisses it when the
        // worker posts.
        showProccess();
        startThread();
    }
    void CreateDB() {
        ReadfileDBVersion();
    }
    /**
     * Each non-blank line is compared with the DBVersion preference, which defaults to "0". A
     * mismatch reruns all importers and saves that line, so an unchanged file triggers no import.
     */
    void ReadfileDBVersion(){
        InputStream is=getResources().openRawResource(R.raw.dbversion);
        if(is!=null)
        {
            BufferedReader br=new BufferedReader(new InputStreamReader(is));
            String tmp;

            try {
                while((tmp=br.readLine())!=null){
                    if(!tmp.trim().equals(""))
                    {
                        SharedPreferences sh=getSharedPreferences("app",MODE_PRIVATE);
                        String vs=sh.getString("DBVersion","0");
                        if(!tmp.equals(vs))
                        {
                            ReadfileDB();
                            SharedPreferences.Editor ed=sh.edit();
                            ed.putString("DBVersion",tmp);
                            ed.commit();
                            CL_Data cl = new CL_Data(Menu.this);
                            cl.CloseDB();

                        }
                    }
                }
                br.close();
            } catch (IOException e) {
            }
        }



    }


    /**
     * Rows from the city file leave Lat null while weather places set it, which lets each importer
     * count only its own rows.
     */
    void ReadfileDB() {
        ReadfileDB1();
        ReadfileDB2();
        ReadfileDB3();
    }



    void ReadfileDB1() {


        InputStream is=getResources().openRawResource(R.raw.country);
        if(is!=null)
        {
            BufferedReader br=new BufferedReader(new InputStreamReader(is));

            String tmp;
            int index = 0;
            try {
                // max(Id) is taken as the number of countries stored, so with Ids 1 to 3 stored
                // the first three valid lines are skipped and the fourth is inserted; this holds
                // when file Ids run 1, 2, 3 in line order.
                CL_Data c = new CL_Data(Menu.this);
                int max = c.getMaxCountry();


                while((tmp=br.readLine())!=null){
                    String[] s = tmp.split(";");
                    if (s.length == 2) {

                        index += 1;
                        if (index > max) {
                            ContentValues values = new ContentValues();
                            values.put("Id", s[0]);
                            values.put("Country", s[1].trim());

                            // A new CL_Data per insert is required because createData closes its
                            // connection.
                            CL_Data cl = new CL_Data(Menu.this);
                            cl.createData(values, "T_Country");

                        }

                    }

                }
                br.close();
            } catch (IOException e) {
            }
        }




    }

    void ReadfileDB2() {

        InputStream is=getResources().openRawResource(R.raw.city);
        if(is!=null)
        {
            BufferedReader br=new BufferedReader(new InputStreamReader(is));

            String tmp;
            int index = 0;
            try {
                CL_Data c = new CL_Data(Menu.this);
                // Rows written here leave Lat null, so getCountCity(false) counts them.
                int max = c.getCountCity(false);


                while((tmp=br.readLine())!=null){
                    // split without a limit drops trailing empty fields, so a line whose last
                    // field is empty yields fewer than four parts and is skipped.
                    String[] s = tmp.split(";");
                    if (s.length == 4) {

                        index += 1;
                        if (index > max) {
                            ContentValues values = new ContentValues();
                            values.put("ThanhPho", s[0]);


                            // The third field is encoded with the ContantSystems key and stored as
                            // Code; the second field is not stored.
                            byte[] ContentBytes = MyCipher.encodeFile(MyCipher.generateKey(ContantSystems.Key), s[2].trim().getBytes("UTF-8"));
                            values.put("Code", ContentBytes);
                            values.put("CountryId", s[3]);

                            CL_Data cl = new CL_Data(Menu.this);
                            cl.createData(values, "T_City");
                        }
                    }

                }
                br.close();
            } catch (IOException e) {
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    void ReadfileDB3() {
       InputStream is=getResources().openRawResource(R.raw.weathersingapore);
        if(is!=null)
        {
            BufferedReader br=new BufferedReader(new InputStreamReader(is));

            String tmp;
            int index = 0;
            try {
                CL_Data c = new CL_Data(Menu.this);
                int max = c.getCountCity(true);
                String tp = "";
                String lat = "";
                String longi = "";
                while((tmp=br.readLine())!=null){
                    // The -1 limit keeps trailing empty fields, so a row with an empty address
                    // still has seven parts.
                    String[] s = tmp.split(";", -1);
                    if (s.length == 7) {

                        // skip consecutive rows for the same place
                        if (s[3].equals(tp) && s[4].equals(lat) && s[5].equals(longi)) {
                            continue;
                        }

                        // Only the last place is remembered; non-adjacent repeats of a place are
                        // still inserted.
                        tp = s[3];
                        lat = s[4];
                        longi = s[5];

                        // index counts the places, so the first max are already stored
                        index += 1;
                        // With max 10, the eleventh distinct place is the first one written.
                        if (index > max) {

                            ContentValues values = new ContentValues();
                            values.put("ThanhPho", s[3]);
                            values.put("Lat", s[4]);
                            values.put("Longi", s[5]);

                            // An empty address is not put, leaving Address null for that row.
                            if (s.length >= 7) {
                                if (s[6] != null && !s[6].equals("")) {
                                    values.put("Address", s[6]);
                                }
                            }

                            byte[] ContentBytes = MyCipher.encodeFile(MyCipher.generateKey(ContantSystems.Key), s[0].trim().getBytes("UTF-8"));
                            values.put("Code", ContentBytes);
                            // Every place from this file gets CountryId 26 and its first field
                            // encoded as Code.
                            values.put("CountryId", 26);

                            CL_Data cl = new CL_Data(Menu.this);
                            cl.createData(values, "T_City");
                        }
                    }

                }
                br.close();
            } catch (IOException e) {
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }

    class myrunable implements Runnable {

        @Override
        public void run() {
            try {



                CreateDB();
                Message mg = handler.obtainMessage();
                Bundle b = new Bundle();
                b.putString("currentvalue", "1");
                mg.setData(b);
                handler.sendMessage(mg);

                SharedPreferences sh = getSharedPreferences("app", MODE_PRIVATE);
                SharedPreferences.Editor ed = sh.edit();
                ed.putInt("DB", 1);
                ed.commit();

            } catch (Exception e) {


                // Only exceptions the readers do not catch themselves reach here; DB becomes 0 and
                // "111" still leads the handler to MainActivity.
                SharedPreferences sh = getSharedPreferences("app", MODE_PRIVATE);
                SharedPreferences.Editor ed = sh.edit();
                ed.putInt("DB", 0);
                ed.commit();

                Message mg = handler.obtainMessage();
                Bundle b = new Bundle();
                b.putString("currentvalue", "111");
                mg.setData(b);
                handler.sendMessage(mg);
            }
        }

    }
}
