/*
 * Wraps the adapter_visitor_management_tiem layout in typed references to its views. inflate
 * builds the view tree and can add it to a parent, then passes the root to bind. bind looks up ten
 * child views by ID: one ImageView, three LinearLayouts and six TextViews. It returns a binding
 * only when every lookup succeeds, so each public field of a returned object is non-null. Callers
 * read the children through the fields and the LinearLayout root through getRoot.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterVisitorManagementTiemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llDiandian;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so bind is the only way to get an instance, and only after all ten views have been
   * found.
   */
  private AdapterVisitorManagementTiemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llDiandian, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llayout, @NonNull TextView tvAuditStatus, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvVisitorName, @NonNull TextView userName,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llDiandian = llDiandian;
    this.llTime = llTime;
    this.llayout = llayout;
    this.tvAuditStatus = tvAuditStatus;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvVisitorName = tvVisitorName;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorManagementTiemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
    // whoever adds this view to a container later decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorManagementTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent build LayoutParams from the
    // root's layout_ attributes. Inflating with attach true would return the parent instead, so
    // this way bind always receives the layout's own root. It is then added by hand only when
    // asked.
    View root = inflater.inflate(R.layout.adapter_visitor_management_tiem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorManagementTiemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labeled block gives a single failure exit: a break skips the constructor and falls
    // through to the throw, with missingId naming the first absent view in lookup order. If
    // iv_image is present but ll_diandian is not, the message ends in "llDiandian" and the
    // remaining eight IDs are never searched.
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "llDiandian";
      LinearLayout llDiandian = rootView.findViewById(R.id.ll_diandian);
      if (llDiandian == null) {
        break missingId;
      }

      missingId = "llTime";
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      missingId = "llayout";
      LinearLayout llayout = rootView.findViewById(R.id.llayout);
      if (llayout == null) {
        break missingId;
      }

      missingId = "tvAuditStatus";
      TextView tvAuditStatus = rootView.findViewById(R.id.tv_auditStatus);
      if (tvAuditStatus == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvVisitorName";
      TextView tvVisitorName = rootView.findViewById(R.id.tv_visitor_name);
      if (tvVisitorName == null) {
        break missingId;
      }

      missingId = "userName";
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      missingId = "userPhone";
      TextView userPhone = rootView.findViewById(R.id.user_phone);
      if (userPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here even when all ten children were found.
      return new AdapterVisitorManagementTiemBinding((LinearLayout) rootView, ivImage, llDiandian,
          llTime, llayout, tvAuditStatus, tvContent, tvDate, tvVisitorName, userName, userPhone);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
