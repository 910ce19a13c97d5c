/*
 * Lists areas, one row per SelectCityEntity, each with a name and a marker whose selected state
 * follows the record, in the layout given at construction.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.SelectCityEntity;

import java.util.List;

public class SelectShcoolAdapter extends BaseQuickAdapter<SelectCityEntity, BaseViewHolder> {
    public SelectShcoolAdapter(int posidionView, List<SelectCityEntity> list) {
        super(posidionView, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCityEntity item) {
        helper.setText(R.id.tv_name, item.getAreaName());
        // The flag is re-read on every bind and applied through setSelected, so refreshing a row
        // after changing isSelected updates its marker.
        helper.getView(R.id.checkbox).setSelected(item.isSelected());
    }
}
