/*
 * Sends every OkHttp logging-interceptor message to Logcat at error level under the
 * INTERCEPT_REQUEST_DATA tag.
 */
package com.example.smart.campus.student.network;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Log.e(BuildConfig.INTERCEPT_REQUEST_DATA, message);
    }

}
