package com.example.smart.campus.student.activity;

import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.network.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Account settings (role switch, change password) reached from 我的, and the stand-alone role screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @Test
    public void switchingRoleChangesTheAppTab() throws Exception {
        signIn("13800000004");
        // The plain Intent GuideActivity sends.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_apply).performClick();
        ShadowLooper.idleMainLooper();
        // Account 13800000004 starts as 班主任, whose 应用 grid includes 学生管理; after the switch the
        // same grid must show only the four items of 老师.
        assertTrue(visibleTexts(home.findViewById(R.id.gv_education)).contains("学生管理"));
        home.findViewById(R.id.ll_my).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.rl_account).performClick();

        // The Intent that HomeActivity started for rl_account is taken from its queue and handed
        // to AccountActivity, so the screen opens as the tap would open it.
        AccountActivity account = open(AccountActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("班主任", account.viewBinding.tvRole.getText().toString());
        // Index 1 of the wheel is 老师 for this account: the label changes and the stored role
        // becomes teacher.
        pickInWheel(account, 1);
        assertEquals("老师", account.viewBinding.tvRole.getText().toString());
        assertEquals("teacher", UserPreferences.getUserRoles(account));

        home.findViewById(R.id.ll_apply).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[学生评价, 小组评价, 班级信息, 成绩管理]", visibleTexts(home.findViewById(R.id.gv_education)).toString());
    }

    @Test
    public void singleRoleCannotSwitchAndPasswordRulesHold() throws Exception {
        signIn("13800000001");
        AccountActivity account = open(AccountActivity.class, null);
        assertEquals("校领导", account.viewBinding.tvRole.getText().toString());
        account.viewBinding.rlRole.performClick();
        assertEquals("当前账号无其他角色", ShadowToast.getTextOfLatestToast());
        // With a single role the tap only toasts, so no shown window may hold wheel_view.
        assertNull(wheelWindow());

        account.viewBinding.rlChangePassword.performClick();
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, shadowOf(account).getNextStartedActivity())
                .setup().get();
        // Each rejected input leaves its own toast and keeps the screen open; only the last, valid
        // change finishes it.
        assertEquals("请输入原密码", amend(change, "", "654321", "654321"));
        assertEquals("请确认新密码", amend(change, "123456", "654321", ""));
        assertEquals("新旧密码相同", amend(change, "123456", "123456", "123456"));
        assertEquals("两次输入的新密码不同", amend(change, "123456", "654321", "654320"));
        assertFalse(change.isFinishing());
        assertEquals("密码修改成功", amend(change, "123456", "654321", "654321"));
        assertTrue(change.isFinishing());
    }

    @Test
    public void roleScreenSwitchesRole() throws Exception {
        signIn("13800000004");
        RoleActivity role = open(RoleActivity.class, null);
        assertEquals("班主任", role.viewBinding.tvRole.getText().toString());
        pickInWheel(role, 1);
        assertEquals("老师", role.viewBinding.tvRole.getText().toString());
        assertEquals("teacher", UserPreferences.getUserRoles(role));
        // Going back to index 0 checks that the wheel also moves upward and that class_teacher is
        // stored again.
        pickInWheel(role, 0);
        assertEquals("班主任", role.viewBinding.tvRole.getText().toString());
        assertEquals("class_teacher", UserPreferences.getUserRoles(role));
    }

    private static void signIn(String account) throws Exception {
        StartApp.signIn(account);
    }

    /** Starts the screen (as its caller's Intent, or the plain one of its actionStart) and waits for the user's roles. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // When intent is null, Robolectric builds the default Intent; the loop runs the main
        // looper until the latest dialog shown is closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /** Taps the role row, drags the wheel to the row at index and taps 确定. */
    private static void pickInWheel(Activity activity, int index) {
        activity.findViewById(R.id.rl_role).performClick();
        ShadowLooper.idleMainLooper();
        View window = wheelWindow();
        ViewGroup wheel = window.findViewById(R.id.wheel_view);
        // Every row is taken to be as tall as the first child of the wheel's first child, so index
        // 2 with rows 40 px tall scrolls to y = 80.
        wheel.scrollTo(0, index * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        // The release event at the origin ends the simulated drag; the 500 ms of looper time that
        // follow let whatever the wheel posts on release run before 确定 is tapped.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        window.findViewById(R.id.bt_affirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View wheelWindow() {
        // Roots are searched from the first one registered; null means that no shown window holds
        // wheel_view.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown() && root.findViewById(R.id.wheel_view) != null) {
                return root;
            }
        }
        return null;
    }

    private static String amend(Activity change, String old, String fresh, String again) {
        ((TextView) change.findViewById(R.id.et_old_pwd)).setText(old);
        ((TextView) change.findViewById(R.id.et_new_pwd)).setText(fresh);
        ((TextView) change.findViewById(R.id.et_again_pwd)).setText(again);
        change.findViewById(R.id.bt_amend).performClick();
        // The latest toast of the whole run is returned, so a tap that shows no toast would return
        // the previous case's text.
        return ShadowToast.getTextOfLatestToast();
    }
}
