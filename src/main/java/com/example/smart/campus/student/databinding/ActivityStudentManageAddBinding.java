/*
 * Gives typed access to the views of the activity_student_manage_add layout. inflate builds the
 * layout and hands its root to bind; bind can also be called directly on a tree that is already
 * inflated. bind finds each required child view under the root and passes all of them to the
 * private constructor, so every public field is set once and never changes. Apart from these view
 * references, an instance keeps no state.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityStudentManageAddBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a layout
     * whose top element is any other type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and assigned only in the constructor. Callers can read it
     * without a null check, because bind throws instead of building a binding that lacks a view.
     */
    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etLinkman;

    @NonNull
    public final EditText etLinkmanNumber;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout llInSchoolTime;

    @NonNull
    public final LinearLayout llStudentSex;

    @NonNull
    public final LinearLayout llStudentType;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvInSchoolTime;

    @NonNull
    public final TextView tvStudentSex;

    @NonNull
    public final TextView tvStudentType;

    /**
     * Private, so an instance can come only from bind, which has already found every argument
     * under rootView.
     */
    private ActivityStudentManageAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
            @NonNull EditText etIdCard, @NonNull EditText etLinkman, @NonNull EditText etLinkmanNumber,
            @NonNull EditText etName, @NonNull EditText etNumber, @NonNull ImageView ivPhoto,
            @NonNull LinearLayout llInSchoolTime, @NonNull LinearLayout llStudentSex,
            @NonNull LinearLayout llStudentType, @NonNull TitleBar titleBar,
            @NonNull TextView tvInSchoolTime, @NonNull TextView tvStudentSex,
            @NonNull TextView tvStudentType) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.etIdCard = etIdCard;
        this.etLinkman = etLinkman;
        this.etLinkmanNumber = etLinkmanNumber;
        this.etName = etName;
        this.etNumber = etNumber;
        this.ivPhoto = ivPhoto;
        this.llInSchoolTime = llInSchoolTime;
        this.llStudentSex = llStudentSex;
        this.llStudentType = llStudentType;
        this.titleBar = titleBar;
        this.tvInSchoolTime = tvInSchoolTime;
        this.tvStudentSex = tvStudentSex;
        this.tvStudentType = tvStudentType;
    }

    /**
     * Narrows ViewBinding.getRoot to LinearLayout, so code that needs LinearLayout methods can use
     * the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes that need a parent's LayoutParams
     * are not applied. Use the three-argument form when a parent is known.
     */
    @NonNull
    public static ActivityStudentManageAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to LayoutInflater.inflate so the root gets LayoutParams generated by that
     * parent. attachToParent is false there so that inflate returns the root itself rather than
     * the parent, and attaching is then done by addView. A true attachToParent therefore needs a
     * non-null parent, since addView is called on it.
     */
    @NonNull
    public static ActivityStudentManageAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_student_manage_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudentManageAddBinding bind(@NonNull View rootView) {
        // id holds the resource id of the current lookup, and missingId holds the name reported if
        // that lookup fails. A break out of the labeled block skips the return and falls through
        // to the throw.
        int id;
        String missingId;
        missingId: {
            // Lookups run in a fixed order and stop at the first view not found under rootView, so
            // only that view is reported. For example, if both etName and tvStudentType were
            // absent, the message would name etName. A view that is found but has the wrong class
            // fails the assignment with a ClassCastException instead.
            id = R.id.btn_commit;
            Button btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                missingId = "btnCommit";
                break missingId;
            }

            id = R.id.et_id_card;
            EditText etIdCard = rootView.findViewById(id);
            if (etIdCard == null) {
                missingId = "etIdCard";
                break missingId;
            }

            id = R.id.et_linkman;
            EditText etLinkman = rootView.findViewById(id);
            if (etLinkman == null) {
                missingId = "etLinkman";
                break missingId;
            }

            id = R.id.et_linkman_number;
            EditText etLinkmanNumber = rootView.findViewById(id);
            if (etLinkmanNumber == null) {
                missingId = "etLinkmanNumber";
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                missingId = "etName";
                break missingId;
            }

            id = R.id.et_number;
            EditText etNumber = rootView.findViewById(id);
            if (etNumber == null) {
                missingId = "etNumber";
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                missingId = "ivPhoto";
                break missingId;
            }

            id = R.id.ll_in_school_time;
            LinearLayout llInSchoolTime = rootView.findViewById(id);
            if (llInSchoolTime == null) {
                missingId = "llInSchoolTime";
                break missingId;
            }

            id = R.id.ll_student_sex;
            LinearLayout llStudentSex = rootView.findViewById(id);
            if (llStudentSex == null) {
                missingId = "llStudentSex";
                break missingId;
            }

            id = R.id.ll_student_type;
            LinearLayout llStudentType = rootView.findViewById(id);
            if (llStudentType == null) {
                missingId = "llStudentType";
                break missingId;
            }

            // R.id values are app-wide, so this is the same integer that other layouts use for
            // R.id.titleBar. findViewById only searches rootView and its descendants, so a view in
            // another tree cannot match.
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                missingId = "titleBar";
                break missingId;
            }

            id = R.id.tv_in_school_time;
            TextView tvInSchoolTime = rootView.findViewById(id);
            if (tvInSchoolTime == null) {
                missingId = "tvInSchoolTime";
                break missingId;
            }

            id = R.id.tv_student_sex;
            TextView tvStudentSex = rootView.findViewById(id);
            if (tvStudentSex == null) {
                missingId = "tvStudentSex";
                break missingId;
            }

            id = R.id.tv_student_type;
            TextView tvStudentType = rootView.findViewById(id);
            if (tvStudentType == null) {
                missingId = "tvStudentType";
                break missingId;
            }

            // Reached only when all fourteen child views were found. The LinearLayout cast on
            // rootView is applied here, after the lookups.
            return new ActivityStudentManageAddBinding((LinearLayout) rootView, btnCommit,
                    etIdCard, etLinkman, etLinkmanNumber, etName, etNumber, ivPhoto,
                    llInSchoolTime, llStudentSex, llStudentType, titleBar, tvInSchoolTime,
                    tvStudentSex, tvStudentType);
        }
        // The message carries the field name, not the resource name. For example, a missing
        // R.id.et_linkman_number gives "Missing required view with ID: etLinkmanNumber".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
