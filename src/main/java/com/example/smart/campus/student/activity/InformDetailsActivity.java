/*
 * Shows one notice in full: its title, creation time and an HTML body rendered in a WebView.
 * actionStart puts the notice id under INFORM_ID, getIntentData reads it into mInformId, and
 * getDetails appends it to the request path. Without an id the activity finishes immediately.
 */
package com.example.smart.campus.student.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.callback.MyCallback;
import com.example.smart.campus.student.databinding.ActivityInformDetailsBinding;
import com.example.smart.campus.student.entity.JournalismDetailsEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.utils.DialogUtil;
import com.example.smart.campus.student.utils.LogUtilM;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;

import java.io.IOException;

public class InformDetailsActivity extends BaseActivity<ActivityInformDetailsBinding> {
    private static final String INFORM_ID = "inform_id";
    private String TAG = "InformDetailsActivity";

    /**
     * Set only by getIntentData; getDetails builds its URL from it.
     */
    private  String mInformId;

    public static void actionStart(Context context, String newsId) {
        Intent intent = new Intent(context, InformDetailsActivity.class);
        intent.putExtra(INFORM_ID, newsId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this,false);
        getDetails();
    }

    /**
     * 获取通知详情
     */
    private void getDetails() {
        // The id is appended as the last path segment; for an id of 42 the path ends in
        // /information/42.
        String url = "http://203.0.113.10:20017/cms/information/" + mInformId;
        OkHttpUtils.get(this, url, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // On failure only the dialog closes and the error is logged. The page keeps its
                // layout defaults and no retry is offered.
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG + "获取通知详情", e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG + "获取通知详情", response);


                // The response is parsed with JournalismDetailsEntity, which supplies the code,
                // msg and data fields used below.
                JournalismDetailsEntity entity = new Gson().fromJson(response, JournalismDetailsEntity.class);
                if (entity != null) {
                    if (entity.code == 200 && entity.msg.contains("成功")) {
                        if (entity.data != null){
                            // Each field is set only when it is non-empty, so a blank value leaves
                            // the layout's default text.
                            if (!TextUtils.isEmpty(entity.data.title)){
                                viewBinding.tvTitle.setText(entity.data.title);
                            }
                            if (!TextUtils.isEmpty(entity.data.createTime)){
                                viewBinding.tvCreateTime.setText(entity.data.createTime);
                            }
                            if (!TextUtils.isEmpty(entity.data.content)){
                                Log.e("InformDetailsActivity", entity.data.content);
                                // The HTML is loaded with a null base URL, so relative links
                                // inside it have no base to resolve against.
                                viewBinding.webView.loadDataWithBaseURL(null, entity.data.content, "text/html", "utf-8", null);
                            }
                        }
                    }else {
                        Toast.makeText(InformDetailsActivity.this, entity.msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        // A missing or empty id finishes the activity before the title bar listener is attached.
        if (!getIntentData()){
            finish();
            return;
        }

        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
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

    }

    @Override
    protected ActivityInformDetailsBinding getViewBinding() {
        return ActivityInformDetailsBinding.inflate(getLayoutInflater());
    }


    /**
     * 获取消息 id
     * */
    private boolean getIntentData() {
        // Returns false for a null intent or an empty id; true means mInformId holds a non-empty
        // value.
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        mInformId = intent.getStringExtra(INFORM_ID);
        if (TextUtils.isEmpty(mInformId)) {
            return false;
        }
        return true;
    }
}
