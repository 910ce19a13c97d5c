/*
 * Holds typed references to every required view of the activity_school_details layout, so each one
 * is reached through a field rather than a lookup at the point of use. Either inflate overload
 * builds the view tree from that layout and hands its root to bind. bind looks up each required id
 * under the root in a fixed order and, only if all are found, passes them to the private
 * constructor. The first id that is absent makes bind throw instead, so no partly filled binding
 * ever exists. bind can also be called directly on a view inflated elsewhere, as long as that view
 * is a LinearLayout containing all the ids. An instance keeps no state beyond these final
 * references.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.yzl.semicircleprgiress.library.SemicircleProgress;

import com.example.smart.campus.student.R;
import com.github.mikephil.charting.charts.PieChart;
import com.hjq.bar.TitleBar;
import com.necer.calendar.Miui9Calendar;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the top-level LinearLayout
 * given to the constructor.
 */
public final class ActivitySchoolDetailsBinding implements ViewBinding {
    /**
     * Top-level view of the layout; bind casts the view it receives to LinearLayout before storing
     * it, so only a LinearLayout root can ever be held here.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is assigned exactly once, in the constructor. Because bind rejects any
     * null lookup before calling the constructor, none of them is null in an instance that bind
     * returned.
     */
    public final PieChart cpv3;

    public final ImageView ivGrade;

    public final ImageView ivGradeTeacher;

    /**
     * llData, llDataCar and llDataTeacher are looked up under separate ids (ll_data, ll_data_car,
     * ll_data_teacher), so the layout must contain all three for bind to succeed.
     */
    public final LinearLayout llData;

    public final LinearLayout llDataCar;

    public final LinearLayout llDataTeacher;

    /**
     * The three llNoData fields are likewise separate ids, each checked on its own; a layout
     * holding ll_no_data but not ll_no_data_car still fails in bind.
     */
    public final LinearLayout llNoData;

    public final LinearLayout llNoDataCar;

    public final LinearLayout llNoDataTeacher;

    public final LinearLayout llSelectText;

    public final LinearLayout llSelectTextTeacher;

    public final LinearLayout llSelectTime;

    /**
     * Typed as Miui9Calendar; bind's cast throws ClassCastException if the view under
     * R.id.miui9Calendar is of another class.
     */
    public final Miui9Calendar miui9Calendar;

    /**
     * sprogress and sprogress1 are two distinct views under ids sprogress and sprogress1, both
     * SemicircleProgress and both required.
     */
    public final SemicircleProgress sprogress;

    public final SemicircleProgress sprogress1;

    public final TitleBar title;

    public final TextView tvAddress;

    public final TextView tvBanType;

    public final TextView tvClassSum;

    public final TextView tvDay;

    public final TextView tvIllegalityNums;

    public final TextView tvLateNumber;

    public final TextView tvLateNumberTeacher;

    public final TextView tvLeaveEarlyNumber;

    public final TextView tvLeaveEarlyNumberTeacher;

    public final TextView tvLeaveNumber;

    public final TextView tvLeaveNumber1;

    public final TextView tvLeaveNumberTeacher;

    public final TextView tvNoAttendanceNumber;

    public final TextView tvNoAttendanceNumberTeacher;

    public final TextView tvNumber;

    public final TextView tvNumber1;

    public final TextView tvNumberTeacher;

    public final TextView tvOutSchoolNumber;

    public final TextView tvResidentNums;

    public final TextView tvRunNums;

    public final TextView tvSchoolType;

    public final TextView tvSchoolWorkers;

    public final TextView tvSelectText;

    public final TextView tvSelectTextTeacher;

