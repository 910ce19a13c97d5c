/*
 * Exercises the home activity after sign-ins with different seeded accounts, each test starting
 * from StartApp.freshStart. It checks the role and user id stored from the backend, and the alias
 * and tags left on JPushInterface. It also checks the 应用 tab menu and the screens its items open,
 * and the return to login for a system administrator or an expired token. Two tests cover the
 * update offer: a download whose install is refused, and no offer when the installed version
 * already matches.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.network.OkHttpClientHolder;
import com.example.smart.campus.student.network.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/** The home screen: the user's role from the backend, the push registration, the update offer and the 应用 tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The application whose preferences and package data the tests read and change.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void seed() {
        StartApp.freshStart();
    }

    @Test
    public void signInLoadsTheFirstRoleAndRegistersForItsPushes() throws Exception {
        StartApp.signIn("13800000004");

        assertEquals("class_teacher", UserPreferences.getUserRoles(app));
        assertEquals("4", UserPreferences.getUserId(app));
        // alias and tags are read as fields of JPushInterface, so they show what the app passed
        // when registering.
        assertEquals("u-classteacher-01", JPushInterface.alias);
        // The tags hold just the one role, matching the roles string stored above.
        assertEquals(Collections.singleton("class_teacher"), JPushInterface.tags);
    }

    @Test
    public void appTabShowsTheRolesMenuAndOpensItsScreens() throws Exception {
        MainActivity main = StartApp.signIn("13800000001");
        // Clicking rbB and idling the looper lets the menu lay out before its texts are read.
        main.viewBinding.rbB.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("每日统计", "我的考勤", "访客管理", "预警记录", "黑名单管理", "教职工请假", "危险区域预警"),
                StartApp.visibleTexts(main.findViewById(R.id.rcy_zhsz)));
        RecyclerView menu = main.findViewById(R.id.rcy_zhsz);
        // Position 1 is 我的考勤 and position 6 is 危险区域预警, counted in the list just asserted.
        tapItem(menu, 1);
        assertEquals(MyStatisticsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapItem(menu, 6);
        assertEquals(EarlyAreaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemAdministratorIsSentBackToLogin() throws Exception {
        MainActivity main = StartApp.signIn("13800000009");
        // For account 13800000009 the activity toasts, finishes, starts the login screen and
        // clears the token.
        assertEquals("系统管理员暂无移动端业务", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TextUtils.isEmpty(UserPreferences.getToken(app)));
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        // There is no sign-in here: the token is set by hand to one the backend rejects, and
        // MainActivity is built directly.
        UserPreferences.setToken(app, "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        waitFor(main::isFinishing);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set on the login intent so the existing task is
        // cleared.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(TextUtils.isEmpty(UserPreferences.getToken(app)));
    }

    @Test
    public void newerVersionIsDownloadedButRefusedWhenNotSignedLikeTheApp() throws Exception {
        // The update path runs with the storage and install permissions already granted.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES");
        MainActivity main = StartApp.signIn("13800000001");
        // StartApp.window returns the window holding btn_update, which is the update offer shown
        // after sign-in.
        View offer = StartApp.window(R.id.btn_update);
        assertEquals(Arrays.asList("发现新版本", "取消", "立即更新"), StartApp.visibleTexts(offer));
        offer.findViewById(R.id.btn_update).performClick();

        // The download ends in the 下载失败 toast, yet the file has already been written to the
        // download folder.
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // smart-campus-1.0.1.apk is 22 bytes long, so the served bytes were saved before the
        // refusal.
        assertEquals(22, new File(app.getExternalFilesDir("download"), "smart-campus-1.0.1.apk").length());
        // No installer or other activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void newestVersionInstalledOffersNoUpdate() throws Exception {
        // Setting the installed versionName to 1.0.1, the version named in the downloaded file, is
        // what should stop the offer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.1";
        StartApp.signIn("13800000001");
        // Waits until OkHttp has no running calls, so the version check has answered before the
        // windows are inspected. Otherwise the loop could pass only because the offer had not
        // arrived yet.
        waitFor(() -> OkHttpClientHolder.getClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Any shown window that contains btn_update fails the test.
            assertFalse(root.isShown() && root.findViewById(R.id.btn_update) != null);
        }
    }

    private static void tapItem(RecyclerView list, int position) {
        // Idling after the click lets the started activity be recorded before the caller reads it.
        StartApp.itemView(list, position).findViewById(R.id.llayout).performClick();
        ShadowLooper.idleMainLooper();
    }
}
