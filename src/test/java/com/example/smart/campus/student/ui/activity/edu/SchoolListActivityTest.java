/*
 * Drives the bureau's school list screen and the details screen opened from it, after a bureau
 * sign-in made before every test. All tests but the refused-reply one start through openList,
 * which builds the list and waits until both schools have loaded. The tests then work the screen
 * as a user would: typing in the search box, picking values in the filter popups and tapping a
 * row. openDetails turns the list's recorded start request into a SchoolDetailsActivity and waits
 * until its headline figures are filled. pickStage drives the three-column picker dialog on that
 * page, and texts are read back in screen order through the StartApp helpers.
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

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.network.UserPreferences;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bureau's school list (search, type and nature filters) and a school's details page opened from it. */
@RunWith(RobolectricTestRunner.class)
public class SchoolListActivityTest {

    /**
     * Full names of the two schools the list holds; a search or filter is judged by which of the
     * two remains on screen.
     */
    private static final String YJP = "重庆市九龙坡区杨家坪小学";
    private static final String XJW = "重庆市谢家湾中学";

    /**
     * Set by openList or by the refused-reply test; openDetails reads this activity's recorded
     * start request, so the list must be built first.
     */
    private SchoolListActivity list;

    @Before
    public void signIn() throws Exception {
        // Every screen here loads with the signed-in bureau's token, so sign-in comes before each
        // test; the refused-reply test later swaps that token out and back.
        StartApp.signInEdu();
    }

    private void openList() throws Exception {
        // setup() takes the activity through create, start and resume, which begins its load; the
        // rows arrive later, so the count is awaited rather than read at once.
        list = Robolectric.buildActivity(SchoolListActivity.class).setup().get();
        waitFor(() -> list.viewBinding.lvSchoolList.getCount() == 2);
    }

    @Test
    public void searchNarrowsTheListAndATapOpensTheSchool() throws Exception {
        openList();
        // Each row reads as name, school type and district, in list order.
        assertEquals(Arrays.asList(Arrays.asList(YJP, "小学", "重庆市九龙坡区杨家坪街道"),
                Arrays.asList(XJW, "初中", "重庆市九龙坡区谢家湾街道")), rows(list.viewBinding.lvSchoolList));
        // The count is asserted with no wait after the text change, so the narrowing happens on
        // the change itself without a new request.
        list.viewBinding.sv.setText("杨家坪");
        assertEquals(1, list.viewBinding.lvSchoolList.getCount());

        // The one remaining match sits at position 0, which is the row openDetails taps.
        SchoolDetailsActivity details = openDetails();
        List<String> shown = visibleTexts(details.getWindow().getDecorView());
        assertEquals(YJP, shown.get(0));
        // The label block is located by its first label rather than a fixed index, so text above
        // it may vary; it spans 16 entries, eight label and value pairs.
        int at = shown.indexOf("学校类型");
        assertEquals(Arrays.asList("学校类型", "小学", "所在地区", "重庆市九龙坡区杨家坪街道", "办学性质", "公立", "班级总数", "3", "学生总数", "8",
                "教职工总数", "6", "住校生", "3", "跑通生", "5"), shown.subList(at, at + 16));
    }

    @Test
    public void typeAndNaturePickersFilterTogether() throws Exception {
        openList();
        // Picking the private nature leaves only the second school, so it must now be the first
        // row.
        list.viewBinding.llSelectPublicType.performClick();
        pickInPopup("私立");
        assertEquals("私立", list.viewBinding.tvPublicType.getText().toString());
        assertEquals(XJW, rows(list.viewBinding.lvSchoolList).get(0).get(0));
        assertEquals(1, list.viewBinding.lvSchoolList.getCount());
        // Type and nature combine: primary type plus private nature matches neither school, so the
        // list is empty.
        list.viewBinding.llSelectSchoolType.performClick();
        pickInPopup("小学");
        assertEquals(0, list.viewBinding.lvSchoolList.getCount());
        // Resetting nature to all keeps the primary type, so only the first school comes back.
        list.viewBinding.llSelectPublicType.performClick();
        pickInPopup("全部");
        assertEquals(YJP, rows(list.viewBinding.lvSchoolList).get(0).get(0));
        assertEquals(1, list.viewBinding.lvSchoolList.getCount());
        // After each pick no window holding R.id.rcView may still be showing.
        assertNull(shownWindow(R.id.rcView));
    }

    @Test
    public void aRefusedReplyShowsItsMessageAndTheRetryLoads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The working token is kept so it can be put back before the retry.
        String token = UserPreferences.getToken(context);
        // With a token the server refuses, the first load fails, so the test waits for the toast
        // rather than for rows.
        UserPreferences.setToken(context, "expired");
        list = Robolectric.buildActivity(SchoolListActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录状态已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // On failure the no-data panel is shown, and it also serves as the retry control tapped
        // below.
        assertEquals(View.VISIBLE, list.viewBinding.llNoData.getVisibility());
        UserPreferences.setToken(context, token);
        // The token is restored before the tap; retrying with the refused token would fail again
        // and the two-row condition would not be met.
        list.viewBinding.llNoData.performClick();
        waitFor(() -> list.viewBinding.lvSchoolList.getCount() == 2);
        assertEquals(View.VISIBLE, list.viewBinding.llData.getVisibility());
    }

