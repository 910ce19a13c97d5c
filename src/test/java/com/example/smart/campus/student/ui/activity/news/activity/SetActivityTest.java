/*
 * Covers the settings screen and the about screen it opens: the fingerprint-login switch, the
 * cache size and clearing, the version check with its download and install hand-off, and the two
 * agreement pages. Each test starts from freshStart() with the FingerUtils singleton cleared.
 * openAbout() signs in, taps the about row, idles the looper and builds OnWeActivity from the
 * recorded intent. page() does the same for each agreement row and reads back the title bar text
 * and the URL the web view last loaded.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.FingerUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

/** Settings (fingerprint login, cache), 关于我们 with its version check and update, and the agreements. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void seed() {
        StartApp.freshStart();
        // the helper keeps the fingerprint service of the process it was first asked in
        ReflectionHelpers.setStaticField(FingerUtils.class, "instance", null);
    }

    @Test
    public void fingerprintLoginNeedsAnEnrolledFinger() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // With no hardware and no enrolled finger, the tap only toasts and leaves the switch
        // unchecked.
        set.viewBinding.llFind.performClick();
        assertEquals("该手机不支持此功能", ShadowToast.getTextOfLatestToast());
        assertFalse(set.viewBinding.scCompat.isChecked());

        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        set.viewBinding.llFind.performClick();
        assertEquals("已开启指纹登录", ShadowToast.getTextOfLatestToast());
        // Turning the feature on stores "2" as the fingerprint code. The next tap turns it off and
        // stores "1".
        assertEquals("2", UserPreferences.getFingerprintCode(app));

        set.viewBinding.llFind.performClick();
        assertEquals("1", UserPreferences.getFingerprintCode(app));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        File cached = new File(app.getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // The file holds 2048 zero bytes. The label shows 2.05 kB, which is 2048 / 1000
            // rounded to two places, so the size is formatted in decimal units.
            out.write(new byte[2048]);
        }
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("2.05 kB", set.viewBinding.tvCache.getText().toString());

        set.viewBinding.llClearCache.performClick();
        assertFalse(cached.exists());
        assertEquals("0 B", set.viewBinding.tvCache.getText().toString());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOffersTheNewerVersionAndHandsTheDownloadToTheInstaller() throws Exception {
        // Both permissions are granted up front so that a permission request does not stop the
        // download or the install hand-off.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES");
        OnWeActivity about = openAbout();
        assertEquals("v1.0.0", about.viewBinding.tvVersions.getText().toString());
        // The content text changes to the download prompt only after the version check has
        // answered, so this wait shows that a newer version was found.
        waitFor(() -> "下载最新版本".equals(about.viewBinding.tvContent.getText().toString()));

        about.viewBinding.llApkLoad.performClick();
        StartApp.window(R.id.btn_update).findViewById(R.id.btn_update).performClick();
        // The install intent is started only after the download, so the test waits until it has
        // been recorded before taking it.
        waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded APK is handed over as a content URI from the app's file provider, under
        // external_files/download, not as a file path.
        assertEquals("content://com.example.smart.campus.student.fileProvider/external_files/download/smart-campus-1.0.1.apk",
                install.getData().toString());
    }

    @Test
    public void agreementsOpenTheirPages() throws Exception {
        OnWeActivity about = openAbout();
        assertEquals("[用户协议] file:///android_asset/user.html", page(about, about.viewBinding.llUser));
        assertEquals("[用户隐私协议] file:///android_asset/privacy.html", page(about, about.viewBinding.llUserPrivacy));
    }

    /** Taps the row and tells the title and address of the page it opens. */
    private static String page(OnWeActivity about, View row) {
        row.performClick();
        WebViewProtocolActivity page = Robolectric.buildActivity(WebViewProtocolActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        return StartApp.visibleTexts(page.viewBinding.titleBar) + " " + shadowOf(page.viewBinding.webView).getLastLoadedUrl();
    }

    private OnWeActivity openAbout() throws Exception {
        StartApp.signIn("13800000001");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.viewBinding.llLlOnWe.performClick();
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(OnWeActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
    }
}
