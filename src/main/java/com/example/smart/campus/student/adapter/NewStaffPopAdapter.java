/*
 * Lists plain strings, one per row, each written as is into the tv_text view of the item layout
 * supplied at construction.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;

import java.util.List;

public class NewStaffPopAdapter extends BaseQuickAdapter <String, BaseViewHolder> {

    /**
     * The layout id chooses the row design, and the string list becomes the adapter's data.
     */
    public NewStaffPopAdapter(int posidionView, List<String> list) {
        super(posidionView, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}
