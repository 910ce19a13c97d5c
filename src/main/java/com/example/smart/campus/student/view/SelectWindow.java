/*
 * Shows a popup holding a WheelView of strings and reports the user's choice to a Handler. The
 * main constructor inflates dialog_scrren and then calls init to configure the popup window. Next,
 * initView fills the wheel and records each selection in two fields, and initEvent wires the
 * buttons. Confirm posts a Message whose what is the caller's code and whose data holds the picked
 * text and index, then dismisses; cancel only dismisses.
 */
package com.example.smart.campus.student.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.example.smart.campus.student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择弹窗
 */
public class SelectWindow extends PopupWindow {
    Activity context;
    private View mMenuView;
    private Button mQueding, mQuxiao;
    WheelView mWheelView;
    private List<String> mArrayList = new ArrayList<>();
    /**
     * These two start at 0 and null and change only in the wheel listener, so confirming sends
     * whatever that listener last reported.
     */
    private int selectedIndex = 0;
    private String select;
    private int mWhat;
    private Handler handler;

    public SelectWindow(Activity context, final Handler handler, List<String> top, final int what) {
        super(context);
        this.context = context;
        this.handler = handler;
        // The caller's list is kept as given and handed to the wheel.
        mArrayList = top;
        mWhat = what;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_scrren, null);
        mQueding = (Button) mMenuView.findViewById(R.id.bt_affirm);
        mQuxiao = (Button) mMenuView.findViewById(R.id.bt_quxiao);
        init();
        initView();
        initEvent();
    }

    public SelectWindow(Context context) {
    }

    private void initEvent() {
        mQueding.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Message m = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("select", select);
                bundle.putInt("selectedIndex", selectedIndex);
                m.setData(bundle);
                // Passing the caller's what code lets one Handler tell this window's result apart
                // from others. The Bundle uses the keys select and selectedIndex.
                m.what = mWhat;
                handler.sendMessage(m);
                dismiss();
            }
        });
        mQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void init() {
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.sharedlgstyle);
        // ARGB value with alpha 0x88 on black, giving a translucent dark backdrop.
        ColorDrawable dw = new ColorDrawable(0x88000000);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
    }


    private void initView() {
        mWheelView = (WheelView) mMenuView.findViewById(R.id.wheel_view);
        mWheelView.setOffset(2);
        mWheelView.setItems(mArrayList);
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndexs, String items) {
                selectedIndex = selectedIndexs;
                select = items;
            }
        });
    }
}
