/*
 * Drives the guide screen in two ways: paging to the last of three pages and tapping the enter
 * button, and tapping skip after preferences have been preset. Each path is judged by the class
 * name of the next activity the guide starts, read through Robolectric's shadow, and by what
 * UserPreferences holds afterwards.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.edu.SecurityEduActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide pages: the first time they lead to the login form; later, skipping goes where the stored login leads. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * Robolectric gives each test a fresh application, so preferences set in one test do not carry
     * over to the other.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstTimeEndsOnTheLoginFormAndIsRemembered() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View enter = guide.findViewById(R.id.btn_guide_enter);
        assertEquals(View.GONE, enter.getVisibility());
        // The pager is taken as the first child of the banner_guide_foreground container. The cast
        // fails if that child is not a ViewPager.
        ViewPager pages = (ViewPager) ((ViewGroup) guide.findViewById(R.id.banner_guide_foreground)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        // Index 2 is the last of the three pages, and reaching it is what turns the enter button
        // visible.
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();

        assertEquals(LoginActivity.class.getName(), next(guide));
        assertTrue(guide.isFinishing());
        // Finishing the guide stores the sign value "sign", which the second test presets to act
        // as a later launch.
        assertEquals("sign", UserPreferences.getSign(app));
    }

    @Test
    public void laterSkipFollowsTheStoredLogin() {
        // With only the sign stored and no token, skip leads to the login form. Adding a token and
        // the login type EDU then routes skip to SecurityEduActivity.
        UserPreferences.setSign(app, "sign");
        assertEquals(LoginActivity.class.getName(), skip());

        UserPreferences.setToken(app, "token");
        UserPreferences.setLoginType(app, "EDU");
        assertEquals(SecurityEduActivity.class.getName(), skip());
    }

    private static String skip() {
        // A new guide is built on every call, so it reads the preferences as they stand at that
        // moment.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_guide_skip).performClick();
        return next(guide);
    }

    private static String next(GuideActivity guide) {
        // getNextStartedActivity removes the recorded intent. If nothing was started it returns
        // null and this line throws a NullPointerException.
        return shadowOf(guide).getNextStartedActivity().getComponent().getClassName();
    }
}
