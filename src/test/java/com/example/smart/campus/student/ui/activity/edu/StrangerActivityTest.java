/*
 * Checks the stranger screen, which lists each bureau school's stranger count for the day picked
 * in the calendar, after a bureau sign-in and once both schools are listed. Tests cover today's
 * order, a tapped day where every count is zero, and a reply that is an HTML error page. That page
 * comes from a local HttpServer that requests reach after the http.proxyPort system property is
 * pointed at it; the server is stopped and Backend started again afterwards.
 */
package com.example.smart.campus.student.ui.activity.edu;

import static com.example.smart.campus.student.StartApp.rows;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.network.OkHttpClientHolder;
import com.sun.net.httpserver.HttpServer;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Strangers caught at each of the bureau's schools on the day picked in the calendar. */
@RunWith(RobolectricTestRunner.class)
public class StrangerActivityTest {

    private StrangerActivity strangers;

    @Before
    public void open() throws Exception {
        StartApp.signInEdu();
        strangers = Robolectric.buildActivity(StrangerActivity.class).setup().get();
        // Two rows mark a finished first load, one per school.
        waitFor(() -> strangers.viewBinding.lvStranger.getCount() == 2);
    }

    @Test
    public void todayListsTheSchoolWithMostStrangersFirst() {
        // The day label starts at today's ISO date.
        assertEquals(LocalDate.now().toString(), strangers.viewBinding.tvDay.getText().toString());
        // Each row is name, type, label and count; the higher count comes first, 3 before 2.
        assertEquals(Arrays.asList(Arrays.asList("重庆市谢家湾中学", "初中", "陌生人数", "3"),
                Arrays.asList("重庆市九龙坡区杨家坪小学", "小学", "陌生人数", "2")),
                rows(strangers.viewBinding.lvStranger));
    }

    @Test
    public void aTappedDayShowsThatDay() throws Exception {
        LocalDate day = StartApp.tapFarDay(strangers.viewBinding.miui9Calendar);
        // The first row's count reaching 0 marks the reload; with both counts at 0, the schools
        // appear in the other order.
        waitFor(() -> "0".equals(rows(strangers.viewBinding.lvStranger).get(0).get(3)));
        assertEquals(day.toString(), strangers.viewBinding.tvDay.getText().toString());
        assertEquals(Arrays.asList(Arrays.asList("重庆市九龙坡区杨家坪小学", "小学", "陌生人数", "0"),
                Arrays.asList("重庆市谢家湾中学", "初中", "陌生人数", "0")),
                rows(strangers.viewBinding.lvStranger));
    }

    @Test
    public void anErrorPageInsteadOfTheDayShowsNoData() throws Exception {
        // Port 0 lets the system choose a free port; the handler answers every path with a 502 and
        // an HTML body instead of the usual reply.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        gateway.start();
        StartApp.settle();
        // Pooled connections are evicted before the proxy port changes, so the next request opens
        // a new connection and goes to the error server.
        OkHttpClientHolder.getClient().connectionPool().evictAll();
        System.setProperty("http.proxyPort", String.valueOf(gateway.getAddress().getPort()));
        try {
            StartApp.tapFarDay(strangers.viewBinding.miui9Calendar);
            waitFor(() -> strangers.viewBinding.llNoData.getVisibility() == View.VISIBLE);
            // The data panel is hidden while the no-data panel shows.
            assertEquals(View.GONE, strangers.viewBinding.llData.getVisibility());
        } finally {
            // Runs even when an assertion fails, so later tests get Backend back instead of the
            // error server.
            gateway.stop(0);
            backend.Backend.start();
        }
    }
}
