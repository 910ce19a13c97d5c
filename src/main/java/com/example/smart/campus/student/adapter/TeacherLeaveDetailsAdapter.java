/*
 * Binds each row of the teacher leave statistics list. It maps the numeric leave-type code to a
 * Chinese label before setting it, and sets reason, start time and end time from the row. Unlike
 * the leave management list, an unknown code still writes text, so the view is overwritten on
 * every bind.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.TeacherStatisticsleaveDetailsEntity;

import java.util.List;

/**
 * 功能描述：教师请假统计列表适配器
 */
public class TeacherLeaveDetailsAdapter extends BaseQuickAdapter<TeacherStatisticsleaveDetailsEntity.RowsBean, BaseViewHolder> {

    public TeacherLeaveDetailsAdapter(int layoutResId, List<TeacherStatisticsleaveDetailsEntity.RowsBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherStatisticsleaveDetailsEntity.RowsBean item) {
        // The teacher name is set first and does not depend on the leave code.
        helper.setText(R.id.tv_name, item.getTeacherName());
        // Starts as null so that a code with no matching case is visible in the output.
        String leaveType = null;
        // Codes outside "1" to "7", including a null leave type, leave leaveType null.
        switch (item.getLeaveOfAbsenceType() == null ? "" : item.getLeaveOfAbsenceType()) {
            case "1":
                leaveType = "事假";
                break;
            case "2":
                leaveType = "病假";
                break;
            case "3":
                leaveType = "婚假";
                break;
            case "4":
                leaveType = "丧假";
                break;
            case "5":
                leaveType = "产假";
                break;
            case "6":
                leaveType = "年休假";
                break;
            case "7":
                leaveType = "调休假";
                break;
        }
        // The "" prefix makes the label a String, so code "2" shows 病假 and an unknown code such as
        // "9" shows the text "null".
        helper.setText(R.id.tv_leave_type, "" + leaveType);

        //请假原因
        helper.setText(R.id.tv_leave_reason, item.getReason());

        //开始时间
        helper.setText(R.id.tv_start_time, item.getStartDateTime());

        //结束时间
        helper.setText(R.id.tv_end_time, item.getEndDateTime() + "");
    }
}
