/*
 * Lazily builds one OkHttpClient shared by the Retrofit calls, with 30-second connect, read and
 * write timeouts.
 */
package com.example.smart.campus.student.network;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientHolder {

    private static OkHttpClient okHttpClient;

    @NonNull
    public static OkHttpClient getClient() {
        if (okHttpClient == null) {
            synchronized (OkHttpClientHolder.class) {
                if (okHttpClient == null) {


                    //add logger
                    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
                    // BODY level logs the headers and full bodies of each request and response.
                    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

                    // BaseUrlInterceptor and TokenHeaderInterceptor run as application
                    // interceptors in that order, and the logger runs after both as a network
                    // interceptor, so the log shows the rewritten URL and the token headers.
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(new BaseUrlInterceptor())//BaseUrl管理器
                            .addNetworkInterceptor(httpLoggingInterceptor)//日志
                            .addInterceptor(new TokenHeaderInterceptor())//设置token请求头
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * Only clears the field: the next getClient builds a new client, but HttpServiceRepository
     * keeps the one it captured at startup.
     */
    public static void cleanup() {
        okHttpClient = null;
    }
}
