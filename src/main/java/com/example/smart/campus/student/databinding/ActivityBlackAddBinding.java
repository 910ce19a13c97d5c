/*
 * Gives typed, non-null references to the views of the activity_black_add layout, so a screen can
 * reach them without doing its own lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each of the eleven required children by ID and builds the binding
 * only when all of them are present; otherwise it throws, naming the first one missing. The
 * layout's root must be a LinearLayout, and getRoot returns it.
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

public final class ActivityBlackAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText acetBlackName;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final EditText etBlackReason;

  @NonNull
  public final ImageView ivPhotoBlack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAddBlack;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvBlackCount;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so bind is the only way in. bind runs this only after every lookup has succeeded,
   * which is what makes each field non-null.
   */
  private ActivityBlackAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText acetBlackName, @NonNull Button btnComment,
      @NonNull EditText etBlackReason, @NonNull ImageView ivPhotoBlack, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAddBlack, @NonNull LinearLayout llBlack,
      @NonNull LinearLayout llWarning, @NonNull TitleBar title, @NonNull TextView tvBlackCount,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.acetBlackName = acetBlackName;
    this.btnComment = btnComment;
    this.etBlackReason = etBlackReason;
    this.ivPhotoBlack = ivPhotoBlack;
    this.ll = ll;
    this.llAddBlack = llAddBlack;
    this.llBlack = llBlack;
    this.llWarning = llWarning;
    this.title = title;
    this.tvBlackCount = tvBlackCount;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout params; attaching,
    // if asked for, is done by the next step.
    View root = inflater.inflate(R.layout.activity_black_add, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackAddBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Labeled block: missingId is set before each lookup, so a null result breaks out carrying
    // that view's name. Falling through to the return means all eleven were found.
    missingId: {
      missingId = "acetBlackName";
      AppCompatEditText acetBlackName = rootView.findViewById(R.id.acet_black_name);
      if (acetBlackName == null) {
        break missingId;
      }

      missingId = "btnComment";
      Button btnComment = rootView.findViewById(R.id.btn_comment);
      if (btnComment == null) {
        break missingId;
      }

      missingId = "etBlackReason";
      EditText etBlackReason = rootView.findViewById(R.id.et_black_reason);
      if (etBlackReason == null) {
        break missingId;
      }

      missingId = "ivPhotoBlack";
      ImageView ivPhotoBlack = rootView.findViewById(R.id.iv_photo_black);
      if (ivPhotoBlack == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "llAddBlack";
      LinearLayout llAddBlack = rootView.findViewById(R.id.ll_add_Black);
      if (llAddBlack == null) {
        break missingId;
      }

      missingId = "llBlack";
      LinearLayout llBlack = rootView.findViewById(R.id.ll_black);
      if (llBlack == null) {
        break missingId;
      }

      missingId = "llWarning";
      LinearLayout llWarning = rootView.findViewById(R.id.ll_warning);
      if (llWarning == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvBlackCount";
      TextView tvBlackCount = rootView.findViewById(R.id.tv_black_count);
      if (tvBlackCount == null) {
        break missingId;
      }

      missingId = "tvWarning";
      TextView tvWarning = rootView.findViewById(R.id.tv_warning);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityBlackAddBinding((LinearLayout) rootView, acetBlackName, btnComment,
          etBlackReason, ivPhotoBlack, ll, llAddBlack, llBlack, llWarning, title, tvBlackCount,
          tvWarning);
    }
    // Reached only through a break. For example, if every view before tv_black_count exists but
    // that one does not, the message ends with tvBlackCount and tv_warning is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
