/*
 * Binds the fragment_edu_home layout, whose views include two PieChart fields, two
 * ListViewInScrolView lists, a PtrFrameLayout, RelativeLayout sections, LinearLayout blocks in
 * data and no-data pairs, and many TextView fields. Inflate creates the tree and hands its root to
 * bind. Bind resolves each id beneath that root in declaration order and builds the binding only
 * once all of them are present. The binding itself is a plain holder: it keeps the references and
 * returns the root, with no state beyond the final fields.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.view.ListViewInScrolView;
import com.github.mikephil.charting.charts.PieChart;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Every field is final and non-null once constructed, so callers can use any of them without null
 * checks as long as the binding came from bind or inflate.
 */
public final class FragmentEduHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cpv and cpv2 are both PieChart views that differ only by id, so code using them must pick the
   * field that matches the intended chart.
   */
  @NonNull
  public final PieChart cpv;

  @NonNull
  public final PieChart cpv2;

  @NonNull
  public final LinearLayout llDataStudentChecking;

  @NonNull
  public final LinearLayout llDataTeacherChecking;

  /**
   * The no-data layouts are separate views from the data layouts. Bind requires both members of
   * each pair, for example llDataStudentChecking and llNoDataStudentChecking, to exist in the
   * layout.
   */
  @NonNull
  public final LinearLayout llNoDataDistribution;

  @NonNull
  public final LinearLayout llNoDataDistribution2;

  @NonNull
  public final LinearLayout llNoDataStudentChecking;

  @NonNull
  public final LinearLayout llNoDataTeacherChecking;

  @NonNull
  public final LinearLayout llSchoolNumber;

  @NonNull
  public final LinearLayout llStudentNumber;

  @NonNull
  public final LinearLayout llTeacherNumber;

  /**
   * Both list fields use the ListViewInScrolView type from this app's view package. Each id must
   * resolve to that class, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final ListViewInScrolView lvStudentsChecking;

  @NonNull
  public final ListViewInScrolView lvTeacherChecking;

  /**
   * Bound from R.id.ptr_frameLayout; the field name is the camel-case form of that id, and it is
   * the name the missing-view message would show.
   */
  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final RelativeLayout rlStranger;

  @NonNull
  public final RelativeLayout rlStudentsChecking;

  @NonNull
  public final RelativeLayout rlTeacherChecking;

  @NonNull
  public final TextView tvClassSum;

  @NonNull
  public final TextView tvSchoolSum;

  /**
   * Student figures are split across am, pm and night text views, while the teacher side declares
   * only am and pm fields, so the two groups are not symmetric.
   */
  @NonNull
  public final TextView tvStudentAm;

  @NonNull
  public final TextView tvStudentData;

  @NonNull
  public final TextView tvStudentNight;

  @NonNull
  public final TextView tvStudentPm;

  @NonNull
  public final TextView tvStudentSum;

  @NonNull
  public final TextView tvTeacherAm;

  @NonNull
  public final TextView tvTeacherData;

  @NonNull
  public final TextView tvTeacherPm;

  @NonNull
  public final TextView tvVisitorMonthSum;

  @NonNull
  public final TextView tvVisitorSum;

  @NonNull
  public final TextView tvWorkerSum;

  /**
   * The long parameter list is positional: most neighbours share a type (LinearLayout or
   * TextView). Reordering parameters here without reordering the call in bind would still compile
   * but bind views to the wrong fields.
   */
  private FragmentEduHomeBinding(@NonNull LinearLayout rootView, @NonNull PieChart cpv,
      @NonNull PieChart cpv2, @NonNull LinearLayout llDataStudentChecking,
      @NonNull LinearLayout llDataTeacherChecking, @NonNull LinearLayout llNoDataDistribution,
      @NonNull LinearLayout llNoDataDistribution2,
      @NonNull LinearLayout llNoDataStudentChecking,
      @NonNull LinearLayout llNoDataTeacherChecking, @NonNull LinearLayout llSchoolNumber,
      @NonNull LinearLayout llStudentNumber, @NonNull LinearLayout llTeacherNumber,
      @NonNull ListViewInScrolView lvStudentsChecking,
      @NonNull ListViewInScrolView lvTeacherChecking, @NonNull PtrFrameLayout ptrFrameLayout,
      @NonNull RelativeLayout rlStranger, @NonNull RelativeLayout rlStudentsChecking,
      @NonNull RelativeLayout rlTeacherChecking, @NonNull TextView tvClassSum,
      @NonNull TextView tvSchoolSum, @NonNull TextView tvStudentAm,
      @NonNull TextView tvStudentData, @NonNull TextView tvStudentNight,
      @NonNull TextView tvStudentPm, @NonNull TextView tvStudentSum, @NonNull TextView tvTeacherAm,
      @NonNull TextView tvTeacherData, @NonNull TextView tvTeacherPm,
      @NonNull TextView tvVisitorMonthSum, @NonNull TextView tvVisitorSum,
      @NonNull TextView tvWorkerSum) {
    this.rootView = rootView;
    this.cpv = cpv;
    this.cpv2 = cpv2;
    this.llDataStudentChecking = llDataStudentChecking;
    this.llDataTeacherChecking = llDataTeacherChecking;
    this.llNoDataDistribution = llNoDataDistribution;
    this.llNoDataDistribution2 = llNoDataDistribution2;
    this.llNoDataStudentChecking = llNoDataStudentChecking;
    this.llNoDataTeacherChecking = llNoDataTeacherChecking;
    this.llSchoolNumber = llSchoolNumber;
    this.llStudentNumber = llStudentNumber;
    this.llTeacherNumber = llTeacherNumber;
    this.lvStudentsChecking = lvStudentsChecking;
    this.lvTeacherChecking = lvTeacherChecking;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rlStranger = rlStranger;
    this.rlStudentsChecking = rlStudentsChecking;
    this.rlTeacherChecking = rlTeacherChecking;
    this.tvClassSum = tvClassSum;
    this.tvSchoolSum = tvSchoolSum;
    this.tvStudentAm = tvStudentAm;
    this.tvStudentData = tvStudentData;
    this.tvStudentNight = tvStudentNight;
    this.tvStudentPm = tvStudentPm;
    this.tvStudentSum = tvStudentSum;
    this.tvTeacherAm = tvTeacherAm;
    this.tvTeacherData = tvTeacherData;
    this.tvTeacherPm = tvTeacherPm;
    this.tvVisitorMonthSum = tvVisitorMonthSum;
    this.tvVisitorSum = tvVisitorSum;
    this.tvWorkerSum = tvWorkerSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEduHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot create layout parameters for the root from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEduHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns this layout's root, not the parent; bind
    // needs that root to find the children and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_edu_home, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the root is added
    // only after inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEduHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    // Each step first records the field name, then looks up the id; if the lookup returns null,
    // the break leaves the block with missingId already naming that field.
    missingId: {
      missingId = "cpv";
      // findViewById searches the root itself and its descendants and returns the first view with
      // the id, so duplicate ids in the layout resolve to just one of them.
      PieChart cpv = rootView.findViewById(R.id.cpv);
      if (cpv == null) {
        break missingId;
      }

      missingId = "cpv2";
      PieChart cpv2 = rootView.findViewById(R.id.cpv2);
      if (cpv2 == null) {
        break missingId;
      }

      missingId = "llDataStudentChecking";
      LinearLayout llDataStudentChecking = rootView.findViewById(R.id.ll_data_student_checking);
      if (llDataStudentChecking == null) {
        break missingId;
      }

      missingId = "llDataTeacherChecking";
      LinearLayout llDataTeacherChecking = rootView.findViewById(R.id.ll_data_teacher_checking);
      if (llDataTeacherChecking == null) {
        break missingId;
      }

      missingId = "llNoDataDistribution";
      LinearLayout llNoDataDistribution = rootView.findViewById(R.id.ll_no_data_distribution);
      if (llNoDataDistribution == null) {
        break missingId;
      }

      missingId = "llNoDataDistribution2";
      LinearLayout llNoDataDistribution2 = rootView.findViewById(R.id.ll_no_data_distribution2);
      if (llNoDataDistribution2 == null) {
        break missingId;
      }

      missingId = "llNoDataStudentChecking";
      LinearLayout llNoDataStudentChecking = rootView.findViewById(R.id.ll_no_data_student_checking);
      if (llNoDataStudentChecking == null) {
        break missingId;
      }

      missingId = "llNoDataTeacherChecking";
      LinearLayout llNoDataTeacherChecking = rootView.findViewById(R.id.ll_no_data_teacher_checking);
      if (llNoDataTeacherChecking == null) {
        break missingId;
      }

      missingId = "llSchoolNumber";
      LinearLayout llSchoolNumber = rootView.findViewById(R.id.ll_school_number);
      if (llSchoolNumber == null) {
        break missingId;
      }

      missingId = "llStudentNumber";
      LinearLayout llStudentNumber = rootView.findViewById(R.id.ll_student_number);
      if (llStudentNumber == null) {
        break missingId;
      }

      missingId = "llTeacherNumber";
      LinearLayout llTeacherNumber = rootView.findViewById(R.id.ll_teacher_number);
      if (llTeacherNumber == null) {
        break missingId;
      }

      missingId = "lvStudentsChecking";
      ListViewInScrolView lvStudentsChecking = rootView.findViewById(R.id.lv_students_checking);
      if (lvStudentsChecking == null) {
        break missingId;
      }

      missingId = "lvTeacherChecking";
      ListViewInScrolView lvTeacherChecking = rootView.findViewById(R.id.lv_teacher_checking);
      if (lvTeacherChecking == null) {
        break missingId;
      }

      missingId = "ptrFrameLayout";
      PtrFrameLayout ptrFrameLayout = rootView.findViewById(R.id.ptr_frameLayout);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      missingId = "rlStranger";
      RelativeLayout rlStranger = rootView.findViewById(R.id.rl_stranger);
      if (rlStranger == null) {
        break missingId;
      }

      missingId = "rlStudentsChecking";
      RelativeLayout rlStudentsChecking = rootView.findViewById(R.id.rl_students_checking);
      if (rlStudentsChecking == null) {
        break missingId;
      }

      missingId = "rlTeacherChecking";
      RelativeLayout rlTeacherChecking = rootView.findViewById(R.id.rl_teacher_checking);
      if (rlTeacherChecking == null) {
        break missingId;
      }

      missingId = "tvClassSum";
      TextView tvClassSum = rootView.findViewById(R.id.tv_class_sum);
      if (tvClassSum == null) {
        break missingId;
      }

      missingId = "tvSchoolSum";
      TextView tvSchoolSum = rootView.findViewById(R.id.tv_school_sum);
      if (tvSchoolSum == null) {
        break missingId;
      }

      missingId = "tvStudentAm";
      TextView tvStudentAm = rootView.findViewById(R.id.tv_student_am);
      if (tvStudentAm == null) {
        break missingId;
      }

      missingId = "tvStudentData";
      TextView tvStudentData = rootView.findViewById(R.id.tv_student_data);
      if (tvStudentData == null) {
        break missingId;
      }

      missingId = "tvStudentNight";
      TextView tvStudentNight = rootView.findViewById(R.id.tv_student_night);
      if (tvStudentNight == null) {
        break missingId;
      }

      missingId = "tvStudentPm";
      TextView tvStudentPm = rootView.findViewById(R.id.tv_student_pm);
      if (tvStudentPm == null) {
        break missingId;
      }

      missingId = "tvStudentSum";
      TextView tvStudentSum = rootView.findViewById(R.id.tv_student_sum);
      if (tvStudentSum == null) {
        break missingId;
      }

      missingId = "tvTeacherAm";
      TextView tvTeacherAm = rootView.findViewById(R.id.tv_teacher_am);
      if (tvTeacherAm == null) {
        break missingId;
      }

      missingId = "tvTeacherData";
      TextView tvTeacherData = rootView.findViewById(R.id.tv_teacher_data);
      if (tvTeacherData == null) {
        break missingId;
      }

      missingId = "tvTeacherPm";
      TextView tvTeacherPm = rootView.findViewById(R.id.tv_teacher_pm);
      if (tvTeacherPm == null) {
        break missingId;
      }

      missingId = "tvVisitorMonthSum";
      TextView tvVisitorMonthSum = rootView.findViewById(R.id.tv_visitor_month_sum);
      if (tvVisitorMonthSum == null) {
        break missingId;
      }

      missingId = "tvVisitorSum";
      TextView tvVisitorSum = rootView.findViewById(R.id.tv_visitor_sum);
      if (tvVisitorSum == null) {
        break missingId;
      }

      missingId = "tvWorkerSum";
      TextView tvWorkerSum = rootView.findViewById(R.id.tv_worker_sum);
      if (tvWorkerSum == null) {
        break missingId;
      }

      // Built only once all lookups have passed; the arguments follow the constructor's parameter
      // order, and the cast of rootView is the last check that can fail.
      return new FragmentEduHomeBinding((LinearLayout) rootView, cpv, cpv2, llDataStudentChecking,
          llDataTeacherChecking, llNoDataDistribution, llNoDataDistribution2,
          llNoDataStudentChecking, llNoDataTeacherChecking, llSchoolNumber, llStudentNumber,
          llTeacherNumber, lvStudentsChecking, lvTeacherChecking, ptrFrameLayout, rlStranger,
          rlStudentsChecking, rlTeacherChecking, tvClassSum, tvSchoolSum, tvStudentAm, tvStudentData,
          tvStudentNight, tvStudentPm, tvStudentSum, tvTeacherAm, tvTeacherData, tvTeacherPm,
          tvVisitorMonthSum, tvVisitorSum, tvWorkerSum);
    }
    // Example: if every view up to rlStranger exists but rl_stranger is absent, the lookups stop
    // there and the exception reads Missing required view with ID: rlStranger. Later ids are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
