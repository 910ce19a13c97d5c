/*
 * Exercises the bureau's main screen after its login: the home fragment's totals and two
 * attendance lists, the slot buttons that reload them, and the taps on rows, tiles and pie slices
 * that start other screens. It also covers the school and me tabs and a login that is no longer
 * accepted. Setup signs in, takes the first fragment as the home, and waits until both lists hold
 * two schools, so every test starts from a loaded home. Started screens are read from
 * Robolectric's record of started activities and, where their content matters, built from that
 * intent. tapRightHalf draws a pie before touching it.
 */
package com.example.smart.campus.student.ui.activity.edu;

import static com.example.smart.campus.student.StartApp.rows;
import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.entity.EduSchoolEntity;
import com.example.smart.campus.student.entity.EduStudentsChecking;
import com.example.smart.campus.student.entity.EduTeacherChecking;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.LoginActivity;
import com.example.smart.campus.student.ui.fragment.edu.EduHomeFragment;
import com.example.smart.campus.student.ui.fragment.edu.SchoolFragment;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** The education bureau's home after its login: figures, today's attendance per school, the tabs and where taps lead. */
@RunWith(RobolectricTestRunner.class)
public class SecurityEduActivityTest {

    /**
     * The two bureau schools, in the order both attendance lists show them.
     */
    private static final String YJP = "重庆市九龙坡区杨家坪小学";
    private static final String XJW = "重庆市谢家湾中学";

    private SecurityEduActivity edu;
    private EduHomeFragment home;

