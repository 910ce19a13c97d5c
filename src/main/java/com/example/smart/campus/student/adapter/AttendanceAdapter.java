/*
 * Shows attendance rows in a list built on the project's view-binding base adapter. Each row
 * holder wraps a binding generated from the attendance row layout.
 */
package com.example.smart.campus.student.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.smart.campus.student.adapter.holder.AttendanceHoler;
import com.example.smart.campus.student.base.BaseViewBindingAdapter;
import com.example.smart.campus.student.databinding.MessageAttendanceRecyItemBinding;
import com.example.smart.campus.student.entity.AttendanceEntity;

import java.util.List;

public class AttendanceAdapter extends BaseViewBindingAdapter<AttendanceEntity, AttendanceHoler> {
    public AttendanceAdapter(int layoutResId, List<AttendanceEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected AttendanceHoler getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the inflated row detached from parent, which only supplies layout
        // params.
        return new AttendanceHoler(MessageAttendanceRecyItemBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void convert(AttendanceHoler holder, AttendanceEntity item) {

    }
}
