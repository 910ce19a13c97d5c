/*
 * Robolectric tests of behaviour that screens get from the shared base: handling of replies and
 * failures, back to exit, and a guard on quick taps. Each test signs in and keeps the
 * MainActivity, then drives a screen or the HTTP view model. It checks the results through
 * ShadowToast texts and counts, UserPreferences, a failure counter kept in preferences, dialogs
 * and finishing state. reply builds a bare reply from a code, and pressBack sends a back key down
 * and up pair.
 */
package com.example.smart.campus.student.base;

import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.network.BaseReply;
import com.example.smart.campus.student.network.BuildConfig;
import com.example.smart.campus.student.network.LoadViewModel;
import com.example.smart.campus.student.network.OkHttpClientHolder;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.LoginActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MainActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MyStatisticsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

/** What every screen gets from BaseActivity and BaseApp: reply and failure handling, back to exit, tap guard. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Used as the context for UserPreferences and preferences, and as the owner of the HTTP view
     * model and the LoadViewModel.
     */
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        main = StartApp.signIn("13800000003");
    }

    @Test
    public void expiredTokenLogsInAgainAndStoresTheNewToken() throws Exception {
        // The "expired" token makes the next request fail authentication. The wait excludes "" as
        // well as "expired", so a token cleared in between does not end it early; only a newly
        // stored token does.
        UserPreferences.setToken(main, "expired");
        Robolectric.buildActivity(MyStatisticsActivity.class).setup();

        waitFor(() -> !"".equals(UserPreferences.getToken(main)) && !"expired".equals(UserPreferences.getToken(main)));
        assertTrue(ShadowToast.showedToast("账号认证失败，请重新登录"));
        // The new token is checked against the backend with a separate OkHttpClient, and code 200
        // in the JSON body shows it is accepted.
        Request request = new Request.Builder().url(BuildConfig.BASE_SERVER_URL + "sys/login-info/school")
                .header("Authorization", "Bearer " + UserPreferences.getToken(main)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, JsonParser.parseString(response.body().string()).getAsJsonObject().get("code").getAsInt());
        }
        // The latest dialog must be the loading dialog, and it must already be dismissed once the
        // new login is done.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ContentLoadingDialog);
        assertFalse(loading.isShowing());
    }

    @Test
    public void failedRepliesShowTheirMessage() throws Exception {
        // An id with no record gets a failed reply whose own message is toasted as it stands.
        main.getHttpServerModel().getTeacherLeaveDelete(999999);
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No route takes a negative id, so the backend answers with the HTTP status 404.
        main.getHttpServerModel().getTeacherLeaveDelete(-1);
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("服务器错误：HTTP 404"));

        LoadViewModel load = new ViewModelProvider(main).get(LoadViewModel.class);
        // Each pair is a code set straight on showErrorData and the toast text expected for it.
        // This 404 is a code inside a reply body, unlike the HTTP 404 above, and it maps to its
        // own text.
        String[][] shown = {{"400", "参数无效"}, {"404", "服务器异常"}, {"204", "该用户不存在"}};
        for (String[] codeAndText : shown) {
            load.showErrorData.setValue(reply(codeAndText[0]));
            assertEquals(codeAndText[1], ShadowToast.getTextOfLatestToast());
        }
        // A 403 reply must show no toast, so the toast count is compared instead of the latest
        // text, which would still hold the previous one.
        int toasts = ShadowToast.shownToastCount();
        load.showErrorData.setValue(reply("403"));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void networkFailuresAreCountedAndFromTheFourthOnToasted() throws Exception {
        // The failure counter is kept under "domain_name" in the "Changedomain" preferences.
        // Starting it at 2, the first failure raises it to 3 with no toast, and the second failure
        // toasts while the count stays at 3.
        SharedPreferences failures = main.getSharedPreferences("Changedomain", Context.MODE_PRIVATE);
        failures.edit().putInt("domain_name", 2).commit();
        int toasts = ShadowToast.shownToastCount();
        // Pooled connections are dropped, so the next calls must open new connections and meet the
        // proxy port set below.
        OkHttpClientHolder.getClient().connectionPool().evictAll();
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening on the
        // port given to http.proxyPort.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            main.getHttpServerModel().getSchoolMessage();
            waitFor(() -> failures.getInt("domain_name", 0) == 3);
            assertEquals(toasts, ShadowToast.shownToastCount());

            main.getHttpServerModel().getSchoolMessage();
            waitFor(() -> "请检查网络".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(3, failures.getInt("domain_name", 0));
        } finally {
            // backend.Backend.start runs in finally, so it is called even after a failed
            // assertion.
            backend.Backend.start();
        }
    }

    @Test
    public void backTwiceOnMainActivityExitsElsewhereOnceCloses() {
        // The first back press only toasts. After 1500 ms of idle time, the second press starts a
        // new round and toasts again, and only the third press, right after it, finishes the
        // activity.
        pressBack(main);
        assertEquals("再点击一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        pressBack(main);
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());

        // A screen other than MainActivity finishes on its first back press.
        Activity other = Robolectric.buildActivity(MyStatisticsActivity.class).setup().get();
        pressBack(other);
        assertTrue(other.isFinishing());
    }

    @Test
    public void logOutClearsTheLoginAndATapRightAfterIsIgnored() throws Exception {
        // rbC is clicked to show the part of MainActivity that holds btn_out_login. The test then
        // waits a full second of real time, so the guard does not drop the log-out tap.
        main.viewBinding.rbC.performClick();
        ShadowLooper.idleMainLooper();
        long windowOver = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() >= windowOver);

        main.findViewById(R.id.btn_out_login).performClick();
        // This tap comes right after log-out, inside the guard window, so it must start nothing;
        // the final null check proves this.
        main.findViewById(R.id.ll_message).performClick();

        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", UserPreferences.getToken(main));
        assertEquals("", UserPreferences.getUserRoles(main));
        // Log-out clears the token and the roles but keeps the user name.
        assertEquals("13800000003", UserPreferences.getUserName(main));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static BaseReply<?> reply(String code) {
        // Gson builds a reply that has only the given code, with every other field left at its
        // default.
        return new Gson().fromJson("{\"code\":" + code + "}", BaseReply.class);
    }

    private static void pressBack(Activity activity) {
        // A key down followed by a key up, the pair a real back press sends.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
