/*
 * Wraps the views of the fragment_apply layout in one typed object, so callers reach them as
 * fields instead of repeated lookups. Callers either inflate, which builds the view tree from the
 * layout resource, or bind an existing tree directly. Both paths end in bind. Bind checks every
 * required view before any object is built, so a returned binding never has a null field.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.view.AllShowGridView;
import com.hjq.bar.TitleBar;

/**
 * Instances come only from bind through the private constructor, and all fields are final, so the
 * view references never change after binding.
 */
public final class FragmentApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllShowGridView gvEducation;

  @NonNull
  public final AllShowGridView gvLatelyUse;

  @NonNull
  public final AllShowGridView gvOther;

  @NonNull
  public final AllShowGridView gvQuality;

  @NonNull
  public final AllShowGridView gvSecurity;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final EditText sv;

  @NonNull
  public final TitleBar title;

  private FragmentApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AllShowGridView gvEducation, @NonNull AllShowGridView gvLatelyUse,
      @NonNull AllShowGridView gvOther, @NonNull AllShowGridView gvQuality,
      @NonNull AllShowGridView gvSecurity, @NonNull LinearLayout ll,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSecurity, @NonNull EditText sv,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.gvEducation = gvEducation;
    this.gvLatelyUse = gvLatelyUse;
    this.gvOther = gvOther;
    this.gvQuality = gvQuality;
    this.gvSecurity = gvSecurity;
    this.ll = ll;
    this.llSearch = llSearch;
    this.llSecurity = llSecurity;
    this.sv = sv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below, so parent is used only to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_apply, parent, false);
    // A true flag requires a non-null parent; with null, addView would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw after it; the success
    // path returns from inside, so the throw runs only after a break.
    missingId: {
      missingId = "gvEducation";
      AllShowGridView gvEducation = rootView.findViewById(R.id.gv_education);
      if (gvEducation == null) {
        break missingId;
      }

      missingId = "gvLatelyUse";
      AllShowGridView gvLatelyUse = rootView.findViewById(R.id.gv_lately_use);
      if (gvLatelyUse == null) {
        break missingId;
      }

      missingId = "gvOther";
      AllShowGridView gvOther = rootView.findViewById(R.id.gv_other);
      if (gvOther == null) {
        break missingId;
      }

      missingId = "gvQuality";
      AllShowGridView gvQuality = rootView.findViewById(R.id.gv_quality);
      if (gvQuality == null) {
        break missingId;
      }

      missingId = "gvSecurity";
      AllShowGridView gvSecurity = rootView.findViewById(R.id.gv_security);
      if (gvSecurity == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "llSecurity";
      LinearLayout llSecurity = rootView.findViewById(R.id.ll_security);
      if (llSecurity == null) {
        break missingId;
      }

      missingId = "sv";
      EditText sv = rootView.findViewById(R.id.sv);
      if (sv == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentApplyBinding((LinearLayout) rootView, gvEducation, gvLatelyUse, gvOther,
          gvQuality, gvSecurity, ll, llSearch, llSecurity, sv, title);
    }
    // For example, if gv_other and title are both absent, the lookups stop at gvOther and the
    // message ends with gvOther, the field name rather than the resource id gv_other.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
