/*
 * Holds typed references to the views of the fragment_school layout so callers can use them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each of the seven required child views by ID and gives them, with the root cast
 * to LinearLayout, to the private constructor. The first ID that is not found stops the lookup and
 * raises a NullPointerException naming that field, so a binding object exists only when every view
 * was found. All fields are final and set once in the constructor.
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

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class FragmentSchoolBinding implements ViewBinding {
  /**
   * Root view exactly as passed to bind; getRoot returns this same instance rather than a new
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView lvSchoolList;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final EditText sv;

  private FragmentSchoolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llData, @NonNull LinearLayout llNoData, @NonNull LinearLayout llSearch,
      @NonNull ListView lvSchoolList, @NonNull PtrFrameLayout ptrFrameLayout, @NonNull EditText sv) {
    this.rootView = rootView;
    this.ll = ll;
    this.llData = llData;
    this.llNoData = llNoData;
    this.llSearch = llSearch;
    this.lvSchoolList = lvSchoolList;
    this.ptrFrameLayout = ptrFrameLayout;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent, so the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root rather than the parent, and
    // bind needs that root, while the parent still supplies layout params. Attaching is done by
    // hand below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: missingId is set before each lookup, so a break leaves it naming the view
    // that was not found. Leaving the block by any path other than the return goes through a
    // break.
    missingId: {
      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "llData";
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "lvSchoolList";
      ListView lvSchoolList = rootView.findViewById(R.id.lv_school_list);
      if (lvSchoolList == null) {
        break missingId;
      }

      missingId = "ptrFrameLayout";
      PtrFrameLayout ptrFrameLayout = rootView.findViewById(R.id.ptr_frameLayout);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      missingId = "sv";
      EditText sv = rootView.findViewById(R.id.sv);
      if (sv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new FragmentSchoolBinding((LinearLayout) rootView, ll, llData, llNoData, llSearch,
          lvSchoolList, ptrFrameLayout, sv);
    }
    // Reached only through a break; for example, if R.id.ll_data is absent, missingId is still
    // "llData" and the message ends with llData.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
