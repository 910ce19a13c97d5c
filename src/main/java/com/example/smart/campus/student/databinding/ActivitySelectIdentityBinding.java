/*
 * Binds the activity_select_identity layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind, which resolves seven required children in declaration order.
 * bind either constructs the holder or throws, naming the first view that is absent. Fields are
 * public and final, and getRoot returns the LinearLayout root that bind received.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivitySelectIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and non-null on any instance, since bind returns only after every
   * lookup has succeeded.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ExpandableListView exlistLol;

  @NonNull
  public final RecyclerView rcvRole;

  @NonNull
  public final RecyclerView rcvSchool;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvLeaveType;

  private ActivitySelectIdentityBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull ExpandableListView exlistLol, @NonNull RecyclerView rcvRole,
      @NonNull RecyclerView rcvSchool, @NonNull TitleBar title, @NonNull TextView tvClass,
      @NonNull TextView tvLeaveType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.exlistLol = exlistLol;
    this.rcvRole = rcvRole;
    this.rcvSchool = rcvSchool;
    this.title = title;
    this.tvClass = tvClass;
    this.tvLeaveType = tvLeaveType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned View is the layout's root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_identity, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are absent only the earliest is reported;
   * btnCommit is checked first.
   */
  @NonNull
  public static ActivitySelectIdentityBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    missingId: {
      // missingId is updated before every lookup, so a break carries the name of the view that was
      // just not found.
      missingId = "btnCommit";
      Button btnCommit = rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        break missingId;
      }

      missingId = "exlistLol";
      ExpandableListView exlistLol = rootView.findViewById(R.id.exlist_lol);
      if (exlistLol == null) {
        break missingId;
      }

      missingId = "rcvRole";
      RecyclerView rcvRole = rootView.findViewById(R.id.rcv_role);
      if (rcvRole == null) {
        break missingId;
      }

      missingId = "rcvSchool";
      RecyclerView rcvSchool = rootView.findViewById(R.id.rcv_school);
      if (rcvSchool == null) {
        break missingId;
      }

      missingId = "title";
      // The TitleBar here is looked up by R.id.title and stored in the field title; if it is
      // missing, the error reports "title".
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvClass";
      TextView tvClass = rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      missingId = "tvLeaveType";
      TextView tvLeaveType = rootView.findViewById(R.id.tv_leave_type);
      if (tvLeaveType == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySelectIdentityBinding((LinearLayout) rootView, btnCommit, exlistLol,
          rcvRole, rcvSchool, title, tvClass, tvLeaveType);
    }
    // Example: with rcv_school absent, the message reads "Missing required view with ID:
    // rcvSchool".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
