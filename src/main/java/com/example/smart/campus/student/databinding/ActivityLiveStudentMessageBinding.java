/*
 * Holds direct references to the views of the activity_live_student_message layout, so callers
 * reach them without repeated lookups. Each path ends in bind: the two inflate methods create the
 * view tree and hand its root to bind, or a caller passes an already inflated root straight to
 * bind. bind looks up fourteen child ids and then calls the private constructor, which stores the
 * root and each view in final fields. When a lookup fails, bind throws a NullPointerException that
 * names the first absent view, so a returned instance never holds a null reference.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so code that only knows the interface can still get the root view
 * through getRoot.
 */
public final class ActivityLiveStudentMessageBinding implements ViewBinding {
  /**
   * Root of the view tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDetaile;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText sv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvErrNumber;

  @NonNull
  public final TextView tvLeaveNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSumNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores references and does no lookups of its own.
   */
  private ActivityLiveStudentMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDetaile, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText sv,
      @NonNull TitleBar titleBar, @NonNull TextView tvErrNumber, @NonNull TextView tvLeaveNumber,
      @NonNull TextView tvReason, @NonNull TextView tvSumNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.llData = llData;
    this.llDetaile = llDetaile;
    this.llSearch = llSearch;
    this.rcv = rcv;
    this.refreshLayout = refreshLayout;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvErrNumber = tvErrNumber;
    this.tvLeaveNumber = tvLeaveNumber;
    this.tvReason = tvReason;
    this.tvSumNumber = tvSumNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact root given to bind, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it to a window or view itself.
   */
  @NonNull
  public static ActivityLiveStudentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStudentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs; a non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_live_student_message, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent fails on the next
    // line with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStudentMessageBinding bind(@NonNull View rootView) {
    // Name of the first view found absent; it is read only after a break leaves the labeled block.
    String missingId;
    // Any failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor and falling through to the throw.
    missingId: {
      // findViewById searches rootView and its descendants; lookups run in this fixed order and
      // stop at the first miss.
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        missingId = "ll";
        break missingId;
      }
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        // The recorded name is the Java field name, not the resource id: a missing R.id.ll_data is
        // reported as llData.
        missingId = "llData";
        break missingId;
      }
      LinearLayout llDetaile = rootView.findViewById(R.id.ll_detaile);
      if (llDetaile == null) {
        missingId = "llDetaile";
        break missingId;
      }
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        missingId = "llSearch";
        break missingId;
      }
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        missingId = "rcv";
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }
      EditText sv = rootView.findViewById(R.id.sv);
      if (sv == null) {
        missingId = "sv";
        break missingId;
      }
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }
      TextView tvErrNumber = rootView.findViewById(R.id.tv_err_number);
      if (tvErrNumber == null) {
        missingId = "tvErrNumber";
        break missingId;
      }
      TextView tvLeaveNumber = rootView.findViewById(R.id.tv_leave_number);
      if (tvLeaveNumber == null) {
        missingId = "tvLeaveNumber";
        break missingId;
      }
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        missingId = "tvReason";
        break missingId;
      }
      TextView tvSumNumber = rootView.findViewById(R.id.tv_sum_number);
      if (tvSumNumber == null) {
        missingId = "tvSumNumber";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityLiveStudentMessageBinding((LinearLayout) rootView, ll, llData, llDetaile,
          llSearch, rcv, refreshLayout, sv, titleBar, tvErrNumber, tvLeaveNumber, tvReason,
          tvSumNumber, tvTime, tvTitle);
    }
    // Only the first absent view is reported: with ll present but ll_data absent, the message
    // reads Missing required view with ID: llData, and the later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
