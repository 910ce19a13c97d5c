/*
 * Walks the login form the way a user does. openLoginForm starts and resets the backend, launches
 * the app, accepts the first dialog, advances the main looper by 1.2 seconds and builds
 * LoginActivity from the intent the splash started. Tests then pick a school through the popup
 * that llSchool opens, type credentials and tap btLogin, and judge the outcome by the next started
 * activity, toasts and UserPreferences. Two tests cover the fingerprint button on a sensor faked
 * by fingerprints(). Every helper uses the login field, so openLoginForm must have run first.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.entity.SchoolListEntity;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.edu.SecurityEduActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Logging in through the backend stand-in the way a person does: consent, pick the school, type, tap 登录. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The form under test, built in openLoginForm from the splash's intent and used by every
     * helper.
     */
    private LoginActivity login;

    @Before
    public void openLoginForm() throws Exception {
        backend.Backend.start();
        // start is followed by reset, so each test begins from the backend's reset state.
        backend.Backend.reset();
        Activity splash = StartApp.launch();
        // The first dialog's dialog_ok must be clicked before the splash moves on. If no dialog
        // was shown, getLatestDialog returns null and this line throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // Advances the main looper by 1200 ms so the splash's delayed work runs and the login
        // intent gets recorded.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        // Building from the recorded intent keeps any extras the splash passed along.
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void schoolUserLandsOnMainActivity() throws Exception {
        View popup = openSchoolPicker();
        RecyclerView counties = popup.findViewById(R.id.rcv_county);
        // Counties load asynchronously. Here the first county is tapped before a school is picked,
        // while the other tests pick the school directly.
        waitFor(() -> counties.getAdapter() != null && counties.getAdapter().getItemCount() > 0);
        StartApp.tapRow(counties, 0, R.id.llayout);
        pickSchool(popup, "重庆市九龙坡区杨家坪小学");
        logIn("13800000001", "123456");

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // A non-empty token, the school name and org id 101 show that the login response was
        // stored.
        assertFalse(TextUtils.isEmpty(UserPreferences.getToken(login)));
        assertEquals("重庆市九龙坡区杨家坪小学", UserPreferences.getSchoolName(login));
        assertEquals("101", UserPreferences.getOrgId(login));
        // MainActivity is built from the forwarded intent to check that it starts from what the
        // login passed.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        StartApp.settle();
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStays() throws Exception {
        pickSchool(openSchoolPicker(), "重庆市九龙坡区杨家坪小学");
        logIn("13800000001", "wrong");

        // The toast follows the asynchronous login call, so the test waits for any toast before
        // reading its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户不存在或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A null next activity means nothing was started, and the empty token shows the failed
        // call stored nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(UserPreferences.getToken(login)));
    }

    @Test
    public void educationBureauLandsOnSecurityEduActivity() throws Exception {
        // tvEduLogin is tapped before the picker opens, and the login that follows stores the
        // login type EDU and the user id 1.
        login.viewBinding.tvEduLogin.performClick();
        pickSchool(openSchoolPicker(), "重庆市九龙坡区教育委员会");
        logIn("13700000001", "123456");

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(SecurityEduActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("EDU", UserPreferences.getLoginType(login));
        assertEquals("1", UserPreferences.getUserId(login));
    }

    @Test
    public void fingerprintLoginBeforeItIsEnabledSaysSo() {
        // The sensor is faked first, so the new form built next sees hardware and one enrolled
        // finger.
        fingerprints();
        LoginActivity form = Robolectric.buildActivity(LoginActivity.class).setup().get();
        form.viewBinding.tvFingerprintLogin.performClick();
        // Nothing was stored through setFingerprintCode, and the tap ends in the 未绑定指纹 toast.
        assertEquals("未绑定指纹", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fingerprintWithAnotherAccountTypedUnbindsAndSignsNobodyIn() throws Exception {
        // The stored credentials belong to 13800000002 with fingerprint code 2, while the phone
        // field holds another account.
        UserPreferences.setUserName(login, "13800000002");
        UserPreferences.setPassword(login, "123456");
        UserPreferences.setSchoolName(login, "重庆市九龙坡区杨家坪小学");
        UserPreferences.setFingerprintCode(login, "2");
        ShadowFingerprintManager sensor = fingerprints();
        login.viewBinding.etPhone.setText("13800000003");
        login.viewBinding.tvFingerprintLogin.performClick();

        // authenticationSucceeds throws IllegalStateException when no authentication is pending,
        // which shows the tap never started a scan.
        assertThrows("no fingerprint is asked for", IllegalStateException.class, sensor::authenticationSucceeds);
        StartApp.settle();
        assertNull(shadowOf(login).getNextStartedActivity());
        // Afterwards the fingerprint code is 1 while the stored user name stays 13800000002, and
        // no activity was started.
        assertEquals("1 13800000002", UserPreferences.getFingerprintCode(login) + " " + UserPreferences.getUserName(login));
    }

    /** A phone with a fingerprint sensor and one enrolled finger. */
    private ShadowFingerprintManager fingerprints() {
        // Shadow.extract reaches Robolectric's shadow of the system FingerprintManager so its
        // state can be set.
        ShadowFingerprintManager sensor = Shadow.extract(login.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        return sensor;
    }

    private View openSchoolPicker() {
        login.viewBinding.llSchool.performClick();
        // Idling lets the popup attach its window before the window list is scanned.
        ShadowLooper.idleMainLooper();
        // The popup is whichever window root contains rcv_school. If none does, the AssertionError
        // below fails the test.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.findViewById(R.id.rcv_school) != null) {
                return root;
            }
        }
        throw new AssertionError("no school picker shown");
    }

    private void pickSchool(View popup, String name) throws Exception {
        RecyclerView schools = popup.findViewById(R.id.rcv_school);
        // The school list arrives asynchronously, so this waits until it holds the named entry.
        waitFor(() -> schools.getAdapter() != null && position(schools, name) >= 0);
        StartApp.tapRow(schools, position(schools, name), R.id.llayout);
        // tvSchool must show the chosen school, which confirms the tap reached the row's llayout.
        assertEquals(name, login.viewBinding.tvSchool.getText().toString());
    }

    private static int position(RecyclerView list, String name) {
        // The cast assumes a BaseQuickAdapter of SchoolListEntity.DataBean rows. The loop returns
        // the first row whose getOrgName equals name, or -1, so duplicate names resolve to the
        // first.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (name.equals(((SchoolListEntity.DataBean) adapter.getData().get(i)).getOrgName())) {
                return i;
            }
        }
        return -1;
    }

    private void logIn(String account, String password) {
        login.viewBinding.etPhone.setText(account);
        login.viewBinding.etPassword.setText(password);
        // Only the click is issued here, and callers wait for the asynchronous result.
        login.viewBinding.btLogin.performClick();
    }
}
