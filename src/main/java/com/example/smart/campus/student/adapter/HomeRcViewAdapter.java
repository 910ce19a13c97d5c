package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.HomeRcyEntity;

import java.util.List;

/**
 * 九宫格菜单适配器
 */
public class HomeRcViewAdapter extends BaseQuickAdapter<HomeRcyEntity, BaseViewHolder> {

    /**
     * Adapter for the nine-grid home menu; only the label text is bound.
     */
    public HomeRcViewAdapter(int layoutResId, List<HomeRcyEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRcyEntity item) {
        helper.setText(R.id.item_tv, item.getText());
    }
}
