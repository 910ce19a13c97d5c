/*
 * Binds each absent-teacher row from a TeacherAttendanceErrEntity. It sets the user name and the
 * getMoringOut value as the date text. The profile picture view is then either cleared or filled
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
 * 功能描述：教师缺勤适配器
 */
public class TeacherAttendanceErrAdapter extends BaseQuickAdapter<TeacherAttendanceErrEntity, BaseViewHolder> {

    public TeacherAttendanceErrAdapter(int layoutResId, List<TeacherAttendanceErrEntity> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherAttendanceErrEntity item) {
        helper.setText(R.id.tv_name, item.getUserName());
        // The getMoringOut value is shown unchanged; the late list puts a prefix before the same
        // field.
        helper.setText(R.id.tv_date, item.getMoringOut());
        String img = item.getProfilePicture();
        // With this condition only a non-null empty string clears the photo instead of loading; a
        // null URL still reaches the image loader.
        if(img != null && "".equals(img)){
            ImageView iv_photo = helper.getView(R.id.img);
            // Clearing the drawable keeps a reused row from showing the previous teacher's photo.
            iv_photo.setImageDrawable(null);
        }else{
            ImageView iv_photo = helper.getView(R.id.img);
            // Reads the URL from item again rather than using img; both hold the same value.
            GlideLoadUtils.loadImage(BaseApp.getAppContext(), item.getProfilePicture(), iv_photo);
        }
    }
}
