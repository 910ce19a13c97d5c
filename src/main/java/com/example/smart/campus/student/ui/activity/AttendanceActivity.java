/*
 * Shows a list of attendance records. initData builds one hard-coded record and hands it to an
 * AttendanceAdapter that is attached to the RecyclerView rcView. initView sets up the same
 * RecyclerView with a vertical layout manager and makes the title bar's left button close the
 * screen. The list is therefore filled once and is not changed afterwards.
 */
package com.example.smart.campus.student.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.AttendanceAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityAttendanceBinding;
import com.example.smart.campus.student.entity.AttendanceEntity;
import com.example.smart.campus.student.utils.StatusBarUtils;
import com.hjq.bar.OnTitleBarListener;

import java.util.ArrayList;

public class AttendanceActivity extends BaseActivity<ActivityAttendanceBinding> {
    @Override
    protected void initData() {
        // Only one record is created, and every field is a fixed string, so the screen shows the
        // same entry each time it opens.
        AttendanceEntity entity = new AttendanceEntity();
        entity.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b999910000&sec=1603942118292&di=e533d9a2ad5d2e01736939e559c4176d&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2F738b4710b912c8fc3088155dfc039245d6882123.jpg");
        entity.setSection("教务处");
        entity.setLocation("学校大门");
        entity.setCheckWorkTime("12月30日");
        entity.setTime("上午7:20");
        ArrayList<AttendanceEntity> list = new ArrayList<>();
        list.add(entity);
        // The adapter inflates message_attendance_recy_item for each element of list, so with one
        // element the RecyclerView shows exactly one row.
        AttendanceAdapter mAdapter = new AttendanceAdapter(R.layout.message_attendance_recy_item,list);
        viewBinding.rcView.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {
        //设置亮色状态栏
        StatusBarUtils.setLightStatusBar(this,true);
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // The final true reverses the layout. The first list item is drawn at the bottom and later
        // items stack above it, unlike the message list screen, which passes false.
        LinearLayoutManager layoutManager = new LinearLayoutManager(AttendanceActivity.this,RecyclerView.VERTICAL,true);
        viewBinding.rcView.setLayoutManager(layoutManager);
    }

    @Override
    protected ActivityAttendanceBinding getViewBinding() {
        return ActivityAttendanceBinding.inflate(getLayoutInflater());
    }


}
