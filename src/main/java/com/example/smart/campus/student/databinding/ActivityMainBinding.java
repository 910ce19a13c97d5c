/*
 * Gives typed access to the activity_main layout, whose root is a RelativeLayout, plus six child
 * views held in final fields. The inflate overloads create the view tree and hand the root to
 * bind. bind finds each child in turn and constructs the object only when none is absent;
 * otherwise it throws with the name of the first gap.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.view.WindowInsetsFrameLayout;

/**
 * Its root type is RelativeLayout, so getRoot is declared to return RelativeLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private root; bind casts the passed view to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WindowInsetsFrameLayout fl;

  @NonNull
  public final LinearLayout llRgroup;

  @NonNull
  public final RadioButton rbA;

  @NonNull
  public final RadioButton rbB;

  @NonNull
  public final RadioButton rbC;

  @NonNull
  public final RadioGroup rgTools;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull WindowInsetsFrameLayout fl, @NonNull LinearLayout llRgroup, @NonNull RadioButton rbA,
      @NonNull RadioButton rbB, @NonNull RadioButton rbC, @NonNull RadioGroup rgTools) {
    this.rootView = rootView;
    this.fl = fl;
    this.llRgroup = llRgroup;
    this.rbA = rbA;
    this.rbB = rbB;
    this.rbC = rbC;
    this.rgTools = rgTools;
  }

  /**
   * Returns the same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root itself; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the field name of the first absent view for the exception message.
    String missingId;
    missingId: {
      // The assignment casts to WindowInsetsFrameLayout, so a view of another class under R.id.fl
      // throws ClassCastException rather than being reported as missing.
      WindowInsetsFrameLayout fl = rootView.findViewById(R.id.fl);
      if (fl == null) {
        missingId = "fl";
        break missingId;
      }
      LinearLayout llRgroup = rootView.findViewById(R.id.ll_rgroup);
      if (llRgroup == null) {
        missingId = "llRgroup";
        break missingId;
      }
      RadioButton rbA = rootView.findViewById(R.id.rb_a);
      if (rbA == null) {
        missingId = "rbA";
        break missingId;
      }
      RadioButton rbB = rootView.findViewById(R.id.rb_b);
      if (rbB == null) {
        missingId = "rbB";
        break missingId;
      }
      RadioButton rbC = rootView.findViewById(R.id.rb_c);
      if (rbC == null) {
        missingId = "rbC";
        break missingId;
      }
      RadioGroup rgTools = rootView.findViewById(R.id.rgTools);
      if (rgTools == null) {
        missingId = "rgTools";
        break missingId;
      }
      // Reached only when all six lookups returned non-null; a root that is not a RelativeLayout
      // fails the cast.
      return new ActivityMainBinding((RelativeLayout) rootView, fl, llRgroup, rbA, rbB, rbC,
          rgTools);
    }
    // The message names the first absent view only, by field name; a missing R.id.ll_rgroup yields
    // llRgroup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
