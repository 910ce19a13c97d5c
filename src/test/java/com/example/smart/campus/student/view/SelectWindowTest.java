/*
 * Checks that RoleActivity's wheel picker commits the entry left in the middle after a scroll and
 * release. The test signs in with a 班主任 account, opens the picker from the role row and finds its
 * popup among all the window roots. It then scrolls the wheel two thirds of a row and lifts the
 * finger so the wheel settles. After confirming, it expects the stored role to have become
 * teacher.
 */
package com.example.smart.campus.student.view;

import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.activity.RoleActivity;
import com.example.smart.campus.student.network.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The wheel picker as the role screen uses it: roll to an entry, let go, confirm. */
@RunWith(RobolectricTestRunner.class)
public class SelectWindowTest {

    @Test
    public void theEntryRolledToTheMiddleIsTheOneChosen() throws Exception {
        StartApp.signIn("13800000004");
        RoleActivity roles = Robolectric.buildActivity(RoleActivity.class).setup().get();
        StartApp.settle();
        waitFor(() -> "班主任".contentEquals(roles.viewBinding.tvRole.getText()));
        // Makes sure the role is not teacher already, so the final assertion shows a real change.
        assertNotEquals("teacher", UserPreferences.getUserRoles(roles));
        roles.viewBinding.rlRole.performClick();
        ShadowLooper.idleMainLooper();
        View popup = null;
        // The picker is a separate window, so every root known to WindowManagerGlobal is searched;
        // if several hold a wheel_view, the last one wins.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.findViewById(R.id.wheel_view) != null) {
                popup = root;
            }
        }
        WheelView wheel = popup.findViewById(R.id.wheel_view);
        // Child 2 of the wheel's row container is the middle row, which starts at the current
        // role.
        assertEquals("班主任", ((TextView) ((ViewGroup) wheel.getChildAt(0)).getChildAt(2)).getText().toString());

        int rowHeight = ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight();
        // Two thirds of a row is past the halfway point, so on release the wheel is expected to
        // snap forward to the next entry, not back.
        wheel.scrollTo(0, rowHeight * 2 / 3);
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent; the release alone is what makes the wheel settle.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // Lets the delayed settling work queued within the next 100 ms run before confirming.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        popup.findViewById(R.id.bt_affirm).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("teacher", UserPreferences.getUserRoles(roles));
    }
}
