/*
 * Shows one staff morning-attendance list for a school and date, chosen by fragment arguments.
 * initData reads the school id from preferences and the "date" and "strings" arguments; "0"
 * requests the abnormal list and "1" the late list from the HttpServerModel owned by the host
 * ClassIfyStatisticsActivity. It then observes that model's matching LiveData, tied to this
 * fragment's lifecycle, and on every emission installs a vertical list with a fresh adapter. Any
 * other "strings" value loads nothing.
 */
package com.example.smart.campus.student.ui.activity.news.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.TeacherAttendanceErrAdapter;
import com.example.smart.campus.student.adapter.TeacherAttendanceLateAdapter;
import com.example.smart.campus.student.base.BaseFragment;
import com.example.smart.campus.student.databinding.FragmentMorningStatisticsBinding;
import com.example.smart.campus.student.entity.TeacherAttendanceErrEntity;
import com.example.smart.campus.student.network.HttpServerModel;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.ClassIfyStatisticsActivity;
import com.example.smart.campus.student.utils.DateUtils;

import java.util.List;
import java.util.Objects;

/**
 * description  教职工考勤统计列表的界面
 */
public class MorningStatisticsFragment extends BaseFragment<FragmentMorningStatisticsBinding> {

    /**
     * When null, getHttpServiceViewModel uses the attached activity instead.
     */
    private Context context;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The stored id must parse as a long for the Long.valueOf calls below, or they throw
        // NumberFormatException.
        String schoolId = UserPreferences.getSchoolId(getContext());
        // Arguments must be set with both "date" and "strings"; a missing bundle or a null
        // "strings" value throws here or at the switch.
        Bundle bundle = this.getArguments();
        String date = bundle.getString("date");
        Log.e("date", date);
        String strings = bundle.getString("strings");
        switch (strings) {
            case "0":
                //晨检异常
                getHttpServiceViewModel().getTeacherErr(Long.valueOf(schoolId), DateUtils.StringTurnDate(date));
                // Each initData run adds another observer; passing the fragment as owner removes
                // them when it is destroyed.
                getHttpServiceViewModel().teacherErrDate.observe(this, new Observer<List<TeacherAttendanceErrEntity>>() {
                    @Override
                    public void onChanged(List<TeacherAttendanceErrEntity> teacherAttendanceEntities) {
                        // The layout manager and adapter are replaced on every emission, so each
                        // new list fully replaces the previous one.
                        viewBinding.rcView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        TeacherAttendanceErrAdapter teacherAttendanceAdapter = new TeacherAttendanceErrAdapter(R.layout.adapter_teacher_attendance_item, teacherAttendanceEntities);
                        viewBinding.rcView.setAdapter(teacherAttendanceAdapter);
                    }
                });
                break;
            case "1":
                //晨检迟到
                getHttpServiceViewModel().getTeacherLateErr(Long.valueOf(schoolId), DateUtils.StringTurnDate(date));
                // The late list goes through a separate LiveData, so the two modes never receive
                // each other's results.
                getHttpServiceViewModel().teacherLateErrDate.observe(this, new Observer<List<TeacherAttendanceErrEntity>>() {
                    @Override
                    public void onChanged(List<TeacherAttendanceErrEntity> teacherAttendanceEntities) {
                        viewBinding.rcView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        // Both modes reuse the same item layout; only the adapter class differs.
                        TeacherAttendanceLateAdapter teacherAttendanceAdapter = new TeacherAttendanceLateAdapter(R.layout.adapter_teacher_attendance_item, teacherAttendanceEntities);
                        viewBinding.rcView.setAdapter(teacherAttendanceAdapter);
                    }
                });
                break;
        }
    }

    /**
     * The host must be ClassIfyStatisticsActivity, otherwise the cast throws; requireNonNull
     * throws while the fragment is detached.
     */
    private HttpServerModel getHttpServiceViewModel() {
        HttpServerModel httpViewModel;
        if (context == null) {
            httpViewModel = ((ClassIfyStatisticsActivity) Objects.requireNonNull(getActivity())).getHttpServerModel();
        } else {
            httpViewModel = ((ClassIfyStatisticsActivity) context).getHttpServerModel();
        }
        return httpViewModel;
    }

    @Override
    protected FragmentMorningStatisticsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToRoot false, leaving attachment to the fragment container.
        return FragmentMorningStatisticsBinding.inflate(inflater, container, false);
    }
}
