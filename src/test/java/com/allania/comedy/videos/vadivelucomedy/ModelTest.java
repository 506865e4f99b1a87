/*
 * Unit tests for VideoInfo's Parcelable round trip and for a_2.c. The first test fills every
 * field, writes the object to a Parcel, rewinds, and reads a new object back through CREATOR. The
 * second calls a_2.c with attribute sets that do and do not name materialThemeOverlay.
 */
package com.allania.comedy.videos.vadivelucomedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.theme.a.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    @Test
    public void videoInfoTravelsThroughAParcelFieldForField() {
        VideoInfo info = new VideoInfo("title", "link", "image", "subtitle", "genre", "publisher",
                "2020-01-01", "ta", "tag", true, false);
        AssetFolder first = new AssetFolder("part1", Arrays.asList("a.mp4", "b.mp4"));
        first.setSize(100);
        AssetFolder second = new AssetFolder("part2", Arrays.asList("c.mp4"));
        second.setSize(250);
        info.setParts(Arrays.asList(first, second));
        info.setVideoId("id7");
        info.setLabel("label");
        info.setDownloaded(true);
        // The total is expected to be the sum of the parts' sizes: 100 + 250 = 350.
        assertEquals(350, info.getTotalSize());

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading, or the read would start past
        // the written data.
        parcel.setDataPosition(0);
        VideoInfo back = VideoInfo.CREATOR.createFromParcel(parcel);
        // Recycled only after the new object is fully read.
        parcel.recycle();

        // Compared as lists, so one assertion covers all eleven string fields in order.
        assertEquals(Arrays.asList("title", "link", "image", "subtitle", "genre", "publisher", "2020-01-01", "ta", "tag", "id7", "label"),
                Arrays.asList(back.title, back.link, back.imageUrl, back.subtitle, back.genre, back.publisher,
                        back.releaseDate, back.language, back.tag, back.videoId, back.label));
        // The two flags and the downloaded state must survive too, as true, false and true.
        assertTrue(back.locked && !back.featured && back.isDownloaded());
        assertEquals(350, back.getTotalSize());
        assertEquals(2, back.getParts().size());
        assertEquals("part2", back.getParts().get(1).name);
        // The parts must come back in order with their file lists and sizes, not only as the
        // total.
        assertEquals(Arrays.asList("a.mp4", "b.mp4"), back.getParts().get(0).files);
        assertEquals(250, back.getParts().get(1).size);
    }

    @Test
    public void themeOverlayWrapsOnlyWhenTheAttributesNameOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        int overlay = com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Dark;
        AttributeSet naming = Robolectric.buildAttributeSet()
                .addAttribute(com.google.android.material.R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
                .build();
        // Expected to be a ContextThemeWrapper whose theme is the overlay style named in the
        // attributes.
        Context wrapped = a_2.c(activity, naming, 0, 0);
        assertEquals(overlay, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Passing the already wrapped context back in must return it unchanged. An attribute set
        // without the overlay must return the original activity.
        assertSame(wrapped, a_2.c(wrapped, naming, 0, 0));
        assertSame(activity, a_2.c(activity, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
