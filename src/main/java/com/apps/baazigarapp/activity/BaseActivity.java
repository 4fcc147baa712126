/*
 * Each activity runs this onCreate before inflating its own layout. It stores "en" as appLanguage
 * when none is saved yet, then applies the stored language as the locale.
 */
package com.apps.baazigarapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.baazigarapp.MyApplication;
import com.preference.PowerPreference;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "--" marks that no language has been stored yet
        if(PowerPreference.getDefaultFile().getString("appLanguage", "--").equalsIgnoreCase("--"))
            PowerPreference.getDefaultFile().putString("appLanguage", "en");

        MyApplication.setLocale(this, PowerPreference.getDefaultFile().getString("appLanguage", "en"));
    }
}
