/*
 * Binds stored per-student attendance push messages into rows. Each row shows the title, a
 * description, the count time, totals, error and leave figures and a remark.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.db.PushStudentData;

import java.util.List;

/**
 * 学生考勤提醒
 */
public class MessageStudentAdapter extends BaseQuickAdapter<PushStudentData, BaseViewHolder> {
    public MessageStudentAdapter(int layoutResId, List<PushStudentData> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PushStudentData t) {
        // The same fields as the class-level message are shown, with the description added. Values
        // go to the views unchanged.
        holder.setText(R.id.tv_title, t.getTitle());
        holder.setText(R.id.tv_describe, t.getDescribe());
        holder.setText(R.id.tv_time,t.getCountDateTime());
        holder.setText(R.id.tv_sum_number,t.getTotalNumber());
        holder.setText(R.id.tv_err_number,t.getErrorAttendanceMsg());
        holder.setText(R.id.tv_leave_number,t.getLeaveNumber());
        holder.setText(R.id.tv_reason,t.getRemark());

    }
}
