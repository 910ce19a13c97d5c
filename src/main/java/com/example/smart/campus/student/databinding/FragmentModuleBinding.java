/*
 * Binds the fragment_module layout to typed references: a Banner, four RecyclerViews, a TitleBar
 * and three TextViews. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up the nine children by id in a fixed order. It either builds the holder or throws, naming
 * the first absent field. The holder sets no adapters, data or listeners; callers configure the
 * views it returns.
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
import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;

public final class FragmentModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Banner comes from the com.youth.banner library; bind only locates it and leaves all setup
   * to the caller.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView educationAdministratorsRcy;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final RecyclerView rcyZhsz;

  @NonNull
  public final RecyclerView scurityRcy;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCampus;

  @NonNull
  public final TextView tvComprehensiveQuality;

  @NonNull
  public final TextView tvEducation;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all nine
   * lookups succeed.
   */
  private FragmentModuleBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView educationAdministratorsRcy, @NonNull RecyclerView rcView,
      @NonNull RecyclerView rcyZhsz, @NonNull RecyclerView scurityRcy, @NonNull TitleBar titleBar,
      @NonNull TextView tvCampus, @NonNull TextView tvComprehensiveQuality,
      @NonNull TextView tvEducation) {
    this.rootView = rootView;
    this.banner = banner;
    this.educationAdministratorsRcy = educationAdministratorsRcy;
    this.rcView = rcView;
    this.rcyZhsz = rcyZhsz;
    this.scurityRcy = scurityRcy;
    this.titleBar = titleBar;
    this.tvCampus = tvCampus;
    this.tvComprehensiveQuality = tvComprehensiveQuality;
    this.tvEducation = tvEducation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the layout's own root. A non-null parent
    // still supplies layout params, and attaching is done separately when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModuleBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labeled block turns the first failed lookup into a jump to the throw, bypassing the
    // constructor call.
    missingId: {
      missingId = "banner";
      // The findViewById result is assigned to the declared type, so a view of a different class
      // under this id fails with ClassCastException instead of the missing-view message.
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "educationAdministratorsRcy";
      // Example: if banner is present but R.id.education_administrators_rcy is absent, missingId
      // holds "educationAdministratorsRcy" when the break runs, and the message ends with that
      // field name.
      RecyclerView educationAdministratorsRcy = rootView.findViewById(R.id.education_administrators_rcy);
      if (educationAdministratorsRcy == null) {
        break missingId;
      }

      missingId = "rcView";
      RecyclerView rcView = rootView.findViewById(R.id.rcView);
      if (rcView == null) {
        break missingId;
      }

      missingId = "rcyZhsz";
      RecyclerView rcyZhsz = rootView.findViewById(R.id.rcy_zhsz);
      if (rcyZhsz == null) {
        break missingId;
      }

      missingId = "scurityRcy";
      RecyclerView scurityRcy = rootView.findViewById(R.id.scurity_rcy);
      if (scurityRcy == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvCampus";
      TextView tvCampus = rootView.findViewById(R.id.tv_campus);
      if (tvCampus == null) {
        break missingId;
      }

      missingId = "tvComprehensiveQuality";
      TextView tvComprehensiveQuality = rootView.findViewById(R.id.tv_comprehensive_quality);
      if (tvComprehensiveQuality == null) {
        break missingId;
      }

      missingId = "tvEducation";
      TextView tvEducation = rootView.findViewById(R.id.tv_education);
      if (tvEducation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException for any
      // other root type.
      return new FragmentModuleBinding((LinearLayout) rootView, banner, educationAdministratorsRcy,
          rcView, rcyZhsz, scurityRcy, titleBar, tvCampus, tvComprehensiveQuality, tvEducation);
    }
    // Reached only via a break, so missingId always names the field whose view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
