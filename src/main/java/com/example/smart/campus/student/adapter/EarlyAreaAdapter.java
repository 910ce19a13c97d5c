/*
 * Lists the students recorded in a warning area. Each row shows name, class, city, time and number
 * from the activity's StudentDemo items, plus a photo.
 */
package com.example.smart.campus.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.ui.activity.news.activity.EarlyAreaActivity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.ArrayList;

/**
 * 预警区域
 */
public class EarlyAreaAdapter extends BaseQuickAdapter<EarlyAreaActivity.StudentDemo, BaseViewHolder> {
    /**
     * Takes an ArrayList of the activity's nested StudentDemo type, so this adapter only works
     * with data that EarlyAreaActivity builds.
     */
    public EarlyAreaAdapter(int layoutResId, ArrayList<EarlyAreaActivity.StudentDemo> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, EarlyAreaActivity.StudentDemo bean) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_class_name, bean.getClassName());
        holder.setText(R.id.tv_city, bean.getCity());
        holder.setText(R.id.tv_time, bean.getTime());
        holder.setText(R.id.tv_number, bean.getNumber());
        // A placeholder drawable is passed along with the photo URL, and the load uses the
        // application context rather than the row's.
        GlideLoadUtils.loadImage(BaseApp.getAppContext(), bean.getPhoto(), (ImageView) holder.getView(R.id.iv_image), R.drawable.picture_icon_placeholder);
    }
}
