/*
 * Application class that sets up toasts, the ObjectBox store and the screen size at start, and
 * keeps static state that other classes read: the app instance, the latest BaseActivity and the
 * last click time.
 */
package com.example.smart.campus.student.base;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.example.smart.campus.student.db.MyObjectBox;
import com.hjq.toast.ToastUtils;

import io.objectbox.BoxStore;

/**
 * @类说明:
 */
public class BaseApp extends Application {
    private BoxStore boxStore;
    //声明上下文
    public static BaseActivity mActivity;
    private static BaseApp baseApp;

    // 推送服务的id和secret
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_SECRET = "YOUR_APP_SECRET";

    //当前设备上的宽和高
    public  static int screenWidth;
    public  static int screenHeight;


    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        baseApp = this;

        boxStore = MyObjectBox.builder().androidContext(this).build();

        initDimention();

    }

    //防止某些按钮反复点击
    private static long lastClickTime = 0; // 上次点击时间

    private static final int MIN_CLICK_DELAY_TIME = 1000; // 最小点击间隔时间

    private static final String TAG = "JIGUANG-Example";

    /**     * 间隔不小于最小点击间隔时间时返回true     */
    public static boolean isFastClick() {
        // Returns true when at least 1000 ms have passed since the previous call and false
        // otherwise; every call updates lastClickTime, even one that returns false. Example: calls
        // at t, t+500 and t+1600 ms with no earlier call give true, false, true, since 1600 minus
        // 500 is 1100.
        long currentTime = System.currentTimeMillis(); // 获取当前时间
        boolean flag = false; // 默认为false（快速点击）
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) { // 判断当前点击时间与上次点击时间的间隔是否大于最小点击间隔时间
            flag = true; // 不是快速点击
        }
        lastClickTime = currentTime; // 更新上次点击时间

        return flag;
    }


    private void initDimention() {
        // Measures only while either static is still 0, so later calls keep the first size.
        if (screenHeight == 0 || screenWidth == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            float density = metrics.density;
            int densityDpi = metrics.densityDpi;

        }
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    //获取上下文 代替Context.getApplicationContext()
    public static Context getAppContext() {
        // Needs mActivity, which the first BaseActivity onCreate sets; before that this call
        // throws a NullPointerException.
        return mActivity.getApplicationContext();
    }

    public static BaseApp getContext(){
        return baseApp;
    }

}
