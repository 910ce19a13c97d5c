package com.example.smart.campus.student.activity;

import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.CenterMessageActivity;
import com.example.smart.campus.student.ui.activity.news.activity.GuideActivity;
import com.example.smart.campus.student.ui.activity.news.activity.LoginActivity;
import com.example.smart.campus.student.ui.activity.news.activity.OnWeActivity;
import com.example.smart.campus.student.ui.activity.news.activity.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The home screen with its tabs 首页 / 应用 / 我的, opened as GuideActivity opens it for a signed-in school user. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;

    @Test
    public void homeShowsNoticesAndNewsAndOpensThem() throws Exception {
        openHome("13800000001", true);
        // Both lists fill from network replies, so the asserts below wait until each adapter has
        // at least one item.
        waitFor(() -> ((AdapterView<?>) home.findViewById(R.id.lv_journalism_list)).getCount() > 0
                && ((AdapterView<?>) home.findViewById(R.id.lv_inform_list)).getCount() > 0);

        assertEquals(Arrays.asList("关于举办秋季运动会的通知", "国庆节放假安排", "关于做好秋冬季流感防控工作的通知"),
                visibleTexts(home.findViewById(R.id.ll_data_inform)));
        assertEquals(Arrays.asList("我校学子在区科技创新大赛中获佳绩", "一年级新生入学典礼顺利举行", "家校共育专题讲座圆满举办",
                "我校举行消防安全疏散演练", "校园读书节开幕"), visibleTexts(home.findViewById(R.id.ll_data_journalism)));
        assertEquals(View.GONE, home.findViewById(R.id.ll_no_data_inform).getVisibility());

        tapItem(R.id.lv_inform_list, 1);
        // The extras carry record ids, not positions: position 1 of the notices is id 2, and
        // position 0 of the news is id 4.
        assertEquals("2", started(InformDetailsActivity.class).getStringExtra("inform_id"));
        tapItem(R.id.lv_journalism_list, 0);
        assertEquals("4", started(JournalismDetailsActivity.class).getStringExtra("journalism_id"));
        home.findViewById(R.id.rl_inform).performClick();
        started(InformActivity.class);
        home.findViewById(R.id.rl_journalism).performClick();
        started(JournalismActivity.class);

        List<String> grid = visibleTexts(home.findViewById(R.id.grid_view));
        assertEquals("全部", grid.get(grid.size() - 1));
        tapItem(R.id.grid_view, 0);
        // Tapping the first grid cell starts no screen, while the last cell, 全部, opens
        // AllFunctionActivity.
        assertNull(shadowOf(home).getNextStartedActivity());
        tapItem(R.id.grid_view, grid.size() - 1);
        Activity all = Robolectric.buildActivity(AllFunctionActivity.class, started(AllFunctionActivity.class)).setup().get();
        List<String> allTexts = visibleTexts(all.getWindow().getDecorView());
        assertTrue(allTexts.toString(), allTexts.containsAll(Arrays.asList("考试管理", "评价审核", "校园安保", "危险区域预警")));
    }

    @Test
    public void expiredLoginSendsTheUserBackToLogin() throws Exception {
        openHome("13800000001", false);
        // Peeking leaves the Intent in the queue, so started can still check it below.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        started(LoginActivity.class);
        assertEquals("登录状态已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(TextUtils.isEmpty(UserPreferences.getToken(home)));
        // After the failed login, both the notice list and the news list fall back to their
        // empty-state views.
        waitFor(() -> home.findViewById(R.id.ll_no_data_inform).isShown() && home.findViewById(R.id.ll_no_data_journalism).isShown());
    }

    @Test
    public void appTabListsTheRolesFunctions() throws Exception {
        openHome("13800000004", true);
        home.findViewById(R.id.ll_apply).performClick();
        flush();

        List<String> education = visibleTexts(home.findViewById(R.id.gv_education));
        // For 班主任 the education grid holds these six items in this order, and the security section
        // stays hidden.
        assertEquals(Arrays.asList("学生评价", "小组评价", "学生管理", "学生变动", "班级信息", "成绩管理"), education);
        assertTrue(visibleTexts(home.findViewById(R.id.gv_quality)).contains("学期评语"));
        assertEquals(View.GONE, home.findViewById(R.id.ll_security).getVisibility());

        tapItem(R.id.gv_education, 1);
        // Position 1 (小组评价) starts no screen, while position 0 (学生评价) opens
        // StudentEvaluateActivity, whose list must hold 5 rows.
        assertNull(shadowOf(home).getNextStartedActivity());
        tapItem(R.id.gv_education, 0);
        Activity evaluate = Robolectric.buildActivity(StudentEvaluateActivity.class, started(StudentEvaluateActivity.class))
                .setup().get();
        assertEquals(5, ((AdapterView<?>) evaluate.findViewById(R.id.lv_student_evaluate)).getCount());
    }

    @Test
    public void myTabShowsTheUserAndLogsOut() throws Exception {
        openHome("13800000005", true);
        home.findViewById(R.id.ll_my).performClick();
        flush();
        // The user's name is filled in after the tab opens, so the test waits for it instead of
        // reading it at once.
        waitFor(() -> "周强".equals(((TextView) home.findViewById(R.id.tv_user_name)).getText().toString()));
        assertTrue(visibleTexts(home.findViewById(R.id.tv_role)).contains("保安室"));

        home.findViewById(R.id.rl_account).performClick();
        started(AccountActivity.class);
        home.findViewById(R.id.rl_set).performClick();
        started(SetActivity.class);
        home.findViewById(R.id.rl_message).performClick();
        started(CenterMessageActivity.class);
        home.findViewById(R.id.rl_about_us).performClick();
        started(OnWeActivity.class);

        // Logging out must start LoginActivity and clear both the token and the stored roles.
        home.findViewById(R.id.btn_out_login).performClick();
        started(LoginActivity.class);
        assertTrue(TextUtils.isEmpty(UserPreferences.getToken(home)));
        assertEquals("", UserPreferences.getUserRoles(home));
    }

    /** Signs in a user who has seen the guide, then taps 跳过 on GuideActivity, which opens HomeActivity for a stored school login. */
    private void openHome(String account, boolean loginValid) throws Exception {
        // StartApp.signIn returns the MainActivity it started, which serves here only as the
        // Context for storing the sign value.
        UserPreferences.setSign(StartApp.signIn(account), "sign");
        if (!loginValid) {
            // Resetting after signIn has obtained the token is what sends the home screen's
            // requests down the expired-login path.
            backend.Backend.reset();
        }
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_guide_skip).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        // Skipping the guide with a stored school login must lead to HomeActivity, and the same
        // Intent is used to build it.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    private void tapItem(int listId, int position) {
        AbsListView list = home.findViewById(listId);
        // The item view comes straight from the adapter rather than from a laid-out child, and
        // position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        flush();
    }

    private Intent started(Class<?> screen) {
        Intent next = shadowOf(home).getNextStartedActivity();
        // getNextStartedActivity removes the Intent from the queue, so each call checks the next
        // screen in the order the taps started them.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void flush() {
        ShadowLooper.idleMainLooper();
    }
}
