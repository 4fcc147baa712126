package com.apps.baazigarapp;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.preference.PowerPreference;

import java.util.Locale;

/**
 * The application named in the manifest. It keeps itself as the app-wide context and switches a
 * context's resources between the app's languages.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A balance request still pending when the last process ended never cleared its flag.
        PowerPreference.getDefaultFile().putBoolean("isFetching", false);
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return instance;
    }

    /**
     * Applies language ("en" or "hi") to the given context's resources, so strings read through
     * it afterwards come from that language's values.
     */
    public static void setLocale(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
