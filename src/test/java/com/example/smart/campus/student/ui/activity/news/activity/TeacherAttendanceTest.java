/*
 * Drives the staff attendance screens under Robolectric against a backend that is reset before
 * every test. A test signs in, opens the day's attendance screen, switches between the morning and
 * afternoon slot through a popup, taps calendar days and figure tiles, and checks the counts,
 * lists and remedy flow that result. The helpers share the screen field that open() sets, so
 * pickSlot, tapDay, figures and details need open() to run first. Robolectric only records the
 * activities a tap starts, so details() checks the recorded intent's extras and then builds the
 * list activity from that same intent.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.itemView;
import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Staff attendance of a day (TeacherAttendanceActivity, reached from the 每日统计 tile) and the lists behind its
 * figures (TeacherStatisticsDetailsActivity) with the remedy of absent staff; seed school 1 has six staff.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherAttendanceTest {

    /**
     * Fixed once when the class loads, in ISO year-month-day form, which is the form the screen's
     * day label and the intent extras are compared against.
     */
    private static final String TODAY = LocalDate.now().toString();

    /**
     * Null until open() runs; every helper that reads it assumes open() was called.
     */
    private TeacherAttendanceActivity screen;

    @Before
    public void resetBackend() {
        backend.Backend.start();
        // Restores the seed records, so the figures asserted below never carry over changes from
        // another test, such as a remedy that turns an absent staff member into a present one.
        backend.Backend.reset();
    }

    @Test
    public void dailyStatisticsTileLeadsLeadersToStaffAttendance() throws Exception {
        DayStatisticsActivity day = openDailyStatistics("13800000001");
        // The screen's title and its four tiles, in display order, for this account.
        assertEquals("[每日统计, 教师统计, 学生统计, 我的考勤, 校车考勤]", visibleTexts(day.getWindow().getDecorView()).toString());

        // Each assertStarts consumes one recorded intent, so each tap is checked against the
        // activity it started itself.
        assertStarts(day, day.viewBinding.llTeacherStatistics, TeacherAttendanceActivity.class);
        assertStarts(day, day.viewBinding.llStudentStatistics, StudentStatisticsActivity.class);
        assertStarts(day, day.viewBinding.llMyStatistics, MyStatisticsActivity.class);
        assertStarts(day, day.viewBinding.llCarExit, CarExitActivity.class);
    }

    @Test
    public void teachersDailyStatisticsHasNoStaffAttendance() throws Exception {
        DayStatisticsActivity day = openDailyStatistics("13800000003");
        // This account gets no staff tile; a leave tile takes its place.
        assertEquals("[每日统计, 学生统计, 我的考勤, 学生请假]", visibleTexts(day.getWindow().getDecorView()).toString());
        assertStarts(day, day.viewBinding.llStudentLeave, LeaveManageActivity.class);
    }

    @Test
    public void eachSlotShowsItsOwnFiguresOfToday() throws Exception {
        open();
        pickSlot("上午");
        // Format is present/expected, then the late, early, leave and absent counts, then the
        // slot's start and end times. Present, leave and absent add up to the expected count: 5 +
        // 1 + 0 = 6 here, and 2 + 1 + 3 = 6 in the afternoon.
        assertEquals("5/6 迟到1 早退1 请假1 未考勤0 08:00:00-12:00:00", figures());
        pickSlot("下午");
        assertEquals("2/6 迟到1 早退0 请假1 未考勤3 14:00:00-17:30:00", figures());

        // Reopens the slot popup to check that cancel closes it; the looper is idled so the
        // dismissal runs before the window is checked.
        screen.viewBinding.llSelectText.performClick();
        View popup = popup();
        ((TextView) popup.findViewById(R.id.tv_cancel)).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(popup.isAttachedToWindow());
    }

    @Test
    public void anotherDayOfTheCalendarShowsThatDay() throws Exception {
        open();
        pickSlot("下午");
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // the calendar shows the month of today only: on a month's first day that is a Sunday, take tomorrow
        boolean past = tapDay(yesterday);
        // When yesterday lies outside the grid, tomorrow is tapped instead; a future day shows the
        // no-data panel and hides the figures.
        if (!past) {
            assertTrue(tapDay(LocalDate.now().plusDays(1)));
            waitFor(() -> screen.viewBinding.llNoData.isShown());
            assertFalse(screen.viewBinding.llData.isShown());
            return;
        }
        // The label opens with an ASCII parenthesis and closes with a full-width one, exactly as
        // the screen writes it.
        assertEquals("(" + yesterday + "）", screen.viewBinding.tvDay.getText().toString());
        // Yesterday afternoon: 2 present + 0 on leave + 4 absent = 6.
        assertEquals("2/6 迟到0 早退1 请假0 未考勤4 14:00:00-17:30:00", figures());

        // the absent of a past day can no longer be remedied
        TeacherStatisticsDetailsActivity details = details(R.id.ll_no_attendance, "未考勤", "下午", yesterday.toString());
        assertEquals("[张明, 李娟, 周强, 孙丽]", names(details).toString());
        // On a past day the remedy action is missing from the title bar, so viewWithText finds
        // nothing, and the row checkboxes are gone.
        assertNull(viewWithText(details.viewBinding.title, "补勤"));
        assertEquals(View.GONE, row(details, 0).findViewById(R.id.checkbox).getVisibility());
    }

    @Test
    public void listsBehindTheFiguresShowThoseStaff() throws Exception {
        open();
        pickSlot("上午");
        TeacherStatisticsDetailsActivity late = details(R.id.ll_late, "迟到", "上午", TODAY);
        List<String> texts = visibleTexts(late.getWindow().getDecorView());
        // The late list's row shows the name, the kind, the full gate time and a temperature.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("迟到人员", "李娟", "迟到", TODAY + " 08:05:40", "36.6℃")));
        // Tapping the first row's photo starts the photo viewer, and the image address travels in
        // the "image" extra.
        row(late, 0).findViewById(R.id.iv_image1).performClick();
        Intent photo = shadowOf(late).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("http://203.0.113.10:20017/files/photo.png", photo.getStringExtra("image"));

        assertEquals("[李娟]", names(details(R.id.ll_leave_early, "早退", "上午", TODAY)).toString());
        texts = visibleTexts(details(R.id.ll_leave, "请假", "上午", TODAY).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("孙丽", "事假", "家中有事")));
        // every gate record of the slot, in and out: five staff came, four of them have left
        assertEquals(9, names(details(R.id.ll_Sum_number, "实考勤", "上午", TODAY)).size());

        pickSlot("下午");
        TeacherStatisticsDetailsActivity early = details(R.id.ll_leave_early, "早退", "下午", TODAY);
        // The afternoon has no early leavers, so the data container shows while the list view
        // inside it stays hidden.
        assertTrue(early.viewBinding.llData.isShown());
        assertFalse(early.viewBinding.rcv.isShown());
    }

    @Test
    public void remedyMarksTheCheckedAbsentAsArrived() throws Exception {
        open();
        pickSlot("下午");
        TeacherStatisticsDetailsActivity details = details(R.id.ll_no_attendance, "未考勤", "下午", TODAY);
        // The three names match the afternoon's absent count of 3.
        assertEquals("[李娟, 赵敏, 周强]", names(details).toString());

        row(details, 0).findViewById(R.id.checkbox).performClick();
        chooseRemedy(details, "已到");
        // Choosing "arrived" for the checked row makes the details screen finish itself.
        waitFor(details::isFinishing);

        // the attendance screen hears of it and counts again from the backend's records
        waitFor(() -> "3/6".equals(screen.viewBinding.tvNumber.getText().toString()));
        // One absent became present: 2 + 1 + 3 turns into 3 + 1 + 2, still 6.
        assertEquals("3/6 迟到1 早退0 请假1 未考勤2 14:00:00-17:30:00", figures());
        assertEquals("[赵敏, 周强]", names(details(R.id.ll_no_attendance, "未考勤", "下午", TODAY)).toString());
    }

    @Test
    public void leaveForAnAbsentStaffMemberTakesExactlyOne() throws Exception {
        open();
        pickSlot("下午");
        TeacherStatisticsDetailsActivity details = details(R.id.ll_no_attendance, "未考勤", "下午", TODAY);

        viewWithText(details.viewBinding.title, "补勤").performClick();
        // With nothing checked, the remedy action only shows a prompt toast.
        assertEquals("请选择补勤的教职工", ShadowToast.getTextOfLatestToast());

        row(details, 0).findViewById(R.id.checkbox).performClick();
        row(details, 1).findViewById(R.id.checkbox).performClick();
        chooseRemedy(details, "请假");
        // With two rows checked, choosing leave is refused with a toast and nothing is started.
        assertEquals("暂时不支持多选请假", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());

        // Tapping the first checkbox again unchecks it, so only the second row remains checked and
        // the leave form receives that row's staff member.
        row(details, 0).findViewById(R.id.checkbox).performClick();
        chooseRemedy(details, "请假");
        Intent leave = shadowOf(details).getNextStartedActivity();
        assertEquals(AddTeacherLeaveManageActivity.class.getName(), leave.getComponent().getClassName());
        // The form is started with a marker extra plus the staff member's name and user id; the
        // details screen finishes once it has started the form.
        assertEquals("Attendance_teacher_leave", leave.getStringExtra("teacherLeave"));
        assertEquals("赵敏", leave.getStringExtra("teacherName"));
        assertEquals("u-classteacher-01", leave.getStringExtra("teacherUserUuid"));
        assertTrue(details.isFinishing());
    }

    /**
     * Signs in, switches to the tab that holds the tile grid, taps the first tile, and builds the
     * daily statistics screen from the intent that tap recorded, so the screen receives the same
     * extras.
     */
    private DayStatisticsActivity openDailyStatistics(String account) throws Exception {
        MainActivity main = StartApp.signIn(account);
        main.findViewById(R.id.rb_b).performClick();
        // Lets the tab switch finish so the tile list is laid out before its first item is read.
        ShadowLooper.idleMainLooper();
        RecyclerView tiles = main.findViewById(R.id.rcy_zhsz);
        itemView(tiles, 0).findViewById(R.id.llayout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DayStatisticsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DayStatisticsActivity.class, next).setup().get();
    }

    private static void assertStarts(Activity from, View tapped, Class<?> started) {
        tapped.performClick();
        assertEquals(started.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Signs in as the leader account used throughout this class and waits for the first load,
     * which is complete once the present/expected count has text; the screen always opens on
     * today.
     */
    private void open() throws Exception {
        StartApp.signIn("13800000001");
        screen = Robolectric.buildActivity(TeacherAttendanceActivity.class).setup().get();
        waitFor(() -> screen.viewBinding.tvNumber.length() > 0);
        assertEquals("(" + TODAY + "）", screen.viewBinding.tvDay.getText().toString());
    }

    /**
     * Joins the screen's figures into one line, for example "5/6 迟到1 早退1 请假1 未考勤0
     * 08:00:00-12:00:00", so a single assertion compares all of them.
     */
    private String figures() {
        return screen.viewBinding.tvNumber.getText() + " 迟到" + screen.viewBinding.tvLateNumber.getText()
                + " 早退" + screen.viewBinding.tvLeaveEarlyNumber.getText() + " 请假" + screen.viewBinding.tvLeaveNumber.getText()
                + " 未考勤" + screen.viewBinding.tvNoAttendanceNumber.getText()
                + " " + screen.viewBinding.tvEnter.getText() + "-" + screen.viewBinding.tvOut.getText();
    }

    private void pickSlot(String slot) {
        // Opens the slot popup, taps the named slot, and checks that the label now shows it.
        screen.viewBinding.llSelectText.performClick();
        tapPopupItem(slot);
        assertEquals(slot, screen.viewBinding.tvSelectText.getText().toString());
    }

    /** Taps the calendar's cell of the date; false when the calendar does not show it. */
    private boolean tapDay(LocalDate date) throws Exception {
        // Week rows start at child 1 of the grid; child 0 is never tapped.
        ViewGroup grid = (ViewGroup) screen.viewBinding.miui9Calendar.getChildAt(0);
        LocalDate monthStart = LocalDate.now().withDayOfMonth(1);
        // The grid starts on the Sunday on or before the 1st. getValue() runs from 1 for Monday to
        // 7 for Sunday, and % 7 turns Sunday into 0. A month that starts on a Wednesday therefore
        // backs up 3 days, and the 1st gets index 3.
        long index = ChronoUnit.DAYS.between(monthStart.minusDays(monthStart.getDayOfWeek().getValue() % 7), date);
        // The available cells are the week rows times 7; for example, 7 children give 6 weeks, or
        // 42 cells.
        if (index < 0 || index >= (grid.getChildCount() - 1) * 7L) {
            return false;
        }
        // The baseline figures are read only after pending work settles, so a late load is not
        // mistaken for the tapped day's change.
        StartApp.settle();
        String before = figures();
        ((ViewGroup) grid.getChildAt((int) index / 7 + 1)).getChildAt((int) index % 7).performClick();
        // The tap has taken effect once the figures differ from the baseline or the no-data panel
        // appears.
        waitFor(() -> !figures().equals(before) || screen.viewBinding.llNoData.isShown());
        return true;
    }

    /** Taps the figure, checks the extras it starts the list with, and opens that list. */
    private TeacherStatisticsDetailsActivity details(int figure, String title, String slot, String day) throws Exception {
        screen.findViewById(figure).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeacherStatisticsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The three extras are compared as one joined string, so a mismatch reports all of them
        // together.
        assertEquals(title + " " + slot + " " + day,
                intent.getStringExtra("title") + " " + intent.getStringExtra("timeInterval") + " " + intent.getStringExtra("time"));
        TeacherStatisticsDetailsActivity details = Robolectric.buildActivity(TeacherStatisticsDetailsActivity.class, intent).setup().get();
        // An empty list shows the data panel without setting an adapter, so either condition means
        // loading is over.
        waitFor(() -> details.viewBinding.rcv.getAdapter() != null || details.viewBinding.llData.isShown());
        // The title bar reads the figure's title followed by 人员.
        assertEquals(title + "人员", viewWithText(details.viewBinding.title, title + "人员").getText().toString());
        return details;
    }

    /**
     * Reads the name view of every adapter item in list order, through itemView.
     */
    private static List<String> names(TeacherStatisticsDetailsActivity details) {
        List<String> names = new ArrayList<>();
        RecyclerView list = details.viewBinding.rcv;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) itemView(list, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static View row(TeacherStatisticsDetailsActivity details, int position) {
        return itemView(details.viewBinding.rcv, position);
    }

    private void chooseRemedy(TeacherStatisticsDetailsActivity details, String choice) {
        // The remedy action is a text view in the title bar, found by its text.
        viewWithText(details.viewBinding.title, "补勤").performClick();
        tapPopupItem(choice);
    }

    private static void tapPopupItem(String text) {
        // Finds the clicked position from the adapter's data; the text must be one of the items.
        RecyclerView items = popup().findViewById(R.id.rcView);
        List<?> data = ((BaseQuickAdapter<?, ?>) items.getAdapter()).getData();
        itemView(items, data.indexOf(text)).findViewById(R.id.ll).performClick();
        // Lets the click's posted work, such as dismissing the popup, run before the caller checks
        // the result.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the newest attached window that holds a choice list. It walks the root views from
     * last to first, so the latest popup wins, and detached roots are skipped, so a closed popup
     * is never picked.
     */
    private static View popup() {
        // Idles first so a popup requested just before has been attached.
        ShadowLooper.idleMainLooper();
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).findViewById(R.id.rcView) != null && roots.get(i).isAttachedToWindow()) {
                return roots.get(i);
            }
        }
        throw new AssertionError("no choice shown");
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string, or null when none matches.
     */
    private static TextView viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
