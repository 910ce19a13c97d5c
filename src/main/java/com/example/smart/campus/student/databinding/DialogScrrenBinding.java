/*
 * Wraps the dialog_scrren layout, a LinearLayout root holding two Buttons and the project's
 * WheelView. inflate creates the tree and bind resolves the three children by ID. The returned
 * binding exposes them as final fields, or bind throws if one is missing.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.view.WheelView;

public final class DialogScrrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAffirm;

  @NonNull
  public final Button btQuxiao;

  /**
   * Declared as the project's WheelView, so the view with ID wheel_view must be that class; a
   * different view type there fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final WheelView wheelView;

  private DialogScrrenBinding(@NonNull LinearLayout rootView, @NonNull Button btAffirm,
      @NonNull Button btQuxiao, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btAffirm = btAffirm;
    this.btQuxiao = btQuxiao;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root without attaching, so bind always gets the
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_scrren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrrenBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Checks bt_affirm, then bt_quxiao, then wheel_view, stopping at the first null. A missing
    // bt_affirm reports "btAffirm" without searching further.
    missingId: {
      missingId = "btAffirm";
      Button btAffirm = rootView.findViewById(R.id.bt_affirm);
      if (btAffirm == null) {
        break missingId;
      }

      missingId = "btQuxiao";
      Button btQuxiao = rootView.findViewById(R.id.bt_quxiao);
      if (btQuxiao == null) {
        break missingId;
      }

      missingId = "wheelView";
      WheelView wheelView = rootView.findViewById(R.id.wheel_view);
      if (wheelView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException follows.
      return new DialogScrrenBinding((LinearLayout) rootView, btAffirm, btQuxiao, wheelView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
