/*
 * Binds the fragment_message layout to typed references for its TitleBar and five LinearLayout
 * rows. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * finds each child by id in order. It either returns a holder or throws a NullPointerException
 * naming the first field whose view is absent.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final LinearLayout llPushMessage;

  @NonNull
  public final LinearLayout llStudentMessage;

  @NonNull
  public final LinearLayout llTeacherMessage;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llFamily, @NonNull LinearLayout llPushMessage,
      @NonNull LinearLayout llStudentMessage, @NonNull LinearLayout llTeacherMessage,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llClass = llClass;
    this.llFamily = llFamily;
    this.llPushMessage = llPushMessage;
    this.llStudentMessage = llStudentMessage;
    this.llTeacherMessage = llTeacherMessage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the root, not the parent. A non-null parent still gives
    // the root its layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Breaking this label skips the return and lands on the throw, with missingId set to the field
    // whose lookup failed.
    missingId: {
      missingId = "llClass";
      LinearLayout llClass = rootView.findViewById(R.id.ll_class);
      if (llClass == null) {
        break missingId;
      }

      missingId = "llFamily";
      LinearLayout llFamily = rootView.findViewById(R.id.ll_family);
      if (llFamily == null) {
        break missingId;
      }

      missingId = "llPushMessage";
      LinearLayout llPushMessage = rootView.findViewById(R.id.ll_push_message);
      if (llPushMessage == null) {
        break missingId;
      }

      missingId = "llStudentMessage";
      LinearLayout llStudentMessage = rootView.findViewById(R.id.ll_student_message);
      if (llStudentMessage == null) {
        break missingId;
      }

      missingId = "llTeacherMessage";
      LinearLayout llTeacherMessage = rootView.findViewById(R.id.ll_teacher_message);
      if (llTeacherMessage == null) {
        break missingId;
      }

      missingId = "titleBar";
      // This layout uses R.id.titleBar for its TitleBar, while FragmentHomeBinding and
      // FragmentMyBinding use R.id.title. If this id is absent, the message ends "ID: titleBar".
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMessageBinding((LinearLayout) rootView, llClass, llFamily, llPushMessage,
          llStudentMessage, llTeacherMessage, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
