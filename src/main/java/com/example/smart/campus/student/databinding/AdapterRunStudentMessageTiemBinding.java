/*
 * Gives typed access to the views of adapter_run_student_message_tiem: a LinearLayout root, a
 * LinearLayout under R.id.ll and five TextViews. Either inflate overload builds the tree and hands
 * it to bind. bind checks each of the six IDs in turn and either returns a fully populated
 * instance or throws, naming the first missing view. The fields are final and set once in the
 * constructor.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterRunStudentMessageTiemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvSchoolGate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTw;

    /**
     * Called only from bind, once all six views are known to be present.
     */
    private AdapterRunStudentMessageTiemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ll, @NonNull TextView tvCity, @NonNull TextView tvSchoolGate,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTw) {
        this.rootView = rootView;
        this.ll = ll;
        this.tvCity = tvCity;
        this.tvSchoolGate = tvSchoolGate;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTw = tvTw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterRunStudentMessageTiemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRunStudentMessageTiemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and parent only shapes the root's layout params. The
        // later addView does the attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_run_student_message_tiem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterRunStudentMessageTiemBinding bind(@NonNull View rootView) {
        String missingId;
        // Whichever lookup fails first ends the block; for example, a tree with every view but
        // tv_tw reports "tvTw", while one also missing tv_city reports "tvCity".
        missingId: {
            missingId = "ll";
            LinearLayout ll = rootView.findViewById(R.id.ll);
            if (ll == null) {
                break missingId;
            }

            missingId = "tvCity";
            TextView tvCity = rootView.findViewById(R.id.tv_city);
            if (tvCity == null) {
                break missingId;
            }

            missingId = "tvSchoolGate";
            TextView tvSchoolGate = rootView.findViewById(R.id.tv_school_gate);
            if (tvSchoolGate == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvTw";
            TextView tvTw = rootView.findViewById(R.id.tv_tw);
            if (tvTw == null) {
                break missingId;
            }

            // The root argument must itself be a LinearLayout for this cast to succeed.
            return new AdapterRunStudentMessageTiemBinding((LinearLayout) rootView, ll, tvCity,
                    tvSchoolGate, tvTime, tvTitle, tvTw);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
