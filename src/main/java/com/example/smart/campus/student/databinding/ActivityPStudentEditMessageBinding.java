/*
 * Binds activity_p_student_edit_message, holding four EditTexts, an ImageView, a TitleBar and four
 * TextViews under its LinearLayout root. inflate creates the tree and passes its root to bind.
 * bind resolves the ten children by id in field-name order and either constructs the binding or
 * throws naming the first missing field. Construction happens only after every lookup succeeds, so
 * no instance ever has a null field.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityPStudentEditMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.et_student_IDcard, whose mixed case must match exactly. A non-EditText
     * view under that id makes the generic findViewById assignment throw ClassCastException.
     */
    @NonNull
    public final EditText etStudentIDcard;

    @NonNull
    public final EditText etStudentLinkman;

    @NonNull
    public final EditText etStudentLinkmanPhone;

    @NonNull
    public final EditText etStudentName;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The four tv-prefixed fields are plain TextViews while the four et-prefixed ones are
     * EditTexts; the typed lookups in bind enforce those classes.
     */
    @NonNull
    public final TextView tvStudentClassName;

    @NonNull
    public final TextView tvStudentSex;

    @NonNull
    public final TextView tvStudentTime;

    @NonNull
    public final TextView tvStudentType;

    /**
     * Private: bind is the only caller, and it passes each view only after its lookup returned
     * non-null.
     */
    private ActivityPStudentEditMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText etStudentIDcard,
                                               @NonNull EditText etStudentLinkman, @NonNull EditText etStudentLinkmanPhone,
                                               @NonNull EditText etStudentName, @NonNull ImageView ivPhoto,
                                               @NonNull TitleBar titleBar, @NonNull TextView tvStudentClassName,
                                               @NonNull TextView tvStudentSex, @NonNull TextView tvStudentTime,
                                               @NonNull TextView tvStudentType) {
        this.rootView = rootView;
        this.etStudentIDcard = etStudentIDcard;
        this.etStudentLinkman = etStudentLinkman;
        this.etStudentLinkmanPhone = etStudentLinkmanPhone;
        this.etStudentName = etStudentName;
        this.ivPhoto = ivPhoto;
        this.titleBar = titleBar;
        this.tvStudentClassName = tvStudentClassName;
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
     * With no parent, the inflated root is left unattached and receives no parent-generated layout
     * params.
     */
    @NonNull
    public static ActivityPStudentEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPStudentEditMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to LayoutInflater keeps the returned view as the layout root; passing true
        // would return parent, which bind would then try to search and cast. When attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_p_student_edit_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPStudentEditMessageBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        // missingId is overwritten just before each lookup, so at any break it holds the field
        // being checked. For example, if the four EditTexts and iv_photo resolve but titleBar does
        // not, the message ends with "titleBar".
        missingId: {
            missingId = "etStudentIDcard";
            EditText etStudentIDcard = rootView.findViewById(R.id.et_student_IDcard);
            if (etStudentIDcard == null) {
                break missingId;
            }

            missingId = "etStudentLinkman";
            EditText etStudentLinkman = rootView.findViewById(R.id.et_student_linkman);
            if (etStudentLinkman == null) {
                break missingId;
            }

            missingId = "etStudentLinkmanPhone";
            EditText etStudentLinkmanPhone = rootView.findViewById(R.id.et_student_linkman_phone);
            if (etStudentLinkmanPhone == null) {
                break missingId;
            }

            missingId = "etStudentName";
            EditText etStudentName = rootView.findViewById(R.id.et_student_name);
            if (etStudentName == null) {
                break missingId;
            }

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

            // The cast is the last check: a root that is not a LinearLayout throws
            // ClassCastException even though all ten children were found.
            return new ActivityPStudentEditMessageBinding((LinearLayout) rootView, etStudentIDcard, etStudentLinkman,
                    etStudentLinkmanPhone, etStudentName, ivPhoto, titleBar, tvStudentClassName, tvStudentSex,
                    tvStudentTime, tvStudentType);
        }
        // The message uses the field name, such as "tvStudentType", not the resource id
        // tv_student_type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
