/*
 * Binds SortBean rows for a letter-indexed list, showing the tv_key header only on the first row
 * of each run of equal words. The adapter keeps its own reference to the data list so that convert
 * can compare a row's word with the word in the row before it.
 */
package com.example.smart.campus.student.letter_index_list;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;

import java.util.List;

public class SortAdaper extends BaseQuickAdapter<SortBean, BaseViewHolder> {
    /**
     * The same list handed to the base adapter; convert reads it by layout position.
     */
    List<SortBean> mData;

    public SortAdaper(int layoutResId, List<SortBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {
        // Row 0 has no row before it, so its header is always shown.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);

        } else {
            // Words "A", "A", "B" show the header on rows 0 and 2 and hide it on row 1; both
            // branches set visibility because holders are reused.
            if (mData.get(helper.getLayoutPosition()).getWord().equals(mData.get(helper.getLayoutPosition() - 1).getWord())) {
                helper.getView(R.id.tv_key).setVisibility(View.GONE);

            } else {
                helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);

            }
        }
        helper.setText(R.id.tv_key, item.getWord());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
