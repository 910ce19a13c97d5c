/*
 * Fills each row of the student management list from one RowsBean, as BaseQuickAdapter calls
 * convert to bind a row holder. Name and class are copied as they are. Phone and ID card are shown
 * only when NumberUtils accepts them, and then in the form NumberUtils returns. The status code
 * becomes a Chinese label, and the photo is loaded as a circle through GlideLoadUtils.
 */
package com.example.smart.campus.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.entity.StudentManageEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;
import com.example.smart.campus.student.utils.NumberUtils;

import java.util.List;

/**
 * 功能描述：学生管理列表适配器
 */
public class StudentManageAdapter extends BaseQuickAdapter<StudentManageEntity.RowsBean, BaseViewHolder> {

    /**
     * Passes the row layout and backing list to BaseQuickAdapter, which inflates layoutResId for
     * each row and binds rows from data.
     */
    public StudentManageAdapter(int layoutResId, List<StudentManageEntity.RowsBean> data){
        super(layoutResId, data);
    }

    /**
     * Binds one reused holder; a view changes only where this method sets it.
     */
    @Override
    protected void convert(BaseViewHolder helper, StudentManageEntity.RowsBean item) {
        helper.setText(R.id.tv_name, item.getStudentName());
        helper.setText(R.id.tv_class, item.getClassesName());
        String phone = item.getMainLinkmanPhone();
        // When the phone fails the check, tv_phone is cleared.
        if (NumberUtils.isMobileExact(phone)){
            // The row shows the formatted value from NumberUtils.getPhone, not the raw phone
            // string.
            helper.setText(R.id.tv_phone, NumberUtils.getPhone(phone));
        } else {
            helper.setText(R.id.tv_phone, "");
        }
        String idCard = item.getStudentIdCard();
        NumberUtils.isIDCard18(idCard);
        // Only an 18-character ID passing the check is shown, through NumberUtils.getIdCard;
        // otherwise tv_identity is cleared.
        if (NumberUtils.isIDCard18(idCard)){
            helper.setText(R.id.tv_identity, NumberUtils.getIdCard(idCard));
        } else {
            helper.setText(R.id.tv_identity, "");
        }
        String student_status = item.getStudentStatus();
        // Status codes other than "0" to "3", including a null status, set no text, so a
        // recycled row keeps the previous student's state.
        switch (student_status == null ? "" : student_status){
            case "0":
                helper.setText(R.id.tv_state, "在读");
                break;
            case "1":
                helper.setText(R.id.tv_state, "休学");
                break;
            case "2":
                helper.setText(R.id.tv_state, "转学");
                break;
            case "3":
                helper.setText(R.id.tv_state, "已毕业");
                break;
        }
        String img_url = item.getStudentImage();
        // Uses the application context, not the row's; icon_err_photo is the fallback image handed
        // to the loader.
        GlideLoadUtils.loadCircleImage(BaseApp.getAppContext(), img_url, helper.getView(R.id.iv_photo), R.mipmap.icon_err_photo);
    }
}
