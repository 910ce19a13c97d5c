/*
 * Fills rows for students who have not arrived with user name, head teacher name, student type and
 * class, plus a sex label chosen from a code. The base adapter calls convert for each visible row.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.StudentStatisticsEntity;

import java.util.List;

public class NotArrivedDetailsAdapter extends BaseQuickAdapter<StudentStatisticsEntity.DataBean.AnalysisBean.NotArrivedDetailsBean, BaseViewHolder> {
    /**
     * The layout id and list go straight to the base adapter, and no other state is kept.
     */
    public NotArrivedDetailsAdapter(int posidionView, List<StudentStatisticsEntity.DataBean.AnalysisBean.NotArrivedDetailsBean> list) {
        super(posidionView, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentStatisticsEntity.DataBean.AnalysisBean.NotArrivedDetailsBean item) {
        // Each chained setText returns the same holder, so these four fields are bound in one
        // statement.
        helper.setText(R.id.tv_name,item.getUserName())
                .setText(R.id.tv_teacher_name, item.getTeacherHeadName())
                .setText(R.id.tv_xslb, item.getStudentTypeName())
                .setText(R.id.tv_class_name, item.getClassesName());
        // Sex code "0" shows 男 and "1" shows 女; any other value, null included, leaves the
        // previous text in a recycled row.
        switch (item.getSex() == null ? "" : item.getSex()) {
            case "0":
                helper.setText(R.id.tv_six, "男");
                break;
            case "1":
                helper.setText(R.id.tv_six, "女");
                break;
        }
    }
}
