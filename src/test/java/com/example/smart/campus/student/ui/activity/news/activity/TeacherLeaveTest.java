/*
 * Exercises a leader's staff leave list and its add and edit form. Before each test the account
 * signs in and the list opens. Each test builds the form from the intent the list recorded,
 * submits it, and then reads the saved leave back through callBackend before waiting for the list
 * screen to show the change. edit() opens a row's menu and chooses the edit item.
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

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A school leader's staff leaves (LeaveManage and the add / edit form) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TeacherLeaveTest {

    /**
     * The backend's leave list path; callBackend with a null body reads it, and the tests treat
     * its row 0 as the leave at position 0 of the screen.
     */
    private static final String LEAVES = "schoolsecurity/teacher-leave-of-absence/list";
    private LeaveManageActivity list;

    @Before
    public void openTheLeadersList() throws Exception {
        StartApp.signIn("13800000001");
        list = Robolectric.buildActivity(LeaveManageActivity.class).setup().get();
        // The rows exist only once the adapter is set, and the tests tap them right away.
        waitFor(() -> list.viewBinding.rcv.getAdapter() != null);
    }

    @Test
    public void editingFromTheRowMenuKeepsTheTypeThatWasNotPickedAgain() throws Exception {
        List<String> texts = visibleTexts(list.viewBinding.rcv);
        assertTrue(texts.toString(), texts.contains("孙丽") && texts.contains("事假") && texts.contains("家中有事"));
        // The form opens filled with the row's staff member and leave type; only the reason is
        // changed.
        AddTeacherLeaveManageActivity form = edit(0);
        assertEquals("孙丽", form.viewBinding.tvName.getText().toString());
        assertEquals("事假", form.viewBinding.tvLeaveType.getText().toString());
        form.viewBinding.etReason.setText("家中有急事");
        form.viewBinding.btnComment.performClick();

        waitFor(form::isFinishing);
        JsonObject leave = callBackend(LEAVES, null).getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("家中有急事", leave.get("reason").getAsString());
        // The stored type code stays as it was even though no type was picked again, and the list
        // still shows the type's text.
        assertEquals("1", leave.get("leaveOfAbsenceType").getAsString());
        waitFor(() -> visibleTexts(list.viewBinding.rcv).contains("家中有急事"));
        assertTrue(visibleTexts(list.viewBinding.rcv).contains("事假"));
    }

    @Test
    public void deletingAfterAnEditRemovesJustThatLeave() throws Exception {
        AddTeacherLeaveManageActivity form = edit(0);
        form.viewBinding.etReason.setText("家中有急事");
        form.viewBinding.btnComment.performClick();
        waitFor(() -> visibleTexts(list.viewBinding.rcv).contains("家中有急事"));

        // Opens the first row's menu, then taps delete in the menu window.
        tapRow(list.viewBinding.rcv, 0, R.id.ll_diandian);
        tapText(window(R.id.tv_delete), "删除");

        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray rows = callBackend(LEAVES, null).getAsJsonArray("rows");
        // One of the two seeded leaves remains, on the server and in the list alike.
        assertEquals(1, rows.size());
        assertEquals("王磊", rows.get(0).getAsJsonObject().get("teacherName").getAsString());
        assertEquals(1, list.viewBinding.rcv.getAdapter().getItemCount());
    }

    @Test
    public void addsALeaveWithAProofPhotoForAStaffMember() throws Exception {
        tapText(list.viewBinding.titleBar, "添加");
        AddTeacherLeaveManageActivity form = Robolectric.buildActivity(AddTeacherLeaveManageActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        form.viewBinding.llTeacher.performClick();
        // The staff member is picked from the side-bar list window by name.
        tapText(window(R.id.sideBarLayout), "周强");
        form.viewBinding.llLeaveType.performClick();
        tapText(window(R.id.rcView), "年休假");
        form.viewBinding.llLeaveStartTime.performClick();
        // Arguments are year, month, day, hour and minute; the saved end time shows that month 3
        // is stored as 03.
        chooseTime(2030, 3, 4, 8, 0);
        form.viewBinding.llLeaveEndTime.performClick();
        chooseTime(2030, 3, 6, 18, 0);
        // From the 4th at 08:00 to the 6th at 18:00 is 58 hours, which the form shows as 2 days 10
        // hours.
        assertEquals("2天10小时", form.viewBinding.etLeaveDuration.getText().toString());
        form.viewBinding.etReason.setText("回老家");
        StartApp.pickPhoto(form, form.viewBinding.ivPhoto);
        // Submitting waits for the upload result, so the saved leave carries the uploaded image's
        // address.
        waitFor(() -> form.getHttpServerModel().getUploadingData.getValue() != null);
        form.viewBinding.btnComment.performClick();

        waitFor(form::isFinishing);
        JsonObject leave = callBackend(LEAVES, null).getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("u-security-01", leave.get("teacherId").getAsString());
        assertEquals("6", leave.get("leaveOfAbsenceType").getAsString());
        assertEquals("2030-03-06 18:00:00", leave.get("endDateTime").getAsString());
        // Downloads the stored image and checks its first two bytes against the picked photo's
        // content.
        byte[] photo = StartApp.download(leave.get("img").getAsString());
        assertEquals((byte) 0xFF, photo[0]);
        assertEquals((byte) 0xD8, photo[1]);
        waitFor(() -> visibleTexts(list.viewBinding.rcv).contains("周强"));
    }

    /**
     * Opens the row's menu, taps edit, and builds the form from the intent the list recorded.
     */
    private AddTeacherLeaveManageActivity edit(int position) throws Exception {
        tapRow(list.viewBinding.rcv, position, R.id.ll_diandian);
        tapText(window(R.id.tv_edit), "编辑");
        return Robolectric.buildActivity(AddTeacherLeaveManageActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }
}
