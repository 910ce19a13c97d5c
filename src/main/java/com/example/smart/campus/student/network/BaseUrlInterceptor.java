/*
 * Sends OkHttp requests to one of two servers chosen by an "app" request header. When the header
 * is present, its first value picks a base URL from BuildConfig and the header is removed from the
 * outgoing request. The request is then rebuilt with that base's scheme, host and port, while its
 * path and query stay the same. Requests without the header go on unchanged.
 */
package com.example.smart.campus.student.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl originalHttpUrl = request.url();
        Request.Builder builder = request.newBuilder();
        List<String> headerValues = request.headers("app");
        if (null != headerValues && headerValues.size() > 0) {
            //如果有上述header，移除
            builder.removeHeader("app");
            //匹配获得新的BaseUrl
            String server = headerValues.get(0);
            if (!TextUtils.isEmpty(server)){
                HttpUrl baseURL = null;
                // For example, "security" takes scheme, host and port from
                // BASE_SECURITY_SERVER_URL, so a request for /api/list?page=2 keeps that path and
                // query.
                switch (server){
                    case "one":
                        baseURL = HttpUrl.parse(BuildConfig.BASE_SERVER_URL);
                        break;
                    case "security":
                        baseURL = HttpUrl.parse(BuildConfig.BASE_SECURITY_SERVER_URL);
                        break;
                }
                //重建新的HttpUrl
                HttpUrl newHttpUrl = originalHttpUrl.newBuilder()
                        .scheme(baseURL.scheme())
                        .host(baseURL.host())
                        .port(baseURL.port())
                        .build();

                return chain.proceed(builder.url(newHttpUrl).build());
            }
        }

        return chain.proceed(request);
    }
}
