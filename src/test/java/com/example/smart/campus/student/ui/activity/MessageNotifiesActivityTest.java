/*
 * Builds the message list screen and checks its row texts. It then clicks the llayout view of the
 * first three rows: the first two must start nothing, and the third must start AttendanceActivity.
 * That activity is then built from the Intent and must lay out one row.
 */
package com.example.smart.campus.student.ui.activity;

import static com.example.smart.campus.student.StartApp.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The message list (no caller in the app, so started plainly) and the attendance screen its 考勤通知 row opens. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifiesActivityTest {

    @Test
    public void onlyTheAttendanceMessageOpensAttendance() {
        MessageNotifiesActivity messages = Robolectric.buildActivity(MessageNotifiesActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recycler_View);
        List<String> texts = visibleTexts(list);
        // The texts are passed as the failure message so a mismatch prints what was shown;
        // containsAll ignores their order and any extra texts.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("学期报告确认", "通知公告", "考勤通知", "2021年下学期开学通知及注意事项")));

        tapRow(list, 0);
        tapRow(list, 1);
        // Nothing is taken from the queue between the first two taps, so a null here shows that
        // neither of them started a screen.
        assertNull(shadowOf(messages).getNextStartedActivity());
        tapRow(list, 2);
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(AttendanceActivity.class.getName(), next.getComponent().getClassName());

        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class, next).setup().get();
        assertEquals(1, ((RecyclerView) attendance.findViewById(R.id.rcView)).getChildCount());
    }

    private static void tapRow(RecyclerView list, int position) {
        // The click goes to the row's llayout child, not to the row itself, so only a listener on
        // that child is reached.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llayout).performClick();
    }
}
