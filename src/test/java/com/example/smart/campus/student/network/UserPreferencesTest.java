package com.example.smart.campus.student.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The recently used functions the home grid reads back as a list. */
@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {

    @Test
    public void recentFunctionsComeBackAsTheStoredListAndNoneAsNull() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(UserPreferences.getLatelyList(context));
        UserPreferences.setLatelyList(context, new ArrayList<>(Arrays.asList("请假管理", "访客管理")));
        assertEquals(Arrays.asList("请假管理", "访客管理"), UserPreferences.getLatelyList(context));
    }
}
