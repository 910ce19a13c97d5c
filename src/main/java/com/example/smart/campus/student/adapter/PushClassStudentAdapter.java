/*
 * Binds each PushClassStudentData record into one row, copying title, description, count time,
 * three counters and a remark into text views. The binding matches MessageTeacherAdapter except
 * for the describe view id and the added remark line.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.db.PushClassStudentData;

import java.util.List;

public class PushClassStudentAdapter extends BaseQuickAdapter<PushClassStudentData, BaseViewHolder> {

    public PushClassStudentAdapter(int posidionView, List<PushClassStudentData> list) {
        super(posidionView, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, PushClassStudentData item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_describe, item.getDescribe());
        helper.setText(R.id.tv_time, item.getCountDateTime());
        helper.setText(R.id.tv_sum_number, item.getTotalNumber());
        helper.setText(R.id.tv_err_number, item.getErrorAttendanceMsg());
        helper.setText(R.id.tv_leave_number, item.getLeaveNumber());
        // The remark goes into tv_reason, the only field this row has beyond the counters.
        helper.setText(R.id.tv_reason, item.getRemark());
    }
}
