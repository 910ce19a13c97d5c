/*
 * Adds the stored login token to outgoing requests. The token is read from UserPreferences on
 * every call. When it is null or empty, or when the full URL text contains "doit" anywhere, the
 * request goes out unchanged.
 */
package com.example.smart.campus.student.network;

import android.util.Log;

import com.example.smart.campus.student.base.BaseApp;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenHeaderInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = UserPreferences.getToken(BaseApp.getAppContext());
        Response proceed;
        Request request = chain.request();
        //获取当前请求地址
        HttpUrl defaultUrl=request.newBuilder().build().url();
        if (token == null || "".equals(token)) {
            proceed = chain.proceed(chain.request());
        } else {
            if (!(defaultUrl + "").contains("doit")) {
                Log.e("网络请求地址", defaultUrl + "");
                // header() replaces any existing value, so the stored token is sent both raw and
                // as a Bearer value, overriding any token or Authorization header the request
                // already had.
                request = request.newBuilder()
                        .header("token", token).header("Authorization", "Bearer " + token)
                        .build();
                proceed = chain.proceed(request);
            } else {
                // 地址含 "doit" 时不附加 token
                proceed = chain.proceed(request);
            }
        }

        return proceed;
    }
}
