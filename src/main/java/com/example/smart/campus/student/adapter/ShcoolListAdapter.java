/*
 * Lists organizations by name, each with a marker whose selected state follows the record's flag.
 * The binding matches SelectShcoolAdapter but uses school list records.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.SchoolListEntity;

import java.util.List;

public class ShcoolListAdapter extends BaseQuickAdapter<SchoolListEntity.DataBean, BaseViewHolder> {
    public ShcoolListAdapter(int posidionView, List<SchoolListEntity.DataBean> list) {
        super(posidionView, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListEntity.DataBean item) {
        helper.setText(R.id.tv_name, item.getOrgName());
        // Set on every bind, so toggling the flag in the data and refreshing the row updates the
        // marker.
        helper.getView(R.id.checkbox).setSelected(item.isSelected());
    }
}
