package com.apps.baazigarapp.network;

import android.os.Handler;
import android.os.Looper;

import com.apps.baazigarapp.MyApplication;
import com.apps.baazigarapp.R;

import retrofit2.Retrofit;

/**
 * Holds the one Retrofit client of the app. The base URL is the api_base_url string resource.
 * Callbacks are posted to the main thread, since Retrofit picks its Android executor only on
 * Dalvik and every caller touches views.
 */
public class RetroClient {

    private static RetroClient instance;
    private final RetroInterface api;

    private RetroClient() {
        Handler handler = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(MyApplication.getContext().getString(R.string.api_base_url))
                .callbackExecutor(handler::post)
                .build()
                .create(RetroInterface.class);
    }

    public static synchronized RetroClient getInstance() {
        if (instance == null) {
            instance = new RetroClient();
        }
        return instance;
    }

    public RetroInterface getApi() {
        return api;
    }
}
