/*
 * Signs in as 13800000004, opens the attendance screen and checks its rules text, the calendar's
 * day marks and the detail shown after tapping a day. The marks are read by reflection from the
 * calendar view's signRecords map, keyed by ISO date strings such as today.toString(). Taps are
 * synthesized as a down and an up touch at the centre of the day's cell, which tapDay computes
 * from the month's first weekday and fixed dp offsets.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.view.attendance.ZWCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

/** 我的考勤: the month's days marked normal or not, the staff rules, and the clock times of a tapped day. */
@RunWith(RobolectricTestRunner.class)
public class MyStatisticsActivityTest {

    private MyStatisticsActivity screen;

    @Before
    public void open() throws Exception {
        StartApp.signIn("13800000004");
        screen = Robolectric.buildActivity(MyStatisticsActivity.class).setup().get();
    }

    @Test
    public void monthRulesAndTheTappedDaysAreShown() throws Exception {
        LocalDate today = LocalDate.now();
        // The rules text arrives asynchronously, so it is awaited before its exact content is
        // compared.
        waitFor(() -> screen.viewBinding.tvAttendance.getText().length() > 0);
        assertEquals("上午:08:00:00-12:00:00  下午:14:00:00-17:30:00", screen.viewBinding.tvAttendance.getText().toString());
        // the days the calendar marks: today lacks the afternoon, so it is marked abnormal
        waitFor(() -> marks().containsKey(today.toString()));
        // The key is awaited first, so Boolean.FALSE here means the day is marked abnormal rather
        // than merely missing.
        assertEquals(Boolean.FALSE, marks().get(today.toString()));

        tapDay(today);
        waitFor(() -> screen.viewBinding.llSetData.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("上午签到：07:45:26   08:00:00", "上午签退：12:02:00   12:00:00", "下午签到：未打卡", "下午签退：未打卡"),
                StartApp.visibleTexts(screen.viewBinding.llSetData));

        // Picks a day of the same month far from today: the 28th if today is on or before the
        // 15th, else the 1st. For example, on the 10th it taps the 28th, which exists in every
        // month. That day has no records, so llNoData shows and llSetData is gone.
        tapDay(today.withDayOfMonth(today.getDayOfMonth() <= 15 ? 28 : 1));
        waitFor(() -> screen.viewBinding.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.viewBinding.llSetData.getVisibility());
    }

    private Map<String, Boolean> marks() {
        // The field is read by name, so renaming signRecords in ZWCalendarView breaks this helper.
        return ReflectionHelpers.getField(screen.viewBinding.calendarView, "signRecords");
    }

    /** Taps the day's cell of the month shown, as a finger would. */
    private void tapDay(LocalDate day) {
        ZWCalendarView calendar = screen.viewBinding.calendarView;
        float dp = calendar.getResources().getDisplayMetrics().density;
        // Cells count on a Sunday-first grid. getValue runs from 1 for Monday to 7 for Sunday, so
        // % 7 gives the column of the 1st with Sunday as 0. For a month starting on Wednesday (3),
        // the 10th is cell 3 + 10 - 1 = 12, which is row 1, column 5.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // x is the centre of the column, with the view width split into seven.
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7f;
        // y adds offsets of 48 and 32 dp above rows 44 dp tall, then goes to the middle of the
        // row. For cell 12 that is (80 + 44 × 1.5) dp = 146 dp. These sizes must match
        // ZWCalendarView's layout.
        float y = (48 + 32 + 44 * (cell / 7 + 0.5f)) * dp;
        long now = SystemClock.uptimeMillis();
        // A down followed by an up at the same point and time forms the tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
