/*
 * Checks the push-message hub for three signed-in accounts: which message rows each role sees,
 * where a tapped row leads, and the notification-permission row. Every test starts from
 * freshStart(). open() signs in, taps the hub entry on the main screen, idles the main looper and
 * builds the hub from the intent that tap recorded. Kept staff summaries are put straight into the
 * BlogDao box before the hub opens, so the staff list reads them from local storage.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.db.BlogDao;
import com.example.smart.campus.student.db.PushTeacherData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/** 消息推送: the kinds of pushed messages the role gets, their kept lists, and the notification permission. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageActivityTest {

    @Before
    public void seed() {
        StartApp.freshStart();
    }

    @Test
    public void leaderGetsStudentStaffAndOwnMessages() throws Exception {
        PushMessageActivity push = open("13800000001");
        List<String> texts = StartApp.visibleTexts(push.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("学生考勤消息", "教师考勤消息", "我的出入校消息")));
        // The permission row must be absent because notifications are not switched off in this
        // test. The class and child rows are not offered to this account.
        assertFalse(texts.contains("班级消息") || texts.contains("孩子出入校消息") || texts.contains("通知权限未开启，点击开启"));
        push.viewBinding.llStudentMessage.performClick();
        assertEquals(MessageStudentActivity.class.getName(), shadowOf(push).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keptStaffSummariesAreListedNewestFirstAndOpenTheStatistics() throws Exception {
        // The two summaries are stored in the order 上午 then 下午. With newest first, 下午 must come
        // before 上午 in the visible texts.
        for (String slot : new String[]{"上午", "下午"}) {
            PushTeacherData kept = new PushTeacherData();
            kept.setCountDateTime(slot);
            BlogDao.getBox(PushTeacherData.class).put(kept);
        }
        PushMessageActivity push = open("13800000002");
        push.viewBinding.llTeacherMessage.performClick();
        MessageTeacherActivity staff = Robolectric.buildActivity(MessageTeacherActivity.class, shadowOf(push).getNextStartedActivity()).setup().get();
        // Row 0 is the newest summary, and its ll_detailed child is what opens the statistics
        // screen.
        View newest = StartApp.itemView(staff.viewBinding.rcv, 0);
        List<String> texts = StartApp.visibleTexts(staff.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.indexOf("下午") < texts.indexOf("上午"));

        newest.findViewById(R.id.ll_detailed).performClick();
        assertEquals(TeacherStatisticsActivity.class.getName(), shadowOf(staff).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationsOffLeadsToTheirSettings() throws Exception {
        // Switched off before open() so the hub is created with notifications disabled and shows
        // the permission row.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        PushMessageActivity push = open("13800000004");
        assertTrue(StartApp.visibleTexts(push.getWindow().getDecorView()).containsAll(Arrays.asList("班级消息", "我的出入校消息")));

        push.viewBinding.llState.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("通知权限未开启!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets any work the dialog button posted to the main thread run before the next started
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(push).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The settings intent carries the app's own package under EXTRA_APP_PACKAGE, which
        // ACTION_APP_NOTIFICATION_SETTINGS uses to choose which app's page to show.
        assertEquals(push.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    /** Signs in and opens 消息推送 from the 消息 tab. */
    private static PushMessageActivity open(String account) throws Exception {
        MainActivity main = StartApp.signIn(account);
        main.findViewById(R.id.ll_push_message).performClick();
        // Runs the work the click posted to the main looper, so that getNextStartedActivity() sees
        // the hub's intent.
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(PushMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
