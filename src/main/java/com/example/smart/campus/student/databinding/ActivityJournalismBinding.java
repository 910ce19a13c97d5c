/*
 * Binds the activity_journalism layout to typed fields: a LinearLayout root, two LinearLayouts, a
 * ListViewInScrolView and a TitleBar. Each inflate overload ends in bind, which searches the four
 * children in order and creates the binding through the private constructor only after all are
 * found. A missing one stops it with a NullPointerException that names the field.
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

public final class ActivityJournalismBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final ListViewInScrolView lvJournalismList;

    @NonNull
    public final TitleBar title;

    /**
     * Private and called only by bind with four views already checked for null.
     */
    private ActivityJournalismBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
            @NonNull LinearLayout llNoData, @NonNull ListViewInScrolView lvJournalismList,
            @NonNull TitleBar title) {
        this.rootView = rootView;
        this.llData = llData;
        this.llNoData = llNoData;
        this.lvJournalismList = lvJournalismList;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJournalismBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJournalismBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only shapes the root's layout parameters; when
        // attachToParent is true the root is added next, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_journalism, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJournalismBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name, reported if that view is missing.
        int id;
        String missingId;
        // Each failed lookup leaves this block by break and reaches the throw, so the return is
        // hit only with a full set.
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

            // Example: with no lv_journalism_list in the layout, the two LinearLayouts are found,
            // missingId is "lvJournalismList" when the break fires, and title is skipped.
            id = R.id.lv_journalism_list;
            missingId = "lvJournalismList";
            ListViewInScrolView lvJournalismList = rootView.findViewById(id);
            if (lvJournalismList == null) {
                break missingId;
            }

            id = R.id.title;
            missingId = "title";
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // ClassCastException here if the root view is not a LinearLayout.
            return new ActivityJournalismBinding((LinearLayout) rootView, llData, llNoData,
                    lvJournalismList, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
