/*
 * Shows each teacher attendance day row as one line of text in the given item layout, built from
 * two of the row's fields joined by two spaces.
 */
package com.example.smart.campus.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.TeacherAttendanceDayEntity;

import java.util.List;

public class MonthPunchAdapter extends BaseQuickAdapter<TeacherAttendanceDayEntity.RowsBean, BaseViewHolder> {

    public MonthPunchAdapter(int posidionView, List<TeacherAttendanceDayEntity.RowsBean> list) {
        super(posidionView, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherAttendanceDayEntity.RowsBean bean) {
        // For example, values 08:00 and 08:30 show as "08:00  08:30". String concatenation prints
        // a null field as the text null.
        helper.setText(R.id.tv_text, bean.getMoringIn() + "  " + bean.getMoringOutStandard());
        ImageView imageView = helper.getView(R.id.img);
    }
}
