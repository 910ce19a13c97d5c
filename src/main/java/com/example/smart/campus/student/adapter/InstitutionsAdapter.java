/*
 * Lists organisations by name, each with a selection indicator that reflects the bean's selected
 * flag.
 */
package com.example.smart.campus.student.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.InstitutionsEntity;

import java.util.List;

public class InstitutionsAdapter extends BaseQuickAdapter<InstitutionsEntity.DataBean, BaseViewHolder> {

    public InstitutionsAdapter(int layoutResId, List<InstitutionsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstitutionsEntity.DataBean item) {
        helper.setText(R.id.tv_name, item.getOrgName());
        View checkbox = helper.getView(R.id.checkbox);
        // The indicator uses the view's selected state rather than a checked state. Because it is
        // set on every bind, a recycled row always matches its current bean after the row is
        // refreshed.
        checkbox.setSelected(item.isSelected());
    }

}
