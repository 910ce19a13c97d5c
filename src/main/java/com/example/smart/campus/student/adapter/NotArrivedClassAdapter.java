/*
 * Binds student records into rows showing name, type, class, sex and an avatar loaded through
 * GlideLoadUtils with the application context. A checkbox mirrors each record's selection flag,
 * and the flag fixed at construction shows or hides it for the whole list.
 */
package com.example.smart.campus.student.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.entity.StudentStatisticsItemEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.List;

public class NotArrivedClassAdapter extends BaseQuickAdapter<StudentStatisticsItemEntity.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so one adapter shows checkboxes either on every row or on
     * none.
     */
    private final boolean showCheckBox;

    public NotArrivedClassAdapter(int posidionView, List<StudentStatisticsItemEntity.DataBean.RecordsBean> list, boolean showCb) {
        super(posidionView, list);
        showCheckBox = showCb;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentStatisticsItemEntity.DataBean.RecordsBean item) {
        helper
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_xslb, item.getType());
        GlideLoadUtils.loadImage(BaseApp.getAppContext(), item.getAvatarImage(), (ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_class_name, item.getClassName());
        CheckBox box = helper.getView(R.id.checkbox);
        // The checked state is set on every bind, even when the box is hidden, so a reused row
        // never keeps another record's tick.
        box.setChecked(item.isSelect());
        if (showCheckBox) {
            box.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden box takes no space in the row.
            box.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_sex, item.getSex());
    }
}
