/*
 * Binds each row of a student attendance detail list. It sets name, time period, in/out type,
 * record time, temperature and student type text, and loads the attendance photo with
 * GlideLoadUtils.
 */
package com.example.smart.campus.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.entity.StudentStatisticsDetailsEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.List;

/**
 * 功能描述：学生考勤详情列表适配器
 */
public class StudentStatisticsDetailsAdapter extends BaseQuickAdapter<StudentStatisticsDetailsEntity.RowsBean, BaseViewHolder> {

    public StudentStatisticsDetailsAdapter(int layoutResId, List<StudentStatisticsDetailsEntity.RowsBean> data){
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, StudentStatisticsDetailsEntity.RowsBean item) {

        // Appending "" turns each value into a String; a null field shows as "null" instead of an
        // empty view.
        helper.setText(R.id.tv_1, item.getRealName() + "");
        helper.setText(R.id.tv_2, item.getTimeInterval() + "");
        helper.setText(R.id.tv_3, item.getInOutType() + "");
        helper.setText(R.id.tv_4, item.getRecordTime() + "");

        // There is no tv_5 here; temperature goes to tv_6 and student type to tv_7 below.
        helper.setText(R.id.tv_6, item.getTemperature()+ "");

        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // Loads without an error placeholder, using the application context.
        GlideLoadUtils.loadImage(BaseApp.getAppContext(),item.getAttendanceImg(),iv_photo);
        helper.setText(R.id.tv_7, item.getStudentTypeName()+ "");
    }


}
