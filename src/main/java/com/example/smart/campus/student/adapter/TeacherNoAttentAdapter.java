/*
 * Binds each row of the teacher non-attendance list. It sets name, subject, department, roles and
 * position text, then shows the checkbox with the row's selection state. One flag passed in at
 * construction decides whether the checkbox is visible for all rows of this adapter.
 */
package com.example.smart.campus.student.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.TeacherStatisticsNoAttentEntity;

import java.util.List;

/**
 * 功能描述：教师未出勤考勤统计列表适配器
 */
public class TeacherNoAttentAdapter extends BaseQuickAdapter<TeacherStatisticsNoAttentEntity.RowsBean, BaseViewHolder> {
    /**
     * Fixed when the adapter is built; the same visibility applies to each row bound later.
     */
    private final boolean showCheckBox;
    public TeacherNoAttentAdapter(int layoutResId, List<TeacherStatisticsNoAttentEntity.RowsBean> data,boolean showCheckBox){
        super(layoutResId, data);
        this.showCheckBox = showCheckBox;
    }
    @Override
    protected void convert(BaseViewHolder helper, TeacherStatisticsNoAttentEntity.RowsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_subject, item.getTeachingSubject());
        // The department string fills tv_teacher_name, while the name itself goes to tv_name.
        helper.setText(R.id.tv_teacher_name, item.getDeptIdStr());
        helper.setText(R.id.tv_dqjs, item.getRoles());
        helper.setText(R.id.tv_dqzw, item.getPosition());
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The checked state comes from item.isSelect() on each bind, so a reused checkbox shows
        // this row's selection.
        checkBox.setChecked(item.isSelect());
        // Visibility is set in both branches, so whether the checkbox shows depends only on
        // showCheckBox.
        if (showCheckBox){
            checkBox.setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.GONE);
        }

    }
}
