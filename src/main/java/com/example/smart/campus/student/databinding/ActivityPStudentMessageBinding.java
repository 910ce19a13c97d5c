/*
 * Binds activity_p_student_message, keeping an ImageView, a TitleBar and eight TextViews under a
 * LinearLayout root as final fields. Either inflate overload builds the tree and delegates to
 * bind. bind finds each of the ten children by id, stops at the first id that yields null, and
 * otherwise constructs the binding. Callers therefore receive either a binding whose every field
 * is non-null or a NullPointerException naming the absent field.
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

public final class ActivityPStudentMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.iv_photo; a view of another class under that id fails the generic
     * findViewById assignment with ClassCastException.
     */
    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvStudentClassName;

    /**
     * Resolved from R.id.tv_student_IDcard; the id is matched exactly, mixed case included.
     */
    @NonNull
    public final TextView tvStudentIDcard;

    @NonNull
    public final TextView tvStudentLinkman;

    @NonNull
    public final TextView tvStudentLinkmanPhone;

    @NonNull
    public final TextView tvStudentName;

    @NonNull
    public final TextView tvStudentSex;

    @NonNull
    public final TextView tvStudentTime;

    @NonNull
    public final TextView tvStudentType;

    /**
     * Private; only bind constructs instances, after null-checking each argument.
     */
    private ActivityPStudentMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
                                           @NonNull TitleBar titleBar, @NonNull TextView tvStudentClassName,
                                           @NonNull TextView tvStudentIDcard, @NonNull TextView tvStudentLinkman,
                                           @NonNull TextView tvStudentLinkmanPhone, @NonNull TextView tvStudentName,
                                           @NonNull TextView tvStudentSex, @NonNull TextView tvStudentTime,
                                           @NonNull TextView tvStudentType) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.titleBar = titleBar;
        this.tvStudentClassName = tvStudentClassName;
        this.tvStudentIDcard = tvStudentIDcard;
        this.tvStudentLinkman = tvStudentLinkman;
        this.tvStudentLinkmanPhone = tvStudentLinkmanPhone;
        this.tvStudentName = tvStudentName;
        this.tvStudentSex = tvStudentSex;
        this.tvStudentTime = tvStudentTime;
        this.tvStudentType = tvStudentType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attachment, so the root
     * gets no parent-generated layout params.
     */
    @NonNull
    public static ActivityPStudentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPStudentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is fixed at false so the return value is the new root, not parent, and any
        // parent only supplies layout params. attachToParent true then adds the root by hand,
        // which fails at addView when parent is null.
        View root = inflater.inflate(R.layout.activity_p_student_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPStudentMessageBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        // Lookups follow field-name order starting from ivPhoto, so a layout missing both iv_photo
        // and tv_student_name reports only "ivPhoto".
        missingId: {
            missingId = "ivPhoto";
            ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
            if (ivPhoto == null) {
                break missingId;
            }

            missingId = "titleBar";
            TitleBar titleBar = rootView.findViewById(R.id.titleBar);
            if (titleBar == null) {
                break missingId;
            }

            missingId = "tvStudentClassName";
            TextView tvStudentClassName = rootView.findViewById(R.id.tv_student_class_name);
            if (tvStudentClassName == null) {
                break missingId;
            }

            missingId = "tvStudentIDcard";
            TextView tvStudentIDcard = rootView.findViewById(R.id.tv_student_IDcard);
            if (tvStudentIDcard == null) {
                break missingId;
            }

            missingId = "tvStudentLinkman";
            TextView tvStudentLinkman = rootView.findViewById(R.id.tv_student_linkman);
            if (tvStudentLinkman == null) {
                break missingId;
            }

            missingId = "tvStudentLinkmanPhone";
            TextView tvStudentLinkmanPhone = rootView.findViewById(R.id.tv_student_linkman_phone);
            if (tvStudentLinkmanPhone == null) {
                break missingId;
            }

            missingId = "tvStudentName";
            TextView tvStudentName = rootView.findViewById(R.id.tv_student_name);
            if (tvStudentName == null) {
                break missingId;
            }

            missingId = "tvStudentSex";
            TextView tvStudentSex = rootView.findViewById(R.id.tv_student_sex);
            if (tvStudentSex == null) {
                break missingId;
            }

            missingId = "tvStudentTime";
            TextView tvStudentTime = rootView.findViewById(R.id.tv_student_time);
            if (tvStudentTime == null) {
                break missingId;
            }

            missingId = "tvStudentType";
            TextView tvStudentType = rootView.findViewById(R.id.tv_student_type);
            if (tvStudentType == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, after all
            // ten lookups have already succeeded.
            return new ActivityPStudentMessageBinding((LinearLayout) rootView, ivPhoto, titleBar, tvStudentClassName,
                    tvStudentIDcard, tvStudentLinkman, tvStudentLinkmanPhone, tvStudentName, tvStudentSex,
                    tvStudentTime, tvStudentType);
        }
        // Only a break reaches this line; missingId then names the field, e.g.
        // "tvStudentLinkmanPhone" for R.id.tv_student_linkman_phone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
