/*
 * Shows the user agreement or the privacy policy from bundled HTML assets in a WebView, chosen by
 * the "activityType" extra ("1" or "2"); a progress bar tracks loading, and links that are
 * followed stay inside the same WebView.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityWebViewProtocolBinding;
import com.hjq.bar.OnTitleBarListener;

/**
 * 注册的详细内容展示（WebView的使用）
 *
 */

public class WebViewProtocolActivity extends BaseActivity<ActivityWebViewProtocolBinding> {

    @Override
    protected void initData() {
        //TODO 接受传递过来的值
        String activityType = getIntent().getStringExtra("activityType");
        // The extra must be present, because switching on a null String throws
        // NullPointerException; any value other than "1" or "2" loads no page.
        switch (activityType){
            case "1":
                //TODO 用户协议
                viewBinding.titleBar.setTitle("用户协议");
                viewBinding.webView.loadUrl("file:///android_asset/user.html");//指定要加载的网页
                break;
            case "2":
                //TODO 用户隐私协议
                viewBinding.titleBar.setTitle("用户隐私协议");
                viewBinding.webView.loadUrl("file:///android_asset/privacy.html");
                break;
        }

        //TODO 获取WebView设置对象
        WebSettings webSettings = viewBinding.webView.getSettings();
        //TODO 支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //WebChromeClient用于显示网页加载进度
        viewBinding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again if it is hidden and
                // sets its level, so a later navigation shows progress again.
                if(newProgress == 100){
                    viewBinding.myProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                }
                else{
                    if(viewBinding.myProgressBar.getVisibility() == View.GONE){
                        viewBinding.myProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                    viewBinding.myProgressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Attached so that followed links are handled by HelloWebViewClient below.
        viewBinding.webView.setWebViewClient(new HelloWebViewClient ());

    }

    @Override
    protected void initView() {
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

            }
        });
    }
    @Override
    protected ActivityWebViewProtocolBinding getViewBinding() {
        return ActivityWebViewProtocolBinding.inflate(getLayoutInflater());
    }
    /**
     * 让网页中的链接在当前WebView中打开，而不是交给系统浏览器
     */
    private class HelloWebViewClient  extends WebViewClient  {

        @Override
        public boolean shouldOverrideUrlLoading (WebView view, String url ){
            // Loading the URL here and returning true keeps navigation in this WebView instead of
            // handing it to another app.
            view.loadUrl(url );
            return true;
        }
    }
}
