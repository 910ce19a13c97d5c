/*
 * Signs in as a class teacher before each test, opens the leave list and waits for its adapter,
 * then works through the detail, edit and add screens. Each screen is built from the intent the
 * previous one recorded. Outcomes are checked on screen and also by querying the leave list
 * endpoint with callBackend, so a toast alone cannot pass a test. After a delete or an add, the
 * open list is expected to reload by itself.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.callBackend;
import static com.example.smart.campus.student.StartApp.chooseTime;
import static com.example.smart.campus.student.StartApp.tapRow;
import static com.example.smart.campus.student.StartApp.tapText;
import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static com.example.smart.campus.student.StartApp.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A class teacher's student leaves (LeaveManage, its detail and the add / edit form) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudentLeaveTest {

    /**
     * Relative path of the leave list endpoint. Its answer carries a total and rows, and the tests
     * read rows[0] as the leave just saved.
     */
    private static final String LEAVES = "schoolsecurity/student-leave-of-absence/list";
    private LeaveManageActivity list;

    @Before
    public void openTheClassTeachersList() throws Exception {
        StartApp.signIn("13800000004");
        list = Robolectric.buildActivity(LeaveManageActivity.class).setup().get();
        waitFor(() -> list.viewBinding.rcv.getAdapter() != null);
    }

    @Test
    public void theDetailOfALeaveOfHerClassDeletesIt() throws Exception {
        List<String> texts = visibleTexts(list.viewBinding.rcv);
        assertTrue(texts.toString(), texts.contains("刘子轩") && texts.contains("事假") && texts.contains("参加区少儿围棋比赛"));

        LeaveManageDetailActivity detail = openDetail();
        texts = visibleTexts(detail.getWindow().getDecorView());
        // The seeded leave spans four hours, which the detail shows as 0 days and 4 hours.
        assertTrue(texts.toString(), texts.contains("刘子轩") && texts.contains("事假") && texts.contains("0天4小时"));
        detail.viewBinding.btnDelete.performClick();

        waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // A backend total of zero shows that the delete reached the server and did not only remove
        // the row from the screen.
        assertEquals(0, callBackend(LEAVES, null).get("total").getAsInt());
        // With no leaves left, the list is expected to switch to its llData view.
        waitFor(() -> list.viewBinding.llData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void editingKeepsTheLeaveTypeThatWasNotPickedAgain() throws Exception {
        LeaveManageDetailActivity detail = openDetail();
        detail.viewBinding.btnEdit.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertTrue(detail.isFinishing());
        AddLeaveManageActivity form = Robolectric.buildActivity(AddLeaveManageActivity.class, next).setup().get();
        // The form opens with the stored type filled in. Only the reason is changed below, and no
        // type is picked again.
        assertEquals("事假", form.viewBinding.tvLeaveType.getText().toString());
        form.viewBinding.etLeaveReason.setText("比赛改期");
        form.viewBinding.btnComment.performClick();

        waitFor(form::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        JsonObject leave = callBackend(LEAVES, null).getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("比赛改期", leave.get("reason").getAsString());
        // The stored type stays 1, the value the seeded 事假 leave already had, even though no type
        // was picked in the form.
        assertEquals(1, leave.get("leaveOfAbsenceType").getAsInt());
    }

    @Test
    public void addsALeaveForAStudentOfHerClass() throws Exception {
        tapText(list.viewBinding.titleBar, "添加");
        AddLeaveManageActivity form = Robolectric.buildActivity(AddLeaveManageActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        form.viewBinding.llSelect.performClick();
        View students = window(R.id.sideBarLayout);
        List<String> names = visibleTexts(students);
        // The picker lists only students of the teacher's class, so a student from another class
        // must be absent.
        assertTrue(names.toString(), names.contains("何浩然") && !names.contains("林雨涵"));
        tapText(students, "杨思琪");
        form.viewBinding.llLeaveType.performClick();
        tapText(window(R.id.rcView), "病假");
        form.viewBinding.llLeaveStartTime.performClick();
        chooseTime(2030, 3, 4, 8, 0);
        form.viewBinding.llLeaveEndTime.performClick();
        chooseTime(2030, 3, 4, 12, 0);
        form.viewBinding.etLeaveDuration.setText("0天4小时");
        form.viewBinding.etLeaveReason.setText("看牙");
        form.viewBinding.btnComment.performClick();

        waitFor(form::isFinishing);
        assertEquals("请假成功", ShadowToast.getTextOfLatestToast());
        JsonObject leave = callBackend(LEAVES, null).getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("s-0003", leave.get("studentId").getAsString());
        // 病假 is saved as type 2, and the chosen student is saved by the student's backend id.
        assertEquals(2, leave.get("leaveOfAbsenceType").getAsInt());
        // The time picked through chooseTime is stored as yyyy-MM-dd HH:mm:ss, with zero seconds.
        assertEquals("2030-03-04 12:00:00", leave.get("endDateTime").getAsString());
        waitFor(() -> list.viewBinding.rcv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theFormAsksForWhatIsMissingAndAnEndAfterTheStart() throws Exception {
        // Built by hand with the StudentLeaveDetailKey extra instead of being taken from the
        // list's add button.
        Intent intent = new Intent(list, AddLeaveManageActivity.class).putExtra("StudentLeaveDetailKey", "studentLeave");
        AddLeaveManageActivity form = Robolectric.buildActivity(AddLeaveManageActivity.class, intent).setup().get();
        form.viewBinding.btnComment.performClick();
        assertEquals("请选择姓名", ShadowToast.getTextOfLatestToast());
        form.viewBinding.llLeaveEndTime.performClick();
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());

        form.viewBinding.llLeaveStartTime.performClick();
        chooseTime(2030, 3, 4, 8, 0);
        form.viewBinding.llLeaveEndTime.performClick();
        chooseTime(2030, 3, 4, 7, 0);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        // A rejected end time leaves the label at its 请选择 placeholder, so the invalid value is not
        // kept.
        assertEquals("请选择", form.viewBinding.tvLeaveEndTime.getText().toString());
    }

    private LeaveManageDetailActivity openDetail() {
        // Taps the llayout child of row 0 and builds the detail from the intent that tap recorded.
        tapRow(list.viewBinding.rcv, 0, R.id.llayout);
        return Robolectric.buildActivity(LeaveManageDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }
}
