// Replacement for the PowerPreference library (com.preference), which no registry here serves:
// only the members the app calls, kept in Android SharedPreferences of the Application context.
package com.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.apps.baazigarapp.MyApplication;

public class PowerPreference {

    private final SharedPreferences preferences;

    private PowerPreference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * This stub takes its context from MyApplication.getContext(), so any call before
     * MyApplication.onCreate throws a NullPointerException; the library instead gets its context
     * from PowerPreference.init.
     */
    public static PowerPreference getDefaultFile() {
        return new PowerPreference(MyApplication.getContext()
                .getSharedPreferences("default", Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    // Doubles are kept exactly, as their long bits.
    public double getDouble(String key, double defaultValue) {
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToRawLongBits(defaultValue)));
    }

    public void putDouble(String key, double value) {
        preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }
}
