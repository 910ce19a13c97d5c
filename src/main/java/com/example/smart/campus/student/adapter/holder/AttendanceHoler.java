/*
 * ViewHolder for an attendance list row: it keeps the MessageAttendanceRecyItemBinding it was
 * built with and hands out that row's tvData text view through tv_data.
 */
package com.example.smart.campus.student.adapter.holder;

import android.widget.TextView;

import com.example.smart.campus.student.base.BaseViewBindingHolder;
import com.example.smart.campus.student.databinding.MessageAttendanceRecyItemBinding;

/**
 * @type 设置Attendance
 */
public class AttendanceHoler extends BaseViewBindingHolder<MessageAttendanceRecyItemBinding> {
    public AttendanceHoler(MessageAttendanceRecyItemBinding viewBinding) {
        super(viewBinding);
    }

    public TextView tv_data(){
        return getViewBinding().tvData;
    }
}
