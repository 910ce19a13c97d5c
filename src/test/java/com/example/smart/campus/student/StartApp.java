package com.example.smart.campus.student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.network.BuildConfig;
import com.example.smart.campus.student.network.OkHttpClientHolder;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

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
        backend.Backend.start();
        Activity activity = launch();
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
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        intent.setClassName(context, launcher.getName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Logs a user of school org 101 in (seed password) and stores what LoginActivity stores, then starts MainActivity
     * and waits until it has loaded the user's roles from the backend stand-in, as after a login by hand.
     */
    public static MainActivity signIn(String account) throws Exception {
        backend.Backend.start();
        Context context = RuntimeEnvironment.getApplication();
        String json = "{\"username\":\"" + account + "\",\"password\":\"123456\",\"source\":\"app\","
                + "\"orgType\":\"SCHOOL\",\"schoolId\":\"101\"}";
        Request request = new Request.Builder().url(BuildConfig.BASE_SERVER_URL + "auth/login")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            UserPreferences.setToken(context, JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("access_token").getAsString());
        }
        UserPreferences.setUserName(context, account);
        UserPreferences.setPassword(context, "123456");
        UserPreferences.setLoginType(context, "SCHOOL");
        UserPreferences.setOrgId(context, "101");
        UserPreferences.setSchoolId(context, "1");
        UserPreferences.setSchoolName(context, "重庆市九龙坡区杨家坪小学");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !TextUtils.isEmpty(UserPreferences.getUserUUid(context)));
        return main;
    }

    /** Runs the main looper until done holds, while the app's network calls answer on their own threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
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
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The latest window (popup or dialog) on screen that holds a view with the id. */
    public static View windowWith(int id) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).findViewById(id) != null) {
                return roots.get(i);
            }
        }
        throw new AssertionError("no window shows " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** Lays the list out and taps the view with the id in the row at the position. */
    public static void tapInRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Calls the backend stand-in with the signed-in user's token (json null: a GET) and returns its reply. */
    public static JsonObject callBackend(String path, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(BuildConfig.BASE_SERVER_URL + path)
                .header("token", UserPreferences.getToken(RuntimeEnvironment.getApplication()));
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Taps the shown text view under root whose text is exactly text. */
    public static void tapText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no shown text " + text);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls the list to its end and pulls it up, as a person does to load more into a SmartRefreshLayout. */
    public static void pullUpAtTheEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 600);
        drag((View) list.getParent(), -300);
    }

    /** Drags a finger dy pixels down (negative: up) over the middle of the view. */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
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
        media.setRealPath(file.getPath());
        return new ArrayList<>(Arrays.asList(media));
    }

    /** signIn on the backend stand-in put back to its seed, with no sticky event left over from an earlier test. */
    public static MainActivity signInAfresh(String account) throws Exception {
        backend.Backend.start();
        backend.Backend.reset();
        EventBus.getDefault().removeAllStickyEvents();
        return signIn(account);
    }

    /** Waits until the app's OkHttp calls are answered and their replies are handled on the main looper. */
    public static void settle() throws InterruptedException {
        waitFor(() -> OkHttpClientHolder.getClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }
}
