/*
 * Binds the activity_guide layout, whose root is a RelativeLayout rather than a LinearLayout, to
 * two BGABanner views, a Button and a TextView. inflate turns the layout into views and passes the
 * root to bind, which finds each child by id and calls the private constructor only when all four
 * exist. getRoot returns the RelativeLayout type, so callers can use it without a cast.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.smart.campus.student.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerGuideBackground;

  @NonNull
  public final BGABanner bannerGuideForeground;

  @NonNull
  public final Button btnGuideEnter;

  @NonNull
  public final TextView tvGuideSkip;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bannerGuideBackground, @NonNull BGABanner bannerGuideForeground,
      @NonNull Button btnGuideEnter, @NonNull TextView tvGuideSkip) {
    this.rootView = rootView;
    this.bannerGuideBackground = bannerGuideBackground;
    this.bannerGuideForeground = bannerGuideForeground;
    this.btnGuideEnter = btnGuideEnter;
    this.tvGuideSkip = tvGuideSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the guide layout's root, which
    // bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // The two banners are looked up before the button and the skip text, so a layout missing both
    // banner_guide_foreground and btn_guide_enter reports bannerGuideForeground.
    missingId: {
      missingId = "bannerGuideBackground";
      BGABanner bannerGuideBackground = rootView.findViewById(R.id.banner_guide_background);
      if (bannerGuideBackground == null) {
        break missingId;
      }

      missingId = "bannerGuideForeground";
      BGABanner bannerGuideForeground = rootView.findViewById(R.id.banner_guide_foreground);
      if (bannerGuideForeground == null) {
        break missingId;
      }

      missingId = "btnGuideEnter";
      Button btnGuideEnter = rootView.findViewById(R.id.btn_guide_enter);
      if (btnGuideEnter == null) {
        break missingId;
      }

      missingId = "tvGuideSkip";
      TextView tvGuideSkip = rootView.findViewById(R.id.tv_guide_skip);
      if (tvGuideSkip == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; passing a view of another type to bind throws
      // ClassCastException after all lookups succeed.
      return new ActivityGuideBinding((RelativeLayout) rootView, bannerGuideBackground,
          bannerGuideForeground, btnGuideEnter, tvGuideSkip);
    }
    // Failure is thrown as NullPointerException rather than returned as null, so callers of bind
    // or inflate get either a full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
