/*
 * Binds warning-management records. Each row shows the user, the department, the record time, the
 * in/out type, the avatar, and an optional attendance snapshot. The time row and the snapshot view
 * are shown or hidden on each bind. Because rows are recycled, both visibility branches are needed
 * to reset a row that last showed a different record.
 */
package com.example.smart.campus.student.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.ui.activity.news.activity.EarlyManageActivity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.List;

/**
 * 预警管理
 */
public class EarlyManageAdapter extends BaseQuickAdapter<EarlyManageActivity.EarlyRcvBean.RowsBean, BaseViewHolder> {
    public EarlyManageAdapter(int layoutResId,List<EarlyManageActivity.EarlyRcvBean.RowsBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, EarlyManageActivity.EarlyRcvBean.RowsBean bean) {
        holder.setText(R.id.tv_name,bean.getUserName());
        holder.setText(R.id.tv_grade,bean.getDeptName());
        // A non-empty time must have at least three characters for the substring below. For
        // example, "08:30:15" is shown as "08:30".
        String time=bean.getRecordTime();
        if (!TextUtils.isEmpty(time)){
            // drop the seconds part of the record time
            holder.setText(R.id.tv_date,time.substring(0,time.length()-3));
            holder.getView(R.id.ll_time).setVisibility(View.VISIBLE);
        }else {
            // An empty or null time hides the whole time row instead of showing a blank value.
            holder.getView(R.id.ll_time).setVisibility(View.GONE);
        }
        // Prefixing "" turns the in/out type into text of any type, and a null value prints as
        // "null".
        holder.setText(R.id.tv_city,""+bean.getInOutType());
        GlideLoadUtils.loadImage(BaseApp.getAppContext(),bean.getAvatar(),(ImageView) holder.getView(R.id.img));

        String image=bean.getAttendanceImg();
        ImageView iv_attendance=(holder.getView(R.id.iv_attendance));
        // The snapshot view is shown only when an image URL is present. Otherwise it is set to
        // GONE, so it takes no space.
        if (TextUtils.isEmpty(image)){
            iv_attendance.setVisibility(View.GONE);
        }else {
            iv_attendance.setVisibility(View.VISIBLE);
            GlideLoadUtils.loadImage(BaseApp.getAppContext(),bean.getAttendanceImg(),iv_attendance);
        }
    }
}
