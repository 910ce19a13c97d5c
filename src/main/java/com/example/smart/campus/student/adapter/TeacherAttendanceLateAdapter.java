/*
 * Binds each late-teacher row from the same TeacherAttendanceErrEntity type as the absence list.
 * It sets the user name and a date text prefixed with 迟到, then either clears the photo or loads it
 * through GlideLoadUtils.
 */
package com.example.smart.campus.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.entity.TeacherAttendanceErrEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.List;

/**
 * 功能描述：教师迟到
 */
public class TeacherAttendanceLateAdapter extends BaseQuickAdapter<TeacherAttendanceErrEntity, BaseViewHolder> {

    public TeacherAttendanceLateAdapter(int layoutResId, List<TeacherAttendanceErrEntity> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherAttendanceErrEntity item) {
        helper.setText(R.id.tv_name, item.getUserName());
        // The prefix is joined directly, so a getMoringOut value T shows as "迟到T" and null as
        // "迟到null".
        helper.setText(R.id.tv_date, "迟到" + item.getMoringOut());
        String img = item.getProfilePicture();
        // Same check as the absence list: only "" clears the photo, while null is still passed to
        // the loader.
        if(img != null && "".equals(img)){
            ((ImageView) helper.getView(R.id.img)).setImageDrawable(null);
        }else{
            ImageView iv_photo = helper.getView(R.id.img);
            // Loads with the application context and no error placeholder.
            GlideLoadUtils.loadImage(BaseApp.getAppContext(), item.getProfilePicture(), iv_photo);
        }
    }
}
