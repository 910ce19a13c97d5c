/*
 * Base class for the app's screens. onCreate locks portrait, inflates the subclass's view binding,
 * draws under a transparent status bar, wires the shared view models, and only then calls the
 * subclass's initView and initData. Network state arrives through LoadViewModel live data, which
 * this class turns into a loading dialog, toasts, a new login on code 401 and a count of network
 * failures kept in shared preferences. A login reply observed here stores the new token. On the
 * main screen a back press only shows a prompt, and a second press within 1.5 seconds goes on to
 * default back handling.
 */
package com.example.smart.campus.student.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.LoginDataEntity;
import com.example.smart.campus.student.network.BaseReply;
import com.example.smart.campus.student.network.Event;
import com.example.smart.campus.student.network.HttpServerModel;
import com.example.smart.campus.student.network.HttpServiceViewModelFactory;
import com.example.smart.campus.student.network.LoadViewModel;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.example.smart.campus.student.utils.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

/**
 * @类说明: Activity父类
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
   //声明上下文
    protected Context context;
    /**
     * Holds the progress, error and exception live data; it is also passed into the factory that
     * builds httpServerModel, so it must exist before that model is created.
     */
    private LoadViewModel loadingViewModel;
    public T viewBinding;

    private static final int MESSAGE_BACK=1;//设置退出标记

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 绑定布局
        viewBinding = getViewBinding();
        // getViewBinding must return a binding inflated for this activity; its root becomes the
        // whole content view.
        setContentView(viewBinding.getRoot());
        context = this;
        // Records the latest created screen in a static; BaseApp.getAppContext reads it, so that
        // call fails until some BaseActivity has reached this line.
        BaseApp.mActivity = this;

        fullScreen(this);

        // 状态栏字体颜色改变
        StatusBarUtils.setLightStatusBar(this, true);
        // View models are set up before initView and initData so subclasses can call
        // getHttpServerModel from them.
        OnCreateLoadViewModel();
        initView();
        initData();
    }

    protected void OnCreateLoadViewModel(){
        loadingViewModel = new ViewModelProvider(this).get(LoadViewModel.class);
        httpServerModel = new ViewModelProvider(this, new HttpServiceViewModelFactory(getApplication(), loadingViewModel))
                .get(HttpServerModel.class);

        // 显示进度条结果数据
        loadingViewModel.showProgressData.observe(this, new Observer<Boolean>() {
            // One dialog per observer, created along with the observer and reused for every show
            // and hide.
            private final ContentLoadingDialog contentLoadingDialog = new ContentLoadingDialog(BaseActivity.this);
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    contentLoadingDialog.show();
                } else {
                    contentLoadingDialog.dismiss();
                }
            }
        });

        // 显示错误消息结果数据
        loadingViewModel.showErrorData.observe(this, new Observer<BaseReply>() {
            @Override
            public void onChanged(BaseReply baseReply) {
                // Codes without a case, such as 200, show nothing.
                switch (baseReply.getCode()){
                    case 401:
                        // Code 401: clear the stored token and role, then log in again with the
                        // stored user name, password, uuid and school id; the loginReplyData
                        // observer below saves the token that reply carries.
                        ToastUtils.show("账号认证失败，请重新登录");
                        UserPreferences.removeToken(BaseActivity.this);
                        UserPreferences.setUserRolesPosition(BaseActivity.this,"");

                        Map<String, String> params = new HashMap<>();
                        params.put("username", UserPreferences.getUserName(context));
                        params.put("password", UserPreferences.getPassword(context));
                        params.put("source", "app");
                        params.put("uuid", UserPreferences.getUserUUid(context));
                        params.put("orgType","SCHOOL");
                        params.put("schoolId",UserPreferences.getOrgId(context));
                        String json = new Gson().toJson(params);

                        // 使用json字符串创建RequestBody对象
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                        //登录
                        getHttpServerModel().login(body);
                        break;
                    case 400:
                        ToastUtils.show("参数无效");
                        break;
                    case 404:
                        ToastUtils.show("服务器异常");
                        break;
                    case 500:
                        ToastUtils.show(baseReply.getMsg());
                        break;
                    case 204:
                        ToastUtils.show("该用户不存在");
                        break;
                }
            }
        });

        // 显示异常事件结果数据
        loadingViewModel.showExceptionEvent.observe(this, new Observer<Event<Throwable>>() {
            @Override
            public void onChanged(Event<Throwable> throwableEvent) {
                // A null content is logged and otherwise ignored.
                Throwable throwable = throwableEvent.getContentIfNotHandled();
                Log.e(BaseActivity.class.getName(),"throwable: "+throwable);
                if (throwable !=null){
                    if (throwable instanceof IOException) {
                        SharedPreferences sharedPreferences1 = BaseApp.getAppContext().
                                getSharedPreferences("Changedomain", Context.MODE_PRIVATE);
                        // Counts I/O failures in the Changedomain preferences under domain_name,
                        // starting at 0.
                        int domain_int = sharedPreferences1.getInt("domain_name", 0);

                        // The first three failures only raise the count, 0 to 1, 1 to 2, 2 to 3;
                        // from then on the count stays at 3 and each failure shows the network
                        // toast instead.
                        if (domain_int > 2) {
                            ToastUtils.show("请检查网络");
                        } else {
                            SharedPreferences.Editor editor = BaseApp.getAppContext().
                                    getSharedPreferences("Changedomain", Context.MODE_PRIVATE).edit();
                            editor.putInt("domain_name", domain_int + 1);
                            editor.commit();
                        }
                    } else if (throwable instanceof HttpException) {
                        ToastUtils.show("服务器错误："+throwable.getMessage());
                    } else if (throwable instanceof JsonSyntaxException) {
                        ToastUtils.show("JSON语法异常："+throwable.getMessage());
                    }
                }

            }
        });


        // 显示登录结果数据
        httpServerModel.loginReplyData.observe(this, new Observer<LoginDataEntity>() {
            @Override
            public void onChanged(LoginDataEntity loginDataEntity) {
                // A null reply leaves the stored token as it was.
                if (loginDataEntity!=null){
                    UserPreferences.setToken(context,loginDataEntity.getAccess_token());
                }
            }
        });
    }

    private HttpServerModel httpServerModel;
    public HttpServerModel getHttpServerModel() {
        return httpServerModel;
    }

    /**
     * Called from onCreate after the binding is set and the view models exist; initView runs
     * before initData.
     */
    protected abstract void initView();
    protected abstract void initData();

    //获取ViewBinding
    protected abstract T getViewBinding();

    // 是否是全屏
    protected boolean onFullscreen() {
        return false;
    }

    // 是否进行沉浸式处理 处理状态栏的颜色
    protected boolean onImmersion() {
        return false;
    }

    /**
     * 是否适配虚拟导航栏
     */
    protected boolean adaptVirtualNavigation() {
        return false;
    }

    @Override
    public Resources getResources() {
        Resources res;
        //重置为默认配置
        Resources mResources = super.getResources();
        // Each call resets the configuration to defaults, for example font scale back to 1, so
        // system settings such as larger text do not change this screen's sizes; the same
        // Resources object is returned.
        Configuration config = new Configuration();
        config.setToDefaults();
        mResources.updateConfiguration(config, mResources.getDisplayMetrics());
        res = mResources;

        return res;
    }

    /**
     * 跳转下一个页面
     *
     * @param fragment
     */
    protected void addFragment(BaseFragment fragment,int containerViewId) {
        // A null fragment is ignored. The fragment replaces whatever is in containerViewId and is
        // pushed on the back stack under its simple class name; commitAllowingStateLoss lets this
        // run even after state has been saved.
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(containerViewId, fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 退出 且删除堆栈fragment
     */
    protected void removeFragment() {
        // With two or more entries the top fragment is popped; with one or none the activity
        // finishes, so the first fragment added is never popped by itself.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    private void fullScreen(Activity activity) {
        // API 21 and up lays content out behind a transparent status bar; API 19 and 20 use the
        // translucent status flag; older versions keep the default window.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                View decorView = activity.getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    // 双击Back键退出程序
    private Handler handler = new Handler() {
        // Runs 1500 ms after the first back press and re-arms isFlag, which closes the
        // double-press window.
        public void handleMessage(android.os.Message msg) {
            if (msg.what ==MESSAGE_BACK) {

                isFlag=true;
            }
        };
    };

    /**
     * True when a back press will start a new exit prompt; false during the 1500 ms after one.
     */
    private boolean isFlag = true;// 返回按钮标记符，用于退出程序
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only back key-ups while isFlag is true are handled here; a second press within the
        // window fails this test and falls through to super.onKeyUp, the default back handling.
        if (keyCode ==KeyEvent.KEYCODE_BACK && isFlag ==true) {

            // On the main screen the first press is consumed and only shows the prompt.
            if (ActivityUtils.getInstance().isMainActivityTop(context)) {
                // 执行双击退出操作
                isFlag = false;

                ToastUtils.show("再点击一次返回键退出应用");
                handler.sendEmptyMessageDelayed(MESSAGE_BACK, 1500);//1500毫秒设置一个值，可以自己去更改合适的时间
                return true;
            } else {
                // On other screens the subclass hook runs first, then the screen finishes with the
                // exit animation; the event still goes on to super.onKeyUp below.
                onBackPressedEvent();
                finish();
                overridePendingTransition(R.anim.enter,R.anim.exit);//退出页面的动画
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    //设置当前Activity中退出时的操作
    public void onBackPressedEvent(){

    }


    protected  void onDestroy(){
        super.onDestroy();

    }

}
