/*
 * Binds each PushTeacherData record into one row of the layout passed to the constructor. It
 * copies the title, description, count time and three counters into fixed text views, and
 * BaseQuickAdapter calls convert once for each visible position.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.db.PushTeacherData;

import java.util.List;

public class MessageTeacherAdapter extends BaseQuickAdapter<PushTeacherData, BaseViewHolder> {

    /**
     * The first argument is the layout resource that each row is inflated from. The list is passed
     * to the base adapter as its data.
     */
    public MessageTeacherAdapter(int posidionView, List<PushTeacherData> list) {
        super(posidionView, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, PushTeacherData item) {
        // Every field is written on each bind, so a recycled row shows only the current record's
        // values.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getDescribe());
        helper.setText(R.id.tv_time, item.getCountDateTime());
        helper.setText(R.id.tv_sum_number, item.getTotalNumber());
        helper.setText(R.id.tv_err_number, item.getErrorAttendanceMsg());
        helper.setText(R.id.tv_leave_number, item.getLeaveNumber());
    }
}
