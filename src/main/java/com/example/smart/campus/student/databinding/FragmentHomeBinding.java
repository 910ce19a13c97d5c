/*
 * Binds the fragment_home layout to typed view references, so callers reach its views without
 * repeating lookups. The inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each of the eleven child views by id in a fixed order. It either builds
 * the holder or throws, naming the first field whose view is absent. Instances come only from
 * bind, so every field is set once and holds a view that was found in the tree.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.view.AllShowGridView;
import com.example.smart.campus.student.view.ListViewInScrolView;
import com.hjq.bar.TitleBar;

/**
 * Each instance belongs to one inflated view tree; inflating again gives a new tree and a new
 * holder with different view objects.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is private and is exposed through getRoot, which narrows the ViewBinding return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView AlphaScrollView;

  @NonNull
  public final AllShowGridView gridView;

  @NonNull
  public final LinearLayout llDataInform;

  @NonNull
  public final LinearLayout llDataJournalism;

  @NonNull
  public final LinearLayout llNoDataInform;

  @NonNull
  public final LinearLayout llNoDataJournalism;

  @NonNull
  public final ListViewInScrolView lvInformList;

  @NonNull
  public final ListViewInScrolView lvJournalismList;

  @NonNull
  public final RelativeLayout rlInform;

  @NonNull
  public final RelativeLayout rlJournalism;

  @NonNull
  public final TitleBar title;

  /**
   * Private, so bind is the only way to build a holder; this keeps every field non-null, as the
   * annotations state.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ScrollView AlphaScrollView,
      @NonNull AllShowGridView gridView, @NonNull LinearLayout llDataInform,
      @NonNull LinearLayout llDataJournalism, @NonNull LinearLayout llNoDataInform,
      @NonNull LinearLayout llNoDataJournalism, @NonNull ListViewInScrolView lvInformList,
      @NonNull ListViewInScrolView lvJournalismList, @NonNull RelativeLayout rlInform,
      @NonNull RelativeLayout rlJournalism, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.AlphaScrollView = AlphaScrollView;
    this.gridView = gridView;
    this.llDataInform = llDataInform;
    this.llDataJournalism = llDataJournalism;
    this.llNoDataInform = llNoDataInform;
    this.llNoDataJournalism = llNoDataJournalism;
    this.lvInformList = lvInformList;
    this.lvJournalismList = lvJournalismList;
    this.rlInform = rlInform;
    this.rlJournalism = rlJournalism;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. A non-null parent still supplies layout
    // params for the root, and inflate then returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing, the exception comes after the
      // root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Labeled block: any failed lookup breaks out past the return and reaches the throw, carrying
    // the last name stored in missingId.
    missingId: {
      missingId = "AlphaScrollView";
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view of another class under this id raises ClassCastException instead of the
      // missing-view exception.
      ScrollView AlphaScrollView = rootView.findViewById(R.id.AlphaScrollView);
      if (AlphaScrollView == null) {
        break missingId;
      }

      missingId = "gridView";
      // Lookups run in field order, so only the first absent view is reported. Example: if
      // R.id.grid_view is absent, missingId is "gridView" and the message ends "ID: gridView",
      // which is the field name, not the resource name grid_view.
      AllShowGridView gridView = rootView.findViewById(R.id.grid_view);
      if (gridView == null) {
        break missingId;
      }

      missingId = "llDataInform";
      LinearLayout llDataInform = rootView.findViewById(R.id.ll_data_inform);
      if (llDataInform == null) {
        break missingId;
      }

      missingId = "llDataJournalism";
      LinearLayout llDataJournalism = rootView.findViewById(R.id.ll_data_journalism);
      if (llDataJournalism == null) {
        break missingId;
      }

      missingId = "llNoDataInform";
      LinearLayout llNoDataInform = rootView.findViewById(R.id.ll_no_data_inform);
      if (llNoDataInform == null) {
        break missingId;
      }

      missingId = "llNoDataJournalism";
      LinearLayout llNoDataJournalism = rootView.findViewById(R.id.ll_no_data_journalism);
      if (llNoDataJournalism == null) {
        break missingId;
      }

      missingId = "lvInformList";
      ListViewInScrolView lvInformList = rootView.findViewById(R.id.lv_inform_list);
      if (lvInformList == null) {
        break missingId;
      }

      missingId = "lvJournalismList";
      ListViewInScrolView lvJournalismList = rootView.findViewById(R.id.lv_journalism_list);
      if (lvJournalismList == null) {
        break missingId;
      }

      missingId = "rlInform";
      RelativeLayout rlInform = rootView.findViewById(R.id.rl_inform);
      if (rlInform == null) {
        break missingId;
      }

      missingId = "rlJournalism";
      RelativeLayout rlJournalism = rootView.findViewById(R.id.rl_journalism);
      if (rlJournalism == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentHomeBinding((LinearLayout) rootView, AlphaScrollView, gridView,
          llDataInform, llDataJournalism, llNoDataInform, llNoDataJournalism, lvInformList,
          lvJournalismList, rlInform, rlJournalism, title);
    }
    // Reached only through a break. missingId is assigned before every lookup, so the message
    // always names a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
