/*
 * Binds one vehicle entry or exit record per row, copying five string fields from the bean into
 * the row's text views.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.CarExitBean;

import java.util.List;

public class CarExitAdapter extends BaseQuickAdapter<CarExitBean.RowsBean,BaseViewHolder> {
    public CarExitAdapter(int layoutResId, List<CarExitBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarExitBean.RowsBean item) {
        helper.setText(R.id.tv_LicensePlateNumber,item.getViechleNumberInfo());
         helper.setText(R.id.tv_carRegistration,item.getManageType());
        // Fields map to views as written here, even where names differ. For example, tv_timePhase
        // shows the time interval and tv_stayTime shows the in/out type.
        helper.setText(R.id.tv_timePhase,item.getTimeInterval());
        helper.setText(R.id.tv_stayTime,item.getInOutType());
        helper.setText(R.id.tv_time,item.getRecordTime());
    }
}
