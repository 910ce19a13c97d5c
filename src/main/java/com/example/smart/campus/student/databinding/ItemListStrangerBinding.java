/*
 * Wraps a view tree built from the item_list_stranger layout and keeps direct references to its
 * progress bar and three text views, so callers need no lookups of their own. Both inflate
 * overloads end in bind, which finds each child by ID, casts the root to LinearLayout and builds
 * the instance through the private constructor. An instance exists only once every required child
 * has been found; otherwise bind throws a NullPointerException that names the field.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class ItemListStrangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbPeople;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolType;

  /**
   * Private, so bind is the only way to build an instance, which keeps every field non-null.
   */
  private ItemListStrangerBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbPeople,
      @NonNull TextView tvPeopleNumber, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSchoolType) {
    this.rootView = rootView;
    this.pbPeople = pbPeople;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolType = tvSchoolType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to derive layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params from the parent
    // without being added to it; adding happens separately below.
    View root = inflater.inflate(R.layout.item_list_stranger, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStrangerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingName;
    missingId: {
      missingName = "pbPeople";
      ProgressBar pbPeople = (ProgressBar) rootView.findViewById(R.id.pb_people);
      if (pbPeople == null) {
        break missingId;
      }

      missingName = "tvPeopleNumber";
      TextView tvPeopleNumber = (TextView) rootView.findViewById(R.id.tv_people_number);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      missingName = "tvSchoolName";
      TextView tvSchoolName = (TextView) rootView.findViewById(R.id.tv_school_name);
      if (tvSchoolName == null) {
        break missingId;
      }

      missingName = "tvSchoolType";
      TextView tvSchoolType = (TextView) rootView.findViewById(R.id.tv_school_type);
      if (tvSchoolType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view type fails here with a
      // ClassCastException even when all four children were found.
      return new ItemListStrangerBinding((LinearLayout) rootView, pbPeople, tvPeopleNumber,
          tvSchoolName, tvSchoolType);
    }
    // Example: if R.id.tv_people_number is absent, missingName already holds "tvPeopleNumber" when
    // the break runs, so the message reads "Missing required view with ID: tvPeopleNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
