/*
 * Binds student leave records into rows showing name, class, start and end time, reason and leave
 * type, all taken as text from the record. The base adapter creates and recycles rows from the
 * layout id passed in and calls convert for each visible position.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.StudentStatisticsItemEntity;

import java.util.List;

/**
 * Leave records for students.
 */
public class StudentLeaveAdapter extends BaseQuickAdapter<StudentStatisticsItemEntity.DataBean.RecordsBean, BaseViewHolder> {

    public StudentLeaveAdapter(int posidionView, List<StudentStatisticsItemEntity.DataBean.RecordsBean> list) {
        super(posidionView, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, StudentStatisticsItemEntity.DataBean.RecordsBean item) {
        // All six fields are set in one chained call, each setText returning the holder for the
        // next.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_class, item.getClassName())
                .setText(R.id.tv_leave_start_time, item.getLeaveStartTime())
                .setText(R.id.tv_leave_end_time, item.getLeaveEndTime())
                .setText(R.id.tv_leave_reason, item.getLeaveReason())
                .setText(R.id.tv_leave_type, item.getLeaveType());
    }
}
