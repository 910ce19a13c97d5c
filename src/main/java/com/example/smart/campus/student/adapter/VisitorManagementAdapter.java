/*
 * Binds each row of the visitor management record list. It sets visitor name, content, visit time,
 * phone, status and user name as text, then loads the visitor image through GlideLoadUtils into
 * iv_image.
 */
package com.example.smart.campus.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.entity.VisitorManagementEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.List;

/**
 * 功能描述：访客管理记录适配器
 */
public class VisitorManagementAdapter extends BaseQuickAdapter<VisitorManagementEntity.RowsBean, BaseViewHolder> {

    public VisitorManagementAdapter(int layoutResId, List<VisitorManagementEntity.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorManagementEntity.RowsBean item) {
        helper.setText(R.id.tv_visitor_name, item.getVisitorName());
        helper.setText(R.id.tv_content, item.getVisitorContent());
        // Appending "" makes these values Strings; a null value shows as "null".
        helper.setText(R.id.tv_date, item.getVisitorDateTime() + "");
        helper.setText(R.id.user_phone, item.getPhone() + "");
        // The status value is shown raw, with no mapping to a label.
        helper.setText(R.id.tv_auditStatus, item.getVisitorStatus() + "");
        helper.setText(R.id.user_name, item.getUserName() + "");
        ImageView iv_image = helper.getView(R.id.iv_image);
        // Uses the application context and no error placeholder.
        GlideLoadUtils.loadImage(BaseApp.getAppContext(), item.getVisitorImage(), iv_image);
    }
}
