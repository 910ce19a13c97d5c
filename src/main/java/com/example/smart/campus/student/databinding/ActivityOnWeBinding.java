/*
 * Binds activity_on_we under a LinearLayout root, keeping an ImageView, three LinearLayouts, a
 * TitleBar and three TextViews as final fields. The two inflate methods create the view tree and
 * delegate to bind. bind resolves the eight children by id in a set order and throws on the first
 * absent one, so every returned binding is complete.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityOnWeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Declared as LinearLayout, so the view carrying R.id.ll_apk_load must be one; otherwise the
     * generic findViewById assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llApkLoad;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final LinearLayout llUserPrivacy;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final TextView tvVersions;

    /**
     * Reachable only from bind, which passes each argument after a null check.
     */
    private ActivityOnWeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
                                @NonNull LinearLayout llApkLoad, @NonNull LinearLayout llUser,
                                @NonNull LinearLayout llUserPrivacy, @NonNull TitleBar titleBar,
                                @NonNull TextView tvContent, @NonNull TextView tvUpdate, @NonNull TextView tvVersions) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llApkLoad = llApkLoad;
        this.llUser = llUser;
        this.llUserPrivacy = llUserPrivacy;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvUpdate = tvUpdate;
        this.tvVersions = tvVersions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnWeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): nothing is attached and no parent supplies
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent argument only shapes layout params. Inflating with attach set to false keeps
        // the returned view as the layout root, which bind needs. attachToParent true calls
        // addView and therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_on_we, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnWeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        // For example, if iv_logo and ll_apk_load resolve but ll_user does not, control breaks out
        // with missingId equal to "llUser" and the later lookups are skipped.
        missingId: {
            missingId = "ivLogo";
            ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            missingId = "llApkLoad";
            LinearLayout llApkLoad = rootView.findViewById(R.id.ll_apk_load);
            if (llApkLoad == null) {
                break missingId;
            }

            missingId = "llUser";
            LinearLayout llUser = rootView.findViewById(R.id.ll_user);
            if (llUser == null) {
                break missingId;
            }

            missingId = "llUserPrivacy";
            LinearLayout llUserPrivacy = rootView.findViewById(R.id.ll_user_privacy);
            if (llUserPrivacy == null) {
                break missingId;
            }

            missingId = "titleBar";
            TitleBar titleBar = rootView.findViewById(R.id.titleBar);
            if (titleBar == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvUpdate";
            TextView tvUpdate = rootView.findViewById(R.id.tv_update);
            if (tvUpdate == null) {
                break missingId;
            }

            missingId = "tvVersions";
            TextView tvVersions = rootView.findViewById(R.id.tv_versions);
            if (tvVersions == null) {
                break missingId;
            }

            // Narrowing rootView to LinearLayout throws ClassCastException when the layout root
            // has another type.
            return new ActivityOnWeBinding((LinearLayout) rootView, ivLogo, llApkLoad, llUser, llUserPrivacy, titleBar,
                    tvContent, tvUpdate, tvVersions);
        }
        // Only a break reaches this throw, and the message carries the field name, e.g.
        // "tvVersions" for R.id.tv_versions.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
