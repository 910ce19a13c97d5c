/*
 * Drives the 我的 tab of MainActivity under Robolectric, one signed-in account per test, and checks
 * results both on screen and in the backend's staff record. Each test first calls openTab, which
 * signs in, shows the third tab and keeps the CenterFragment's view in center. The helpers tap,
 * pickAvatar and teacher all read main, center or the saved token, so they only work after
 * openTab. A test taps through the tab and inspects the intents and screens that follow, then
 * checks state through UserPreferences or by re-reading the record over HTTP with teacher.
 */
package com.example.smart.campus.student.ui.activity.news.fragment;

import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.CenterMessageActivity;
import com.example.smart.campus.student.ui.activity.news.activity.CenterMessageEditActivity;
import com.example.smart.campus.student.ui.activity.news.activity.LoginActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MainActivity;
import com.example.smart.campus.student.ui.activity.news.activity.PatriarchStudentActivity;
import com.example.smart.campus.student.ui.activity.news.activity.SelectIdentityActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** The 我的 tab: name and role, switching roles, the avatar, the staff profile and logging out. */
@RunWith(RobolectricTestRunner.class)
public class CenterFragmentTest {

    /**
     * The Robolectric application is the Context for every UserPreferences read and the target of
     * permission grants, and its cache dir holds the generated avatar file.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openTab; null until it runs.
     */
    private MainActivity main;
    /**
     * The CenterFragment's root view, found by openTab; it stays null if no CenterFragment is
     * attached.
     */
    private View center;

    @Before
    public void seed() {
        // Runs before every test, so each one starts from StartApp.freshStart's state rather than
        // one left by an earlier test.
        StartApp.freshStart();
    }

