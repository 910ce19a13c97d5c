/*
 * Binds the activity_visitor_add layout, a form under a LinearLayout root. It holds four
 * AppCompatEditText inputs, three EditText inputs, a Button, an ImageView, five LinearLayout rows,
 * a TitleBar and four TextViews, nineteen child views in all. Both inflate overloads funnel into
 * bind, which checks the ids one at a time in declaration order. It builds the object through the
 * private constructor only once all nineteen are present. A single missing view aborts the whole
 * bind with a NullPointerException naming that view's field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityVisitorAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText aceText;

  @NonNull
  public final AppCompatEditText acetIdNumber;

  @NonNull
  public final AppCompatEditText acetPhone;

  @NonNull
  public final AppCompatEditText acetTemperature;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final EditText etEntourage;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUser;

  /**
   * Receives the root and nineteen children in a fixed order that bind must match argument for
   * argument. Several parameters share a type, so a swapped pair would compile and bind the wrong
   * views.
   */
  private ActivityVisitorAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText aceText, @NonNull AppCompatEditText acetIdNumber,
      @NonNull AppCompatEditText acetPhone, @NonNull AppCompatEditText acetTemperature,
      @NonNull Button btnComment, @NonNull EditText etEntourage, @NonNull EditText etPhone,
      @NonNull EditText etReason, @NonNull ImageView ivPhoto, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llName, @NonNull LinearLayout llReason, @NonNull LinearLayout llTeacher,
      @NonNull LinearLayout llVisitor, @NonNull TitleBar title, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.aceText = aceText;
    this.acetIdNumber = acetIdNumber;
    this.acetPhone = acetPhone;
    this.acetTemperature = acetTemperature;
    this.btnComment = btnComment;
    this.etEntourage = etEntourage;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.ivPhoto = ivPhoto;
    this.llDate = llDate;
    this.llName = llName;
    this.llReason = llReason;
    this.llTeacher = llTeacher;
    this.llVisitor = llVisitor;
    this.title = title;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, the one combination in which a null parent is
    // allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the form root rather than the parent because attach is false; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_visitor_add, parent, false);
    // A true attachToParent dereferences parent, so it must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When a view's runtime class does not match its local's declared type, the assignment throws
   * ClassCastException before the null check runs. For example, a plain EditText under acet_phone
   * fails this way.
   */
  @NonNull
  public static ActivityVisitorAddBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // missingId is set before each lookup, so a break at any point leaves the name of the view
    // just searched; with ll_reason absent the block ends with missingId as "llReason".
    missingId: {
      missingId = "aceText";
      // The id aceText is camel case, unlike the snake_case ids that follow, and maps to a field
      // of the same spelling.
      AppCompatEditText aceText = rootView.findViewById(R.id.aceText);
      if (aceText == null) {
        break missingId;
      }

      missingId = "acetIdNumber";
      AppCompatEditText acetIdNumber = rootView.findViewById(R.id.acet_id_number);
      if (acetIdNumber == null) {
        break missingId;
      }

      missingId = "acetPhone";
      AppCompatEditText acetPhone = rootView.findViewById(R.id.acet_phone);
      if (acetPhone == null) {
        break missingId;
      }

      missingId = "acetTemperature";
      AppCompatEditText acetTemperature = rootView.findViewById(R.id.acet_temperature);
      if (acetTemperature == null) {
        break missingId;
      }

      missingId = "btnComment";
      Button btnComment = rootView.findViewById(R.id.btn_comment);
      if (btnComment == null) {
        break missingId;
      }

      missingId = "etEntourage";
      EditText etEntourage = rootView.findViewById(R.id.et_entourage);
      if (etEntourage == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "etReason";
      EditText etReason = rootView.findViewById(R.id.et_reason);
      if (etReason == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "llDate";
      LinearLayout llDate = rootView.findViewById(R.id.ll_date);
      if (llDate == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "llReason";
      LinearLayout llReason = rootView.findViewById(R.id.ll_reason);
      if (llReason == null) {
        break missingId;
      }

      missingId = "llTeacher";
      LinearLayout llTeacher = rootView.findViewById(R.id.ll_teacher);
      if (llTeacher == null) {
        break missingId;
      }

      missingId = "llVisitor";
      LinearLayout llVisitor = rootView.findViewById(R.id.ll_visitor);
      if (llVisitor == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup; passing it means all nineteen children exist.
      missingId = "tvUser";
      TextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        break missingId;
      }

      // Argument order follows the constructor exactly; the cast to LinearLayout is the final
      // point where bind can fail.
      return new ActivityVisitorAddBinding((LinearLayout) rootView, aceText, acetIdNumber,
          acetPhone, acetTemperature, btnComment, etEntourage, etPhone, etReason, ivPhoto, llDate,
          llName, llReason, llTeacher, llVisitor, title, tvCount, tvDate, tvName, tvUser);
    }
    // The message is the fixed prefix followed by the field name, e.g. Missing required view with
    // ID: tvUser.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
