/*
 * Signs in as parent 13900000001 and opens the children list before each test. Each test then
 * drives the detail and edit screens, building each from the intent the previous screen started.
 * Saves are checked two ways: through the editor's toasts and finishing, and by querying the
 * backend's linkman list for the saved row, which child() finds by userId. The edit tests cover
 * refused input, a valid save with sex and date pickers, a changed contact, and a camera photo
 * uploaded and stored as the child's image.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.callBackend;
import static com.example.smart.campus.student.StartApp.tapRow;
import static com.example.smart.campus.student.StartApp.tapText;
import static com.example.smart.campus.student.StartApp.waitFor;
import static com.example.smart.campus.student.StartApp.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** A parent's 我的孩子: the linked children, a child's details, and the parent's edit of them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatriarchStudentActivityTest {

    private PatriarchStudentActivity children;

    @Before
    public void openTheChildren() throws Exception {
        StartApp.signIn("13900000001");
        children = Robolectric.buildActivity(PatriarchStudentActivity.class).setup().get();
        // The rows load asynchronously and are checked only once the adapter is set.
        waitFor(() -> children.viewBinding.rcv.getAdapter() != null);
    }

    @Test
    public void listsTheParentsChildrenAndShowsADetail() throws Exception {
        assertEquals(Arrays.asList("我的孩子", "陈小雨", "一年级1班", "陈小川", "一年级2班"),
                StartApp.visibleTexts(children.getWindow().getDecorView()));
        PStudentMessageActivity detail = openDetailOfRow(1);
        List<String> texts = StartApp.visibleTexts(detail.getWindow().getDecorView());
        // containsAll ignores order and extra texts, so the detail may show more than these
        // values.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("陈小川", "男", "一年级2班", "500107201611110017", "跑校生",
                "2023-09-01", "陈建国", "13900000001")));
    }

    @Test
    public void anInvalidEditIsRefusedAndAValidOneSavedAndTheListReloaded() throws Exception {
        PStudentMessageActivity detail = openDetailOfRow(0);
        PStudentEditMessageActivity edit = openEditor(detail);
        assertEquals("陈小雨", edit.viewBinding.etStudentName.getText().toString());
        assertEquals("女", edit.viewBinding.tvStudentSex.getText().toString());
        // An empty name is refused first. After that, a 16-digit ID card with a name filled in is
        // refused by its format, and the editor stays open.
        edit.viewBinding.etStudentName.setText("");
        tapText(edit.viewBinding.titleBar, "保存");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        edit.viewBinding.etStudentIDcard.setText("5001072016050100");
        edit.viewBinding.etStudentName.setText("陈小宇");
        tapText(edit.viewBinding.titleBar, "保存");
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // The 18-digit ID passes. Row 0 of the sex picker is 男, and confirming the date dialog as
        // it opens sets enrolment to today, as checked below.
        edit.viewBinding.etStudentIDcard.setText("500107201605010021");
        edit.viewBinding.tvStudentSex.performClick();
        tapRow(window(R.id.rcView).findViewById(R.id.rcView), 0, R.id.ll);
        assertEquals("男", edit.viewBinding.tvStudentSex.getText().toString());
        edit.viewBinding.tvStudentTime.performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tapText(edit.viewBinding.titleBar, "保存");

        waitFor(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // Saving finishes the detail screen as well as the editor.
        assertTrue(detail.isFinishing());
        JsonObject saved = child("s-0001");
        // The backend holds 0 as the sex after 男 was picked. The three fields are joined into one
        // string so a single assertion reports all of them.
        assertEquals("陈小宇 0 " + LocalDate.now(), saved.get("studentName").getAsString() + " " + saved.get("sex").getAsString()
                + " " + saved.get("enrolledData").getAsString());
        // The list reloads after the save, and the test waits until the new name appears.
        waitFor(() -> StartApp.visibleTexts(children.viewBinding.rcv).contains("陈小宇"));
    }

    @Test
    public void anEditedContactIsSaved() throws Exception {
        PStudentEditMessageActivity edit = openEditor(openDetailOfRow(1));
        edit.viewBinding.etStudentLinkman.setText("陈建华");
        edit.viewBinding.etStudentLinkmanPhone.setText("13900000008");
        tapText(edit.viewBinding.titleBar, "保存");

        waitFor(edit::isFinishing);
        // Querying by the new contact phone shows that child s-0005 (row 1) is now linked to 陈建华.
        JsonObject saved = callBackend("student/linkman/classStudent-link?linkmanPhone=13900000008", null).getAsJsonArray("data")
                .get(0).getAsJsonObject();
        assertEquals("s-0005 陈建华", saved.get("userId").getAsString() + " " + saved.get("mainLinkmanName").getAsString());
    }

    @Test
    public void aPhotoTakenWithTheCameraIsUploadedAndSaved() throws Exception {
        PStudentEditMessageActivity edit = openEditor(openDetailOfRow(1));
        // Camera and storage permissions are granted so that tapping tv_camera starts the capture
        // for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        edit.viewBinding.ivPhoto.performClick();
        window(R.id.tv_camera).findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        // The editor starts the camera with request code 909, and the result is fed back under
        // that intent.
        assertEquals(909, camera.requestCode);

        // PictureSelector.putIntentResult wraps a gallery picture as the capture's result, which
        // leads to the upload awaited next.
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(StartApp.pictureInGallery()));
        waitFor(() -> edit.getHttpServerModel().getUploadingData.getValue() != null);
        // The uploaded file's URL is captured before saving so the stored image can be compared
        // with it.
        String url = edit.getHttpServerModel().getUploadingData.getValue().getUrl();
        tapText(edit.viewBinding.titleBar, "保存");

        waitFor(edit::isFinishing);
        // The URL must name an uploaded jpg under /files/, and the saved studentImage must equal
        // it.
        assertTrue(url, url.matches("http://.+/files/upload-\\d+\\.jpg"));
        assertEquals(url, child("s-0005").get("studentImage").getAsString());
    }

    private PStudentMessageActivity openDetailOfRow(int position) {
        // Tapping the row's ll_item only records an intent, which is then built into a real
        // activity.
        tapRow(children.viewBinding.rcv, position, R.id.ll_item);
        Intent next = shadowOf(children).getNextStartedActivity();
        assertEquals(PStudentMessageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PStudentMessageActivity.class, next).setup().get();
    }

    private static PStudentEditMessageActivity openEditor(PStudentMessageActivity detail) {
        tapText(detail.viewBinding.titleBar, "编辑");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PStudentEditMessageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PStudentEditMessageActivity.class, next).setup().get();
    }

    /**
     * Lists every child linked to the parent's phone and returns the row with this userId. An
     * absent id fails with an AssertionError.
     */
    private static JsonObject child(String userId) throws Exception {
        for (JsonElement row : callBackend("student/linkman/classStudent-link?linkmanPhone=13900000001", null).getAsJsonArray("data")) {
            if (userId.equals(row.getAsJsonObject().get("userId").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no child " + userId);
    }
}
