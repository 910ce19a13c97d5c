/*
 * Robolectric tests of the education bureau's attendance screens, signed in through signInEdu. The
 * per-school screens are checked by waiting for two rows, reading each row's texts with rows, and
 * switching the time slot until a changed cell appears. A row is then clicked and the extras of
 * the details Intent are checked. The totals screens are checked by reading the leading figures of
 * llData and picking a slot from the popup; one test also recovers from a refused request.
 */
package com.example.smart.campus.student.ui.activity.edu;

import static com.example.smart.campus.student.StartApp.pickInPopup;
import static com.example.smart.campus.student.StartApp.rows;
import static com.example.smart.campus.student.StartApp.shownWindow;
import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.entity.EduStudentsChecking;
import com.example.smart.campus.student.entity.EduTeacherChecking;
import com.example.smart.campus.student.network.UserPreferences;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The bureau's attendance screens: students and staff per school for a day and slot (StudentsCheckingActivity,
 * TeacherCheckingActivity, whose rows open the per-school details), and today's totals over all schools
 * (StudentsDetailsActivity, TeacherDetailsActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceCheckingTest {

    private static final String YJP = "重庆市九龙坡区杨家坪小学";
    private static final String XJW = "重庆市谢家湾中学";

    @Before
    public void signIn() throws Exception {
        StartApp.signInEdu();
    }

    @Test
    public void studentsPerSchoolFollowTheSlotAndARowOpensItsDetails() throws Exception {
        StudentsCheckingActivity students = Robolectric.buildActivity(StudentsCheckingActivity.class).setup().get();
        // Rows come from a reply after setup, so the test waits until both schools' rows are
        // there.
        waitFor(() -> students.viewBinding.lvStudentsOutIn.getCount() == 2);
        StartApp.settle(); // the calendar's first change loads the morning again: its reply is not to land after the tap's
        // school, expected, arrived, absent, late, on leave, left without leave
        assertEquals(Arrays.asList(Arrays.asList(YJP, "8", "6", "1", "1", "1", "1"), Arrays.asList(XJW, "2", "2", "0", "1", "0", "0")),
                rows(students.viewBinding.lvStudentsOutIn));
        students.viewBinding.tvStudentNight.performClick();
        // Waits on a cell that differs between slots: YJP's expected count goes from 8 to 3. The
        // 晚上 reload has therefore landed before all rows are compared.
        waitFor(() -> "3".equals(rows(students.viewBinding.lvStudentsOutIn).get(0).get(1)));
        assertEquals(Arrays.asList(Arrays.asList(YJP, "3", "0", "3", "0", "0", "0"), Arrays.asList(XJW, "1", "0", "1", "0", "0", "0")),
                rows(students.viewBinding.lvStudentsOutIn));

        // Position 1 with a null view picks XJW. The Intent must carry the current slot, today's
        // date and that row's data object.
        students.viewBinding.lvStudentsOutIn.performItemClick(null, 1, 1);
        Intent details = shadowOf(students).getNextStartedActivity();
        assertEquals(StudentsCheckingDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("晚上", details.getStringExtra("TIME"));
        assertEquals(LocalDate.now().toString(), details.getStringExtra("DATE"));
        assertEquals(XJW, ((EduStudentsChecking.DataDTO) details.getSerializableExtra("StudentsCheck")).schoolName);
    }

    @Test
    public void staffPerSchoolFollowTheSlotAndARowOpensItsDetails() throws Exception {
        TeacherCheckingActivity staff = Robolectric.buildActivity(TeacherCheckingActivity.class).setup().get();
        waitFor(() -> staff.viewBinding.lvStudentsOutIn.getCount() == 2);
        StartApp.settle(); // the calendar's first change loads the morning again: its reply is not to land after the tap's
        // school, expected, arrived, absent, late, on leave
        assertEquals(Arrays.asList(Arrays.asList(YJP, "6", "5", "0", "1", "1"), Arrays.asList(XJW, "2", "1", "1", "0", "0")),
                rows(staff.viewBinding.lvStudentsOutIn));
        staff.viewBinding.tvPm.performClick();
        // Index 2 is the arrived count: YJP's goes from 5 in the morning to 2 in the afternoon,
        // which marks the 下午 reply as shown.
        waitFor(() -> "2".equals(rows(staff.viewBinding.lvStudentsOutIn).get(0).get(2)));
        assertEquals(Arrays.asList(Arrays.asList(YJP, "6", "2", "3", "1", "1"), Arrays.asList(XJW, "2", "0", "2", "0", "0")),
                rows(staff.viewBinding.lvStudentsOutIn));

        // Position 0 is YJP, and the Intent carries 下午 because the slot was switched above.
        staff.viewBinding.lvStudentsOutIn.performItemClick(null, 0, 0);
        Intent details = shadowOf(staff).getNextStartedActivity();
        assertEquals(TeacherCheckingDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("下午", details.getStringExtra("TIME"));
        assertEquals(YJP, ((EduTeacherChecking.RowsDTO) details.getSerializableExtra("TeacherCheck")).schoolName);
    }

    @Test
    public void aDayTappedInTheCalendarReloadsThatDay() throws Exception {
        StudentsCheckingActivity students = Robolectric.buildActivity(StudentsCheckingActivity.class).setup().get();
        waitFor(() -> students.viewBinding.lvStudentsOutIn.getCount() == 2);
        // tapFarDay returns the day it tapped; on that day YJP shows 0 arrived and all 8 absent.
        LocalDate day = StartApp.tapFarDay(students.viewBinding.miui9Calendar);
        waitFor(() -> "0".equals(rows(students.viewBinding.lvStudentsOutIn).get(0).get(2)));
        assertEquals(day.toString(), students.viewBinding.tvDay.getText().toString());
        assertEquals(Arrays.asList(YJP, "8", "0", "8", "0", "0", "0"), rows(students.viewBinding.lvStudentsOutIn).get(0));

        TeacherCheckingActivity staff = Robolectric.buildActivity(TeacherCheckingActivity.class).setup().get();
        waitFor(() -> staff.viewBinding.lvStudentsOutIn.getCount() == 2);
        // The same helper on the staff calendar must land on the same day, so both screens are
        // checked against one date.
        assertEquals(day, StartApp.tapFarDay(staff.viewBinding.miui9Calendar));
        waitFor(() -> "0".equals(rows(staff.viewBinding.lvStudentsOutIn).get(0).get(2)));
        assertEquals(Arrays.asList(YJP, "6", "0", "6", "0", "0"), rows(staff.viewBinding.lvStudentsOutIn).get(0));
        staff.viewBinding.lvStudentsOutIn.performItemClick(null, 0, 0);
        // The details Intent carries the tapped day rather than today.
        assertEquals(day.toString(), shadowOf(staff).getNextStartedActivity().getStringExtra("DATE"));
    }

    @Test
    public void studentTotalsAddUpTheSchoolsAndFollowTheSlot() throws Exception {
        StudentsDetailsActivity totals = Robolectric.buildActivity(StudentsDetailsActivity.class).setup().get();
        // Non-empty tvHeadcount text marks the totals as loaded.
        waitFor(() -> totals.viewBinding.tvHeadcount.length() > 0);
        // Totals are the two schools' morning figures added together. For example, expected is 8 +
        // 2 = 10, arrived 6 + 2 = 8 and late 1 + 1 = 2.
        assertEquals(Arrays.asList("总人数", "10", "应到", "10", "实到", "8", "未到", "1", "迟到", "2", "请假", "1", "跑通生", "6",
                "住校生", "4", "非法离校", "1"), studentFigures(totals.viewBinding.llData));
        totals.viewBinding.llSelectTime.performClick();
        // Cancel must close the popup without a change; a second opening then picks 下午.
        shownWindow(R.id.rcView).findViewById(R.id.tv_cancel).performClick();
        assertNull(shownWindow(R.id.rcView));
        totals.viewBinding.llSelectTime.performClick();
        pickInPopup("下午");
        // Waits until arrived reads 3, the afternoon figure, before the rest are compared.
        waitFor(() -> "3".equals(totals.viewBinding.tvActualNums.getText().toString()));
        assertEquals("下午", totals.viewBinding.tvTime.getText().toString());
        assertEquals(Arrays.asList("总人数", "10", "应到", "10", "实到", "3", "未到", "6", "迟到", "1", "请假", "1", "跑通生", "6",
                "住校生", "4", "非法离校", "0"), studentFigures(totals.viewBinding.llData));
    }

    @Test
    public void studentTotalsShowARefusalAndLoadOnRetry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String token = UserPreferences.getToken(context);
        // The real token is kept so it can be restored for the retry after the "expired" one gets
        // the request refused.
        UserPreferences.setToken(context, "expired");
        StudentsDetailsActivity totals = Robolectric.buildActivity(StudentsDetailsActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录状态已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // After the refusal the data block is hidden, and llNoData is the view that takes the
        // retry tap.
        assertEquals(View.GONE, totals.viewBinding.llData.getVisibility());
        UserPreferences.setToken(context, token);
        totals.viewBinding.llNoData.performClick();
        waitFor(() -> totals.viewBinding.tvHeadcount.length() > 0);
        assertEquals(View.VISIBLE, totals.viewBinding.llData.getVisibility());
        assertEquals(View.GONE, totals.viewBinding.llNoData.getVisibility());
    }

    @Test
    public void staffTotalsAddUpTheSchoolsAndFollowTheSlot() throws Exception {
        TeacherDetailsActivity totals = Robolectric.buildActivity(TeacherDetailsActivity.class).setup().get();
        waitFor(() -> totals.viewBinding.tvHeadcount.length() > 0);
        assertEquals(LocalDate.now().toString(), totals.viewBinding.tvDate.getText().toString());
        // Staff totals add the schools' morning figures: expected 6 + 2 = 8 and arrived 5 + 1 = 6.
        // subList(0, 12) keeps six label and value pairs.
        assertEquals(Arrays.asList("总人数", "8", "应到", "8", "实到", "6", "未到", "1", "迟到", "1", "请假", "1"),
                visibleTexts(totals.viewBinding.llData).subList(0, 12));
        totals.viewBinding.llSelectTime.performClick();
        shownWindow(R.id.rcView).findViewById(R.id.tv_cancel).performClick();
        assertNull(shownWindow(R.id.rcView));
        totals.viewBinding.llSelectTime.performClick();
        pickInPopup("下午");
        waitFor(() -> "2".equals(totals.viewBinding.tvActualNums.getText().toString()));
        // The afternoon totals add up the same way: arrived 2 + 0 = 2 and absent 3 + 2 = 5.
        assertEquals(Arrays.asList("总人数", "8", "应到", "8", "实到", "2", "未到", "5", "迟到", "1", "请假", "1"),
                visibleTexts(totals.viewBinding.llData).subList(0, 12));
    }

    private static List<String> studentFigures(View data) {
        // Eighteen texts are the nine label and value pairs from 总人数 to 非法离校.
        return visibleTexts(data).subList(0, 18);
    }
}
