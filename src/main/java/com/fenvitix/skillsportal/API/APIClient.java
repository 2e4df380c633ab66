package com.fenvitix.skillsportal.API;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service. Callbacks run on the main thread, as the screens that handle them
 * expect.
 */
public class APIClient {
    /** The web API's address; the tests and the start point it at the local stand-in server. */
    public static String baseUrl = "https://skills.gov.bd/";

    public static APIInterface getClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        return retrofit.create(APIInterface.class);
    }
}
