/*
 * Gives typed access to the activity_student_evaluate layout: an EditText, a LinearLayout, a
 * ListView and a TitleBar. The inflate overloads create the view tree and hand its root to bind.
 * bind checks the four views in order and returns the holder only if none is missing; otherwise it
 * throws with the first missing field name.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityStudentEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and never null on an instance, since bind checks each one before
   * construction.
   */
  @NonNull
  public final EditText edName;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView lvStudentEvaluate;

  @NonNull
  public final TitleBar title;

  private ActivityStudentEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull LinearLayout llSearch, @NonNull ListView lvStudentEvaluate,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.edName = edName;
    this.llSearch = llSearch;
    this.lvStudentEvaluate = lvStudentEvaluate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout's root comes back and the parent only shapes its layout
    // params; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentEvaluateBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    // A null lookup skips straight to the throw; if ed_name is absent, the message names "edName"
    // and no other lookup runs.
    missingId: {
      missingId = "edName";
      EditText edName = rootView.findViewById(R.id.ed_name);
      if (edName == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "lvStudentEvaluate";
      ListView lvStudentEvaluate = rootView.findViewById(R.id.lv_student_evaluate);
      if (lvStudentEvaluate == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityStudentEvaluateBinding((LinearLayout) rootView, edName, llSearch,
          lvStudentEvaluate, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
