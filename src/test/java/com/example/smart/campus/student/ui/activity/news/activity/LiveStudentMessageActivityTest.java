/*
 * Signs in as account 13800000004, then opens the resident and day-student capture lists and
 * checks their rows before and after a name search. list() returns the RecyclerView's texts while
 * refreshLayout is shown, and otherwise returns whatever refreshLayout itself contains. search()
 * types a name into sv and taps ll_search. A search with no match is judged by ll_data becoming
 * shown.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** A class teacher's capture pushes: 生活推送 (residents) and 运动推送 (day students), each searchable by name. */
@RunWith(RobolectricTestRunner.class)
public class LiveStudentMessageActivityTest {

    @Before
    public void signIn() throws Exception {
        StartApp.signIn("13800000004");
    }

    @Test
    public void residentsCapturesAreListedAndSearchedByName() throws Exception {
        Activity live = Robolectric.buildActivity(LiveStudentMessageActivity.class).setup().get();
        // Ten texts are two rows of five: title, time, temperature, reason and school, as the next
        // assertion spells out.
        waitFor(() -> list(live).size() == 10);
        // The first row is from today and the second from yesterday evening, so the rows run
        // newest first.
        assertEquals(Arrays.asList("杨思琪非法出校消息通知", LocalDate.now() + " 07:30:05", "37.5", "晨检体温偏高", "重庆市九龙坡区杨家坪小学",
                "何浩然非法出校消息通知", LocalDate.now().minusDays(1) + " 20:10:33", "36.6", "夜间离开宿舍区域", "重庆市九龙坡区杨家坪小学"), list(live));
        search(live, "浩然");
        // Searching part of a name leaves one row of five texts.
        waitFor(() -> list(live).size() == 5);
        assertEquals("何浩然非法出校消息通知", list(live).get(0));
        search(live, "刘子轩");
        // 刘子轩 appears only in the day-student list, so this search of the resident list matches
        // nothing.
        waitFor(() -> live.findViewById(R.id.ll_data).isShown());
    }

    @Test
    public void dayStudentsCapturesAreListedAndSearchedByName() throws Exception {
        Activity run = Robolectric.buildActivity(RunStudentMessageActivity.class).setup().get();
        waitFor(() -> list(run).size() == 10);
        // Indexes 0 and 5 are the titles of the first and second row, at five texts to a row.
        assertEquals(Arrays.asList("刘子轩出入校消息通知", "陈小雨出入校消息通知"), Arrays.asList(list(run).get(0), list(run).get(5)));
        // Index 3 is the fourth text of the first row, the reason.
        assertEquals("上学迟到", list(run).get(3));
        search(run, "小雨");
        waitFor(() -> list(run).size() == 5);
        assertEquals("放学后未按时离校", list(run).get(3));
        search(run, "杨思琪");
        waitFor(() -> run.findViewById(R.id.ll_data).isShown());
    }

    private static List<String> list(Activity screen) {
        View refresh = screen.findViewById(R.id.refreshLayout);
        // refreshLayout is checked with isShown, so rows are read from rcv only while the refresh
        // layout is visible.
        return StartApp.visibleTexts(refresh.isShown() ? screen.findViewById(R.id.rcv) : refresh);
    }

    private static void search(Activity screen, String name) {
        ((EditText) screen.findViewById(R.id.sv)).setText(name);
        screen.findViewById(R.id.ll_search).performClick();
    }
}
