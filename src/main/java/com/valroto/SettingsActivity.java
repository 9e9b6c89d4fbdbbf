/*
 * Displays the app's preference screen, inflated from the preferences XML resource.
 */
package com.valroto;

import android.os.Bundle;
import android.preference.PreferenceActivity;

// shows the traditional_switch preference that JumlaAdapterClass reads
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
