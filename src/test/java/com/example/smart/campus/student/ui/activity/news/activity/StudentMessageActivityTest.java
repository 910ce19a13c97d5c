/*
 * Signs in as a parent, opens the gate-record list and waits for its adapter, then checks the
 * first record's texts, paging and pull to refresh. records() first asserts that the refresh
 * layout is visible and then copies the adapter's data. A read made while the list shows its empty
 * state therefore fails at that check.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.adapter.StudentMessageAdapter;
import com.example.smart.campus.student.entity.StudentMessageEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** A parent's 学生出入校消息: the gate records of the parent's children, newest first, ten a page. */
@RunWith(RobolectricTestRunner.class)
public class StudentMessageActivityTest {

    private StudentMessageActivity messages;

    @Before
    public void openTheMessages() throws Exception {
        StartApp.signIn("13900000001");
        messages = Robolectric.buildActivity(StudentMessageActivity.class).setup().get();
        waitFor(() -> messages.viewBinding.rcView.getAdapter() != null);
    }

    @Test
    public void showsTheChildrensRecordsNewestFirstAndLoadsTheOlderPage() throws Exception {
        // The first five visible texts belong to the newest record: title, time, slot with
        // direction, student type and school.
        assertEquals(Arrays.asList("陈小雨同学出入校消息通知", LocalDate.now() + " 14:05:13", "下午-进校", "跑通生", "重庆市九龙坡区杨家坪小学"),
                StartApp.visibleTexts(messages.viewBinding.rcView).subList(0, 5));
        // The first load brings one page of ten records.
        assertEquals(10, records().size());

        StartApp.pullUpAtTheEnd(messages.viewBinding.rcView);
        waitFor(() -> records().size() > 10);
        List<StudentMessageEntity.DataBean.RecordsBean> all = records();
        List<String> times = new ArrayList<>();
        for (StudentMessageEntity.DataBean.RecordsBean record : all) {
            // Every record belongs to one of the parent's two children.
            assertTrue(record.getParentName(), record.getParentName().matches("陈小雨|陈小川"));
            times.add(record.getReceivingTime());
        }
        // Twelve distinct times show that the second page added two new records rather than
        // repeating the first page.
        assertEquals(12, new HashSet<>(times).size());
        // The twelfth and oldest record is from two days back.
        assertEquals(LocalDate.now().minusDays(2) + " 07:46:25", times.get(11));
    }

    @Test
    public void pullingDownShowsARecordThatCameInMeanwhile() throws Exception {
        // Posts an afternoon exit for one child straight to the backend while the list is already
        // open.
        StartApp.callBackend("schoolsecurity/remedy-attendance/remedy/pmOut", "[{\"userId\":\"s-0005\"}]");
        StartApp.swipe(messages.viewBinding.refreshLayout, 400);
        waitFor(() -> (LocalDate.now() + " 17:00:00").equals(records().get(0).getReceivingTime()));
        assertEquals("陈小川", records().get(0).getParentName());
        assertEquals("出校", records().get(0).getAccessType());
        // A refresh reloads only the first page, so the count stays at ten.
        assertEquals(10, records().size());
    }

    private List<StudentMessageEntity.DataBean.RecordsBean> records() {
        RecyclerView list = messages.viewBinding.rcView;
        assertEquals(View.VISIBLE, messages.viewBinding.refreshLayout.getVisibility());
        return new ArrayList<>(((StudentMessageAdapter) list.getAdapter()).getData());
    }
}
