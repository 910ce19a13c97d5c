/*
 * Binds a tab label layout whose root is itself a TextView. inflate creates the view from its
 * layout resource and passes it to bind, which looks up text1 and casts the root.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class TabTextviewDynamicBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private TabTextviewDynamicBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextviewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextviewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_textview_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextviewDynamicBinding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup succeeds only when the root itself carries the
    // text1 id; in that case text1 and rootView are the same object.
    TextView text1 = rootView.findViewById(R.id.text1);
    if (text1 == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("text1"));
    }

    // The cast fails with ClassCastException if the root is not a TextView.
    return new TabTextviewDynamicBinding((TextView) rootView, text1);
  }
}
