/*
 * Gives typed access to the views of the activity_student_manage layout. inflate builds the layout
 * and passes its root to bind. bind finds seven required child views under that root in a fixed
 * order, then either hands them to the private constructor or throws a NullPointerException naming
 * the first one missing. After construction every field is fixed, and the object holds nothing but
 * these references.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStudentManageBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind requires it to be a LinearLayout and fails
     * with a ClassCastException otherwise.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * rcv and refreshLayout are only stored here. This class sets no adapter, listener or other
     * configuration on either of them.
     */
    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final EditText sv;

    @NonNull
    public final TitleBar titleBar;

    private ActivityStudentManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull LinearLayout llData, @NonNull LinearLayout llSearch,
            @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull EditText sv, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.ll = ll;
        this.llData = llData;
        this.llSearch = llSearch;
        this.rcv = rcv;
        this.refreshLayout = refreshLayout;
        this.sv = sv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStudentManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root's layout attributes are resolved with that parent's
     * LayoutParams. Attaching is done separately so that the binding wraps the inflated root
     * rather than the parent. A true attachToParent needs a non-null parent.
     */
    @NonNull
    public static ActivityStudentManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_student_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudentManageBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            // The first lookup that returns null ends the block with that view's field name, and
            // the remaining lookups are skipped. For example, a layout lacking R.id.rcv yields
            // "Missing required view with ID: rcv".
            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                missingId = "ll";
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                missingId = "llData";
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                missingId = "llSearch";
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = rootView.findViewById(id);
            if (rcv == null) {
                missingId = "rcv";
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                missingId = "refreshLayout";
                break missingId;
            }

            id = R.id.sv;
            EditText sv = rootView.findViewById(id);
            if (sv == null) {
                missingId = "sv";
                break missingId;
            }

            // R.id.titleBar is an app-wide id, but the lookup is confined to rootView's subtree,
            // so the same id in other layouts cannot interfere.
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                missingId = "titleBar";
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven children were found.
            return new ActivityStudentManageBinding((LinearLayout) rootView, ll, llData, llSearch,
                    rcv, refreshLayout, sv, titleBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
