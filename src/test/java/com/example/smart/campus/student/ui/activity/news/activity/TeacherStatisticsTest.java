/*
 * Signs in as the leader before each test and builds three statistics screens directly. It checks
 * the table of today's staff figures, where tapping a figure cell opens that figure's staff list;
 * the screen that splits early leavers and late arrivals into two fragment tabs; and the daily
 * statistics screen's starting state. text() reads a row's TextView by id.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.itemView;
import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.ui.activity.news.fragment.MorningStatisticsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The day's staff figures as a table (TeacherStatisticsActivity), by kind (ClassIfyStatisticsActivity) and DailyStatisticsActivity. */
@RunWith(RobolectricTestRunner.class)
public class TeacherStatisticsTest {

    /**
     * ISO year-month-day form, as the table's date label and the intent extras show it.
     */
    private static final String TODAY = LocalDate.now().toString();

    @Before
    public void signIn() throws Exception {
        StartApp.signIn("13800000001");
    }

    @Test
    public void tableOfTodayOpensTheListOfTheTappedFigure() throws Exception {
        TeacherStatisticsActivity table = Robolectric.buildActivity(TeacherStatisticsActivity.class).setup().get();
        RecyclerView rows = table.viewBinding.rcv;
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(TODAY, table.viewBinding.tvAttime.getText().toString());
        // Each row is joined as its label, then the morning cell, then the afternoon cell.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = itemView(rows, i);
            shown.add(text(row, R.id.tv_time_quantum) + " " + text(row, R.id.tv_forenoon) + " " + text(row, R.id.tv_afternoon));
        }
        // Morning: 5 present + 0 absent + 1 on leave = 6 expected; afternoon: 2 + 3 + 1 = 6. The
        // last two rows hold the slots' entry and exit standard times.
        assertEquals("[应考勤 6 6, 实考勤 5 2, 未考勤 0 3, 迟到 1 1, 请假 1 1, 早退 1 0, 进考勤标准 08:00:00 14:00:00, "
                + "出考勤标准 12:00:00 17:30:00]", shown.toString());

        itemView(rows, 0).findViewById(R.id.tv_forenoon).performClick();
        // The expected-count cell opens nothing.
        assertNull(shadowOf(table).getNextStartedActivity());
        // Row 3 is the late row; its afternoon cell opens the late list for the afternoon of
        // today.
        itemView(rows, 3).findViewById(R.id.tv_afternoon).performClick();
        Intent late = shadowOf(table).getNextStartedActivity();
        assertEquals(TeacherStatisticsDetailsActivity.class.getName(), late.getComponent().getClassName());
        assertEquals("迟到 下午 " + TODAY, late.getStringExtra("title") + " " + late.getStringExtra("timeInterval") + " " + late.getStringExtra("time"));
    }

    @Test
    public void classifiedStatisticsListTheEarlyLeaversAndTheLateOfTheDay() throws Exception {
        // The screen reads the day from the "date" extra.
        ClassIfyStatisticsActivity screen = Robolectric.buildActivity(ClassIfyStatisticsActivity.class,
                new Intent().putExtra("date", TODAY)).setup().get();
        // The fragments come back in tab order: early leavers first, then late arrivals.
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        RecyclerView early = ((MorningStatisticsFragment) tabs.get(0)).viewBinding.rcView;
        RecyclerView late = ((MorningStatisticsFragment) tabs.get(1)).viewBinding.rcView;
        // Both tabs load separately, so the test waits for both adapters.
        waitFor(() -> early.getAdapter() != null && late.getAdapter() != null);

        assertEquals("[李娟, " + TODAY + " 11:40:15]", visibleTexts(early).toString());
        // Each late row joins the kind and the gate time; one arrival is in the morning and one in
        // the afternoon.
        assertEquals("[李娟, 迟到" + TODAY + " 08:05:40, 王磊, 迟到" + TODAY + " 14:10:08]", visibleTexts(late).toString());
    }

    @Test
    public void dailyStatisticsOpensOnTodayForAllDepartments() throws Exception {
        DailyStatisticsActivity screen = Robolectric.buildActivity(DailyStatisticsActivity.class).setup().get();
        assertEquals(TODAY, screen.viewBinding.tvTime.getText().toString());
        assertEquals("全部部门", screen.viewBinding.tvType.getText().toString());
        // The teacher tab is the selected one, which the screen marks with this text color.
        assertEquals(Color.parseColor("#3eabff"), screen.viewBinding.tvTeacher.getCurrentTextColor());
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("教师"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
