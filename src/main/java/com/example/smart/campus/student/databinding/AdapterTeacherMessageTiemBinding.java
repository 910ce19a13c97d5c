/*
 * Binds a row layout that holds a nested LinearLayout and five text views, exposing them as final
 * fields. Inflation goes through inflate, which always ends in bind. bind verifies that each child
 * exists before construction, so callers either get a complete binding or a NullPointerException
 * that names the first child it could not find.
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

public final class AdapterTeacherMessageTiemBinding implements ViewBinding {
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
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private AdapterTeacherMessageTiemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvCity, @NonNull TextView tvSchoolGate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTw) {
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

  /**
   * Shortcut that inflates with no parent and leaves the row detached.
   */
  @NonNull
  public static AdapterTeacherMessageTiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherMessageTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the row itself and not the
    // parent.
    View root = inflater.inflate(R.layout.adapter_teacher_message_tiem, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent child, checked in field order.
   */
  @NonNull
  public static AdapterTeacherMessageTiemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // Each name is stored before its lookup, so a break reports that name. For example, if ll,
    // tv_city and tv_school_gate are found but tv_time is not, the exception reads "Missing
    // required view with ID: tvTime".
    missingId: {
      missingId = "ll";
      LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = (TextView) rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvSchoolGate";
      TextView tvSchoolGate = (TextView) rootView.findViewById(R.id.tv_school_gate);
      if (tvSchoolGate == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTw";
      TextView tvTw = (TextView) rootView.findViewById(R.id.tv_tw);
      if (tvTw == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterTeacherMessageTiemBinding((LinearLayout) rootView, ll, tvCity, tvSchoolGate,
          tvTime, tvTitle, tvTw);
    }
    // Only reachable by breaking out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
