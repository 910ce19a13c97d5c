/*
 * Binds class attendance push messages stored locally. It copies the title, count time, totals,
 * error and leave figures and the remark into one row each.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.db.PushClassStudentData;

import java.util.List;

public class MessageClassStudentAdapter extends BaseQuickAdapter<PushClassStudentData, BaseViewHolder> {
    public MessageClassStudentAdapter(int layoutResId, List<PushClassStudentData> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PushClassStudentData t) {
        // Each getter feeds one text view, and nothing is formatted or checked for null here.
        holder.setText(R.id.tv_title, t.getTitle());
        holder.setText(R.id.tv_time,t.getCountDateTime());
        holder.setText(R.id.tv_sum_number,t.getTotalNumber());
        holder.setText(R.id.tv_err_number,t.getErrorAttendanceMsg());
        holder.setText(R.id.tv_leave_number,t.getLeaveNumber());
        holder.setText(R.id.tv_reason,t.getRemark());

    }
}
