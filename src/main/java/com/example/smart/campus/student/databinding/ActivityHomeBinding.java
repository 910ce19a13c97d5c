/*
 * Wraps the views of the activity_home layout in one object, so callers reach them through typed
 * final fields instead of searching the view tree themselves. Both inflate overloads end in bind,
 * which looks up thirteen child views in a fixed order and passes them, with the root, to the
 * private constructor, so every instance holds a full set. The root must be a LinearLayout, and
 * the first child that cannot be found stops binding with a NullPointerException naming its field.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivApply;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivMy;

    @NonNull
    public final LinearLayout llApply;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llMy;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMy;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup returned a non-null view.
     */
    private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApply,
            @NonNull ImageView ivHome, @NonNull ImageView ivMessage, @NonNull ImageView ivMy,
            @NonNull LinearLayout llApply, @NonNull LinearLayout llHome,
            @NonNull LinearLayout llMessage, @NonNull LinearLayout llMy,
            @NonNull RelativeLayout rlContainer, @NonNull TextView tvApply, @NonNull TextView tvHome,
            @NonNull TextView tvMessage, @NonNull TextView tvMy) {
        this.rootView = rootView;
        this.ivApply = ivApply;
        this.ivHome = ivHome;
        this.ivMessage = ivMessage;
        this.ivMy = ivMy;
        this.llApply = llApply;
        this.llHome = llHome;
        this.llMessage = llMessage;
        this.llMy = llMy;
        this.rlContainer = rlContainer;
        this.tvApply = tvApply;
        this.tvHome = tvHome;
        this.tvMessage = tvMessage;
        this.tvMy = tvMy;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root as a
     * LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the inflated root comes back detached and the caller
        // decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout parameters from the
        // parent without adding the root, which is added separately below. When attachToParent is
        // true, parent must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so if a view is missing the exception is thrown while
        // the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name, reported if that view is missing.
        int id;
        String missingId;
        // A null lookup breaks out of this labeled block, skipping the return and landing on the
        // throw below, so only a full set of views reaches the return. The label and the String
        // share the name missingId, which Java allows because labels have their own namespace.
        missingId: {
            id = R.id.iv_apply;
            missingId = "ivApply";
            ImageView ivApply = rootView.findViewById(id);
            if (ivApply == null) {
                break missingId;
            }

            // Example: if the layout has no view with R.id.iv_home, ivApply is found first,
            // missingId becomes "ivHome", the break fires, and the eleven views after it are never
            // searched.
            id = R.id.iv_home;
            missingId = "ivHome";
            ImageView ivHome = rootView.findViewById(id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_message;
            missingId = "ivMessage";
            ImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_my;
            missingId = "ivMy";
            ImageView ivMy = rootView.findViewById(id);
            if (ivMy == null) {
                break missingId;
            }

            id = R.id.ll_apply;
            missingId = "llApply";
            LinearLayout llApply = rootView.findViewById(id);
            if (llApply == null) {
                break missingId;
            }

            id = R.id.ll_home;
            missingId = "llHome";
            LinearLayout llHome = rootView.findViewById(id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.ll_message;
            missingId = "llMessage";
            LinearLayout llMessage = rootView.findViewById(id);
            if (llMessage == null) {
                break missingId;
            }

            id = R.id.ll_my;
            missingId = "llMy";
            LinearLayout llMy = rootView.findViewById(id);
            if (llMy == null) {
                break missingId;
            }

            id = R.id.rl_container;
            missingId = "rlContainer";
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            missingId = "tvApply";
            TextView tvApply = rootView.findViewById(id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_home;
            missingId = "tvHome";
            TextView tvHome = rootView.findViewById(id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_message;
            missingId = "tvMessage";
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_my;
            missingId = "tvMy";
            TextView tvMy = rootView.findViewById(id);
            if (tvMy == null) {
                break missingId;
            }

            // The cast runs only after all thirteen lookups succeed; a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new ActivityHomeBinding((LinearLayout) rootView, ivApply, ivHome, ivMessage, ivMy,
                    llApply, llHome, llMessage, llMy, rlContainer, tvApply, tvHome, tvMessage,
                    tvMy);
        }
        // Reached only by a break; because missingId is overwritten before each search, it holds
        // the field name of the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
