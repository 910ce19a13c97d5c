/*
 * Signs in as a staff account, opens that account's gate record list, and checks the newest entry
 * and the first page of ten. It then adds a record through the backend, pulls down to refresh, and
 * drags up at the end of the list to load later pages. drag() synthesizes a down, move, up touch
 * sequence, and records() reads the adapter's data.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.itemView;
import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.entity.TeacherMessageEntity;
import com.example.smart.campus.student.network.UserPreferences;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.List;

/** The signed-in staff member's own gate records (TeacherMessageActivity), ten a page, newest first. */
@RunWith(RobolectricTestRunner.class)
public class TeacherMessageTest {

    @Test
    public void accessLogRefreshesAndPagesOnFromTheBackend() throws Exception {
        StartApp.signIn("13800000004");
        TeacherMessageActivity screen = Robolectric.buildActivity(TeacherMessageActivity.class).setup().get();
        RecyclerView list = screen.viewBinding.rcv;
        waitFor(() -> list.getAdapter() != null);
        String today = LocalDate.now().toString();
        // The first row shows the message title, the gate time, the temperature, the gate
        // direction and the school.
        assertEquals("[赵敏出入校消息通知, " + today + " 12:02:00, 36.5, 校门出, 重庆市九龙坡区杨家坪小学]",
                visibleTexts(itemView(list, 0)).toString());
        assertEquals(10, records(list).size());

        // the gate records an eleventh entry of hers
        StartApp.callBackend("http://203.0.113.10:20017/schoolsecurity/remedy-teacher/remedy/pmIn", "[{\"schoolId\":1,\"name\":\"赵敏\",\"userUuid\":\"u-classteacher-01\"}]");
        // Dragging from y 100 down to y 600 over the refresh layout counts as a pull to refresh.
        drag(screen.viewBinding.refreshLayout, 100, 600);
        waitFor(() -> records(list).get(0).getReceivingTime().equals(today + " 14:00:00"));
        // After the refresh the new record heads the list and the page is still ten rows.
        assertEquals(10, records(list).size());

        // a drag up at the end of the list loads the next page, and the page after it holds nothing more
        loadMore(screen, 9);
        waitFor(() -> records(list).size() == 11);
        // The eleventh and oldest record has moved to the second page.
        assertEquals(LocalDate.now().minusDays(2) + " 07:46:00", records(list).get(10).getReceivingTime());
        loadMore(screen, 10);
        // The third page adds nothing, so the test waits for the loading dialog to close before
        // checking that the count stays 11.
        StartApp.waitForLoadingToClose();
        assertEquals(11, records(list).size());
    }

    /**
     * The adapter's element type is erased at runtime, so the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static List<TeacherMessageEntity.DataBean.RecordsBean> records(RecyclerView list) {
        return ((BaseQuickAdapter<TeacherMessageEntity.DataBean.RecordsBean, ?>) list.getAdapter()).getData();
    }

    private static void loadMore(TeacherMessageActivity screen, int last) {
        screen.viewBinding.rcv.scrollToPosition(last);
        ShadowLooper.idleMainLooper();
        drag(screen.viewBinding.refreshLayout, 600, 100);
    }

    /** A finger drawn down (refresh) or up (load more) over the view. */
    private static void drag(View view, float fromY, float toY) {
        // All three events share the down time; they are spaced 50 ms apart at a fixed x, and the
        // move at the midpoint shows the view motion before the lift.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
