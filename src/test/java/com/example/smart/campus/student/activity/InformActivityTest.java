/*
 * Robolectric tests for the notice and news screens, each run signed in as one account. Each test
 * builds a list activity, waits until its list view holds rows, and checks the visible titles. It
 * then taps one row and checks the Intent that row starts, and builds the detail activity from
 * that Intent to check its title, time and web content. openList, tapRow and openDetails must run
 * in that order, since each one's result feeds the next.
 */
package com.example.smart.campus.student.activity;

import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.Arrays;

/** The full notice and news lists that 更多 on the home screen opens, and the detail screens their rows open. */
@RunWith(RobolectricTestRunner.class)
public class InformActivityTest {

    @Before
    public void signIn() throws Exception {
        // The expected titles, ids and texts below assume the data this account sees, so another
        // number would change every assertion.
        StartApp.signIn("13800000003");
    }

    @Test
    public void noticeListOpensTheNotice() throws Exception {
        Activity list = openList(InformActivity.class, R.id.lv_inform_list);
        assertEquals(Arrays.asList("关于举办秋季运动会的通知", "国庆节放假安排", "关于做好秋冬季流感防控工作的通知"),
                visibleTexts(list.findViewById(R.id.ll_data)));

        // Position 2 is the third and last notice row, and it must pass on the id "3".
        Intent next = tapRow(list, R.id.lv_inform_list, 2);
        assertEquals("3", next.getStringExtra("inform_id"));
        Activity details = openDetails(InformDetailsActivity.class, next);
        assertEquals("关于做好秋冬季流感防控工作的通知", text(details, R.id.tv_title));
        // The expected time is nine days before the run day at 15:30:00, so the notice data is
        // dated relative to today rather than to a fixed day.
        assertEquals(LocalDate.now().minusDays(9) + " 15:30:00", text(details, R.id.tv_createTime));
        // The page body is read from Robolectric's record of the last loadDataWithBaseURL call, so
        // only content loaded that way is seen here.
        assertTrue(shadowOf((WebView) details.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("勤洗手"));
    }

    @Test
    public void newsListShowsEveryItemAndOpensOne() throws Exception {
        Activity list = openList(JournalismActivity.class, R.id.lv_journalism_list);
        assertEquals(Arrays.asList("我校学子在区科技创新大赛中获佳绩", "一年级新生入学典礼顺利举行", "家校共育专题讲座圆满举办",
                "我校举行消防安全疏散演练", "校园读书节开幕", "教师节表彰大会召开"), visibleTexts(list.findViewById(R.id.ll_data)));

        Intent next = tapRow(list, R.id.lv_journalism_list, 5);
        // The sixth row passes on id "11", so the id comes from the row's data and not from its
        // position.
        assertEquals("11", next.getStringExtra("journalism_id"));
        Activity details = openDetails(JournalismDetailsActivity.class, next);
        assertEquals("教师节表彰大会召开", text(details, R.id.tv_title));
        assertTrue(shadowOf((WebView) details.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("表彰"));
    }

    /** Opens the list as HomeFragment's 更多 does (plain Intent) and waits for its rows. */
    private static Activity openList(Class<? extends Activity> screen, int listId) throws Exception {
        Activity list = Robolectric.buildActivity(screen).setup().get();
        // setup runs the lifecycle, but the rows come from a later reply, so waitFor polls until
        // the adapter count is above zero; a reply with no rows would leave it waiting.
        waitFor(() -> ((AbsListView) list.findViewById(listId)).getCount() > 0);
        return list;
    }

    private static Intent tapRow(Activity activity, int listId, int position) {
        AbsListView list = activity.findViewById(listId);
        // getView with a null convertView builds a fresh row view for the click, and the position
        // doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Returns the Intent Robolectric recorded as started, or null if the tap started nothing,
        // which would make the callers' getStringExtra throw.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity openDetails(Class<? extends Activity> screen, Intent intent) throws Exception {
        // The Intent must name the expected detail class before that class is built with it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(screen, intent).setup().get();
        // The detail screen shows a loading dialog, so the wait ends once the latest dialog is
        // hidden; idling the main looper then runs the UI work posted by the reply before any
        // field is read.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper();
        return details;
    }

    private static String text(Activity activity, int id) {
        // Reads a TextView's current text by id as a plain String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