    public final TextView tvStudentSum;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The parameters follow the same order as the lookups in bind and the call at its end.
     */
    private ActivitySchoolDetailsBinding(LinearLayout rootView, PieChart cpv3, ImageView ivGrade,
            ImageView ivGradeTeacher, LinearLayout llData, LinearLayout llDataCar,
            LinearLayout llDataTeacher, LinearLayout llNoData, LinearLayout llNoDataCar,
            LinearLayout llNoDataTeacher, LinearLayout llSelectText, LinearLayout llSelectTextTeacher,
            LinearLayout llSelectTime, Miui9Calendar miui9Calendar, SemicircleProgress sprogress,
            SemicircleProgress sprogress1, TitleBar title, TextView tvAddress, TextView tvBanType,
            TextView tvClassSum, TextView tvDay, TextView tvIllegalityNums, TextView tvLateNumber,
            TextView tvLateNumberTeacher, TextView tvLeaveEarlyNumber,
            TextView tvLeaveEarlyNumberTeacher, TextView tvLeaveNumber, TextView tvLeaveNumber1,
            TextView tvLeaveNumberTeacher, TextView tvNoAttendanceNumber,
            TextView tvNoAttendanceNumberTeacher, TextView tvNumber, TextView tvNumber1,
            TextView tvNumberTeacher, TextView tvOutSchoolNumber, TextView tvResidentNums,
            TextView tvRunNums, TextView tvSchoolType, TextView tvSchoolWorkers,
            TextView tvSelectText, TextView tvSelectTextTeacher, TextView tvStudentSum) {
        this.rootView = rootView;
        this.cpv3 = cpv3;
        this.ivGrade = ivGrade;
        this.ivGradeTeacher = ivGradeTeacher;
        this.llData = llData;
        this.llDataCar = llDataCar;
        this.llDataTeacher = llDataTeacher;
        this.llNoData = llNoData;
        this.llNoDataCar = llNoDataCar;
        this.llNoDataTeacher = llNoDataTeacher;
        this.llSelectText = llSelectText;
        this.llSelectTextTeacher = llSelectTextTeacher;
        this.llSelectTime = llSelectTime;
        this.miui9Calendar = miui9Calendar;
        this.sprogress = sprogress;
        this.sprogress1 = sprogress1;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvBanType = tvBanType;
        this.tvClassSum = tvClassSum;
        this.tvDay = tvDay;
        this.tvIllegalityNums = tvIllegalityNums;
        this.tvLateNumber = tvLateNumber;
        this.tvLateNumberTeacher = tvLateNumberTeacher;
        this.tvLeaveEarlyNumber = tvLeaveEarlyNumber;
        this.tvLeaveEarlyNumberTeacher = tvLeaveEarlyNumberTeacher;
        this.tvLeaveNumber = tvLeaveNumber;
        this.tvLeaveNumber1 = tvLeaveNumber1;
        this.tvLeaveNumberTeacher = tvLeaveNumberTeacher;
        this.tvNoAttendanceNumber = tvNoAttendanceNumber;
        this.tvNoAttendanceNumberTeacher = tvNoAttendanceNumberTeacher;
        this.tvNumber = tvNumber;
        this.tvNumber1 = tvNumber1;
        this.tvNumberTeacher = tvNumberTeacher;
        this.tvOutSchoolNumber = tvOutSchoolNumber;
        this.tvResidentNums = tvResidentNums;
        this.tvRunNums = tvRunNums;
        this.tvSchoolType = tvSchoolType;
        this.tvSchoolWorkers = tvSchoolWorkers;
        this.tvSelectText = tvSelectText;
        this.tvSelectTextTeacher = tvSelectTextTeacher;
        this.tvStudentSum = tvStudentSum;
    }

