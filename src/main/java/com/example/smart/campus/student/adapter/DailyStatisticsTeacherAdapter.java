/*
 * Fills a row of the teacher's daily statistics list with a time period and its forenoon and
 * afternoon values.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.DailyStatisticsTeacherEntity;

import java.util.ArrayList;

public class DailyStatisticsTeacherAdapter extends BaseQuickAdapter<DailyStatisticsTeacherEntity, BaseViewHolder> {

    /**
     * The raw ArrayList skips the compile-time type check, so every element must be a
     * DailyStatisticsTeacherEntity or binding fails with ClassCastException.
     */
    public DailyStatisticsTeacherAdapter(int layoutResId, ArrayList data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyStatisticsTeacherEntity item) {
        helper.setText(R.id.tv_time_quantum,item.getTimeQuantum());
        helper.setText(R.id.tv_afternoon,item.getAfternoon());
        helper.setText(R.id.tv_forenoon,item.getForenoon());
    }
}