    @Test
    public void stagePickerShowsThatGroupOfStudents() throws Exception {
        openList();
        SchoolDetailsActivity details = openDetails();
        // Column indices, not labels, are passed; the label checked next confirms which rows they
        // selected.
        pickStage(details, 0, 1, 0);
        assertEquals("上午/跑通生/校门进", details.viewBinding.tvSelectText.getText().toString());
        // Figures for that group add up: 3 arrived + 1 on leave + 1 absent = 5 expected.
        assertEquals(Arrays.asList("3/", "5", "应到", "5", "实到", "3", "迟到", "1", "早退", "0", "请假", "1", "未到", "1", "非法离校", "0"),
                visibleTexts(details.viewBinding.llData));
        // Changing the type column to row 0 and the direction column to row 1 selects another
        // group: 1 arrived + 0 on leave + 2 absent = 3 expected.
        pickStage(details, 0, 0, 1);
        assertEquals("上午/住校生/校门出", details.viewBinding.tvSelectText.getText().toString());
        assertEquals(Arrays.asList("1/", "3", "应到", "3", "实到", "1", "迟到", "0", "早退", "1", "请假", "0", "未到", "2", "非法离校", "1"),
                visibleTexts(details.viewBinding.llData));
    }

    @Test
    public void teacherSlotPopupSwitchesTheFiguresAndCancelCloses() throws Exception {
        openList();
        SchoolDetailsActivity details = openDetails();
        // The teacher slot uses a popup list instead of the dialog; pickInPopup taps its entry by
        // text.
        details.viewBinding.llSelectTextTeacher.performClick();
        pickInPopup("上午");
        assertEquals(Arrays.asList("实到/应到", "5/6", "早退", "1", "迟到", "1", "请假", "1", "未到", "0"),
                visibleTexts(details.viewBinding.llDataTeacher));
        details.viewBinding.llSelectTextTeacher.performClick();
        // The afternoon drops arrivals to 2 of 6 and raises absent to 3, so the figures are
        // reloaded per slot rather than reused.
        pickInPopup("下午");
        assertEquals("下午", details.viewBinding.tvSelectTextTeacher.getText().toString());
        assertEquals(Arrays.asList("实到/应到", "2/6", "早退", "0", "迟到", "1", "请假", "1", "未到", "3"),
                visibleTexts(details.viewBinding.llDataTeacher));
        // The popup is reopened and dismissed with its cancel button, which must close it without
        // a pick.
        details.viewBinding.llSelectTextTeacher.performClick();
        shownWindow(R.id.rcView).findViewById(R.id.tv_cancel).performClick();
        assertNull(shownWindow(R.id.rcView));
    }

    @Test
    public void aDayPickedInTheCalendarReloadsTheFigures() throws Exception {
        openList();
        SchoolDetailsActivity details = openDetails();
        // A stage is chosen first so the test can check that it survives the day change.
        pickStage(details, 0, 1, 0);
        // For the tapped day both arrival counts read 0 while the teacher total stays 6, which the
        // wait below uses as its sign that the reload finished.
        LocalDate day = StartApp.tapFarDay(details.viewBinding.miui9Calendar);
        waitFor(() -> "0/".contentEquals(details.viewBinding.tvNumber.getText())
                && "0/6".contentEquals(details.viewBinding.tvNumberTeacher.getText()));
        // The day label matches LocalDate's ISO text of the tapped day.
        assertEquals(day.toString(), details.viewBinding.tvDay.getText().toString());
        assertEquals("上午/跑通生/校门进", details.viewBinding.tvSelectText.getText().toString());
    }

    /** Taps the first shown school, as a person does, and opens the details page the list starts. */
    private SchoolDetailsActivity openDetails() throws Exception {
        // With a null view, performItemClick still calls the list's item listener for position 0,
        // which records a start request for the details page.
        list.viewBinding.lvSchoolList.performItemClick(null, 0, 0);
        // Robolectric only records the start, so the recorded intent, with the extras the list put
        // in it, is used to build the details page.
        SchoolDetailsActivity details = Robolectric.buildActivity(SchoolDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // All five headline fields are checked together, so no assertion runs on a half-filled
        // page.
        waitFor(() -> details.viewBinding.tvNumber.length() > 0 && details.viewBinding.tvNumberTeacher.length() > 0
                && details.viewBinding.tvSchoolWorkers.length() > 0 && details.viewBinding.tvStudentSum.length() > 0
                && details.viewBinding.tvClassSum.length() > 0);
        return details;
    }

    /** Opens the stage picker, taps a row in each of its three columns and confirms. */
    private static void pickStage(SchoolDetailsActivity details, int stage, int type, int inOut) {
        details.viewBinding.llSelectText.performClick();
        // The picker is the most recent dialog; the cast to AlertDialog gives access to its
        // positive button.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<ListView> columns = new ArrayList<>();
        // collectLists walks the view tree depth first in child order, so columns.get(i) lines up
        // with stage, type and direction.
        collectLists(picker.getWindow().getDecorView(), columns);
        int[] picks = {stage, type, inOut};
        for (int i = 0; i < picks.length; i++) {
            columns.get(i).performItemClick(null, picks[i], picks[i]);
        }
        // Confirming applies the three picks; idling the main looper then runs what the confirm
        // queued, so the label and figures are current when read.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Stops at a ListView without descending into it; views that are neither a ListView nor a
     * ViewGroup add nothing.
     */
    private static void collectLists(View view, List<ListView> lists) {
        if (view instanceof ListView) {
            lists.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }
}
