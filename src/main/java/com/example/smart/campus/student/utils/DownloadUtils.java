/*
 * Downloads a URL with OkHttp and streams the response body into a file under the app's external
 * files directory, reporting progress, success or failure through OnDownloadListener. download
 * only enqueues the call, so every listener method runs on an OkHttp worker thread, not on the
 * caller's thread. Callers that touch views must switch threads themselves. The instance returned
 * by get() reuses one client for every download.
 */
package com.example.smart.campus.student.utils;

import androidx.annotation.NonNull;

import com.example.smart.campus.student.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载工具类，回调在子线程
 */
public class DownloadUtils {

    private static DownloadUtils downloadUtil;
    // 不带日志拦截器的客户端，避免整个安装包被读入内存
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static DownloadUtils get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtils();
        }
        return downloadUtil;
    }

    /**
     * @param url      下载地址
     * @param saveDir  保存的目录名（应用的外部文件目录下）
     * @param listener 下载监听
     */
    public void download(String url, String saveDir, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once; the outcome arrives later through onFailure or onResponse
        // below.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                File dir = BaseApp.getContext().getExternalFilesDir(saveDir);
                // The file name is everything after the last "/" in the URL, including any query
                // string. A URL without "/" gives lastIndexOf -1, so the whole string is used.
                File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
                byte[] buf = new byte[2048];
                int len;
                try (ResponseBody body = response.body();
                     InputStream is = body.byteStream();
                     FileOutputStream fos = new FileOutputStream(file)) {
                    // contentLength is -1 when the server sends no length, so the total > 0 check
                    // below then skips every progress callback.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Multiplying before dividing keeps whole percentages that integer
                            // division would otherwise lose. With total 2048 and sum 512 this
                            // gives 25.
                            int progress = (int) (sum * 100 / total);
                            // 进度变化时才回调
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onDownloading(progress);
                            }
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    listener.onDownloadFailed();
                    return;
                }
                // Runs only after the try block has flushed and closed the file stream, so the
                // file is fully written when the listener receives it.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度 0-100
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
