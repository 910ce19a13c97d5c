/*
 * Runs the name entry screen on its own and taps the title bar's third child, which confirms the
 * name, twice. The first tap comes with the field empty; it toasts and keeps the screen open. The
 * second comes with a padded name and finishes the screen.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 输入姓名: hands the typed name back to the screen that asked (the black list form), and insists on one. */
@RunWith(RobolectricTestRunner.class)
public class SelectNameActivityTest {

    @Test
    public void typedNameIsHandedBackAndAnEmptyOneRefused() {
        SelectNameActivity select = Robolectric.buildActivity(SelectNameActivity.class).setup().get();
        select.viewBinding.title.getChildAt(2).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        // The spaces on both sides show that the handed-back name is trimmed.
        select.viewBinding.etName.setText(" 蒋某 ");
        select.viewBinding.title.getChildAt(2).performClick();
        assertTrue(select.isFinishing());
        // The name comes back with result code 100, under the "SelectName" extra.
        assertEquals(100, shadowOf(select).getResultCode());
        assertEquals("蒋某", shadowOf(select).getResultIntent().getStringExtra("SelectName"));
    }
}
