/*
 * Binds each row of the teacher late-detail list. It sets name, remark, record time, temperature
 * with a ℃ suffix and time interval. It then loads two images: the avatar as a circle and the
 * attendance capture as a plain image, both falling back to icon_err_photo.
 */
package com.example.smart.campus.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.entity.TeacherStatisticsLateEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.List;

/**
 * 功能描述：教师迟到详情列表适配器
 */
public class TeacherBeLateAdapter extends BaseQuickAdapter<TeacherStatisticsLateEntity.RowsBean, BaseViewHolder> {

    public TeacherBeLateAdapter(int layoutResId, List<TeacherStatisticsLateEntity.RowsBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherStatisticsLateEntity.RowsBean item) {
        helper.setText(R.id.tv_name, item.getUserName());
        // The remark text fills tv_kqlx; the time interval has its own view below.
        helper.setText(R.id.tv_kqlx, item.getRemark());
        helper.setText(R.id.tv_jlsj, item.getRecordTime());
        // The unit is appended as text, so a temperature of 36.5 shows as "36.5℃" and a null one
        // as "null℃".
        helper.setText(R.id.tv_tw, item.getTemperature() + "℃");
        helper.setText(R.id.tv_sjjd, item.getTimeInterval());
        ImageView iv_photo = helper.getView(R.id.iv_image);
        // The avatar is cropped to a circle in iv_image, with icon_err_photo as the fallback.
        GlideLoadUtils.loadCircleImage(BaseApp.getAppContext(), item.getAvatar(), iv_photo, R.mipmap.icon_err_photo);
        ImageView iv_photo1 = helper.getView(R.id.iv_image1);
        // The attendance capture goes uncropped into iv_image1, with the same fallback.
        GlideLoadUtils.loadImage(BaseApp.getAppContext(), item.getAttendanceImg(), iv_photo1, R.mipmap.icon_err_photo);
    }
}
