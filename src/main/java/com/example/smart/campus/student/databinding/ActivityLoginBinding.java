/*
 * Binds the views of the activity_login layout to final fields, so screen code can use them
 * without calling findViewById itself. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind then finds fourteen views in a fixed order and constructs the
 * object only if every one exists. If a view is absent, bind throws instead of returning a partly
 * filled binding, so holders of an instance can use any field without null checks.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

/**
 * getRoot returns LinearLayout instead of View, a narrower return type that the ViewBinding
 * interface permits.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root reference; bind requires the passed view to be a LinearLayout, because it casts
   * to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  /**
   * Every public view field is final, set once in the constructor and guaranteed non-null by bind.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgview;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivImageLogo;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView tvEduLogin;

  @NonNull
  public final TextView tvFingerprintLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolLogin;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this constructor, after each lookup has returned non-null; argument order must
   * match the order bind passes them.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView imgview,
      @NonNull ImageView ivEye, @NonNull ImageView ivImageLogo, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llayout, @NonNull TextView tvEduLogin,
      @NonNull TextView tvFingerprintLogin, @NonNull TextView tvPrivacy, @NonNull TextView tvSchool,
      @NonNull TextView tvSchoolLogin, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imgview = imgview;
    this.ivEye = ivEye;
    this.ivImageLogo = ivImageLogo;
    this.llSchool = llSchool;
    this.llayout = llayout;
    this.tvEduLogin = tvEduLogin;
    this.tvFingerprintLogin = tvFingerprintLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvSchool = tvSchool;
    this.tvSchoolLogin = tvSchoolLogin;
    this.tvUser = tvUser;
  }

  /**
   * Gives back the root originally handed to bind, so it is the same object each time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the returned root is detached and
   * carries no parent-derived layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root that bind expects; the
    // parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set just before each break and used only in the exception message below.
    String missingId;
    // The labeled block replaces nested ifs: any null lookup exits it early, and normal completion
    // returns from inside it.
    missingId: {
      // Each lookup is checked immediately, so a missing view stops the lookup sequence at that
      // point.
      Button btLogin = rootView.findViewById(R.id.bt_login);
      if (btLogin == null) {
        missingId = "btLogin";
        break missingId;
      }
      EditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        missingId = "etPassword";
        break missingId;
      }
      // Names are recorded in field form, so a missing R.id.et_phone is reported as etPhone.
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        missingId = "etPhone";
        break missingId;
      }
      ImageView imgview = rootView.findViewById(R.id.imgview);
      if (imgview == null) {
        missingId = "imgview";
        break missingId;
      }
      ImageView ivEye = rootView.findViewById(R.id.iv_eye);
      if (ivEye == null) {
        missingId = "ivEye";
        break missingId;
      }
      ImageView ivImageLogo = rootView.findViewById(R.id.iv_image_logo);
      if (ivImageLogo == null) {
        missingId = "ivImageLogo";
        break missingId;
      }
      LinearLayout llSchool = rootView.findViewById(R.id.ll_school);
      if (llSchool == null) {
        missingId = "llSchool";
        break missingId;
      }
      LinearLayout llayout = rootView.findViewById(R.id.llayout);
      if (llayout == null) {
        missingId = "llayout";
        break missingId;
      }
      TextView tvEduLogin = rootView.findViewById(R.id.tv_edu_login);
      if (tvEduLogin == null) {
        missingId = "tvEduLogin";
        break missingId;
      }
      TextView tvFingerprintLogin = rootView.findViewById(R.id.tv_fingerprint_login);
      if (tvFingerprintLogin == null) {
        missingId = "tvFingerprintLogin";
        break missingId;
      }
      TextView tvPrivacy = rootView.findViewById(R.id.tv_privacy);
      if (tvPrivacy == null) {
        missingId = "tvPrivacy";
        break missingId;
      }
      TextView tvSchool = rootView.findViewById(R.id.tv_school);
      if (tvSchool == null) {
        missingId = "tvSchool";
        break missingId;
      }
      TextView tvSchoolLogin = rootView.findViewById(R.id.tv_school_login);
      if (tvSchoolLogin == null) {
        missingId = "tvSchoolLogin";
        break missingId;
      }
      TextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        missingId = "tvUser";
        break missingId;
      }
      // Executed only when all fourteen views were found; ClassCastException results if the root
      // is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btLogin, etPassword, etPhone,
          imgview, ivEye, ivImageLogo, llSchool, llayout, tvEduLogin, tvFingerprintLogin, tvPrivacy,
          tvSchool, tvSchoolLogin, tvUser);
    }
    // Reports only the first gap: if bt_login exists but et_password does not, the message is
    // Missing required view with ID: etPassword, and the remaining lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
