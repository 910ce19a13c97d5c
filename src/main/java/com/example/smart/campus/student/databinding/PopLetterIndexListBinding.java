/*
 * Binds the letter-indexed list popup: a RecyclerView, a SideBarLayout from the com.lzj.sidebar
 * library and a cancel text view, all under a LinearLayout root. inflate builds the view hierarchy
 * from its layout resource and passes the root to bind. bind finds each child by id and only then
 * calls the private constructor, so a returned binding holds all three views. Otherwise it throws
 * a NullPointerException naming the first absent field.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.lzj.sidebar.SideBarLayout;

public final class PopLetterIndexListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarLayout sideBarLayout;

  @NonNull
  public final TextView tvTeacherCancel;

  private PopLetterIndexListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SideBarLayout sideBarLayout,
      @NonNull TextView tvTeacherCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sideBarLayout = sideBarLayout;
    this.tvTeacherCancel = tvTeacherCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLetterIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLetterIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields the inflated root, not the parent; attaching is done
    // afterwards only when the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_letter_index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLetterIndexListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideBarLayout;
      missingId = "sideBarLayout";
      // findViewById is generic, so its result is assigned straight to SideBarLayout; a view with
      // this id but an unrelated type fails here with a ClassCastException rather than being
      // reported as missing.
      SideBarLayout sideBarLayout = rootView.findViewById(id);
      if (sideBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_teacher_cancel;
      missingId = "tvTeacherCancel";
      TextView tvTeacherCancel = rootView.findViewById(id);
      if (tvTeacherCancel == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException for any other type.
      return new PopLetterIndexListBinding((LinearLayout) rootView, recyclerView, sideBarLayout,
          tvTeacherCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
