/*
 * Binds activity_my_statistics, keeping eleven views under its LinearLayout root: a
 * ZWCalendarView, three LinearLayouts, a RecyclerView, a TitleBar and five TextViews. inflate
 * builds the tree, and bind resolves each child once by id, so later access is a plain field read.
 * A returned binding always has all eleven fields non-null. If any id is absent, bind throws
 * instead and names the first gap in lookup order.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.view.attendance.ZWCalendarView;
import com.hjq.bar.TitleBar;

public final class ActivityMyStatisticsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ZWCalendarView, so the view under R.id.calendarView must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ZWCalendarView calendarView;

    @NonNull
    public final LinearLayout llAttendance;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llSetData;

    @NonNull
    public final RecyclerView rcy;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAttendance;

    @NonNull
    public final TextView tvWuShang;

    @NonNull
    public final TextView tvWuXia;

    @NonNull
    public final TextView tvZaoShang;

    @NonNull
    public final TextView tvZaoXia;

    private ActivityMyStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ZWCalendarView calendarView,
                                        @NonNull LinearLayout llAttendance, @NonNull LinearLayout llNoData,
                                        @NonNull LinearLayout llSetData, @NonNull RecyclerView rcy,
                                        @NonNull TitleBar titleBar, @NonNull TextView tvAttendance,
                                        @NonNull TextView tvWuShang, @NonNull TextView tvWuXia,
                                        @NonNull TextView tvZaoShang, @NonNull TextView tvZaoXia) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.llAttendance = llAttendance;
        this.llNoData = llNoData;
        this.llSetData = llSetData;
        this.rcy = rcy;
        this.titleBar = titleBar;
        this.tvAttendance = tvAttendance;
        this.tvWuShang = tvWuShang;
        this.tvWuXia = tvWuXia;
        this.tvZaoShang = tvZaoShang;
        this.tvZaoXia = tvZaoXia;
    }

    /**
     * Returns the same object bind received, narrowed to LinearLayout through the covariant return
     * type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is not attached and gets no layout params derived
     * from a parent.
     */
    @NonNull
    public static ActivityMyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the new root rather than
        // parent. Attaching is then done by hand, and attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_my_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyStatisticsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        // Lookups run in field-name order, so when several ids are absent only the earliest is
        // reported. For instance, a layout lacking both rcy and tv_wu_xia reports "rcy".
        missingId: {
            missingId = "calendarView";
            ZWCalendarView calendarView = rootView.findViewById(R.id.calendarView);
            if (calendarView == null) {
                break missingId;
            }

            missingId = "llAttendance";
            LinearLayout llAttendance = rootView.findViewById(R.id.ll_attendance);
            if (llAttendance == null) {
                break missingId;
            }

            missingId = "llNoData";
            LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
            if (llNoData == null) {
                break missingId;
            }

            missingId = "llSetData";
            LinearLayout llSetData = rootView.findViewById(R.id.ll_set_data);
            if (llSetData == null) {
                break missingId;
            }

            missingId = "rcy";
            RecyclerView rcy = rootView.findViewById(R.id.rcy);
            if (rcy == null) {
                break missingId;
            }

            missingId = "titleBar";
            TitleBar titleBar = rootView.findViewById(R.id.titleBar);
            if (titleBar == null) {
                break missingId;
            }

            missingId = "tvAttendance";
            TextView tvAttendance = rootView.findViewById(R.id.tv_attendance);
            if (tvAttendance == null) {
                break missingId;
            }

            missingId = "tvWuShang";
            TextView tvWuShang = rootView.findViewById(R.id.tv_wu_shang);
            if (tvWuShang == null) {
                break missingId;
            }

            missingId = "tvWuXia";
            TextView tvWuXia = rootView.findViewById(R.id.tv_wu_xia);
            if (tvWuXia == null) {
                break missingId;
            }

            missingId = "tvZaoShang";
            TextView tvZaoShang = rootView.findViewById(R.id.tv_zao_shang);
            if (tvZaoShang == null) {
                break missingId;
            }

            missingId = "tvZaoXia";
            TextView tvZaoXia = rootView.findViewById(R.id.tv_zao_xia);
            if (tvZaoXia == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ActivityMyStatisticsBinding((LinearLayout) rootView, calendarView, llAttendance, llNoData,
                    llSetData, rcy, titleBar, tvAttendance, tvWuShang, tvWuXia, tvZaoShang, tvZaoXia);
        }
        // missingId is always assigned before the break that leads here. It carries the field
        // name, not the resource id, e.g. "tvZaoShang" rather than tv_zao_shang.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
