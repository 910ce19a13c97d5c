/*
 * Fills each row of the blacklist list from one RowsBean. It shows the name, the warning level and
 * the reason, each with a fixed label prefix, and loads the person's photo.
 */
package com.example.smart.campus.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.entity.BlackListEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.List;

/**
 * 黑名单 记录
 */
public class BlackListAdapter extends BaseQuickAdapter<BlackListEntity.RowsBean, BaseViewHolder> {
    public BlackListAdapter(int layoutResId, List<BlackListEntity.RowsBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlackListEntity.RowsBean bean) {
        // Concatenating the field into the prefix turns a null field into the text "null" rather
        // than failing.
        holder.setText(R.id.tv_name,"黑名单管理人员："+bean.getName());
        holder.setText(R.id.user_name,"预警级别："+bean.getLevel());
        holder.setText(R.id.tv_status,"预警原因："+bean.getDescription());
        // The image is loaded with the application context instead of the row's context.
        GlideLoadUtils.loadImage(BaseApp.getAppContext(),bean.getImg(),(ImageView) holder.getView(R.id.img));
    }
}
