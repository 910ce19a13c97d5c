/*
 * Binds the activity_inform layout: a LinearLayout root holding two LinearLayouts, a
 * ListViewInScrolView and a TitleBar, each exposed as a public final field. The inflate overloads
 * inflate the layout and pass it to bind, which finds the four children in order and only then
 * builds an instance. The first child not found raises a NullPointerException naming its field.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.view.ListViewInScrolView;
import com.hjq.bar.TitleBar;

public final class ActivityInformBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final ListViewInScrolView lvInformList;

    @NonNull
    public final TitleBar title;

    /**
     * Only bind calls this, and only once all four views were found, so no view field of an
     * instance is null.
     */
    private ActivityInformBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
            @NonNull LinearLayout llNoData, @NonNull ListViewInScrolView lvInformList,
            @NonNull TitleBar title) {
        this.rootView = rootView;
        this.llData = llData;
        this.llNoData = llNoData;
        this.lvInformList = lvInformList;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_inform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInformBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name, reported if that view is missing.
        int id;
        String missingId;
        // Any failed lookup breaks to the throw after this block, so the return inside it needs
        // all four views.
        missingId: {
            id = R.id.ll_data;
            missingId = "llData";
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.ll_no_data;
            missingId = "llNoData";
            LinearLayout llNoData = rootView.findViewById(id);
            if (llNoData == null) {
                break missingId;
            }

            // Example: if lv_inform_list is absent, llData and llNoData are already found, the
            // break fires with missingId "lvInformList", and title is never looked up.
            id = R.id.lv_inform_list;
            missingId = "lvInformList";
            ListViewInScrolView lvInformList = rootView.findViewById(id);
            if (lvInformList == null) {
                break missingId;
            }

            id = R.id.title;
            missingId = "title";
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityInformBinding((LinearLayout) rootView, llData, llNoData, lvInformList,
                    title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
