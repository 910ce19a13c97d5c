/*
 * Binds the activity_daily_statistics layout: a LinearLayout root holding three Buttons, a
 * LinearLayout, four RecyclerViews, a TitleBar and eight TextViews, each kept in a public final
 * field. inflate turns the layout resource into views and delegates to bind, which resolves all
 * seventeen children in a fixed order before the private constructor stores them. Because bind
 * either finds every view or throws, code using any field can rely on it being non-null once a
 * binding exists.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityDailyStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClcr;

  @NonNull
  public final Button btnFfcx;

  @NonNull
  public final Button btnTwyc;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final RecyclerView studentRcy;

  /**
   * Looked up by R.id.teacher_rcy, a different id from the one behind teacherRcy1.
   */
  @NonNull
  public final RecyclerView teacherRcy;

  /**
   * Bound to R.id.teacherRcy, so the field named teacherRcy does not hold the view with that id.
   */
  @NonNull
  public final RecyclerView teacherRcy1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFfcx;

  @NonNull
  public final TextView tvShcl;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwyc;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXncl;

  /**
   * Private, so bind is the only way to build an instance; bind passes the views in this same
   * parameter order.
   */
  private ActivityDailyStatisticsBinding(@NonNull LinearLayout rootView, @NonNull Button btnClcr,
      @NonNull Button btnFfcx, @NonNull Button btnTwyc, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rcy, @NonNull RecyclerView studentRcy,
      @NonNull RecyclerView teacherRcy, @NonNull RecyclerView teacherRcy1,
      @NonNull TitleBar titleBar, @NonNull TextView tvFfcx, @NonNull TextView tvShcl,
      @NonNull TextView tvStudent, @NonNull TextView tvTeacher, @NonNull TextView tvTime,
      @NonNull TextView tvTwyc, @NonNull TextView tvType, @NonNull TextView tvXncl) {
    this.rootView = rootView;
    this.btnClcr = btnClcr;
    this.btnFfcx = btnFfcx;
    this.btnTwyc = btnTwyc;
    this.llTime = llTime;
    this.rcy = rcy;
    this.studentRcy = studentRcy;
    this.teacherRcy = teacherRcy;
    this.teacherRcy1 = teacherRcy1;
    this.titleBar = titleBar;
    this.tvFfcx = tvFfcx;
    this.tvShcl = tvShcl;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTwyc = tvTwyc;
    this.tvType = tvType;
    this.tvXncl = tvXncl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_statistics, parent, false);
    if (attachToParent) {
      // The root is added only after inflation so the binding still wraps the layout root;
      // inflating with attach set to true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Checks run in field order and stop at the first null, so the exception names only that one
    // view; with both btn_ffcx and tv_time absent, the message names btnFfcx.
    missingId: {
      missingId = "btnClcr";
      Button btnClcr = rootView.findViewById(R.id.btn_clcr);
      if (btnClcr == null) {
        break missingId;
      }

      missingId = "btnFfcx";
      Button btnFfcx = rootView.findViewById(R.id.btn_ffcx);
      if (btnFfcx == null) {
        break missingId;
      }

      missingId = "btnTwyc";
      Button btnTwyc = rootView.findViewById(R.id.btn_twyc);
      if (btnTwyc == null) {
        break missingId;
      }

      missingId = "llTime";
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      missingId = "rcy";
      RecyclerView rcy = rootView.findViewById(R.id.rcy);
      if (rcy == null) {
        break missingId;
      }

      missingId = "studentRcy";
      RecyclerView studentRcy = rootView.findViewById(R.id.student_rcy);
      if (studentRcy == null) {
        break missingId;
      }

      missingId = "teacherRcy";
      RecyclerView teacherRcy = rootView.findViewById(R.id.teacher_rcy);
      if (teacherRcy == null) {
        break missingId;
      }

      missingId = "teacherRcy1";
      // missingId holds the field name, not the id, so a failure here reports teacherRcy1 even
      // though the searched id is teacherRcy.
      RecyclerView teacherRcy1 = rootView.findViewById(R.id.teacherRcy);
      if (teacherRcy1 == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvFfcx";
      TextView tvFfcx = rootView.findViewById(R.id.tv_ffcx);
      if (tvFfcx == null) {
        break missingId;
      }

      missingId = "tvShcl";
      TextView tvShcl = rootView.findViewById(R.id.tv_shcl);
      if (tvShcl == null) {
        break missingId;
      }

      missingId = "tvStudent";
      TextView tvStudent = rootView.findViewById(R.id.tv_student);
      if (tvStudent == null) {
        break missingId;
      }

      missingId = "tvTeacher";
      TextView tvTeacher = rootView.findViewById(R.id.tv_teacher);
      if (tvTeacher == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTwyc";
      TextView tvTwyc = rootView.findViewById(R.id.tv_twyc);
      if (tvTwyc == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "tvXncl";
      TextView tvXncl = rootView.findViewById(R.id.tv_xncl);
      if (tvXncl == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the cast needs the root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ActivityDailyStatisticsBinding((LinearLayout) rootView, btnClcr, btnFfcx, btnTwyc,
          llTime, rcy, studentRcy, teacherRcy, teacherRcy1, titleBar, tvFfcx, tvShcl, tvStudent,
          tvTeacher, tvTime, tvTwyc, tvType, tvXncl);
    }
    // Reached only through a break, since a full match returns above; the message carries the
    // field name held in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
