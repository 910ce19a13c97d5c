/*
 * Lists student records, one row each, showing class name and student name in the layout given at
 * construction.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.PatriarchStudentEntity;

import java.util.List;

public class PatriarchStudentAdapter extends BaseQuickAdapter<PatriarchStudentEntity.DataBean, BaseViewHolder> {
    public PatriarchStudentAdapter(int posidionView, List<PatriarchStudentEntity.DataBean> list) {
        super(posidionView, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatriarchStudentEntity.DataBean item) {
        // Both texts are set on every bind, so reused rows show only the current record.
        helper.setText(R.id.tv_class_name, item.getClassesName())
                .setText(R.id.tv_student_name, item.getStudentName());
    }
}
