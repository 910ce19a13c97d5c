/*
 * Signs in as account 13800000001 before each test, then builds one of two warning screens through
 * its full lifecycle and reads back what it shows. The first test compares six counters with fixed
 * values or with a direct query to the backend's early-warning list for school 1, then checks the
 * top row of the list. The second test checks which students and places the alert list shows and
 * which it leaves out.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.smart.campus.student.StartApp;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/** The leader's warning records (EarlyManage) and danger-area alerts (EarlyArea) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EarlyTest {

    @Before
    public void signIn() throws Exception {
        StartApp.signIn("13800000001");
    }

    @Test
    public void warningRecordsShowTheCountsAndTheSightingsNewestFirst() throws Exception {
        EarlyManageActivity screen = Robolectric.buildActivity(EarlyManageActivity.class).setup().get();
        // The rows load asynchronously, so the checks below run only after the adapter reports
        // exactly four rows.
        waitFor(() -> screen.viewBinding.rcv.getAdapter().getItemCount() == 4);
        // The week and month counts are read straight from the backend's list for school 1, so
        // they are compared with live values instead of fixed numbers. The other four counters are
        // fixed.
        JsonObject counts = StartApp.callBackend("schoolsecurity/early-warning/list?schoolId=1", null).getAsJsonObject("data");
        assertEquals("2", screen.viewBinding.tvJryj.getText().toString());
        assertEquals(counts.get("weekNumber").getAsString(), screen.viewBinding.tvBzyj.getText().toString());
        assertEquals(counts.get("monthNumber").getAsString(), screen.viewBinding.tvByyj.getText().toString());
        assertEquals("1", screen.viewBinding.tvYjyjrs.getText().toString());
        assertEquals("1", screen.viewBinding.tvEjyjrs.getText().toString());
        assertEquals("0", screen.viewBinding.tvSjyjrs.getText().toString());
        List<String> texts = visibleTexts(screen.viewBinding.rcv);
        // The first four texts are the top row: name, level, today's date followed by 08:20, and
        // direction.
        assertEquals(List.of("蒋某", "一级预警", LocalDate.now() + " 08:20", "出"), texts.subList(0, 4));
    }

    @Test
    public void dangerAreaAlertsShowTheSchoolsStudents() throws Exception {
        EarlyAreaActivity screen = Robolectric.buildActivity(EarlyAreaActivity.class).setup().get();
        // Only the adapter's presence is awaited. The count of two is then asserted at once, so
        // any other number fails right away instead of being waited for.
        waitFor(() -> screen.viewBinding.rcv.getAdapter() != null);
        assertEquals(2, screen.viewBinding.rcv.getAdapter().getItemCount());
        List<String> texts = visibleTexts(screen.viewBinding.rcv);
        assertEquals(List.of("何浩然", "一年级1班", "教学楼天台", LocalDate.now() + " 12:31:00", "20230104"), texts.subList(0, 5));
        // 郭嘉怡 must be missing while 马俊杰 and 校园池塘边 are present. Passing texts as the message prints
        // everything shown if the check fails.
        assertFalse(texts.contains("郭嘉怡"));
        assertTrue(texts.toString(), texts.contains("马俊杰") && texts.contains("校园池塘边"));
    }
}
