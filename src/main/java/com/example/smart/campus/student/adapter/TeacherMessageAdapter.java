/*
 * Turns each teacher entry/exit notification record into a list row. It sets a title built from
 * the teacher name, the receiving time, temperature, gate text and school name.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.TeacherMessageEntity;

import java.util.List;

/**
 * 功能描述：教师消息通知列表适配器
 */
public class TeacherMessageAdapter extends BaseQuickAdapter<TeacherMessageEntity.DataBean.RecordsBean, BaseViewHolder> {

    public TeacherMessageAdapter(int layoutResId, List<TeacherMessageEntity.DataBean.RecordsBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMessageEntity.DataBean.RecordsBean item) {
        // The name is joined to the fixed suffix; a null name shows as "null".
        helper.setText(R.id.tv_title, item.getTeacherName() + "出入校消息通知");
        helper.setText(R.id.tv_time, item.getReceivingTime());
        helper.setText(R.id.tv_tw, item.getTemperature());
        // Prefixes 校门 to the access type, so access type X shows as "校门X".
        helper.setText(R.id.tv_school_gate, "校门" + item.getAccessType());
        // The school name is copied as it is, with no formatting.
        helper.setText(R.id.tv_city, item.getSchoolName());
    }
}
