/*
 * Launches the app with StartApp.launch(), which returns the splash activity, and answers its
 * consent dialog each way. After each tap, 1200 ms of main-looper time is run so that work the
 * splash schedules within that span happens. Accepting must store "true" as the agreement, finish
 * the splash and start LoginActivity, whose form is then built and checked. Declining must finish
 * the splash with no next activity and no stored agreement.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.network.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The app's start: the splash asks for consent, then hands on to the login form, or ends. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void acceptingConsentOpensTheLoginForm() throws Exception {
        Activity splash = StartApp.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.dialog_ok).performClick();
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);

        assertEquals("true", UserPreferences.getIsAgree(splash));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        List<String> texts = StartApp.visibleTexts(login.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("登录"));
        // isShown() needs the field and every parent to be visible, so this also checks that the
        // form itself is not hidden.
        assertTrue(login.viewBinding.etPhone.isShown());
        assertTrue(login.viewBinding.etPassword.isShown());
    }

    @Test
    public void decliningConsentEndsTheApp() throws Exception {
        Activity splash = StartApp.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Written as assertFalse on an equality rather than assertNull, so either no stored value
        // or any value other than "true" passes.
        assertFalse("true".equals(UserPreferences.getIsAgree(splash)));
    }
}
