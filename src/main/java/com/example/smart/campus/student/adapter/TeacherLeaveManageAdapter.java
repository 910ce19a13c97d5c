/*
 * Binds each row of the teacher leave management list. It maps the leave-type code to a Chinese
 * label, then copies name, start and end time, duration, reason, creator and creation time into
 * their views. The proof photo block ll_photo is shown and loaded through GlideLoadUtils only when
 * the row has an image URL. The photo branch writes both visibility states, so the block never
 * carries over from an earlier row. The leave-type switch has no default, so that view can.
 */
package com.example.smart.campus.student.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.entity.TeacherLeaveManageEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.List;

/**
 * 功能描述：教师请假管理列表适配器
 */
public class TeacherLeaveManageAdapter extends BaseQuickAdapter<TeacherLeaveManageEntity.RowsBean, BaseViewHolder> {

    /**
     * Hands the layout and list to BaseQuickAdapter, which inflates and binds each row.
     */
    public TeacherLeaveManageAdapter(int layoutResId, List<TeacherLeaveManageEntity.RowsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Binds one holder; views are written in the order of the switch, the text fields, then the
     * photo block.
     */
    @Override
    protected void convert(BaseViewHolder helper, TeacherLeaveManageEntity.RowsBean item) {
        // Codes outside "1" to "7", including a null code, set no text, so a recycled row keeps the
        // previous leave type.
        switch (item.getLeaveOfAbsenceType() == null ? "" : item.getLeaveOfAbsenceType()) {
            case "1":
                helper.setText(R.id.tv_leave_type, "事假");
                break;
            case "2":
                helper.setText(R.id.tv_leave_type, "病假");
                break;
            case "3":
                helper.setText(R.id.tv_leave_type, "婚假");
                break;
            case "4":
                helper.setText(R.id.tv_leave_type, "丧假");
                break;
            case "5":
                helper.setText(R.id.tv_leave_type, "产假");
                break;
            case "6":
                helper.setText(R.id.tv_leave_type, "年休假");
                break;
            case "7":
                helper.setText(R.id.tv_leave_type, "调休假");
                break;
        }

        //真实姓名
        helper.setText(R.id.tv_name, item.getTeacherName());

        //请假开始时间
        helper.setText(R.id.tv_leave_start_time, item.getStartDateTime());

        //请假结束时间
        helper.setText(R.id.tv_leave_end_time, item.getEndDateTime());

        //请假时长
        helper.setText(R.id.tv_leave_time_long, item.getDuration());

        //请假事由
        helper.setText(R.id.tv_leave_reason, item.getReason());

        //创建人
        helper.setText(R.id.tv_leave_create, item.getCreateBy());

        //创建时间
        helper.setText(R.id.tv_create_time, item.getCreateTime());

        //证明照片
        String img_url = item.getImg();
        // TextUtils.isEmpty is true for both null and "", so either one counts as no photo.
        if (!TextUtils.isEmpty(img_url)) {
            // Visibility is set before loading so the image can show in a block that an earlier
            // row hid.
            helper.getView(R.id.ll_photo).setVisibility(View.VISIBLE);
            ImageView iv_photo = helper.getView(R.id.iv_photo);
            // Loads without an error placeholder, using the application context.
            GlideLoadUtils.loadImage(BaseApp.getAppContext(), img_url, iv_photo);
        } else {
            // ll_photo is hidden here and shown again when the new item has a photo.
            helper.getView(R.id.ll_photo).setVisibility(View.GONE);
        }
    }
}
