/*
 * Covers a security guard's visitor list and its add and edit form. Before each test the guard
 * account signs in and the list opens. The tests filter by calendar day and by host, drag the
 * refresh layout, add and edit visitors through the form, and use a row's menu to mark a visitor
 * as left or to delete one. Saved records are read back through callBackend, and the screen's rows
 * through shown().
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CalendarView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.entity.VisitorManagementEntity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The security guard's visitors (VisitorManage and the add / edit form) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VisitorTest {

    /**
     * The visitor list path; appending a query such as ?userName= filters it by host.
     */
    private static final String VISITORS = "schoolsecurity/visitor/list";
    private VisitorManageActivity list;

    @Before
    public void openTheGuardsList() throws Exception {
        StartApp.signIn("13800000005");
        list = Robolectric.buildActivity(VisitorManageActivity.class).setup().get();
        waitFor(() -> list.viewBinding.rcView.getAdapter() != null);
    }

    @Test
    public void listsTheSchoolsVisitorsNewestFirstAndFiltersThemByDayAndHost() throws Exception {
        // The three seeded visitors in adapter order.
        assertEquals(List.of("钱进", "孙悦", "韩雪"), shown());
        assertTrue(visibleTexts(list.viewBinding.rcView).contains("张明"));

        list.viewBinding.llTime.performClick();
        CalendarView calendar = window(R.id.cdView).findViewById(R.id.cdView);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // CalendarView keeps its listener on an internal delegate, so reflection fetches it and
        // the test calls it directly instead of tapping a cell.
        CalendarView.OnDateChangeListener tap = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"),
                "mOnDateChangeListener");
        // The callback takes a zero-based month, hence getMonthValue() - 1.
        tap.onSelectedDayChange(calendar, yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        assertEquals(yesterday.toString(), list.viewBinding.tvAttime.getText().toString());
        waitFor(() -> shown().equals(List.of("孙悦")));

        // setQuery with false does not submit; the search button's click starts the filter by host
        // name.
        list.viewBinding.sv.setQuery("李娟", false);
        list.viewBinding.llSearch.performClick();
        waitFor(() -> shown().equals(List.of("韩雪")));
    }

    @Test
    public void loadingMorePastTheLastVisitorKeepsTheList() throws Exception {
        // A negative distance drags up, which loads more past the last of the three visitors; no
        // rows are added, so the list stays the same.
        StartApp.drag(list.viewBinding.refreshLayout, -300);
        assertEquals(List.of("钱进", "孙悦", "韩雪"), shown());
    }

    @Test
    public void addsAVisitorWithHostAndPhoto() throws Exception {
        tapText(list.viewBinding.title, "新增");
        VisitorAddActivity form = Robolectric.buildActivity(VisitorAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(visibleTexts(form.viewBinding.title).contains("新增访客"));
        form.viewBinding.llTeacher.performClick();
        // The host is picked by name from the side-bar list window.
        tapText(window(R.id.sideBarLayout), "王磊");
        form.viewBinding.aceText.setText("何丽");
        form.viewBinding.acetPhone.setText("13600000009");
        form.viewBinding.acetIdNumber.setText("500103199202020099");
        form.viewBinding.llDate.performClick();
        chooseTime(2030, 5, 6, 9, 30);
        form.viewBinding.etReason.setText("送教学资料");
        StartApp.pickPhoto(form, form.viewBinding.ivPhoto);
        // Submitting waits for the upload result, so the saved visitor carries the photo's
        // address.
        waitFor(() -> form.getHttpServerModel().getUploadingData.getValue() != null);
        form.viewBinding.btnComment.performClick();

        waitFor(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject visitor = callBackend(VISITORS, null).getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("何丽", visitor.get("visitorName").getAsString());
        assertEquals("王磊", visitor.get("userName").getAsString());
        // The host's name and user id are both stored, taken from the picked entry.
        assertEquals("u-teacher-01", visitor.get("userUUID").getAsString());
        assertEquals("2030-05-06 09:30:00", visitor.get("visitorDateTime").getAsString());
        assertEquals((byte) 0xFF, StartApp.download(visitor.get("visitorImage").getAsString())[0]);
        // The new visitor heads the list once the list reloads.
        waitFor(() -> shown().get(0).equals("何丽"));
    }

    @Test
    public void editingAVisitorAfterAPullToRefreshKeepsItsIdAndHostAndShowsTheEdit() throws Exception {
        // Pulls to refresh first, so the edit is made on reloaded rows.
        StartApp.drag(list.viewBinding.refreshLayout, 300);
        tapRow(list.viewBinding.rcView, 1, R.id.ll_diandian);
        View menu = window(R.id.tv_edit);
        // The second visitor's menu hides the leave option.
        assertEquals(View.GONE, menu.findViewById(R.id.tv_out).getVisibility());
        tapText(menu, "编辑");
        VisitorAddActivity form = Robolectric.buildActivity(VisitorAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("赵敏", form.viewBinding.tvUser.getText().toString());
        assertEquals("孙悦", form.viewBinding.aceText.getText().toString());
        // In edit mode the host row takes no clicks, so the host stays fixed.
        assertFalse(form.viewBinding.llTeacher.hasOnClickListeners());
        form.viewBinding.etReason.setText("家长会");
        form.viewBinding.btnComment.performClick();

        waitFor(form::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        JsonObject visitor = callBackend(VISITORS + "?userName=赵敏", null).getAsJsonArray("rows").get(0).getAsJsonObject();
        // The same id shows that the edit updated the record instead of adding a new one.
        assertEquals(2, visitor.get("id").getAsInt());
        assertEquals("家长会", visitor.get("visitorContent").getAsString());
        assertEquals("u-classteacher-01", visitor.get("userUUID").getAsString());
        // The second adapter row picks up the new reason after the list reloads.
        waitFor(() -> "家长会".equals(((VisitorManagementEntity.RowsBean) adapter().getData().get(1)).getVisitorContent()));
    }

    @Test
    public void marksAVisitorWhoIsStillInAsLeftAndDeletesOne() throws Exception {
        tapRow(list.viewBinding.rcView, 0, R.id.ll_diandian);
        tapText(window(R.id.tv_out), "离校");
        waitFor(() -> "离开成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first visitor's stored status becomes "left", and the arrived text is no longer
        // shown in the list.
        assertEquals("离开", callBackend(VISITORS, null).getAsJsonArray("rows").get(0).getAsJsonObject().get("visitorStatus").getAsString());
        assertFalse(visibleTexts(list.viewBinding.rcView).contains("已到"));

        tapRow(list.viewBinding.rcView, 2, R.id.ll_diandian);
        tapText(window(R.id.tv_delete), "删除");
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's total drops from three to two.
        assertEquals(2, callBackend(VISITORS, null).get("total").getAsInt());
        assertEquals(List.of("钱进", "孙悦"), shown());
    }

    /**
     * Reads the visitor names in adapter order; while the refresh layout is hidden it returns an
     * empty list.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        if (list.viewBinding.refreshLayout.getVisibility() == View.VISIBLE) {
            for (Object row : adapter().getData()) {
                names.add(((VisitorManagementEntity.RowsBean) row).getVisitorName());
            }
        }
        return names;
    }

    /**
     * The adapter's element type is unknown here, so the data is returned as plain objects and
     * cast per row.
     */
    private BaseQuickAdapter<?, ?> adapter() {
        return (BaseQuickAdapter<?, ?>) list.viewBinding.rcView.getAdapter();
    }
}
