/*
 * Binds the activity_push_message layout, whose LinearLayout root carries eight LinearLayout
 * sections and a TitleBar, to an object that exposes each as a final field. The constructor is
 * private, so instances come only through inflate or bind. inflate produces the tree, and bind
 * resolves all nine children by ID; an instance is created only when every lookup succeeds. The
 * root is kept privately and handed out by getRoot for the caller to place.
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

public final class ActivityPushMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final LinearLayout llLiveStudent;

  @NonNull
  public final LinearLayout llMyMessage;

  @NonNull
  public final LinearLayout llRunStudent;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llStudentMessage;

  @NonNull
  public final LinearLayout llTeacherMessage;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPushMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llFamily, @NonNull LinearLayout llLiveStudent,
      @NonNull LinearLayout llMyMessage, @NonNull LinearLayout llRunStudent,
      @NonNull LinearLayout llState, @NonNull LinearLayout llStudentMessage,
      @NonNull LinearLayout llTeacherMessage, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llClass = llClass;
    this.llFamily = llFamily;
    this.llLiveStudent = llLiveStudent;
    this.llMyMessage = llMyMessage;
    this.llRunStudent = llRunStudent;
    this.llState = llState;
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
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, which leaves the placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // suited to parent without attaching the tree, and makes it return the inflated root itself.
    // When attachment is requested, it is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_push_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushMessageBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Each step records the field name before its lookup, so any break leaves missingId naming
    // exactly the view that failed. The nine checks run in a fixed order and stop at the first
    // miss.
    missingId: {
      missingId = "llClass";
      LinearLayout llClass = (LinearLayout) rootView.findViewById(R.id.ll_class);
      if (llClass == null) {
        break missingId;
      }

      missingId = "llFamily";
      LinearLayout llFamily = (LinearLayout) rootView.findViewById(R.id.ll_family);
      if (llFamily == null) {
        break missingId;
      }

      missingId = "llLiveStudent";
      LinearLayout llLiveStudent = (LinearLayout) rootView.findViewById(R.id.ll_live_student);
      if (llLiveStudent == null) {
        break missingId;
      }

      missingId = "llMyMessage";
      LinearLayout llMyMessage = (LinearLayout) rootView.findViewById(R.id.ll_my_message);
      if (llMyMessage == null) {
        break missingId;
      }

      missingId = "llRunStudent";
      LinearLayout llRunStudent = (LinearLayout) rootView.findViewById(R.id.ll_run_student);
      if (llRunStudent == null) {
        break missingId;
      }

      missingId = "llState";
      LinearLayout llState = (LinearLayout) rootView.findViewById(R.id.ll_state);
      if (llState == null) {
        break missingId;
      }

      missingId = "llStudentMessage";
      LinearLayout llStudentMessage = (LinearLayout) rootView.findViewById(R.id.ll_student_message);
      if (llStudentMessage == null) {
        break missingId;
      }

      missingId = "llTeacherMessage";
      LinearLayout llTeacherMessage = (LinearLayout) rootView.findViewById(R.id.ll_teacher_message);
      if (llTeacherMessage == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = (TitleBar) rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. The root is cast to
      // LinearLayout, so the layout's top element must be that type.
      return new ActivityPushMessageBinding((LinearLayout) rootView, llClass, llFamily,
          llLiveStudent, llMyMessage, llRunStudent, llState, llStudentMessage, llTeacherMessage,
          titleBar);
    }
    // Reached only through a break. For example, a layout that has the five earlier sections but
    // lacks ll_state yields a message ending in "llState", even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
