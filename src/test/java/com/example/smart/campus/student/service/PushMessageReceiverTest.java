/*
 * Robolectric tests that send the JPush notification-opened broadcast to the app and check which
 * activities its receiver starts. Each test then builds the started screen and checks the first
 * row it lists. StartApp.freshStart runs before each test, and each test signs in as the role the
 * push is meant for. open sends the broadcast and drains Robolectric's queue of started
 * activities, and extras builds the push payload. names shortens class names, and firstItem waits
 * for an adapter and reads the first row's visible texts.
 */
package com.example.smart.campus.student.service;

import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.db.BlogDao;
import com.example.smart.campus.student.db.PushClassStudentData;
import com.example.smart.campus.student.ui.activity.news.activity.MessageClassActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MessageClassStudentActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MessageStudentActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MessageTeacherActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A tapped push notification, broadcast as the JPush service does: the receiver opens the screen for the push's role and
 * kind, which fetches the summary the push announces, keeps it in the local store and lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    /**
     * The application context sends the broadcast and also records the activities started from the
     * receiver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void seed() {
        // The size checks on the local store assume the state that freshStart sets up before each
        // test.
        StartApp.freshStart();
    }

    @Test
    public void leaderStudentPushIsFetchedKeptAndListed() throws Exception {
        StartApp.signIn("13800000001");
        List<Intent> opened = open(extras("/sec/push/android/day/leader", "roleKey", "school_leader", "dataType", "student",
                "schoolId", "1", "leaderName", "张明", "timeInterval", "上午", "uuid", "p-0002"));
        // The whole list is compared, so any extra screen started after the summary fails the
        // test.
        assertEquals("the summary, and no login form after it", Arrays.asList("MessageStudentActivity"), names(opened));
        // The notification title given in the broadcast must reach the screen it opens.
        assertEquals("考勤统计", opened.get(0).getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));

        MessageStudentActivity screen = Robolectric.buildActivity(MessageStudentActivity.class, opened.get(0)).setup().get();
        // The date line is built from today plus the push's timeInterval 上午, so the expectation
        // uses LocalDate.now() too.
        assertEquals(Arrays.asList("全校学生考勤统计", LocalDate.now() + " 上午", "重庆市九龙坡区杨家坪小学上午应到8人，实到6人", "8",
                "迟到1人，未到1人", "1", "未到：马俊杰", "查看详情"), firstItem(screen.viewBinding.rcv));
    }

    @Test
    public void leaderTeacherPushGoesToTheStaffSummary() throws Exception {
        StartApp.signIn("13800000001");
        // Unlike the student push, this request also carries nowDate set to today.
        Intent opened = open(extras("/sec/push/android/day/teacher", "roleKey", "school_leader", "dataType", "teacher",
                "schoolId", "1", "leaderName", "张明", "timeInterval", "上午", "uuid", "p-0003", "nowDate", LocalDate.now().toString())).get(0);
        MessageTeacherActivity screen = Robolectric.buildActivity(MessageTeacherActivity.class, opened).setup().get();
        assertEquals(Arrays.asList("教职工考勤统计", LocalDate.now() + " 上午", "重庆市九龙坡区杨家坪小学上午应到6人，实到5人", "6",
                "迟到1人，未到0人", "1", "查看详情"), firstItem(screen.viewBinding.rcv));
    }

    @Test
    public void classTeacherPushGoesToTheClassSummary() throws Exception {
        StartApp.signIn("13800000004");
        Intent opened = open(extras("/sec/push/android/day/class", "roleKey", "class_teacher", "dataType", "class",
                "schoolId", "1", "classIds", "1", "teacherName", "赵敏", "timeInterval", "上午", "uuid", "p-0001")).get(0);
        MessageClassActivity screen = Robolectric.buildActivity(MessageClassActivity.class, opened).setup().get();
        // Index 2 is the summary sentence of the first row.
        assertEquals("重庆市九龙坡区杨家坪小学上午应到4人，实到4人", firstItem(screen.viewBinding.rcv).get(2));

        // the class list screen, opened meanwhile, takes the same push and keeps the school's figures beside the class's
        MessageClassStudentActivity list = Robolectric.buildActivity(MessageClassStudentActivity.class).setup().get();
        // The box is polled until it holds both records before the list is read; with fewer, the
        // wait never ends.
        waitFor(() -> BlogDao.getBox(PushClassStudentData.class).getAll().size() == 2);
        assertTrue(firstItem(list.viewBinding.rcv).contains("迟到1人，未到1人"));
    }

    @Test
    public void eachRoleAndKindOpensItsOwnScreen() {
        // These payloads carry no request, only roleKey and dataType, and that pair alone picks
        // the screen.
        assertEquals("StudentMessageActivity", names(open("{\"roleKey\":\"family\",\"dataType\":\"student\"}")).get(0));
        assertEquals("TeacherMessageActivity", names(open("{\"roleKey\":\"self\",\"dataType\":\"teacher\"}")).get(0));
        assertEquals("LiveStudentMessageActivity", names(open("{\"roleKey\":\"class_teacher\",\"dataType\":\"live_student\"}")).get(0));
        // A security role with student data starts no screen, so the list is empty.
        assertTrue(open("{\"roleKey\":\"security\",\"dataType\":\"student\"}").isEmpty());
    }

    /** Broadcasts the opened notification as the push service does and returns the screens started, first started first. */
    private List<Intent> open(String extras) {
        // The category and package name the app itself, and the payload travels under
        // cn.jpush.android.EXTRA as one JSON string, next to a title and an alert text.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", extras)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "考勤统计").putExtra("cn.jpush.android.ALERT", "今日考勤统计已生成"));
        // Idling the main looper delivers the broadcast and runs anything it posts before the
        // queue is read.
        ShadowLooper.idleMainLooper();
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Robolectric hands back the most recently started Intent first, so inserting each one
            // at index 0 puts them in start order.
            started.add(0, next);
        }
        return started;
    }

    /** The extras of a push that names the request to make: its request object travels as a JSON string. */
    private static String extras(String uri, String... request) {
        // Arguments are read as key and value pairs, two at a time, so an odd count throws on
        // request[i + 1]. The pairs become a JSON object stored under requestdomain as a string,
        // not as a nested object.
        JsonObject domain = new JsonObject();
        for (int i = 0; i < request.length; i += 2) {
            domain.addProperty(request[i], request[i + 1]);
        }
        JsonObject extras = new JsonObject();
        extras.addProperty("requesturi", uri);
        extras.addProperty("requestdomain", domain.toString());
        return extras.toString();
    }

    private static List<String> names(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        // The short class name starts with "." for classes under the app package. For example,
        // ".ui.activity.news.activity.MessageStudentActivity" becomes "MessageStudentActivity".
        intents.forEach(intent -> names.add(intent.getComponent().getShortClassName().replace(".ui.activity.news.activity.", "")));
        return names;
    }

    private static List<String> firstItem(RecyclerView list) throws InterruptedException {
        // Waits until an adapter is set before the first item view is read.
        waitFor(() -> list.getAdapter() != null);
        return StartApp.visibleTexts(StartApp.itemView(list, 0));
    }
}
