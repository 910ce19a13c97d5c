/*
 * Signs in as a class teacher and opens the student list, waiting until four names show, then
 * checks search, paging, editing and the photo upload. names() reads the adapter's items only
 * while the refresh layout is shown, so a hidden or empty list reads as no names. student() reads
 * a student back from the class list endpoint to check what the server stored. openEditorOfRow()
 * goes through the row's menu and waits for the form's grade data before returning. choose() picks
 * an entry from a field's popup list. The class runs in native graphics mode.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.callBackend;
import static com.example.smart.campus.student.StartApp.tapRow;
import static com.example.smart.campus.student.StartApp.waitFor;
import static com.example.smart.campus.student.StartApp.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.example.smart.campus.student.adapter.StudentManageAdapter;
import com.example.smart.campus.student.network.BuildConfig;
import com.example.smart.campus.student.network.UserPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A class teacher's 学生管理: the class list with search and paging, and the edit form with its photo upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentManageActivityTest {

    private StudentManageActivity manage;

    @Before
    public void openTheClassList() throws Exception {
        StartApp.signIn("13800000004");
        manage = Robolectric.buildActivity(StudentManageActivity.class).setup().get();
        // Four is the seeded size of the class, so the first load has arrived once this holds.
        waitFor(() -> names().size() == 4);
    }

    @Test
    public void listsTheTeachersClassAndSearchesItByName() throws Exception {
        assertEquals(Arrays.asList("陈小雨", "刘子轩", "杨思琪", "何浩然"), names());
        assertTrue(shown().containsAll(Arrays.asList("一年级1班", "139****0001", "500107********0021", "在读")));
        assertEquals("一年级1班", UserPreferences.getClassName(manage));

        manage.viewBinding.llSearch.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        search("思琪");
        waitFor(() -> names().equals(Arrays.asList("杨思琪")));
        search("张三");
        waitFor(() -> shown().contains("暂无数据"));
        manage.viewBinding.sv.setText("");
        waitFor(() -> names().size() == 4);
    }

    @Test
    public void pagesTenStudentsAtATimeAndKeepsTheListAtItsEnd() throws Exception {
        // Seven students are added to a class of four, eleven in all, which is one more than a
        // ten-student page.
        for (int i = 1; i <= 7; i++) {
            // The last one comes without a status.
            callBackend("student/student", "{\"classesId\":\"1\",\"studentName\":\"新生" + i + "\""
                    + (i < 7 ? ",\"studentStatus\":\"0\"}" : "}"));
        }
        // A pull to refresh reloads page one, which holds ten of the eleven students.
        StartApp.swipe(manage.viewBinding.refreshLayout, 400);
        waitFor(() -> names().size() == 10);
        StartApp.pullUpAtTheEnd(manage.viewBinding.rcv);
        // A pull at the end loads page two, which holds the one remaining student.
        waitFor(() -> names().size() == 11);
        StartApp.pullUpAtTheEnd(manage.viewBinding.rcv);
        // A further pull past the last page must add nothing and must not switch the list to its
        // empty view.
        StartApp.settle();
        assertEquals(11, names().size());
        assertFalse(shown().contains("暂无数据"));

        search("新生7");
        // The seventh student was added without a status, yet the search still finds it.
        waitFor(() -> names().equals(Arrays.asList("新生7")));
    }

    @Test
    public void anEditedStudentIsSavedAndTheListShowsIt() throws Exception {
        StudentManageAddActivity form = openEditorOfRow(0);
        List<String> texts = StartApp.visibleTexts(form.getWindow().getDecorView());
        // The form shows the identity number and phone in full, unlike the masked values in the
        // list.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("编辑学生信息", "陈小雨", "20230101", "女", "500107201605010021",
                "2023-09-01", "跑校生", "陈建国", "13900000001")));

        form.viewBinding.etName.setText("陈小语");
        choose(form.viewBinding.llStudentSex, 0, "男");
        choose(form.viewBinding.llStudentType, 0, "住校生");
        form.viewBinding.llInSchoolTime.performClick();
        // Confirming the date dialog without changing it stores today's date as the enrolment
        // date.
        StartApp.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        form.viewBinding.btnCommit.performClick();

        waitFor(form::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = student(1);
        // All five fields are joined into one string so that a single failure shows them together.
        // 男 and 住校生 are both stored as 0. classesId is compared through its JSON form, so it must
        // be the number 1, not a string.
        assertEquals("陈小语 0 0 " + LocalDate.now() + " 1", saved.get("studentName").getAsString() + " " + saved.get("sex").getAsString()
                + " " + saved.get("studentType").getAsString() + " " + saved.get("enrolledData").getAsString() + " " + saved.get("classesId"));
        waitFor(() -> names().get(0).equals("陈小语"));

        // A new list screen is built to show that the change was stored on the server, not only
        // patched into the old adapter.
        manage = Robolectric.buildActivity(StudentManageActivity.class).setup().get();
        waitFor(() -> names().contains("陈小语"));
    }

    @Test
    public void aPhotoPickedFromTheAlbumIsUploadedAndSavedWithTheStudent() throws Exception {
        StudentManageAddActivity form = openEditorOfRow(1);
        // Granted before the tap so that the photo choice opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        form.viewBinding.ivPhoto.performClick();
        window(R.id.tv_album).findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        // The album picker is started for a result with request code 188, and the result is
        // delivered back on that same intent.
        assertEquals(188, picker.requestCode);

        // The gallery picture is packed as PictureSelector's result, and that result makes the
        // form upload it.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(StartApp.pictureInGallery()));
        // The upload's answer holds the URL that the form then saves with the student.
        waitFor(() -> form.getHttpServerModel().getUploadingData.getValue() != null);
        String url = form.getHttpServerModel().getUploadingData.getValue().getUrl();
        form.viewBinding.btnCommit.performClick();

        waitFor(form::isFinishing);
        assertEquals(url, student(2).get("studentImage").getAsString());
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            byte[] jpeg = file.body().bytes();
            // The first two bytes, joined high then low, must be 0xFFD8, the JPEG start marker, so
            // the file the server returns is an image.
            assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
        }
    }

    @Test
    public void aFormWithMissingOrMalformedFieldsOrRefusedByTheServerStaysOpen() throws Exception {
        StudentManageAddActivity form = openEditorOfRow(0);
        // A name made of only a space is refused, so the name is checked after trimming.
        form.viewBinding.etName.setText(" ");
        form.viewBinding.btnCommit.performClick();
        assertEquals("未输入学生姓名", ShadowToast.getTextOfLatestToast());
        form.viewBinding.etName.setText("陈小雨");
        // Ten digits, one short of a mobile number, are refused before anything is sent; the
        // stored phone below is unchanged.
        form.viewBinding.etLinkmanNumber.setText("1390000000");
        form.viewBinding.btnCommit.performClick();
        assertEquals("联系方式格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000001", student(1).get("mainLinkmanPhone").getAsString());

        // Deletes the student on the server with the signed-in user's token, so the next save from
        // the form is refused there.
        new OkHttpClient().newCall(new Request.Builder().url(BuildConfig.BASE_SERVER_URL + "student/student/1").delete()
                .header("Authorization", "Bearer " + UserPreferences.getToken(form)).build()).execute().close();
        form.viewBinding.etLinkmanNumber.setText("13900000011");
        form.viewBinding.btnCommit.performClick();
        // The server's refusal shows as a toast, and the form stays open.
        waitFor(() -> ShadowToast.showedToast("没有权限，请联系管理员"));
        assertFalse(form.isFinishing());
    }

    private List<String> shown() {
        return StartApp.visibleTexts(manage.getWindow().getDecorView());
    }

    /** The names the list shows (none while it is hidden). */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        StudentManageAdapter adapter = (StudentManageAdapter) manage.viewBinding.rcv.getAdapter();
        // The adapter check comes first, so a list whose adapter was never set returns no names
        // instead of throwing.
        for (int i = 0; adapter != null && manage.viewBinding.refreshLayout.isShown() && i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getStudentName());
        }
        return names;
    }

    private void search(String name) {
        manage.viewBinding.sv.setText(name);
        manage.viewBinding.llSearch.performClick();
    }

    /** Taps ··· on the row and 编辑 in the popup, and opens the form the list starts. */
    private StudentManageAddActivity openEditorOfRow(int position) throws InterruptedException {
        tapRow(manage.viewBinding.rcv, position, R.id.ll_diandian);
        View menu = window(R.id.tv_edit);
        assertEquals(Arrays.asList("编辑", "取消"), StartApp.visibleTexts(menu));
        menu.findViewById(R.id.tv_edit).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        StudentManageAddActivity form = Robolectric.buildActivity(StudentManageAddActivity.class, next).setup().get();
        // The form is used only after its grade data has loaded, because the edits and saves below
        // depend on it.
        waitFor(() -> form.getHttpServerModel().getTeacherGradeInfoData.getValue() != null);
        return form;
    }

    /** Opens the choice popup of the field and taps the row at the position, which the field then shows. */
    private static void choose(View field, int position, String text) throws InterruptedException {
        field.performClick();
        RecyclerView choices = window(R.id.rcView).findViewById(R.id.rcView);
        tapRow(choices, position, R.id.ll);
        assertTrue(StartApp.visibleTexts(field).contains(text));
    }

    private static JsonObject student(int studentId) throws Exception {
        // Lists class 1 through the backend and matches rows by studentId; if no row matches, the
        // test fails.
        for (JsonElement row : callBackend("classes/student/list?classesId=1", null).getAsJsonArray("rows")) {
            if (row.getAsJsonObject().get("studentId").getAsInt() == studentId) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no student " + studentId);
    }
}
