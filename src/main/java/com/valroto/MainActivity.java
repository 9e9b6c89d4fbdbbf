/*
 * Opens the bundled phrase database and reads either every phrase or one lesson's phrases into a
 * RecyclerView. The helper stays open until the activity is destroyed. The database must be
 * created, then opened, before any query. The options menu leads to SettingsActivity, and a change
 * made there shows when this activity resumes.
 */
package com.valroto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import java.io.IOException;
import java.util.ArrayList;

// the launcher: lists all phrases, or one lesson's phrases when started with a "category" extra
public class MainActivity extends Activity {

    /**
     * Package-private, and the tests read it directly; its queries work only between openDataBase
     * in onCreate and close in onDestroy.
     */
    DatabaseHelper databaseHelper;
    RecyclerView jumlaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        databaseHelper = new DatabaseHelper(this);
        try {
            databaseHelper.createDataBase();
        } catch (IOException e) {
            // Rethrown as an Error, so a failed copy stops the activity at once rather than
            // running the queries below.
            throw new Error("Unable to create database", e);
        }
        databaseHelper.openDataBase();

        // With no extra every phrase is listed; an unknown lesson name gives an empty list, not an
        // error.
        String category = getIntent().getStringExtra("category");
        ArrayList<GalhJumlaData> galhJumlaData = category == null
                ? databaseHelper.getAllTravelPhraseData()
                : databaseHelper.getTravelPhraseDatabyCategory(category);

        jumlaList = new RecyclerView(this);
        jumlaList.setLayoutManager(new LinearLayoutManager(this));
        jumlaList.setAdapter(new JumlaAdapterClass(this, galhJumlaData));
        setContentView(jumlaList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the adapter reads traditional_switch on every bind, so a change shows here
        jumlaList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, SettingsActivity.class));
        return true;
    }

    @Override
    protected void onDestroy() {
        databaseHelper.close();
        super.onDestroy();
    }
}
