package com.example.smart.campus.student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.example.smart.campus.student.network.BuildConfig;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.MainActivity;
import com.google.gson.JsonParser;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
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

    /** The root of the shown window (dialog or popup included) holding a view with the given id, once one shows. */
    public static View window(int id) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> {
            List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) {
                if (roots.get(i).isShown() && roots.get(i).findViewById(id) != null) {
                    found[0] = roots.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Starts the backend stand-in from its seed, and drops the event-bus subscribers and sticky events that earlier tests
     * of this JVM left, as a new app process starts with none.
     */
    public static void freshStart() {
        backend.Backend.start();
        backend.Backend.reset();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Lays the list out on a 480 x 2000 px area, so its items are bound, and returns the item view at position. */
    public static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
