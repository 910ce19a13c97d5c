/*
 * Shows one student's record read-only, parsed from the JSON in the "data" extra; the title bar's
 * right button opens PStudentEditMessageActivity with the same record turned back into JSON. The
 * screen registers with EventBus in initView and unregisters in onDestroy. When the edit screen
 * posts its sticky success event, this screen takes it and closes, so the outdated details are not
 * shown again.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.view.View;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityPStudentMessageBinding;
import com.example.smart.campus.student.entity.PatriarchStudentEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PStudentMessageActivity extends BaseActivity<ActivityPStudentMessageBinding> {
    private PatriarchStudentEntity.DataBean dataBean;

    @Override
    protected void initView() {
        // The isRegistered check stops a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(View titleBar) {

            }

            @Override
            public void onRightClick(View titleBar) {
                //编辑
                Intent intent = new Intent(PStudentMessageActivity.this, PStudentEditMessageActivity.class);
                // dataBean is turned back into JSON so the edit screen can parse it in its
                // initData the same way this screen did.
                intent.putExtra("data", new Gson().toJson(dataBean));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        //获取页面传值
        Intent intent = getIntent();
        String dataJson = intent.getStringExtra("data");
        Gson gson = new Gson();
        //将返回的jsonstring转成实体
        dataBean = gson.fromJson(dataJson, PatriarchStudentEntity.DataBean.class);

        viewBinding.tvStudentName.setText(dataBean.getStudentName());
        //0男1女
        switch (dataBean.getSex()) {
            case "0":
                viewBinding.tvStudentSex.setText("男");
                break;
            case "1":
                viewBinding.tvStudentSex.setText("女");
                break;
        }

        viewBinding.tvStudentClassName.setText(dataBean.getClassesName());
        viewBinding.tvStudentIDcard.setText(dataBean.getStudentIdCard());
        //0住校生1跑校生
        switch (dataBean.getStudentType()) {
            case "0":
                viewBinding.tvStudentType.setText("住校生");
                break;
            case "1":
                viewBinding.tvStudentType.setText("跑校生");
                break;
        }

        viewBinding.tvStudentTime.setText(dataBean.getEnrolledData());
        viewBinding.tvStudentLinkman.setText(dataBean.getMainLinkmanName());
        viewBinding.tvStudentLinkmanPhone.setText(dataBean.getMainLinkmanPhone());
        GlideLoadUtils.loadImage(PStudentMessageActivity.this, dataBean.getStudentImage(), viewBinding.ivPhoto, R.drawable.snow_addphoto);

    }

    @Override
    protected ActivityPStudentMessageBinding getViewBinding() {
        return ActivityPStudentMessageBinding.inflate(getLayoutInflater());
    }

    /**
     * Sticky with MAIN thread mode, so a success event posted before or after registration is
     * delivered on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult eventBusResult) {
        if (eventBusResult == null) return;

        // Only the edit screen's code closes this screen; removing the sticky event stops it from
        // being delivered again to a later subscriber.
        if (eventBusResult.getEventCode().equals("PStudentEditMessageActivity")) {
            LogUtilM.e("PStudentEditMessageActivity", "PStudentEditMessageActivity");
            EventBus.getDefault().removeStickyEvent(eventBusResult);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
