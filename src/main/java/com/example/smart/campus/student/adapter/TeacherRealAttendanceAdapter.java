/*
 * Binds each row of the teacher real-time attendance list. It sets name, remark state, department,
 * a combined interval-and-direction line, record time, temperature with a ℃ suffix and the
 * interval on its own. It then loads a circular avatar and the attendance capture, both with
 * icon_err_photo as fallback.
 */
package com.example.smart.campus.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.entity.TeacherRealAttendanceEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.List;

/**
 * 功能描述：教师实时考勤列表适配器
 */
public class TeacherRealAttendanceAdapter extends BaseQuickAdapter<TeacherRealAttendanceEntity.RowsBean, BaseViewHolder> {

    public TeacherRealAttendanceAdapter(int layoutResId, List<TeacherRealAttendanceEntity.RowsBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherRealAttendanceEntity.RowsBean item) {
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_state, item.getRemark());
        helper.setText(R.id.tv_dept_name, item.getDeptName());
        helper.setText(R.id.tv_kqlx, item.getTimeInterval() + "-" + item.getInOutType());
        helper.setText(R.id.tv_jlsj, item.getRecordTime());
        // The unit is appended as text, so 36.8 shows as "36.8℃".
        helper.setText(R.id.tv_tw, item.getTemperature() + "℃");
        helper.setText(R.id.tv_sjjd, item.getTimeInterval());
        ImageView iv_photo = helper.getView(R.id.iv_image);
        // The avatar is cropped to a circle in iv_image.
        GlideLoadUtils.loadCircleImage(BaseApp.getAppContext(), item.getAvatar(), iv_photo, R.mipmap.icon_err_photo);
        ImageView iv_photo1 = helper.getView(R.id.iv_image1);
        // The capture image goes uncropped into iv_image1, using the same fallback drawable.
        GlideLoadUtils.loadImage(BaseApp.getAppContext(), item.getAttendanceImg(), iv_photo1, R.mipmap.icon_err_photo);
    }
}
