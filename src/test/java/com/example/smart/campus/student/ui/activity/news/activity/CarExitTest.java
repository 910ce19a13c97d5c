/*
 * Pages through a school account's vehicle entry and exit records. The first load shows ten
 * records, a pull up adds the rest, a second pull up adds nothing, and a pull down refreshes back
 * to the first page. The test keeps the list reference returned by the adapter's getData and
 * re-reads its size after each drag.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.drag;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.entity.CarExitBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The school's vehicle entries and exits, ten a page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarExitTest {

    @Test
    public void pagesThroughTheSchoolsVehicleRecordsAndRefreshesToTheFirstPage() throws Exception {
        StartApp.signIn("13800000001");
        CarExitActivity screen = Robolectric.buildActivity(CarExitActivity.class).setup().get();
        waitFor(() -> screen.viewBinding.rcv.getAdapter() != null);
        List<?> rows = ((BaseQuickAdapter<?, ?>) screen.viewBinding.rcv.getAdapter()).getData();
        assertEquals(10, rows.size());
        CarExitBean.RowsBean newest = (CarExitBean.RowsBean) rows.get(0);
        assertEquals("渝C20231", newest.getViechleNumberInfo());
        assertEquals("出", newest.getInOutType());
        assertTrue(StartApp.visibleTexts(screen.viewBinding.rcv).contains("访客车辆"));

        // Dragging up by 300 px loads the next page; 12 rows means that page held two records.
        drag(screen.viewBinding.refreshLayout, -300);
        assertEquals(12, rows.size());
        // The twelfth record's time ends with the value shown.
        assertTrue(((CarExitBean.RowsBean) rows.get(11)).getRecordTime().endsWith(" 07:49:58"));
        // A further pull finds nothing more: the size stays 12 and the list stays visible.
        drag(screen.viewBinding.refreshLayout, -300);
        assertEquals(12, rows.size());
        assertEquals(View.VISIBLE, screen.viewBinding.refreshLayout.getVisibility());

        // Pulling down refreshes, which brings the data back to the first ten.
        drag(screen.viewBinding.refreshLayout, 300);
        assertEquals(10, rows.size());
    }
}
