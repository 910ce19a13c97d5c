/*
 * Static helpers that start Glide loads into an ImageView, with optional placeholder and error
 * images and circle cropping. Each helper skips the load when the context's Activity is finishing
 * or destroyed, because Glide refuses to start loads for a destroyed Activity.
 */
package com.example.smart.campus.student.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片的封装；页面已销毁时不再加载
 */
public class GlideLoadUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * @param defaultRes 加载中及加载失败时显示的图片
     */
    public static void loadImage(Context context, String url, ImageView imageView, int defaultRes) {
        if (isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /**
     * 圆形图片
     *
     * @param defaultRes 加载中及加载失败时显示的图片
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int defaultRes) {
        // Uses the same resource both while loading and on error.
        loadCircleImage(context, url, imageView, defaultRes, defaultRes);
    }

    /**
     * 圆形图片
     *
     * @param placeholderRes 加载中显示的图片
     * @param errorRes       加载失败时显示的图片
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        if (isDestroyed(context)) {
            return;
        }
        // The circle crop applies to the loaded image; the placeholder and error drawables are set
        // separately.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(placeholderRes)
                .error(errorRes)
                .into(imageView);
    }

    private static boolean isDestroyed(Context context) {
        // ContextUtils.getActivity resolves the Activity behind the context; when it yields null,
        // the load goes ahead.
        Activity activity = ContextUtils.getActivity(context);
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }
}
