/*
 * Covers the blacklist manager screen and its add form after signing in with a school account.
 * Setup opens BlackManageActivity and waits for its adapter; openForm taps the title's add action
 * and builds BlackAddActivity from the recorded intent. The add test chains the name screen
 * through a start-for-result round trip, picks a level in a popup and uploads a photo. It then
 * checks the saved record both through callBackend and in the list screen, which stays open behind
 * the form.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.callBackend;
import static com.example.smart.campus.student.StartApp.tapText;
import static com.example.smart.campus.student.StartApp.visibleTexts;
import static com.example.smart.campus.student.StartApp.waitFor;
import static com.example.smart.campus.student.StartApp.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.StartApp;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The school's blacklist (BlackManage, and BlackAdd with its name screen and photo) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    /**
     * The list request path, queried directly to confirm what was saved or that nothing was.
     */
    private static final String BLACKLIST = "schoolsecurity/blackList/list";
    private BlackManageActivity list;

    @Before
    public void openTheManagersList() throws Exception {
        StartApp.signIn("13800000002");
        list = Robolectric.buildActivity(BlackManageActivity.class).setup().get();
        // The adapter is set once the first reply arrives, so its presence marks a loaded list.
        waitFor(() -> list.viewBinding.rcv.getAdapter() != null);
    }

    @Test
    public void listsNewestFirstAndSearchesByName() throws Exception {
        assertEquals(2, list.viewBinding.rcv.getAdapter().getItemCount());
        List<String> texts = visibleTexts(list.viewBinding.rcv);
        // The first card is the newest of the two entries.
        assertEquals("黑名单管理人员：沈某", texts.get(0));
        assertTrue(texts.toString(), texts.contains("预警级别：一级预警") && texts.contains("预警原因：多次在校门口尾随学生"));

        // setQuery with submit false only fills the box; the search runs on the search button's
        // click.
        list.viewBinding.sv.setQuery("蒋", false);
        list.viewBinding.llSearch.performClick();
        waitFor(() -> list.viewBinding.rcv.getAdapter().getItemCount() == 1);
        assertEquals("黑名单管理人员：蒋某", visibleTexts(list.viewBinding.rcv).get(0));
    }

    @Test
    public void addsAPersonWithNameLevelReasonAndPhoto() throws Exception {
        BlackAddActivity form = openForm();
        form.viewBinding.llBlack.performClick();
        // Clicking the name row starts SelectNameActivity for a result; the recorded intent is
        // used to build that screen.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectNameActivity names = Robolectric.buildActivity(SelectNameActivity.class, asked).setup().get();
        names.viewBinding.etName.setText("韦某");
        // Confirming from the title bar sets the result and finishes the name screen.
        tapText(names.viewBinding.title, "确定");
        assertTrue(names.isFinishing());
        // receiveResult hands the name screen's result code and intent back to the form, as the
        // system would on return.
        shadowOf(form).receiveResult(asked, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
        assertEquals("韦某", form.viewBinding.acetBlackName.getText().toString());
        form.viewBinding.llWarning.performClick();
        // The level popup is the window holding R.id.rcView, and its entry is tapped by text.
        tapText(window(R.id.rcView), "三级预警");
        form.viewBinding.etBlackReason.setText("冒充家长接孩子");
        StartApp.pickPhoto(form, form.viewBinding.ivPhotoBlack);
        // The upload result must be stored before submitting, since the saved record's img is
        // checked below.
        waitFor(() -> form.getHttpServerModel().getUploadingData.getValue() != null);
        form.viewBinding.btnComment.performClick();

        waitFor(form::isFinishing);
        // The saved row is fetched by name from the list path, so the check does not depend on the
        // screen.
        JsonObject added = callBackend(BLACKLIST + "?name=韦某", null).getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("三级预警", added.get("level").getAsString());
        assertEquals("冒充家长接孩子", added.get("description").getAsString());
        // The stored image is downloaded and its first byte compared with 0xFF.
        assertEquals((byte) 0xFF, StartApp.download(added.get("img").getAsString())[0]);
        // The list screen behind the form grows to three entries, with the new name first.
        waitFor(() -> list.viewBinding.rcv.getAdapter().getItemCount() == 3);
        assertEquals("黑名单管理人员：韦某", visibleTexts(list.viewBinding.rcv).get(0));
    }

    @Test
    public void theFormWantsANameAndALevel() throws Exception {
        BlackAddActivity form = openForm();
        // On an empty form the name check fires first.
        form.viewBinding.btnComment.performClick();
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        form.viewBinding.acetBlackName.setText("韦某");
        form.viewBinding.btnComment.performClick();
        // With a name but no level the second check fires, and the form stays open.
        assertEquals("请选择预警等级", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // A total of 2 shows that neither refused submit reached the server.
        assertEquals(2, callBackend(BLACKLIST, null).get("total").getAsInt());
    }

    private BlackAddActivity openForm() {
        // The form is opened through the add action in the list's title bar.
        tapText(list.viewBinding.title, "新增");
        return Robolectric.buildActivity(BlackAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }
}
