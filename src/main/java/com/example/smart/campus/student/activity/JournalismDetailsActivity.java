/*
 * Shows one news article whose id arrives in the launching Intent. actionStart stores the id under
 * the journalism_id extra, and initView reads it back through getIntentData, closing the screen
 * when it is absent or empty. initView then enables JavaScript and UTF-8 in the WebView and wires
 * the back button. initData shows a loading dialog, and getDetails fetches the article by
 * appending the id to the detail path, fills the title and time views, and loads the HTML body
 * into the WebView.
 */
package com.example.smart.campus.student.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.callback.MyCallback;
import com.example.smart.campus.student.databinding.ActivityJournalismDetailsBinding;
import com.example.smart.campus.student.entity.JournalismDetailsEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.utils.DialogUtil;
import com.example.smart.campus.student.utils.LogUtilM;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;

import java.io.IOException;

/**
 * 新闻详情
 */
public class JournalismDetailsActivity extends BaseActivity<ActivityJournalismDetailsBinding> {
    /**
     * Extra key shared by actionStart and getIntentData, so both must use this same constant.
     */
    private static String JOURNALISM_ID = "journalism_id";
    private String mJournalismId;
    String TAG = "JournalismDetailsActivity";

    /**
     * 点击新闻，进入当前页面
     *
     * @param context
     * @param journalismId
     */
    public static void actionStart(Context context, String journalismId) {
        Intent intent = new Intent(context, JournalismDetailsActivity.class);
        intent.putExtra(JOURNALISM_ID, journalismId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityJournalismDetailsBinding getViewBinding() {
        return ActivityJournalismDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // 接收传递的数据
        if (!getIntentData()) {
            // Calling finish() does not stop this method, so the return skips the WebView and
            // title-bar setup.
            finish();
            return;
        }

        WebSettings settings = viewBinding.webView.getSettings();

        //设置支持JavaScript
        settings.setJavaScriptEnabled(true);
        //设置默认编码
        settings.setDefaultTextEncodingName("utf-8");

        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(JournalismDetailsActivity.this, false);
        getDetails();
    }

    /**
     * 获取新闻详情
     */
    private void getDetails() {
        String url;
        // The id becomes the last path segment; id "15", for example, requests
        // .../cms/information/15.
        url = "http://203.0.113.10:20017/cms/information/" + mJournalismId;
        OkHttpUtils.get(this, url, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // On failure the dialog is closed and the error is logged, but nothing is shown,
                // so the page stays blank.
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG + "获取新闻详情", e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG + "获取新闻详情", response);
                JournalismDetailsEntity journalismDetailsEntity = new Gson().fromJson(response, JournalismDetailsEntity.class);
                if (journalismDetailsEntity != null) {
                    // Success needs code 200 and a msg containing 成功, the same test the list
                    // screen applies.
                    if (journalismDetailsEntity.code == 200 && journalismDetailsEntity.msg.contains("成功")) {
                        if (journalismDetailsEntity.data != null) {
                            // Each field is set only when it is non-empty, so a blank field keeps
                            // whatever the layout defines.
                            if (!TextUtils.isEmpty(journalismDetailsEntity.data.title))
                                viewBinding.tvTitle.setText(journalismDetailsEntity.data.title);
                            if (!TextUtils.isEmpty(journalismDetailsEntity.data.createTime))
                                viewBinding.tvCreateTime.setText(journalismDetailsEntity.data.createTime);
                            // The body is an HTML fragment loaded with no base URL, so relative
                            // paths inside it have nothing to resolve against.
                            if (!TextUtils.isEmpty(journalismDetailsEntity.data.content)) {
                                Log.e("JournalismDetailsActivi", journalismDetailsEntity.data.content);
                                // 显示详情数据
                                viewBinding.webView.loadDataWithBaseURL(null, journalismDetailsEntity.data.content, "text/html", "utf-8", null);
                            }
                        }
                    } else {
                        // The server's msg is shown as a toast, and the dialog was already closed
                        // above.
                        Toast.makeText(JournalismDetailsActivity.this, journalismDetailsEntity.msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * 获取上个页面传递的数据
     *
     * @return 是否传递成功
     */
    private boolean getIntentData() {
        Intent intent = getIntent();
        // A missing Intent counts as failed delivery, and initView then closes the screen.
        if (intent == null) {
            return false;
        }
        mJournalismId = intent.getStringExtra(JOURNALISM_ID);
        // An empty string is rejected as well as null, because the id cannot form a usable detail
        // URL.
        if (TextUtils.isEmpty(mJournalismId)) {
            return false;
        }
        return true;
    }
}