    @Test
    public void switchingRoleReloadsTheRoleAndItsMenu() throws Exception {
        // This account opens with the role 班主任, which the switch below replaces.
        openTab("13800000004");
        assertTrue(visibleTexts(center).contains("当前角色:班主任"));

        // Building the picker from the intent the tab started gives it the same extras the app
        // passed.
        SelectIdentityActivity select = Robolectric.buildActivity(SelectIdentityActivity.class, tap(R.id.ll_switch_role)).setup().get();
        // Clicks position 2 with id 1 of exlistLol; the assertions below expect this to be the 老师
        // entry.
        select.viewBinding.exlistLol.performItemClick(null, 2, 1);
        // Without clearing the throttle, the commit click would land within a second of the item
        // click and be ignored.
        pause();
        select.viewBinding.btnCommit.performClick();
        assertTrue(select.isFinishing());

        // The tab only updates after the role is reloaded, so the test polls instead of asserting
        // at once.
        waitFor(() -> visibleTexts(center).contains("当前角色:老师"));
        assertEquals("teacher", UserPreferences.getUserRoles(app));
        // rbB is the second tab; for the teacher role its menu must now include 学生管理.
        main.viewBinding.rbB.performClick();
        // Runs the posted tab switch before the window's texts are read.
        ShadowLooper.idleMainLooper();
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("学生管理"));
    }

    @Test
    public void newAvatarIsUploadedOntoTheStaffRecord() throws Exception {
        // A staff account; teacher() reads the record with uuid u-teacher-01, which the assertion
        // below expects to be this account's.
        openTab("13800000003");
        pickAvatar();
        // Uploaded files are served under files/upload-, so this passes only once profilePicture
        // points at the new upload.
        waitFor(() -> teacher().get("profilePicture").getAsString().startsWith("http://203.0.113.10:20017/files/upload-"));
    }

    @Test
    public void profileShowsTheStaffRecordAndEditingSavesIt() throws Exception {
        openTab("13800000003");
        CenterMessageActivity profile = Robolectric.buildActivity(CenterMessageActivity.class, tap(R.id.ll_message)).setup().get();
        // The profile is filled asynchronously; the name arriving means the record has loaded.
        waitFor(() -> "王磊".equals(profile.viewBinding.tvName.getText().toString()));
        // The phone shows only its first three and last four digits; the other values must match
        // the seeded record.
        assertTrue(visibleTexts(profile.viewBinding.nsView).containsAll(Arrays.asList("138****0003", "男", "渝B66789", "在职", "是", "体育")));

        // Child 2 of the title bar is taken as the edit action; the edit screen is then built from
        // the intent the profile started.
        profile.viewBinding.titleBar.getChildAt(2).performClick();
        CenterMessageEditActivity edit = Robolectric.buildActivity(CenterMessageEditActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        edit.viewBinding.etName.setText("王磊磊");
        edit.viewBinding.tvDepartment.performClick();
        // The department list opens in its own popup window, so it is looked up by window rather
        // than inside the activity.
        RecyclerView depts = StartApp.window(R.id.rcView).findViewById(R.id.rcView);
        // Waits until the three departments have loaded, so index 2 below exists.
        waitFor(() -> depts.getAdapter() != null && depts.getAdapter().getItemCount() == 3);
        // Picks the third department; the record's saved deptId of 13 below is the value this
        // entry must carry.
        StartApp.itemView(depts, 2).findViewById(R.id.ll).performClick();
        edit.viewBinding.title.getChildAt(2).performClick();

        // A successful save closes the edit screen.
        waitFor(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // Re-reading from the backend checks what was stored, not just what the screen shows.
        JsonObject saved = teacher();
        assertEquals("王磊磊", saved.get("name").getAsString());
        assertEquals(13, saved.get("deptId").getAsInt());
        // The profile refreshes to show the edited name after the edit screen closes.
        waitFor(() -> "王磊磊".equals(profile.viewBinding.tvName.getText().toString()));
    }

    @Test
    public void parentSeesParentInfoAndKeepsTheAvatarOnThePhone() throws Exception {
        // A parent account; its tab shows the parent's name and role.
        openTab("13900000001");
        assertTrue(visibleTexts(center).containsAll(Arrays.asList("姓名:陈建国", "当前角色:家长")));
        // Parents get no staff profile entry.
        assertEquals(View.GONE, center.findViewById(R.id.ll_message).getVisibility());
        // Only the target class of the started intent is checked.
        assertEquals(PatriarchStudentActivity.class.getName(), tap(R.id.ll_patriarch).getComponent().getClassName());

        pickAvatar();
        // For a parent the new photo URL is kept in UserPreferences instead of on a staff record.
        waitFor(() -> UserPreferences.getSchoolPhoto(app).startsWith("http://203.0.113.10:20017/files/upload-"));
    }

    @Test
    public void logOutDropsTheTokenAndOpensLogin() throws Exception {
        openTab("13800000001");
        Intent next = tap(R.id.btn_out_login);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes the existing task, so Back cannot return to the
        // signed-in screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Both the token and the stored roles must be cleared.
        assertTrue(TextUtils.isEmpty(UserPreferences.getToken(app)) && UserPreferences.getUserRoles(app).isEmpty());
    }

    private void openTab(String account) throws Exception {
        main = StartApp.signIn(account);
        // rbC is the third tab, 我的.
        main.viewBinding.rbC.performClick();
        // Runs the fragment transaction so the CenterFragment exists before the search.
        ShadowLooper.idleMainLooper();
        // If several CenterFragments are attached, the last one's view is kept.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CenterFragment) {
                center = f.getView();
            }
        }
    }

    /** Taps the avatar, chooses 相册 and picks a photo in the gallery. */
    private void pickAvatar() throws Exception {
        // Granting both permissions up front keeps a permission request from interrupting the
        // picker flow.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
        tap(R.id.iv_photo);
        pause();
        // The 相册 choice sheet is its own window, so it is found by window.
        StartApp.window(R.id.tv_album).findViewById(R.id.tv_album).performClick();
        // The started-for-result record carries the request code that receiveResult needs to route
        // the answer back to the activity.
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;

        // A real 40x40 PNG is written so the picked path points at a decodable file that can be
        // uploaded.
        File png = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(Uri.fromFile(png).toString());
        // putIntentResult packs the list into the form the picture library reads back as the
        // gallery's result.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(picked))));
    }

    /** Taps a view of the tab and returns what it started. */
    private Intent tap(int id) {
        pause();
        center.findViewById(id).performClick();
        // Runs whatever the click posted before the started intent is read.
        ShadowLooper.idleMainLooper();
        // Null when the click started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    /** A person's pause between taps: the app ignores a tap within a second of the last, the gallery within 0.8 s. */
    private static void pause() {
        // Zero lies before any uptime, so the next tap is taken no matter how soon it comes.
        ReflectionHelpers.setStaticField(BaseApp.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    /** The teacher's staff record as the backend now holds it. */
    private JsonObject teacher() {
        // Sends the saved token in the same header the app uses.
        Request request = new Request.Builder().header("token", UserPreferences.getToken(app))
                .url("http://203.0.113.10:20017/schoolworkers/schoolworkers/getSchoolWorkersByUuid/u-teacher-01").build();
        // A blocking call on the test thread; try-with-resources closes the response.
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            // A network failure fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }
}
