/*
 * Binds the fragment_center layout: a button, a photo image, a title bar, three text views and a
 * set of LinearLayout rows, all exposed as final fields. Inflate builds the tree from the resource
 * and passes it to bind. Bind resolves each id under the given root in a fixed order. It either
 * returns a fully populated binding or throws, naming the first absent view.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

/**
 * Holds references only; it sets no listeners or text, so any behaviour for these views lives in
 * the code that uses the fields.
 */
public final class FragmentCenterBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOutLogin;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Each LinearLayout field is bound by its own id like every other view; none is optional, so
   * removing any of these rows from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llJobTitle;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llOppenPaper;

  @NonNull
  public final LinearLayout llPatriarch;

  @NonNull
  public final LinearLayout llPlanning;

  @NonNull
  public final LinearLayout llQualificationBook;

  @NonNull
  public final LinearLayout llSelectIdentity;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llSwitchRole;

  @NonNull
  public final LinearLayout llTrain;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSwitchRole;

  /**
   * Parameter order must match the argument order in bind's return statement. Many parameters
   * share the LinearLayout type, so a swap would still compile but wire the wrong rows.
   */
  private FragmentCenterBinding(@NonNull LinearLayout rootView, @NonNull Button btnOutLogin,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llJobTitle, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llOppenPaper, @NonNull LinearLayout llPatriarch,
      @NonNull LinearLayout llPlanning, @NonNull LinearLayout llQualificationBook,
      @NonNull LinearLayout llSelectIdentity, @NonNull LinearLayout llSet,
      @NonNull LinearLayout llSwitchRole, @NonNull LinearLayout llTrain,
      @NonNull LinearLayout llWork, @NonNull TitleBar titleBar, @NonNull TextView tvName,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSwitchRole) {
    this.rootView = rootView;
    this.btnOutLogin = btnOutLogin;
    this.ivPhoto = ivPhoto;
    this.llCollection = llCollection;
    this.llJobTitle = llJobTitle;
    this.llMessage = llMessage;
    this.llOppenPaper = llOppenPaper;
    this.llPatriarch = llPatriarch;
    this.llPlanning = llPlanning;
    this.llQualificationBook = llQualificationBook;
    this.llSelectIdentity = llSelectIdentity;
    this.llSet = llSet;
    this.llSwitchRole = llSwitchRole;
    this.llTrain = llTrain;
    this.llWork = llWork;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvSchoolName = tvSchoolName;
    this.tvSwitchRole = tvSwitchRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches, and attaching is done by hand afterward, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_center, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    // Each break leaves missingId holding the name assigned just before the failed lookup, which
    // the throw below reads.
    missingId: {
      missingId = "btnOutLogin";
      // findViewById returns the view typed by the assignment; if the id belongs to a view of
      // another class, a ClassCastException is thrown instead of the missing-view error.
      Button btnOutLogin = rootView.findViewById(R.id.btn_out_login);
      if (btnOutLogin == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "llCollection";
      LinearLayout llCollection = rootView.findViewById(R.id.ll_collection);
      if (llCollection == null) {
        break missingId;
      }

      missingId = "llJobTitle";
      LinearLayout llJobTitle = rootView.findViewById(R.id.ll_job_title);
      if (llJobTitle == null) {
        break missingId;
      }

      missingId = "llMessage";
      LinearLayout llMessage = rootView.findViewById(R.id.ll_message);
      if (llMessage == null) {
        break missingId;
      }

      missingId = "llOppenPaper";
      LinearLayout llOppenPaper = rootView.findViewById(R.id.ll_oppen_paper);
      if (llOppenPaper == null) {
        break missingId;
      }

      missingId = "llPatriarch";
      LinearLayout llPatriarch = rootView.findViewById(R.id.ll_patriarch);
      if (llPatriarch == null) {
        break missingId;
      }

      missingId = "llPlanning";
      LinearLayout llPlanning = rootView.findViewById(R.id.ll_planning);
      if (llPlanning == null) {
        break missingId;
      }

      missingId = "llQualificationBook";
      LinearLayout llQualificationBook = rootView.findViewById(R.id.ll_qualification_book);
      if (llQualificationBook == null) {
        break missingId;
      }

      missingId = "llSelectIdentity";
      LinearLayout llSelectIdentity = rootView.findViewById(R.id.ll_select_identity);
      if (llSelectIdentity == null) {
        break missingId;
      }

      missingId = "llSet";
      LinearLayout llSet = rootView.findViewById(R.id.ll_set);
      if (llSet == null) {
        break missingId;
      }

      missingId = "llSwitchRole";
      LinearLayout llSwitchRole = rootView.findViewById(R.id.ll_switch_role);
      if (llSwitchRole == null) {
        break missingId;
      }

      missingId = "llTrain";
      LinearLayout llTrain = rootView.findViewById(R.id.ll_train);
      if (llTrain == null) {
        break missingId;
      }

      missingId = "llWork";
      LinearLayout llWork = rootView.findViewById(R.id.ll_work);
      if (llWork == null) {
        break missingId;
      }

      missingId = "titleBar";
      // Bound from R.id.titleBar, the one id here written in camel case, so the field name and the
      // id match exactly.
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSchoolName";
      TextView tvSchoolName = rootView.findViewById(R.id.tv_school_name);
      if (tvSchoolName == null) {
        break missingId;
      }

      missingId = "tvSwitchRole";
      TextView tvSwitchRole = rootView.findViewById(R.id.tv_switch_role);
      if (tvSwitchRole == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast requires the layout's top element
      // to be a LinearLayout.
      return new FragmentCenterBinding((LinearLayout) rootView, btnOutLogin, ivPhoto, llCollection,
          llJobTitle, llMessage, llOppenPaper, llPatriarch, llPlanning, llQualificationBook,
          llSelectIdentity, llSet, llSwitchRole, llTrain, llWork, titleBar, tvName, tvSchoolName,
          tvSwitchRole);
    }
    // Message example: with ll_set absent and every earlier view found, the text is Missing
    // required view with ID: llSet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
