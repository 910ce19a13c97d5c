/*
 * Holds direct references to the views of the activity_security_edu layout, so callers read them
 * as fields instead of looking each one up by ID. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up the eleven required children in a fixed order and throws
 * on the first one that is absent, so only a complete set reaches the private constructor. The
 * root must be a LinearLayout because bind casts it, and getRoot returns that same instance.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivitySecurityEduBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot; it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once by the constructor and is never null on a built
   * instance, because bind rejects any null lookup before constructing.
   */
  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvSchool;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySecurityEduBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHome,
      @NonNull ImageView ivMe, @NonNull ImageView ivSchool, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMe, @NonNull LinearLayout llSchool,
      @NonNull RelativeLayout rlContainer, @NonNull TitleBar titleBar, @NonNull TextView tvHome,
      @NonNull TextView tvMe, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.ivSchool = ivSchool;
    this.llHome = llHome;
    this.llMe = llMe;
    this.llSchool = llSchool;
    this.rlContainer = rlContainer;
    this.titleBar = titleBar;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityEduBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false for attach makes
    // the call return the layout's own root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_security_edu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both branches bind receives the inflated layout's root, so child lookups start from the
    // same view.
    return bind(root);
  }

  /**
   * Works on any already-built view tree whose root is a LinearLayout; findViewById searches the
   * root and its descendants, so the IDs may sit at any depth.
   */
  @NonNull
  public static ActivitySecurityEduBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    // Each step records a field name before its lookup. A null result breaks out of this labeled
    // block, skipping the return and landing on the throw, so the last recorded name is the one
    // reported; for example, if iv_home is found but iv_me is not, missingId is "ivMe".
    missingId: {
      missingId = "ivHome";
      ImageView ivHome = rootView.findViewById(R.id.iv_home);
      if (ivHome == null) {
        break missingId;
      }

      missingId = "ivMe";
      ImageView ivMe = rootView.findViewById(R.id.iv_me);
      if (ivMe == null) {
        break missingId;
      }

      missingId = "ivSchool";
      ImageView ivSchool = rootView.findViewById(R.id.iv_school);
      if (ivSchool == null) {
        break missingId;
      }

      missingId = "llHome";
      LinearLayout llHome = rootView.findViewById(R.id.ll_home);
      if (llHome == null) {
        break missingId;
      }

      missingId = "llMe";
      LinearLayout llMe = rootView.findViewById(R.id.ll_me);
      if (llMe == null) {
        break missingId;
      }

      missingId = "llSchool";
      LinearLayout llSchool = rootView.findViewById(R.id.ll_school);
      if (llSchool == null) {
        break missingId;
      }

      missingId = "rlContainer";
      RelativeLayout rlContainer = rootView.findViewById(R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvHome";
      TextView tvHome = rootView.findViewById(R.id.tv_home);
      if (tvHome == null) {
        break missingId;
      }

      missingId = "tvMe";
      TextView tvMe = rootView.findViewById(R.id.tv_me);
      if (tvMe == null) {
        break missingId;
      }

      missingId = "tvSchool";
      TextView tvSchool = rootView.findViewById(R.id.tv_school);
      if (tvSchool == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivitySecurityEduBinding((LinearLayout) rootView, ivHome, ivMe, ivSchool, llHome,
          llMe, llSchool, rlContainer, titleBar, tvHome, tvMe, tvSchool);
    }
    // The message uses the field name, not the resource name: a missing rl_container yields
    // "Missing required view with ID: rlContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
