/*
 * Binds the activity_system__statistics layout, a LinearLayout root holding a SlidingTabLayout, a
 * TitleBar and a ViewPager, so callers get typed references without their own lookups. Both
 * inflate overloads reach bind, which checks the three ids in order and throws on the first one
 * missing. The private constructor runs only after all three are found.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.smart.campus.student.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;

public final class ActivitySystemStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySystemStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tablayout, @NonNull TitleBar title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name has a double underscore, and R.layout.activity_system__statistics has to
    // match the resource name exactly.
    View root = inflater.inflate(R.layout.activity_system__statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemStatisticsBinding bind(@NonNull View rootView) {
    // The name of the view being looked up is kept so a missing one can be reported.
    int id;
    String name;
    // A null at tablayout, title or view_pager skips the return and falls to the throw with name
    // set to that view; for example, a missing view_pager gives "Missing required view with ID:
    // viewPager".
    missingId: {
      id = R.id.tablayout;
      name = "tablayout";
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      name = "title";
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      name = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails with
      // ClassCastException after the lookups succeed.
      return new ActivitySystemStatisticsBinding((LinearLayout) rootView, tablayout, title,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
