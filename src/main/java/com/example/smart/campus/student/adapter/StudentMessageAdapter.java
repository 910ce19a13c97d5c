/*
 * Turns each student entry/exit notification record into one list row. It fills the title,
 * receiving time, a period-and-access line, school and student type.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.StudentMessageEntity;

import java.util.List;

/**
 * 功能描述：学生消息通知列表适配器
 */
public class StudentMessageAdapter extends BaseQuickAdapter<StudentMessageEntity.DataBean.RecordsBean, BaseViewHolder> {

    public StudentMessageAdapter(int layoutResId, List<StudentMessageEntity.DataBean.RecordsBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentMessageEntity.DataBean.RecordsBean item) {
        // The parent name is joined directly to the fixed suffix; a null name shows as the text
        // "null".
        helper.setText(R.id.tv_title, item.getParentName() + "同学出入校消息通知");
        helper.setText(R.id.tv_time, item.getReceivingTime());
        // Joins the two fields with a dash, so period A and access type B show as "A-B".
        helper.setText(R.id.tv_jd, item.getPeriod() + "-" + item.getAccessType());
        helper.setText(R.id.tv_city, item.getSchoolName());
        helper.setText(R.id.tv_student_type, item.getStudentType());
    }
}
