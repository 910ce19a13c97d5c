/*
 * Binds each row of the student statistics list. It sets the student name and student type, then
 * loads the head image through GlideLoadUtils into iv_photo.
 */
package com.example.smart.campus.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.entity.SysStudentStatisticsListEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.List;

/**
 * 功能描述：学生统计列表适配器
 */
public class SysStudentStatisticsAdapter extends BaseQuickAdapter<SysStudentStatisticsListEntity.RowsBean, BaseViewHolder> {

    /**
     * The layout id and list go to BaseQuickAdapter, which owns the list and inflates the row.
     */
    public SysStudentStatisticsAdapter(int layoutResId, List<SysStudentStatisticsListEntity.RowsBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysStudentStatisticsListEntity.RowsBean item) {
        helper.setText(R.id.tv_name, item.getStudentName());
        // The type string goes into tv_board as it is, with no mapping.
        helper.setText(R.id.tv_board, item.getStudentType());

        ImageView iv_head = helper.getView(R.id.iv_photo);
        // Uses the application context and no error placeholder.
        GlideLoadUtils.loadImage(BaseApp.getAppContext(),item.getStudentHead(),iv_head);
    }
}
