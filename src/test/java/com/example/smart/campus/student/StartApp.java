package com.example.smart.campus.student;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.example.smart.campus.student.network.BuildConfig;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.edu.SecurityEduActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import android.graphics.Color;
import com.example.smart.campus.student.network.OkHttpClientHolder;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The app's start under Robolectric: `mvn -q test -Dtest=StartApp`. It starts the backend stand-in, launches the
 * manifest's launcher activity as Android would, lets the splash run, prints what is on screen and writes a
 * screenshot to target/start-screen.png. Not a test by surefire's name patterns, so the test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend must be listening before the launcher activity starts, or the splash
        // screen's first calls have nothing to answer them.
        backend.Backend.start();
        Activity activity = launch();
        // Runs two seconds of main-looper time so the splash's delayed steps run. The dialog is
        // read only after that, so one the splash opens is caught.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("On screen: " + activity.getClass().getName());
        System.out.println("Texts: " + visibleTexts(activity.getWindow().getDecorView()));
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog texts: " + visibleTexts(dialog.getWindow().getDecorView()));
        }
        File png = screenshot(activity, dialog, new File("target/start-screen.png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Starts the activity that the manifest marks MAIN/LAUNCHER, with the Intent a launcher sends. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Setting the package limits resolution to this app's activities. If the manifest has no
        // MAIN/LAUNCHER entry, info is null and the next line throws.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Names the resolved class in the Intent, as the launcher's Intent carries its component.
        intent.setClassName(context, launcher.getName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Logs a user of school org 101 in (seed password) and stores what LoginActivity stores, then starts MainActivity
     * and waits until it has loaded the user's roles from the backend stand-in, as after a login by hand, and until its
     * update check is answered too, so that no reply reaches the next test.
     */
    public static MainActivity signIn(String account) throws Exception {
        // Runs first so the seed data and a fresh EventBus are in place before any preference is
        // written or any activity subscribes.
        freshStart();
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences.setToken(context, token(account, "101"));
        UserPreferences.setUserName(context, account);
        UserPreferences.setPassword(context, "123456");
        UserPreferences.setLoginType(context, "SCHOOL");
        UserPreferences.setOrgId(context, "101");
        UserPreferences.setSchoolId(context, "1");
        UserPreferences.setSchoolName(context, "重庆市九龙坡区杨家坪小学");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A non-empty user UUID shows that MainActivity's user-info reply was handled. settle()
        // then waits for the calls still running, such as the update check.
        waitFor(() -> !TextUtils.isEmpty(UserPreferences.getUserUUid(context)));
        settle();
        return main;
    }

    /** The token the backend stand-in gives the account of the org for the seed password, as LoginActivity asks. */
    private static String token(String account, String orgId) throws IOException {
        return callBackend("auth/login", "{\"username\":\"" + account + "\",\"password\":\"123456\",\"source\":\"app\","
                + "\"orgType\":\"SCHOOL\",\"schoolId\":\"" + orgId + "\"}").getAsJsonObject("data").get("access_token").getAsString();
    }

    /**
     * Starts the backend stand-in from its seed, and drops the event-bus subscribers and sticky events that earlier tests
     * of this JVM left, as a new app process starts with none.
     */
    public static void freshStart() {
        backend.Backend.start();
        // Puts the data back to the seed, so records an earlier test wrote or changed do not show
        // up here.
        backend.Backend.reset();
        // EventBus.getDefault() makes a new instance when defaultInstance is null. The old
        // instance's subscribers and sticky events are left behind with it.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Runs the main looper until done holds, while the app's network calls answer on their own threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten seconds of wall-clock time. After that the test fails with an AssertionError instead
        // of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The condition is checked before any looper run, so one that already holds returns at
            // once. The sleep gives OkHttp's threads time to answer, and idling then runs the
            // callbacks they posted.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The texts, hints included, of the views that are shown under root. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // INVISIBLE and GONE views are skipped along with all their children, even children marked
        // VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // A hint is taken only from an empty EditText. An empty plain TextView adds nothing.
            if (textView.getText().length() > 0) {
                texts.add(textView.getText().toString());
            } else if (view instanceof EditText && textView.getHint() != null) {
                texts.add(textView.getHint().toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static File screenshot(Activity activity, Dialog dialog, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out. A width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            // Darkens the activity behind the dialog with translucent black, as a dialog's dim
            // does on a device.
            canvas.drawColor(0x99000000);
            // Centres the dialog over the screen. For example, a 1080-wide root with an 800-wide
            // dialog shifts it (1080 - 800) / 2 = 140 px to the right.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        // Creates target/ if it is missing, so the stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The item view at the position, laid out in a list tall enough that every item has one. */
    public static View itemView(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that was not laid out. That
        // would throw here, so the 4000 px height must hold every row up to position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Logs the education bureau (org 201, seed password) in and stores what LoginActivity stores for it, including the
     * bureau's id from /sys/login-info/institution, then starts SecurityEduActivity and waits until its home page has
     * loaded the bureau's schools.
     */
    public static SecurityEduActivity signInEdu() throws Exception {
        freshStart();
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences.setToken(context, token("13700000001", "201"));
        UserPreferences.setUserId(context, callBackend("http://203.0.113.10:20017/sys/login-info/institution", null)
                .get("id").getAsString());
        UserPreferences.setEduUserName(context, "13700000001");
        UserPreferences.setEduPassword(context, "123456");
        UserPreferences.setEduSchoolId(context, "201");
        UserPreferences.setEduName(context, "重庆市九龙坡区教育委员会");
        UserPreferences.setLoginType(context, "EDU");
        SecurityEduActivity edu = Robolectric.buildActivity(SecurityEduActivity.class).setup().get();
        TextView schools = edu.findViewById(R.id.tv_school_sum);
        waitFor(() -> !"0".equals(schools.getText().toString()));
        return edu;
    }

    /** The texts each row of the list's adapter shows. */
    public static List<List<String>> rows(AbsListView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(visibleTexts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** The root of the shown window (popup, dialog) that holds a view with this id, or null. */
    public static View shownWindow(int id) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        // Walks from the last added window down, so the topmost window that holds the id wins.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).isShown() && roots.get(i).findViewById(id) != null) {
                return roots.get(i);
            }
        }
        return null;
    }

    /** The root view of the shown window (popup or dialog) that holds a view with the id, once one shows. */
    public static View window(int id) throws InterruptedException {
        waitFor(() -> shownWindow(id) != null);
        return shownWindow(id);
    }

    private static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    /** Lays the list out and taps the view with the id in the row at position. */
    public static void tapRow(RecyclerView list, int position, int id) {
        itemView(list, position).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays root out and taps the shown text, as a finger does: the first view from it up that listens to clicks. */
    public static void tapText(View root, String text) {
        // Lays root out 4000 px tall, so every row has a size and a view found deep in a list can
        // take the click.
        layOut(root, 4000);
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + visibleTexts(root));
        }
        // Climbs to the first ancestor with a click listener. It stops at the root, which is
        // clicked even when nothing listens.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares styled text by its characters. The match is exact, not a
        // substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row with this text in the shown popup list (select_message_rcy_tiem). */
    public static void pickInPopup(String text) {
        RecyclerView list = shownWindow(R.id.rcView).findViewById(R.id.rcView);
        // AT_MOST lets the list shrink to its rows. Only rows within 2000 px become children and
        // can be found below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The row's click listener is on R.id.ll, so the click goes there rather than to the
            // row view.
            if (text.contentEquals(((TextView) row.findViewById(R.id.tv_text)).getText())) {
                row.findViewById(R.id.ll).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the popup");
    }

    /**
     * Taps a day that a Miui9Calendar shows, in its week or month, at least three days from today (so a day without
     * seed records), and returns it. The screen's earlier loads are answered first, so that none lands after that day's.
     */
    public static LocalDate tapFarDay(ViewGroup calendar) throws InterruptedException {
        // Earlier loads are answered first. Otherwise a late reply could overwrite the list for
        // the tapped day.
        settle();
        LocalDate today = LocalDate.now();
        ViewGroup grid = (ViewGroup) calendar.getChildAt(0);
        LocalDate first;
        LocalDate day;
        // Joda numbers Monday 1 to Sunday 7, so % 7 gives Sunday 0 and the grid's weeks start on
        // Sunday. A grid with two children is the week view: one header child and one week row.
        if (grid.getChildCount() == 2) {
            first = today.minusDays(today.getDayOfWeek() % 7);
            // Picks the far end of the week. On a Wednesday (3), first is the Sunday 3 days back
            // and day is the Saturday 3 days ahead. On a Thursday (4), day is that week's Sunday,
            // 4 days back.
            day = today.getDayOfWeek() % 7 <= 3 ? first.plusDays(6) : first;
        } else {
            LocalDate monthStart = today.withDayOfMonth(1);
            first = monthStart.minusDays(monthStart.getDayOfWeek() % 7);
            // From the 5th on, the 1st is at least 4 days back. Before the 5th, the 28th is at
            // least 24 days ahead.
            day = today.getDayOfMonth() >= 5 ? monthStart : today.withDayOfMonth(28);
        }
        // Index in the Sunday-first grid. With a month starting on a Wednesday, the 1st is index 3
        // (row 1, column 3) and the 28th is index 30 (row 5, column 2).
        int index = Days.daysBetween(first, day).getDays();
        ((ViewGroup) grid.getChildAt(1 + index / 7)).getChildAt(index % 7).performClick();
        return day;
    }

    /** Sets the shown date-time picker dialog to the moment and taps its 确定. */
    public static void chooseTime(int year, int month, int day, int hour, int minute) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // values and ids pair up by index. The picker's ids are looked up by name because they are
        // resolved from the app's resources at run time.
        int[] values = {year, month, day, hour, minute};
        String[] ids = {"np_datetime_year", "np_datetime_month", "np_datetime_day", "np_datetime_hour", "np_datetime_minute"};
        for (int i = 0; i < ids.length; i++) {
            Context context = picker.getContext();
            ((NumberPicker) picker.findViewById(context.getResources().getIdentifier(ids[i], "id",
                    context.getPackageName()))).setValue(values[i]);
        }
        tapText(picker, "确定");
    }

    /**
     * Taps photo (with camera and storage allowed), picks 从相册选择 in the sheet it opens, and hands the screen a real
     * PNG file the way PictureSelector returns its pick (request 188, PictureSelector.putIntentResult).
     */
    public static void pickPhoto(Activity screen, View photo) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With both permissions granted, the tap goes straight to the sheet instead of asking for
        // them.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        photo.performClick();
        tapText(window(R.id.tv_album), "从相册选择");
        // The Intent the album choice started. receiveResult hands the result back under that
        // Intent's request code.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        File image = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 40x30 PNG, so code that decodes the pick gets an image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(image).toString());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /** The bytes the backend stand-in serves at url. */
    public static byte[] download(String url) throws Exception {
        // A separate client, so this call is not counted by settle(), which watches the app's
        // shared client.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /**
     * Lays the screen out tall enough for every row and drags a finger dy pixels over a SmartRefreshLayout: down
     * refreshes, up loads more. Returns once the loading dialog has closed (half a second after the reply).
     */
    public static void drag(View view, int dy) throws InterruptedException {
        // 20000 px tall, so every row is laid out and the touch at y 1000 to 1000 + dy lands on
        // the view.
        layOut(view.getRootView(), 20000);
        long time = SystemClock.uptimeMillis();
        // DOWN at y 1000, a MOVE halfway, and UP at the full distance. For dy = -600 that is 1000,
        // 700 and 400: a pull up.
        int[][] steps = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 2}, {MotionEvent.ACTION_UP, dy}};
        for (int[] step : steps) {
            MotionEvent event = MotionEvent.obtain(time, time, step[0], 100, 1000 + step[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        waitForLoadingToClose();
    }

    /** Waits until the latest loading dialog has closed, letting its delayed close (half a second after the reply) run. */
    public static void waitForLoadingToClose() throws InterruptedException {
        waitFor(() -> {
            // Each poll advances the looper by 100 ms, so the dialog's half-second delayed close
            // can run. A dialog must have been shown at least once.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !ShadowDialog.getLatestDialog().isShowing();
        });
    }

    /** Calls the backend stand-in with the signed-in user's token (json null: a GET) and returns its reply. */
    public static JsonObject callBackend(String path, String json) throws IOException {
        // A full URL is used as given. Anything else is a path under BASE_SERVER_URL.
        Request.Builder request = new Request.Builder().url(path.startsWith("http") ? path : BuildConfig.BASE_SERVER_URL + path)
                .header("Authorization", "Bearer " + UserPreferences.getToken(RuntimeEnvironment.getApplication()));
        if (json != null) {
            // A body makes this a POST of JSON. Without one the builder stays a GET.
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The reply must be a JSON object, or getAsJsonObject throws.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

        /** Scrolls the list to its end and pulls it up, as a person does to load more into a SmartRefreshLayout. */
    public static void pullUpAtTheEnd(RecyclerView list) {
        // Scrolls the last row into view first, so the pull up asks for more rather than scrolling
        // the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 600);
        // The list's parent gets the swipe. -300 px means a finger moving up.
        swipe((View) list.getParent(), -300);
    }

    /** Drags a finger dy pixels down (negative: up) over the middle of the view. */
    public static void swipe(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        // Taken from the view's current size, so the view must already be laid out. Otherwise the
        // touch lands at 0,0.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The event times are 50 ms apart, so the move has a finite speed instead of zero elapsed
        // time.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A real picture file as PictureSelector hands it over on Android 10 and later: by a content Uri of the media store. */
    public static ArrayList<LocalMedia> pictureInGallery() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 144, 219));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0001.png");
        Files.write(file.toPath(), png.toByteArray());
        Uri uri = Uri.parse("content://media/external/images/media/1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        // The real path points to a file with the same PNG bytes as the content Uri.
        media.setRealPath(file.getPath());
        return new ArrayList<>(Arrays.asList(media));
    }

    /** Waits until the app's OkHttp calls are answered and their replies are handled on the main looper. */
    public static void settle() throws InterruptedException {
        // runningCallsCount counts only calls already executing on the app's shared client. A call
        // still queued in the dispatcher does not keep this waiting.
        waitFor(() -> OkHttpClientHolder.getClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

}
