/*
 * Drives the student attendance statistics screen under Robolectric for a signed-in account. Each
 * test opens the screen through open, picks a slot, student type and direction through choose, and
 * reads the figures row through figures. It then taps a tile and builds by hand the activity named
 * by the recorded intent, since Robolectric records started intents without launching them. The
 * shared field statistics must be set by open before choose, figures or openAbsent run, and remedy
 * drives the absent screen's popup.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.tapRow;
import static com.example.smart.campus.student.StartApp.waitFor;
import static com.example.smart.campus.student.StartApp.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 学生考勤: a day's figures by time slot, student type and direction, and what its tiles open: the students of a
 * figure, those on leave, and the absent ones, who can be marked arrived (补勤) or sent to a leave form.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentStatisticsActivityTest {

    /**
     * Computed once when the class loads, in the yyyy-MM-dd form of LocalDate.toString, which is
     * the form the day label and the day extra are compared against.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * Set by open and replaced in the test that reopens the screen; figures, choose and openAbsent
     * all read it, so each test calls open first.
     */
    private StudentStatisticsActivity statistics;

    @Test
    public void aLeaderSeesTheSchoolsFiguresOfTheChosenSlot() throws Exception {
        open("13800000001");
        assertEquals("(" + TODAY + "）", statistics.viewBinding.tvDay.getText().toString());
        assertTrue(StartApp.visibleTexts(statistics.viewBinding.titleBar).contains("学生考勤"));

        choose(0, 1, 0);
        assertEquals("上午/跑通生/校门进", statistics.viewBinding.tvSelectText.getText().toString());
        // The whole row is compared as one string, so any change in tile order or label text
        // breaks this line.
        assertEquals("应考勤/实考勤 5/ 3 迟到 1 早退 0 请假 1 未考勤 1 非法出校 0 旷课 1 体温异常 0 外出 0", figures());
        choose(0, 0, 0);
        assertEquals("上午/住校生/校门进", statistics.viewBinding.tvSelectText.getText().toString());
        assertEquals("应考勤/实考勤 3/ 3 迟到 0 早退 0 请假 0 未考勤 0 非法出校 0 旷课 0 体温异常 1 外出 0", figures());
    }

    @Test
    public void aFigureOpensItsStudentsAndAZeroFigureOpensNothing() throws Exception {
        open("13800000001");
        choose(0, 1, 0);
        statistics.viewBinding.llLate.performClick();
        Intent late = shadowOf(statistics).getNextStartedActivity();
        // The day extra must equal today because no other calendar day was picked.
        assertEquals(TODAY, late.getStringExtra("day"));
        // The details screen is built from the recorded intent and polled until its list holds the
        // one late student.
        StatisticsDetailsActivity details = Robolectric.buildActivity(StatisticsDetailsActivity.class, late).setup().get();
        waitFor(() -> details.viewBinding.rcv.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("学生迟到", "上午/跑通生/校门进", "刘子轩", "男", "一年级1班", "跑通生"),
                StartApp.visibleTexts(details.getWindow().getDecorView()));

        statistics.viewBinding.llLeave.performClick();
        StudentLeaveActivity leave = Robolectric.buildActivity(StudentLeaveActivity.class,
                shadowOf(statistics).getNextStartedActivity()).setup().get();
        waitFor(() -> leave.viewBinding.rcv.getAdapter() != null);
        assertEquals(Arrays.asList("学生请假", "上午/跑通生/校门进", "林雨涵", "一年级2班", "病假", TODAY + " 07:00:00", TODAY + " 18:00:00", "发烧就医"),
                StartApp.visibleTexts(leave.getWindow().getDecorView()));

        statistics.viewBinding.llLeaveEarly.performClick();
        // A tile whose figure is 0 shows a toast instead of starting a screen.
        assertEquals("无早退人员", ShadowToast.getTextOfLatestToast());
        statistics.viewBinding.llErrTemperature.performClick();
        assertEquals("无体温异常人员", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes each intent it returns, and both earlier intents were
        // already taken, so null here proves neither zero tile started anything.
        assertNull(shadowOf(statistics).getNextStartedActivity());
    }

    @Test
    public void theTruantTileOpensTheAbsentStudents() throws Exception {
        open("13800000001");
        choose(0, 1, 0);
        statistics.viewBinding.llTruant.performClick();
        StatisticsDetailsActivity truant = Robolectric.buildActivity(StatisticsDetailsActivity.class,
                shadowOf(statistics).getNextStartedActivity()).setup().get();
        waitFor(() -> truant.viewBinding.rcv.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("学生旷课", "上午/跑通生/校门进", "马俊杰", "男", "二年级1班", "跑通生"),
                StartApp.visibleTexts(truant.getWindow().getDecorView()));
    }

    @Test
    public void anAbsentStudentMarkedArrivedCountsAsArrived() throws Exception {
        open("13800000001");
        choose(0, 1, 0);
        StudentTakeActivity absent = openAbsent();
        assertEquals(Arrays.asList("学生未考勤", "补勤", "上午/跑通生/校门进", "马俊杰", "男", "二年级1班", "跑通生"),
                StartApp.visibleTexts(absent.getWindow().getDecorView()));
        StartApp.tapText(absent.viewBinding.titleBar, "补勤");
        // With no row checked, 补勤 only shows this toast.
        assertEquals("请选择需要补勤的学生", ShadowToast.getTextOfLatestToast());

        tapRow(absent.viewBinding.rcv, 0, R.id.checkbox);
        // Choosing 已到 for the one checked student should close this screen and refresh the
        // statistics behind it.
        remedy(absent, 1);

        waitFor(absent::isFinishing);
        // The arrived count moves from 3 to 4 and 未考勤 from 1 to 0, while late and leave stay at 1;
        // startsWith ignores the later tiles.
        waitFor(() -> figures().startsWith("应考勤/实考勤 5/ 4 迟到 1 早退 0 请假 1 未考勤 0"));

        // The toast count is taken before the screen is rebuilt and compared after
        // StartApp.settle, so any toast shown while reopening fails the assertion.
        int toasts = ShadowToast.shownToastCount();
        statistics = Robolectric.buildActivity(StudentStatisticsActivity.class).setup().get();
        StartApp.settle();
        assertEquals("opening it again asks only for the day's figures", toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void aClassTeacherSendsOneAbsentStudentOfTheClassAtATimeToTheLeaveForm() throws Exception {
        open("13800000004");
        assertTrue(StartApp.visibleTexts(statistics.viewBinding.titleBar).contains("班级学生考勤"));
        choose(1, 1, 1);
        // The figures text doubles as the failure message, so a mismatch shows what the screen
        // read.
        assertTrue(figures(), figures().startsWith("应考勤/实考勤 2/ 0 迟到 0 早退 0 请假 0 未考勤 2"));
        StudentTakeActivity absent = openAbsent();
        assertEquals(2, absent.viewBinding.rcv.getAdapter().getItemCount());
        tapRow(absent.viewBinding.rcv, 0, R.id.checkbox);
        tapRow(absent.viewBinding.rcv, 1, R.id.checkbox);
        remedy(absent, 0);
        // With both rows checked, 请假 is refused, because only one student can be sent to the leave
        // form at a time.
        assertEquals("暂时不支持多选请假", ShadowToast.getTextOfLatestToast());

        // Tapping row 0's checkbox again clears it and leaves only row 1 checked, so the form
        // below is for that student, 刘子轩 with uid s-0002.
        tapRow(absent.viewBinding.rcv, 0, R.id.checkbox);
        remedy(absent, 0);
        Intent form = shadowOf(absent).getNextStartedActivity();
        assertEquals(AddLeaveManageActivity.class.getName() + " studentAttendance 刘子轩 s-0002", form.getComponent().getClassName() + " "
                + form.getStringExtra("StudentLeaveDetailKey") + " " + form.getStringExtra("studentName") + " " + form.getStringExtra("studentUserUid"));
        assertTrue(absent.isFinishing());
    }

    @Test
    public void anotherDayShowsItsFiguresAndItsAbsentStudentsCannotBeMarkedArrived() throws Exception {
        open("13800000001");
        // Today's cell is the first one with a background, and the loop needs such a cell among
        // the shown weeks.
        List<View> days = dayCells();
        int today = 0;
        while (days.get(today).getBackground() == null) {
            today++;
        }
        // The cells are in date order, so the day offset equals the cell offset. With today at
        // cell 10, the other is cell 9 and date is yesterday. With today at cell 0, the other is
        // cell 1 and date is tomorrow.
        int other = today > 0 ? today - 1 : today + 1;
        String date = LocalDate.now().plusDays(other - today).toString();
        choose(1, 1, 1);
        assertTrue(figures().contains("未考勤 4"));
        days.get(other).performClick();
        assertEquals("(" + date + "）", statistics.viewBinding.tvDay.getText().toString());
        // In this slot an earlier day shows 1 not checked in and a later day 5, against 4 for
        // today.
        String absentThen = other < today ? "未考勤 1" : "未考勤 5";
        waitFor(() -> figures().contains(absentThen));

        StudentTakeActivity absent = openAbsent();
        // The absent screen gets the picked day, and for a day other than today it hides 补勤 and
        // the row checkboxes.
        assertEquals(date, absent.getIntent().getStringExtra("day"));
        assertFalse(StartApp.visibleTexts(absent.viewBinding.titleBar).contains("补勤"));
        assertFalse(absent.viewBinding.rcv.getChildAt(0).findViewById(R.id.checkbox).isShown());
    }

    /** Taps 补勤 and a row of its popup: 0 请假, 1 已到. */
    private static void remedy(StudentTakeActivity absent, int row) throws InterruptedException {
        StartApp.tapText(absent.viewBinding.titleBar, "补勤");
        // The popup is the shown window that holds R.id.rcView; the row's R.id.ll view is tapped,
        // not the row itself.
        tapRow(window(R.id.rcView).findViewById(R.id.rcView), row, R.id.ll);
    }

    private void open(String account) throws Exception {
        StartApp.signIn(account);
        statistics = Robolectric.buildActivity(StudentStatisticsActivity.class).setup().get();
        // Waits until tvNumber has text before any test reads the screen.
        waitFor(() -> statistics.viewBinding.tvNumber.length() > 0);
    }

    private String figures() {
        return String.join(" ", StartApp.visibleTexts(statistics.viewBinding.llData));
    }

    /** Opens the slot picker, taps a row in each column (slots 上午 下午 晚上, types 住校生 跑通生, 进 出) and 确定. */
    private void choose(int slot, int type, int direction) {
        statistics.viewBinding.llSelectText.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom container holds one layout whose children 0, 1 and 2 are the three
        // column lists, tapped in that order with position used as id.
        ViewGroup columns = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        int[] rows = {slot, type, direction};
        for (int i = 0; i < rows.length; i++) {
            ((ListView) columns.getChildAt(i)).performItemClick(null, rows[i], rows[i]);
        }
        // Confirming applies the picks, and idling the main looper then runs posted work, so the
        // label and figures are updated before the caller reads them.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private StudentTakeActivity openAbsent() throws InterruptedException {
        // Builds the absent screen from the intent the 未考勤 tile recorded, waiting only until its
        // list has an adapter, not for its rows.
        statistics.viewBinding.llNoAttendance.performClick();
        StudentTakeActivity absent = Robolectric.buildActivity(StudentTakeActivity.class,
                shadowOf(statistics).getNextStartedActivity()).setup().get();
        waitFor(() -> absent.viewBinding.rcv.getAdapter() != null);
        return absent;
    }

    /** The calendar's day cells in date order (the grid is its first child, a row of week day names, then weeks). */
    private List<View> dayCells() {
        ViewGroup grid = (ViewGroup) statistics.viewBinding.miui9Calendar.getChildAt(0);
        List<View> cells = new ArrayList<>();
        // Row 0 holds the week day names, so rows start at 1, and each week row is read as exactly
        // 7 cells.
        for (int row = 1; row < grid.getChildCount(); row++) {
            for (int day = 0; day < 7; day++) {
                cells.add(((ViewGroup) grid.getChildAt(row)).getChildAt(day));
            }
        }
        return cells;
    }
}
