/*
 * Gives typed access to the twelve required views of the activity_schoolist layout through public
 * final fields. The inflate overloads build that layout and pass its root to bind. bind looks each
 * id up in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. An instance holds only these references and the root LinearLayout.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.view.ListViewInScrolView;
import com.hjq.bar.TitleBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class ActivitySchoolistBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout ll;

    public final LinearLayout llData;

    public final LinearLayout llNoData;

    public final LinearLayout llSearch;

    public final LinearLayout llSelectPublicType;

    public final LinearLayout llSelectSchoolType;

    /**
     * Typed as ListViewInScrolView; bind throws ClassCastException if the view under
     * R.id.lv_school_list is of another class.
     */
    public final ListViewInScrolView lvSchoolList;

    public final PtrFrameLayout ptrFrameLayout;

    public final EditText sv;

    public final TitleBar title;

    public final TextView tvPublicType;

    public final TextView tvSchoolType;

    /**
     * Private, so every instance comes from bind with all twelve views already checked non-null.
     */
    private ActivitySchoolistBinding(LinearLayout rootView, LinearLayout ll, LinearLayout llData,
            LinearLayout llNoData, LinearLayout llSearch, LinearLayout llSelectPublicType,
            LinearLayout llSelectSchoolType, ListViewInScrolView lvSchoolList,
            PtrFrameLayout ptrFrameLayout, EditText sv, TitleBar title, TextView tvPublicType,
            TextView tvSchoolType) {
        this.rootView = rootView;
        this.ll = ll;
        this.llData = llData;
        this.llNoData = llNoData;
        this.llSearch = llSearch;
        this.llSelectPublicType = llSelectPublicType;
        this.llSelectSchoolType = llSelectSchoolType;
        this.lvSchoolList = lvSchoolList;
        this.ptrFrameLayout = ptrFrameLayout;
        this.sv = sv;
        this.title = title;
        this.tvPublicType = tvPublicType;
        this.tvSchoolType = tvSchoolType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySchoolistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySchoolistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, not parent. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_schoolist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySchoolistBinding bind(View rootView) {
        // Name of the first required view that is not found, used in the exception message.
        String missingId;
        // Every failed lookup breaks to the throw after this block; only the return inside it
        // leaves without an exception, so at most one missing view is ever reported.
        missingId: {
            missingId = "ll";
            LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll);
            if (ll == null) {
                break missingId;
            }

            missingId = "llData";
            LinearLayout llData = (LinearLayout) rootView.findViewById(R.id.ll_data);
            if (llData == null) {
                break missingId;
            }

            missingId = "llNoData";
            LinearLayout llNoData = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
            if (llNoData == null) {
                break missingId;
            }

            missingId = "llSearch";
            LinearLayout llSearch = (LinearLayout) rootView.findViewById(R.id.ll_search);
            if (llSearch == null) {
                break missingId;
            }

            missingId = "llSelectPublicType";
            LinearLayout llSelectPublicType = (LinearLayout) rootView.findViewById(R.id.ll_select_public_type);
            if (llSelectPublicType == null) {
                break missingId;
            }

            missingId = "llSelectSchoolType";
            LinearLayout llSelectSchoolType = (LinearLayout) rootView.findViewById(R.id.ll_select_school_type);
            if (llSelectSchoolType == null) {
                break missingId;
            }

            missingId = "lvSchoolList";
            ListViewInScrolView lvSchoolList = (ListViewInScrolView) rootView.findViewById(R.id.lv_school_list);
            if (lvSchoolList == null) {
                break missingId;
            }

            missingId = "ptrFrameLayout";
            // The resource id is ptr_frameLayout, while the name reported on failure is
            // ptrFrameLayout.
            PtrFrameLayout ptrFrameLayout = (PtrFrameLayout) rootView.findViewById(R.id.ptr_frameLayout);
            if (ptrFrameLayout == null) {
                break missingId;
            }

            missingId = "sv";
            EditText sv = (EditText) rootView.findViewById(R.id.sv);
            if (sv == null) {
                break missingId;
            }

            missingId = "title";
            TitleBar title = (TitleBar) rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "tvPublicType";
            TextView tvPublicType = (TextView) rootView.findViewById(R.id.tv_public_type);
            if (tvPublicType == null) {
                break missingId;
            }

            missingId = "tvSchoolType";
            TextView tvSchoolType = (TextView) rootView.findViewById(R.id.tv_school_type);
            if (tvSchoolType == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; rootView is cast to LinearLayout
            // here, so a root of another type throws ClassCastException.
            return new ActivitySchoolistBinding((LinearLayout) rootView, ll, llData, llNoData,
                    llSearch, llSelectPublicType, llSelectSchoolType, lvSchoolList, ptrFrameLayout,
                    sv, title, tvPublicType, tvSchoolType);
        }
        // Example: if R.id.ll and R.id.ll_data are found but R.id.ll_no_data is not, the block
        // breaks with missingId set to llNoData and the message is Missing required view with ID:
        // llNoData.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
