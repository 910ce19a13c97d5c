/*
 * Two app-wide helpers: reading the installed version name, and logging out back to a cleared
 * login screen.
 */
package com.example.smart.campus.student.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.LoginActivity;

/**
 * 应用相关工具类
 */
public class AppUtils {

    /**
     * 获取当前版本名称
     */
    public static String getVersionName(Context context) {
        try {
            // Looks up this package with no extra flags. If the package can't be found, an empty
            // string is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 退出登录：清除登录信息（保留账号密码用于下次登录）并回到登录页，关闭其余页面
     */
    public static void loginOut(Context context) {
        // Only the token and the two role values are cleared. Other stored preferences are kept.
        UserPreferences.removeToken(context);
        UserPreferences.setUserRoles(context, "");
        UserPreferences.setUserRolesPosition(context, "");
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK allows a non-activity context to start the screen. CLEAR_TASK removes all
        // earlier screens, so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