    @Before
    public void signIn() throws Exception {
        edu = StartApp.signInEdu();
        // Fragment 0 is the home tab, present before any tab is tapped; the school tab later
        // appears at index 1.
        home = (EduHomeFragment) edu.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> home.viewBinding.lvStudentsChecking.getCount() == 2 && home.viewBinding.lvTeacherChecking.getCount() == 2);
    }

    @Test
    public void homeShowsTheBureauFiguresAndTodaysAttendance() {
        // The student and staff totals equal the sums of the per-school expected counts below: 8 +
        // 2 = 10 and 6 + 2 = 8.
        assertEquals("2", home.viewBinding.tvSchoolSum.getText().toString());
        assertEquals("10", home.viewBinding.tvStudentSum.getText().toString());
        assertEquals("8", home.viewBinding.tvWorkerSum.getText().toString());
        assertEquals("4", home.viewBinding.tvClassSum.getText().toString());
        // The date is formatted with the default locale at test time, so the check holds only if
        // the run does not cross midnight.
        String today = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date());
        assertEquals(today, home.viewBinding.tvStudentData.getText().toString());
        // school, expected, arrived, absent, late, on leave, left without leave
        assertEquals(Arrays.asList(Arrays.asList(YJP, "8", "6", "1", "1", "1", "1"), Arrays.asList(XJW, "2", "2", "0", "1", "0", "0")),
                rows(home.viewBinding.lvStudentsChecking));
        // school, expected, arrived, absent, late, on leave
        assertEquals(Arrays.asList(Arrays.asList(YJP, "6", "5", "0", "1", "1"), Arrays.asList(XJW, "2", "1", "1", "0", "0")),
                rows(home.viewBinding.lvTeacherChecking));
        // A positive height shows the home layout was measured and laid out, not only inflated.
        assertTrue(edu.viewBinding.llHome.getHeight() > 0);
    }

    @Test
    public void slotButtonsReloadThatSlot() throws Exception {
        // The night button reloads the student list for that slot: the first school then has 3
        // expected, 0 arrived and 3 absent.
        home.viewBinding.tvStudentNight.performClick();
        // The reload completes after the click returns, so the test waits for the first row's
        // expected column to read 3.
        waitFor(() -> "3".equals(rows(home.viewBinding.lvStudentsChecking).get(0).get(1)));
        assertEquals(Arrays.asList(YJP, "3", "0", "3", "0", "0", "0"), rows(home.viewBinding.lvStudentsChecking).get(0));
        // The afternoon teacher figures for the first school: 6 expected, 2 arrived, 3 absent, 1
        // late, 1 on leave.
        home.viewBinding.tvTeacherPm.performClick();
        waitFor(() -> "2".equals(rows(home.viewBinding.lvTeacherChecking).get(0).get(2)));
        assertEquals(Arrays.asList(YJP, "6", "2", "3", "1", "1"), rows(home.viewBinding.lvTeacherChecking).get(0));
    }

    @Test
    public void rowsAndTilesOpenTheirScreens() {
        // Row 1 is the second school; the intent it starts carries the slot, the date and that
        // school's row object.
        home.viewBinding.lvStudentsChecking.performItemClick(null, 1, 1);
        Intent students = shadowOf(edu).getNextStartedActivity();
        // No slot button was tapped, so the slot passed on is the morning default.
        assertEquals("上午", students.getStringExtra("TIME"));
        assertEquals(XJW, ((EduStudentsChecking.DataDTO) students.getSerializableExtra("StudentsCheck")).schoolName);
        StudentsCheckingDetailsActivity studentDetails =
                Robolectric.buildActivity(StudentsCheckingDetailsActivity.class, students).setup().get();
        // The details page shows school, date and slot, then label and value pairs; total and
        // expected are both 2 for this school.
        assertEquals(Arrays.asList(XJW, students.getStringExtra("DATE"), "上午", "总人数", "2", "应到", "2", "实到", "2", "未到", "0",
                "迟到", "1", "请假", "0"), visibleTexts(studentDetails.getWindow().getDecorView()).subList(0, 15));

        home.viewBinding.lvTeacherChecking.performItemClick(null, 0, 0);
        Intent teachers = shadowOf(edu).getNextStartedActivity();
        assertEquals(YJP, ((EduTeacherChecking.RowsDTO) teachers.getSerializableExtra("TeacherCheck")).schoolName);
        TeacherCheckingDetailsActivity teacherDetails =
                Robolectric.buildActivity(TeacherCheckingDetailsActivity.class, teachers).setup().get();
        assertEquals(Arrays.asList(YJP, teachers.getStringExtra("DATE"), "上午", "总人数", "6", "应到", "6", "实到", "5", "未到", "0",
                "迟到", "1", "请假", "1"), visibleTexts(teacherDetails.getWindow().getDecorView()).subList(0, 15));

        // Tiles and screens are paired by index, so the two arrays must keep the same order and
        // length.
        View[] tiles = {home.viewBinding.rlStranger, home.viewBinding.rlStudentsChecking, home.viewBinding.rlTeacherChecking,
                home.viewBinding.llSchoolNumber, home.viewBinding.llStudentNumber, home.viewBinding.llTeacherNumber};
        Class<?>[] screens = {StrangerActivity.class, StudentsCheckingActivity.class, TeacherCheckingActivity.class,
                SchoolListActivity.class, StudentsDetailsActivity.class, TeacherDetailsActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // getNextStartedActivity removes the start it returns, so each pass sees only its own
            // tile's intent.
            assertEquals(screens[i].getName(), shadowOf(edu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pieSlicesOpenTheSchoolsOfThatTypeOrNature() throws Exception {
        // The first slice of the type pie passes the primary type under schoolType, while the
        // nature pie passes its value under TAG.
        tapRightHalf(home.viewBinding.cpv);
        Intent byType = shadowOf(edu).getNextStartedActivity();
        assertEquals("小学", byType.getStringExtra("schoolType"));
        tapRightHalf(home.viewBinding.cpv2);
        assertEquals("公立", shadowOf(edu).getNextStartedActivity().getStringExtra("TAG"));

        // A list opened with the type intent starts filtered: its type label is set and only the
        // primary school remains.
        SchoolListActivity list = Robolectric.buildActivity(SchoolListActivity.class, byType).setup().get();
        waitFor(() -> list.viewBinding.lvSchoolList.getCount() > 0);
        assertEquals("小学", list.viewBinding.tvSchoolType.getText().toString());
        assertEquals(YJP, rows(list.viewBinding.lvSchoolList).get(0).get(0));
        assertEquals(1, list.viewBinding.lvSchoolList.getCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void publicAndPrivateSlicesHaveTheirOwnColours() {
        PieChart chart = home.viewBinding.cpv2;
        // Every pixel goes into a set, and both slice colours must appear in it; other colours
        // from labels or background do not matter.
        Bitmap drawn = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(drawn));
        Set<Integer> colours = new HashSet<>();
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                colours.add(drawn.getPixel(x, y));
            }
        }
        assertTrue(colours.contains(Color.parseColor("#FC8285")) && colours.contains(Color.parseColor("#6DEA64")));
    }

    @Test
    public void schoolTabSearchesAndOpensASchoolAndMeTabShowsTheAccount() throws Exception {
        edu.viewBinding.llSchool.performClick();
        // Tab switching goes through the fragment manager, so the main looper is idled before the
        // new fragment is read at index 1.
        ShadowLooper.idleMainLooper();
        SchoolFragment schools = (SchoolFragment) edu.getSupportFragmentManager().getFragments().get(1);
        ListView list = schools.viewBinding.lvSchoolList;
        waitFor(() -> list.getCount() == 2);
        // The search on the school tab leaves only the second school.
        schools.viewBinding.sv.setText("谢家湾");
        assertEquals(Arrays.asList(Arrays.asList(XJW, "初中", "重庆市九龙坡区谢家湾街道")), rows(list));
        list.performItemClick(null, 0, 0);
        EduSchoolEntity.RowsDTO school = (EduSchoolEntity.RowsDTO) shadowOf(edu).getNextStartedActivity()
                .getSerializableExtra("SchoolEntity");
        // The tapped school's row object travels in the intent, and its schoolId of 2 marks the
        // second school.
        assertEquals("2", school.schoolId);
        // Only the selected tab's fragment is visible.
        assertTrue(!home.isVisible() && schools.isVisible());

        edu.viewBinding.llMe.performClick();
        ShadowLooper.idleMainLooper();
        // The me tab shows the signed-in account's name after a fixed prefix.
        assertTrue(visibleTexts(edu.getWindow().getDecorView()).contains("当前账户:重庆市九龙坡区教育委员会"));
    }

    @Test
    public void expiredLoginGoesBackToTheLoginScreen() throws Exception {
        // After the reset, the afternoon reload is expected to be refused as an expired login: the
        // screen finishes, starts the login screen and clears the stored token.
        backend.Backend.reset();
        home.viewBinding.tvStudentPm.performClick();
        waitFor(edu::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(edu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserPreferences.getToken(edu));
    }

    /** Draws the pie as the screen would, then taps just right of its centre: the first slice (clockwise from 12). */
    private static void tapRightHalf(PieChart chart) {
        // The chart is drawn once into an off-screen bitmap so its slices are rendered before it
        // is touched.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        // The point is 10 px right of and 30 px above the centre; on a 400 by 400 chart that is
        // (210, 170).
        float x = chart.getWidth() / 2f + 10;
        float y = chart.getHeight() / 2f - 30;
        // A down and an up at the same point with zero times make one tap, which the chart handles
        // as a slice selection.
        chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
