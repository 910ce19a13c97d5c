/*
 * Sends asynchronous HTTP requests through the single client from OkHttpClientHolder. Every
 * request is built by newBuilder, which adds the token headers, and every callback is wrapped by
 * jsonOnly, which turns a reply that does not start like JSON into a failure. The Context overload
 * of get reads the saved token and posts both outcomes to the main thread through mainHandler. All
 * other methods call back on OkHttp's worker thread, so their callers must switch threads before
 * touching views.
 */
package com.example.smart.campus.student.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.example.smart.campus.student.callback.MyCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp 异步请求工具类，统一走 OkHttpClientHolder 的客户端
 */
public class OkHttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Created when the class loads, on the main Looper, so anything posted through it runs on the
     * UI thread whichever thread posts it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * GET 请求，自动带上保存的 token，结果回调在主线程
     */
    public static void get(Context context, String url, MyCallback callback) {
        String token = UserPreferences.getToken(context);
        get(url, token, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                String body;
                try {
                    // Reading the body blocks, so it happens here on the worker thread. jsonOnly
                    // only peeked at the body, so the full text is still available, and string()
                    // also closes the body.
                    body = response.body().string();
                } catch (IOException e) {
                    // A failed read becomes onFailure and returns, so the caller gets exactly one
                    // of its two callbacks.
                    mainHandler.post(() -> callback.onFailure(e));
                    return;
                }
                mainHandler.post(() -> callback.onResponse(body));
            }
        });
    }

    /**
     * GET 请求，回调在子线程
     */
    public static void get(String url, String token, Callback callback) {
        Request request = newBuilder(url, token).get().build();
        OkHttpClientHolder.getClient().newCall(request).enqueue(jsonOnly(callback));
    }

    /**
     * DELETE 请求，回调在子线程
     */
    public static void delete(String url, String token, Callback callback) {
        Request request = newBuilder(url, token).delete().build();
        OkHttpClientHolder.getClient().newCall(request).enqueue(jsonOnly(callback));
    }

    /**
     * POST 提交 json
     */
    public static void JsonPost(String url, String token, Callback callback, String json) {
        Request request = newBuilder(url, token).post(RequestBody.create(JSON, json)).build();
        OkHttpClientHolder.getClient().newCall(request).enqueue(jsonOnly(callback));
    }

    /**
     * PUT 提交 json
     */
    public static void JsonPut(String url, String token, Callback callback, String json) {
        Request request = newBuilder(url, token).put(RequestBody.create(JSON, json)).build();
        OkHttpClientHolder.getClient().newCall(request).enqueue(jsonOnly(callback));
    }

    /**
     * PUT 提交 json（参数顺序不同）
     */
    public static void requestPut(String url, String json, String token, Callback callback) {
        JsonPut(url, token, callback, json);
    }

    // 调用方都按 JSON 解析回复：不是 JSON 的回复（空回复、网关或服务器的错误页）按请求失败回调
    private static Callback jsonOnly(Callback callback) {
        return new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // peekBody copies up to 64 bytes without consuming the stream, and trim lets
                // leading whitespace through: "  {...}" passes, while an empty body or "<html>..."
                // fails. The status code is not checked, so a JSON body on a 500 still reaches
                // onResponse.
                String start = response.peekBody(64).string().trim();
                if (start.startsWith("{") || start.startsWith("[")) {
                    callback.onResponse(call, response);
                } else {
                    // Closed here because the wrapped callback will not read this response.
                    response.close();
                    callback.onFailure(call, new IOException("HTTP " + response.code() + " 的回复不是 JSON"));
                }
            }
        };
    }

    // token 的请求头与 TokenHeaderInterceptor 一致
    private static Request.Builder newBuilder(String url, String token) {
        Request.Builder builder = new Request.Builder().url(url);
        // A null or empty token sends the request without authentication headers.
        if (token != null && !"".equals(token)) {
            // The same token goes out twice, raw under token and with the Bearer prefix under
            // Authorization; header() replaces any earlier value of the same name.
            builder.header("token", token).header("Authorization", "Bearer " + token);
        }
        return builder;
    }
}
