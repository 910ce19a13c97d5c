/*
 * Opens PhotoViewActivity through Robolectric with an intent whose "image" extra holds either a
 * backend address or an empty string. One test starts the backend, waits for the image view to get
 * a drawable, and checks that a tap on it finishes the activity. The other checks that an empty
 * address toasts and finishes the activity at once.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import static com.example.smart.campus.student.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 查看图片: a list's photo shown large, closed by a tap; a record without a photo has nothing to show. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {

    @Test
    public void photoIsLoadedAndATapCloses() throws Exception {
        backend.Backend.start();
        PhotoViewActivity photo = open("http://203.0.113.10:20017/files/photo.png");
        waitFor(() -> photo.viewBinding.ivImage.getDrawable() != null);
        photo.viewBinding.ivImage.performClick();
        assertTrue(photo.isFinishing());
    }

    @Test
    public void recordWithoutPhotoClosesAtOnce() {
        PhotoViewActivity photo = open("");
        assertEquals("无效图片地址", ShadowToast.getTextOfLatestToast());
        assertTrue(photo.isFinishing());
    }

    /**
     * Puts the address under the "image" key and runs the full create, start and resume cycle
     * through setup(). Anything the activity does on create has therefore already happened when
     * this returns.
     */
    private static PhotoViewActivity open(String image) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class).putExtra("image", image);
        return Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
    }
}