    /**
     * Returns the LinearLayout that bind received, the top of the bound tree, with a narrower type
     * than ViewBinding declares; the same object is returned on every call.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout parameters from the XML are not
     * resolved against any container until the caller adds the root somewhere.
     */
    public static ActivitySchoolDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySchoolDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment so that inflate returns the inflated root itself
        // rather than the parent; parent is still passed so the root gets layout parameters
        // generated by it.
        View root = inflater.inflate(R.layout.activity_school_details, parent, false);
        // Attachment is done here by hand instead. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws because an id is missing, a root added just above stays in parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView and all of its descendants, so the required views may sit at
     * any depth under the root.
     */
    public static ActivitySchoolDetailsBinding bind(View rootView) {
        // Name of the first required view that is not found, used in the exception message.
        String missingId;
        // Labeled block: each failed lookup breaks out of it to the throw below, while the success
        // path returns from inside it, so the throw is reached only through a break.
        missingId: {
            // missingId is set before each lookup so that, at a break, it already names the view
            // that failed.
            missingId = "cpv3";
            // The cast also checks the type: if the view under R.id.cpv3 is not a PieChart, a
            // ClassCastException is thrown instead of the NullPointerException at the end.
            PieChart cpv3 = (PieChart) rootView.findViewById(R.id.cpv3);
            if (cpv3 == null) {
                break missingId;
            }

            missingId = "ivGrade";
            // The name reported on failure is the camelCase field name, not the resource name: a
            // missing R.id.iv_grade is reported as ivGrade.
            ImageView ivGrade = (ImageView) rootView.findViewById(R.id.iv_grade);
            if (ivGrade == null) {
                break missingId;
            }

            // Example: if cpv3 and ivGrade are found but R.id.iv_grade_teacher is absent,
            // missingId is ivGradeTeacher at the break and the message reads Missing required view
            // with ID: ivGradeTeacher.
            missingId = "ivGradeTeacher";
            ImageView ivGradeTeacher = (ImageView) rootView.findViewById(R.id.iv_grade_teacher);
            if (ivGradeTeacher == null) {
                break missingId;
            }

            missingId = "llData";
            LinearLayout llData = (LinearLayout) rootView.findViewById(R.id.ll_data);
            if (llData == null) {
                break missingId;
            }

            missingId = "llDataCar";
            LinearLayout llDataCar = (LinearLayout) rootView.findViewById(R.id.ll_data_car);
            if (llDataCar == null) {
                break missingId;
            }

            missingId = "llDataTeacher";
            LinearLayout llDataTeacher = (LinearLayout) rootView.findViewById(R.id.ll_data_teacher);
            if (llDataTeacher == null) {
                break missingId;
            }

            missingId = "llNoData";
            LinearLayout llNoData = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
            if (llNoData == null) {
                break missingId;
            }

            missingId = "llNoDataCar";
            LinearLayout llNoDataCar = (LinearLayout) rootView.findViewById(R.id.ll_no_data_car);
            if (llNoDataCar == null) {
                break missingId;
            }

            missingId = "llNoDataTeacher";
            LinearLayout llNoDataTeacher = (LinearLayout) rootView.findViewById(R.id.ll_no_data_teacher);
            if (llNoDataTeacher == null) {
                break missingId;
            }

            missingId = "llSelectText";
            LinearLayout llSelectText = (LinearLayout) rootView.findViewById(R.id.ll_select_text);
            if (llSelectText == null) {
                break missingId;
            }

            missingId = "llSelectTextTeacher";
            // Each Teacher-suffixed id is a separate lookup from its unsuffixed counterpart, so
            // ll_select_text existing does not satisfy ll_select_text_teacher.
            LinearLayout llSelectTextTeacher = (LinearLayout) rootView.findViewById(R.id.ll_select_text_teacher);
            if (llSelectTextTeacher == null) {
                break missingId;
            }

            missingId = "llSelectTime";
            LinearLayout llSelectTime = (LinearLayout) rootView.findViewById(R.id.ll_select_time);
            if (llSelectTime == null) {
                break missingId;
            }

            missingId = "miui9Calendar";
            // The cast fails with ClassCastException if R.id.miui9Calendar resolves to a view that
            // is not a Miui9Calendar.
            Miui9Calendar miui9Calendar = (Miui9Calendar) rootView.findViewById(R.id.miui9Calendar);
            if (miui9Calendar == null) {
                break missingId;
            }

            missingId = "sprogress";
            // Only the first missing view is reported: if sprogress and sprogress1 are both
            // absent, the break here ends the lookups and the message names sprogress alone.
            SemicircleProgress sprogress = (SemicircleProgress) rootView.findViewById(R.id.sprogress);
            if (sprogress == null) {
                break missingId;
            }

            missingId = "sprogress1";
            SemicircleProgress sprogress1 = (SemicircleProgress) rootView.findViewById(R.id.sprogress1);
            if (sprogress1 == null) {
                break missingId;
            }

            missingId = "title";
            // Bound to R.id.title and cast to TitleBar, so the view under that id must be of that
            // type.
            TitleBar title = (TitleBar) rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "tvAddress";
            TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            missingId = "tvBanType";
            TextView tvBanType = (TextView) rootView.findViewById(R.id.tv_ban_type);
            if (tvBanType == null) {
                break missingId;
            }

            missingId = "tvClassSum";
            TextView tvClassSum = (TextView) rootView.findViewById(R.id.tv_class_sum);
            if (tvClassSum == null) {
                break missingId;
            }

            missingId = "tvDay";
            TextView tvDay = (TextView) rootView.findViewById(R.id.tv_day);
            if (tvDay == null) {
                break missingId;
            }

            missingId = "tvIllegalityNums";
            TextView tvIllegalityNums = (TextView) rootView.findViewById(R.id.tv_illegality_nums);
            if (tvIllegalityNums == null) {
                break missingId;
            }

            missingId = "tvLateNumber";
            TextView tvLateNumber = (TextView) rootView.findViewById(R.id.tv_late_number);
            if (tvLateNumber == null) {
                break missingId;
            }

            missingId = "tvLateNumberTeacher";
            TextView tvLateNumberTeacher = (TextView) rootView.findViewById(R.id.tv_late_number_teacher);
            if (tvLateNumberTeacher == null) {
                break missingId;
            }

            missingId = "tvLeaveEarlyNumber";
            TextView tvLeaveEarlyNumber = (TextView) rootView.findViewById(R.id.tv_leave_early_number);
            if (tvLeaveEarlyNumber == null) {
                break missingId;
            }

            missingId = "tvLeaveEarlyNumberTeacher";
            TextView tvLeaveEarlyNumberTeacher = (TextView) rootView.findViewById(R.id.tv_leave_early_number_teacher);
            if (tvLeaveEarlyNumberTeacher == null) {
                break missingId;
            }

            missingId = "tvLeaveNumber";
            TextView tvLeaveNumber = (TextView) rootView.findViewById(R.id.tv_leave_number);
            if (tvLeaveNumber == null) {
                break missingId;
            }

            missingId = "tvLeaveNumber1";
            // tv_leave_number1 is a distinct id from tv_leave_number, already checked above; both
            // must exist.
            TextView tvLeaveNumber1 = (TextView) rootView.findViewById(R.id.tv_leave_number1);
            if (tvLeaveNumber1 == null) {
                break missingId;
            }

            missingId = "tvLeaveNumberTeacher";
            TextView tvLeaveNumberTeacher = (TextView) rootView.findViewById(R.id.tv_leave_number_teacher);
            if (tvLeaveNumberTeacher == null) {
                break missingId;
            }

            missingId = "tvNoAttendanceNumber";
            TextView tvNoAttendanceNumber = (TextView) rootView.findViewById(R.id.tv_no_attendance_number);
            if (tvNoAttendanceNumber == null) {
                break missingId;
            }

            missingId = "tvNoAttendanceNumberTeacher";
            TextView tvNoAttendanceNumberTeacher = (TextView) rootView.findViewById(R.id.tv_no_attendance_number_teacher);
            if (tvNoAttendanceNumberTeacher == null) {
                break missingId;
            }

            missingId = "tvNumber";
            TextView tvNumber = (TextView) rootView.findViewById(R.id.tv_number);
            if (tvNumber == null) {
                break missingId;
            }

            missingId = "tvNumber1";
            // Same pattern as tvLeaveNumber1: tv_number1 is checked separately from tv_number and
            // tv_number_teacher.
            TextView tvNumber1 = (TextView) rootView.findViewById(R.id.tv_number1);
            if (tvNumber1 == null) {
                break missingId;
            }

            missingId = "tvNumberTeacher";
            TextView tvNumberTeacher = (TextView) rootView.findViewById(R.id.tv_number_teacher);
            if (tvNumberTeacher == null) {
                break missingId;
            }

            missingId = "tvOutSchoolNumber";
            TextView tvOutSchoolNumber = (TextView) rootView.findViewById(R.id.tv_out_school_number);
            if (tvOutSchoolNumber == null) {
                break missingId;
            }

            missingId = "tvResidentNums";
            TextView tvResidentNums = (TextView) rootView.findViewById(R.id.tv_resident_nums);
            if (tvResidentNums == null) {
                break missingId;
            }

            missingId = "tvRunNums";
            TextView tvRunNums = (TextView) rootView.findViewById(R.id.tv_run_nums);
            if (tvRunNums == null) {
                break missingId;
            }

            missingId = "tvSchoolType";
            TextView tvSchoolType = (TextView) rootView.findViewById(R.id.tv_school_type);
            if (tvSchoolType == null) {
                break missingId;
            }

            missingId = "tvSchoolWorkers";
            TextView tvSchoolWorkers = (TextView) rootView.findViewById(R.id.tv_school_workers);
            if (tvSchoolWorkers == null) {
                break missingId;
            }

            missingId = "tvSelectText";
            TextView tvSelectText = (TextView) rootView.findViewById(R.id.tv_select_text);
            if (tvSelectText == null) {
                break missingId;
            }

            missingId = "tvSelectTextTeacher";
            TextView tvSelectTextTeacher = (TextView) rootView.findViewById(R.id.tv_select_text_teacher);
            if (tvSelectTextTeacher == null) {
                break missingId;
            }

            missingId = "tvStudentSum";
            // Last of the lookups; getting past it means all 41 required views were found.
            TextView tvStudentSum = (TextView) rootView.findViewById(R.id.tv_student_sum);
            if (tvStudentSum == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded. rootView is cast here, after all lookups,
            // so a root of another type that holds every id fails with ClassCastException rather
            // than the missing-view exception.
            return new ActivitySchoolDetailsBinding((LinearLayout) rootView, cpv3, ivGrade,
                    ivGradeTeacher, llData, llDataCar, llDataTeacher, llNoData, llNoDataCar,
                    llNoDataTeacher, llSelectText, llSelectTextTeacher, llSelectTime, miui9Calendar,
                    sprogress, sprogress1, title, tvAddress, tvBanType, tvClassSum, tvDay,
                    tvIllegalityNums, tvLateNumber, tvLateNumberTeacher, tvLeaveEarlyNumber,
                    tvLeaveEarlyNumberTeacher, tvLeaveNumber, tvLeaveNumber1, tvLeaveNumberTeacher,
                    tvNoAttendanceNumber, tvNoAttendanceNumberTeacher, tvNumber, tvNumber1,
                    tvNumberTeacher, tvOutSchoolNumber, tvResidentNums, tvRunNums, tvSchoolType,
                    tvSchoolWorkers, tvSelectText, tvSelectTextTeacher, tvStudentSum);
        }
        // Reached only through a break. It throws NullPointerException naming the first missing
        // view and returns no binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
