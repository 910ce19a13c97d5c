/*
 * Shows each school entry or exit record as a message row. The row holds a title built from the
 * student name, the capture time, temperature, behavior and school name, all read from the
 * record's public fields.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.RunStudentMessageEntity;

import java.util.List;

public class RunStudentMessageAdapter extends BaseQuickAdapter<RunStudentMessageEntity.DataDTO.RecordsDTO, BaseViewHolder> {
    public RunStudentMessageAdapter(int posidionView, List<RunStudentMessageEntity.DataDTO.RecordsDTO> list) {
        super(posidionView, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RunStudentMessageEntity.DataDTO.RecordsDTO item) {
        // For studentName "A" the title is "A出入校消息通知". A null name is printed as null before the
        // suffix.
        helper.setText(R.id.tv_title, item.studentName + "出入校消息通知");
        helper.setText(R.id.tv_time, item.captureTime);
        helper.setText(R.id.tv_tw, item.studentTemperature);
        helper.setText(R.id.tv_school_gate, item.studentBehavior);
        helper.setText(R.id.tv_city, item.schoolName);
    }
}
