/*
 * Turns each illegal school-exit notification record into a list row. It reads the record's public
 * fields directly, not through getters, to set title, capture time, temperature, behavior and
 * school.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.LiveStudentMessageEntity;

import java.util.List;

/**
 * 功能描述：学生非法出校消息通知列表适配器
 */
public class liveStudentMessageAdapter extends BaseQuickAdapter<LiveStudentMessageEntity.DataDTO.RecordsDTO, BaseViewHolder> {

    public liveStudentMessageAdapter(int layoutResId, List<LiveStudentMessageEntity.DataDTO.RecordsDTO> data){
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, LiveStudentMessageEntity.DataDTO.RecordsDTO item) {
        // The student name is joined to the fixed suffix; a null name shows as "null".
        helper.setText(R.id.tv_title, item.studentName+"非法出校消息通知");
        helper.setText(R.id.tv_time, item.captureTime);
        helper.setText(R.id.tv_tw, item.studentTemperature);
        // The behavior text fills tv_school_gate, the same view that holds the gate text in the
        // teacher notification row.
        helper.setText(R.id.tv_school_gate, item.studentBehavior);
        helper.setText(R.id.tv_city, item.schoolName);
    }


}
