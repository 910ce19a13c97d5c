/*
 * Binds the activity_student_statistics layout and exposes its views as typed final fields.
 * inflate builds the layout and calls bind. bind checks thirty-five child views one after another
 * and passes them, with the root, to the private constructor only if every one is found. A missing
 * view stops the checks at once and raises a NullPointerException carrying that view's field name.
 * The binding holds nothing but these references, so the views' text and visibility are entirely
 * up to the code that uses it.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.yzl.semicircleprgiress.library.SemicircleProgress;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;
import com.necer.calendar.Miui9Calendar;

public final class ActivityStudentStatisticsBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the view it receives to LinearLayout, so a layout with
     * another top-level type cannot be bound.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields, constructor parameters, assignments and bind's lookups all follow one shared order.
     * Many neighbours share a type (fifteen LinearLayouts, sixteen TextViews), so passing two of
     * them in the wrong order would still compile and silently swap views. Keep the order aligned
     * when adding or removing a view.
     */
    @NonNull
    public final ImageView ivGrade;

    /**
     * Each LinearLayout section is a separate field with its own id. This class links none of them
     * to the TextViews that follow, so any pairing, such as a section and its count, exists only
     * in the layout and in the calling code.
     */
    @NonNull
    public final LinearLayout llClassify;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llErrOutSchool;

    @NonNull
    public final LinearLayout llErrTemperature;

    @NonNull
    public final LinearLayout llLate;

    @NonNull
    public final LinearLayout llLeave;

    @NonNull
    public final LinearLayout llLeaveEarly;

    @NonNull
    public final LinearLayout llLegwork;

    @NonNull
    public final LinearLayout llMyClassify;

    @NonNull
    public final LinearLayout llNoAttendance;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llSelectText;

    @NonNull
    public final LinearLayout llSumNumber;

    @NonNull
    public final LinearLayout llTruancy;

    @NonNull
    public final LinearLayout llTruant;

    /**
     * miui9Calendar and sprogress have the imported library types Miui9Calendar and
     * SemicircleProgress. Like every other field, they are only stored here and never configured.
     */
    @NonNull
    public final Miui9Calendar miui9Calendar;

    @NonNull
    public final SemicircleProgress sprogress;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvErrTemperatureNumber;

    @NonNull
    public final TextView tvLateNumber;

    @NonNull
    public final TextView tvLeaveEarlyNumber;

    @NonNull
    public final TextView tvLeaveNumber;

    @NonNull
    public final TextView tvLegworkNumber;

    @NonNull
    public final TextView tvNoAttendanceNumber;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumber1;

    @NonNull
    public final TextView tvNumber2;

    @NonNull
    public final TextView tvOutSchoolNumber;

    @NonNull
    public final TextView tvSelectText;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTruancyNumber;

    @NonNull
    public final TextView tvTruantNumber;

    /**
     * Takes the root plus thirty-five views. It is private so that only bind, after finding each
     * one, can create an instance.
     */
    private ActivityStudentStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivGrade, @NonNull LinearLayout llClassify,
            @NonNull LinearLayout llData, @NonNull LinearLayout llErrOutSchool,
            @NonNull LinearLayout llErrTemperature, @NonNull LinearLayout llLate,
            @NonNull LinearLayout llLeave, @NonNull LinearLayout llLeaveEarly,
            @NonNull LinearLayout llLegwork, @NonNull LinearLayout llMyClassify,
            @NonNull LinearLayout llNoAttendance, @NonNull LinearLayout llNoData,
            @NonNull LinearLayout llSelectText, @NonNull LinearLayout llSumNumber,
            @NonNull LinearLayout llTruancy, @NonNull LinearLayout llTruant,
            @NonNull Miui9Calendar miui9Calendar, @NonNull SemicircleProgress sprogress,
            @NonNull TitleBar titleBar, @NonNull TextView tvClassName, @NonNull TextView tvDay,
            @NonNull TextView tvErrTemperatureNumber, @NonNull TextView tvLateNumber,
            @NonNull TextView tvLeaveEarlyNumber, @NonNull TextView tvLeaveNumber,
            @NonNull TextView tvLegworkNumber, @NonNull TextView tvNoAttendanceNumber,
            @NonNull TextView tvNumber, @NonNull TextView tvNumber1, @NonNull TextView tvNumber2,
            @NonNull TextView tvOutSchoolNumber, @NonNull TextView tvSelectText,
            @NonNull TextView tvTime, @NonNull TextView tvTruancyNumber,
            @NonNull TextView tvTruantNumber) {
        // Plain one-to-one assignments. Because each target is final, the binding cannot be
        // pointed at other views later.
        this.rootView = rootView;
        this.ivGrade = ivGrade;
        this.llClassify = llClassify;
        this.llData = llData;
        this.llErrOutSchool = llErrOutSchool;
        this.llErrTemperature = llErrTemperature;
        this.llLate = llLate;
        this.llLeave = llLeave;
        this.llLeaveEarly = llLeaveEarly;
        this.llLegwork = llLegwork;
        this.llMyClassify = llMyClassify;
        this.llNoAttendance = llNoAttendance;
        this.llNoData = llNoData;
        this.llSelectText = llSelectText;
        this.llSumNumber = llSumNumber;
        this.llTruancy = llTruancy;
        this.llTruant = llTruant;
        this.miui9Calendar = miui9Calendar;
        this.sprogress = sprogress;
        this.titleBar = titleBar;
        this.tvClassName = tvClassName;
        this.tvDay = tvDay;
        this.tvErrTemperatureNumber = tvErrTemperatureNumber;
        this.tvLateNumber = tvLateNumber;
        this.tvLeaveEarlyNumber = tvLeaveEarlyNumber;
        this.tvLeaveNumber = tvLeaveNumber;
        this.tvLegworkNumber = tvLegworkNumber;
        this.tvNoAttendanceNumber = tvNoAttendanceNumber;
        this.tvNumber = tvNumber;
        this.tvNumber1 = tvNumber1;
        this.tvNumber2 = tvNumber2;
        this.tvOutSchoolNumber = tvOutSchoolNumber;
        this.tvSelectText = tvSelectText;
        this.tvTime = tvTime;
        this.tvTruancyNumber = tvTruancyNumber;
        this.tvTruantNumber = tvTruantNumber;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so the root's LinearLayout methods are
     * available without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes that depend on a parent's LayoutParams are
     * dropped. Callers that know the parent should use the three-argument overload.
     */
    @NonNull
    public static ActivityStudentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent gives the root LayoutParams from that parent. attachToParent is
     * forced to false inside inflate so that the inflated root, not the parent, is returned and
     * bound. A true attachToParent requires a non-null parent, because addView is then called on
     * it.
     */
    @NonNull
    public static ActivityStudentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_student_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudentStatisticsBinding bind(@NonNull View rootView) {
        // id and missingId are set before each lookup or failure. A break out of the labeled block
        // jumps past the return to the throw, so the method either returns a complete binding or
        // throws, and never returns null.
        int id;
        String missingId;
        missingId: {
            // If ivGrade is missing, the method throws at once with "Missing required view with
            // ID: ivGrade", and none of the other thirty-four lookups run.
            id = R.id.iv_grade;
            ImageView ivGrade = rootView.findViewById(id);
            if (ivGrade == null) {
                missingId = "ivGrade";
                break missingId;
            }

            id = R.id.ll_classify;
            LinearLayout llClassify = rootView.findViewById(id);
            if (llClassify == null) {
                missingId = "llClassify";
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                missingId = "llData";
                break missingId;
            }

            id = R.id.ll_err_out_school;
            LinearLayout llErrOutSchool = rootView.findViewById(id);
            if (llErrOutSchool == null) {
                missingId = "llErrOutSchool";
                break missingId;
            }

            id = R.id.ll_err_temperature;
            LinearLayout llErrTemperature = rootView.findViewById(id);
            if (llErrTemperature == null) {
                missingId = "llErrTemperature";
                break missingId;
            }

            id = R.id.ll_late;
            LinearLayout llLate = rootView.findViewById(id);
            if (llLate == null) {
                missingId = "llLate";
                break missingId;
            }

            id = R.id.ll_leave;
            LinearLayout llLeave = rootView.findViewById(id);
            if (llLeave == null) {
                missingId = "llLeave";
                break missingId;
            }

            id = R.id.ll_leave_early;
            LinearLayout llLeaveEarly = rootView.findViewById(id);
            if (llLeaveEarly == null) {
                missingId = "llLeaveEarly";
                break missingId;
            }

            id = R.id.ll_legwork;
            LinearLayout llLegwork = rootView.findViewById(id);
            if (llLegwork == null) {
                missingId = "llLegwork";
                break missingId;
            }

            // The resource name ll_myClassify keeps its own casing, but the name reported on
            // failure is the field name, so a miss here reads "llMyClassify".
            id = R.id.ll_myClassify;
            LinearLayout llMyClassify = rootView.findViewById(id);
            if (llMyClassify == null) {
                missingId = "llMyClassify";
                break missingId;
            }

            id = R.id.ll_no_attendance;
            LinearLayout llNoAttendance = rootView.findViewById(id);
            if (llNoAttendance == null) {
                missingId = "llNoAttendance";
                break missingId;
            }

            id = R.id.ll_no_data;
            LinearLayout llNoData = rootView.findViewById(id);
            if (llNoData == null) {
                missingId = "llNoData";
                break missingId;
            }

            id = R.id.ll_select_text;
            LinearLayout llSelectText = rootView.findViewById(id);
            if (llSelectText == null) {
                missingId = "llSelectText";
                break missingId;
            }

            // Likewise, R.id.ll_Sum_number maps to the field llSumNumber, and that field name is
            // what goes into the exception message.
            id = R.id.ll_Sum_number;
            LinearLayout llSumNumber = rootView.findViewById(id);
            if (llSumNumber == null) {
                missingId = "llSumNumber";
                break missingId;
            }

            id = R.id.ll_truancy;
            LinearLayout llTruancy = rootView.findViewById(id);
            if (llTruancy == null) {
                missingId = "llTruancy";
                break missingId;
            }

            id = R.id.ll_truant;
            LinearLayout llTruant = rootView.findViewById(id);
            if (llTruant == null) {
                missingId = "llTruant";
                break missingId;
            }

            // findViewById infers its result type from the assignment. A view under this id that
            // is not a Miui9Calendar, or not a SemicircleProgress in the next lookup, fails with a
            // ClassCastException rather than the NullPointerException below.
            id = R.id.miui9Calendar;
            Miui9Calendar miui9Calendar = rootView.findViewById(id);
            if (miui9Calendar == null) {
                missingId = "miui9Calendar";
                break missingId;
            }

            id = R.id.sprogress;
            SemicircleProgress sprogress = rootView.findViewById(id);
            if (sprogress == null) {
                missingId = "sprogress";
                break missingId;
            }

            // R.id.titleBar is the same app-wide id used by other layouts. Because the search is
            // limited to rootView's subtree, only this layout's title bar can match.
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                missingId = "titleBar";
                break missingId;
            }

            id = R.id.tv_class_name;
            TextView tvClassName = rootView.findViewById(id);
            if (tvClassName == null) {
                missingId = "tvClassName";
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                missingId = "tvDay";
                break missingId;
            }

            id = R.id.tv_err_temperature_number;
            TextView tvErrTemperatureNumber = rootView.findViewById(id);
            if (tvErrTemperatureNumber == null) {
                missingId = "tvErrTemperatureNumber";
                break missingId;
            }

            id = R.id.tv_late_number;
            TextView tvLateNumber = rootView.findViewById(id);
            if (tvLateNumber == null) {
                missingId = "tvLateNumber";
                break missingId;
            }

            id = R.id.tv_leave_early_number;
            TextView tvLeaveEarlyNumber = rootView.findViewById(id);
            if (tvLeaveEarlyNumber == null) {
                missingId = "tvLeaveEarlyNumber";
                break missingId;
            }

            id = R.id.tv_leave_number;
            TextView tvLeaveNumber = rootView.findViewById(id);
            if (tvLeaveNumber == null) {
                missingId = "tvLeaveNumber";
                break missingId;
            }

            id = R.id.tv_legwork_number;
            TextView tvLegworkNumber = rootView.findViewById(id);
            if (tvLegworkNumber == null) {
                missingId = "tvLegworkNumber";
                break missingId;
            }

            id = R.id.tv_no_attendance_number;
            TextView tvNoAttendanceNumber = rootView.findViewById(id);
            if (tvNoAttendanceNumber == null) {
                missingId = "tvNoAttendanceNumber";
                break missingId;
            }

            // tvNumber, tvNumber1 and tvNumber2 are three distinct ids, each checked on its own,
            // so the layout must declare all three.
            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                missingId = "tvNumber";
                break missingId;
            }

            id = R.id.tv_number1;
            TextView tvNumber1 = rootView.findViewById(id);
            if (tvNumber1 == null) {
                missingId = "tvNumber1";
                break missingId;
            }

            id = R.id.tv_number2;
            TextView tvNumber2 = rootView.findViewById(id);
            if (tvNumber2 == null) {
                missingId = "tvNumber2";
                break missingId;
            }

            id = R.id.tv_out_school_number;
            TextView tvOutSchoolNumber = rootView.findViewById(id);
            if (tvOutSchoolNumber == null) {
                missingId = "tvOutSchoolNumber";
                break missingId;
            }

            id = R.id.tv_select_text;
            TextView tvSelectText = rootView.findViewById(id);
            if (tvSelectText == null) {
                missingId = "tvSelectText";
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                missingId = "tvTime";
                break missingId;
            }

            id = R.id.tv_truancy_number;
            TextView tvTruancyNumber = rootView.findViewById(id);
            if (tvTruancyNumber == null) {
                missingId = "tvTruancyNumber";
                break missingId;
            }

            // Last check. Getting past it means every one of the thirty-five lookups found a view
            // of the expected type.
            id = R.id.tv_truant_number;
            TextView tvTruantNumber = rootView.findViewById(id);
            if (tvTruantNumber == null) {
                missingId = "tvTruantNumber";
                break missingId;
            }

            // The cast of rootView to LinearLayout happens here, after all lookups. A root of
            // another type passes every lookup and then fails with a ClassCastException.
            return new ActivityStudentStatisticsBinding((LinearLayout) rootView, ivGrade,
                    llClassify, llData, llErrOutSchool, llErrTemperature, llLate, llLeave,
                    llLeaveEarly, llLegwork, llMyClassify, llNoAttendance, llNoData, llSelectText,
                    llSumNumber, llTruancy, llTruant, miui9Calendar, sprogress, titleBar,
                    tvClassName, tvDay, tvErrTemperatureNumber, tvLateNumber, tvLeaveEarlyNumber,
                    tvLeaveNumber, tvLegworkNumber, tvNoAttendanceNumber, tvNumber, tvNumber1,
                    tvNumber2, tvOutSchoolNumber, tvSelectText, tvTime, tvTruancyNumber,
                    tvTruantNumber);
        }
        // Reached only through a break, and Java's definite-assignment rules require missingId to
        // be set on every such path, so the message always names the first view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
