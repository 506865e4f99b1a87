/*
 * Robolectric tests for the animated-GIF path. They open GifGridMenu from the menu, tap a grid
 * cell, open GifWallpaper from the intent that tap started, and then use the share icons on the
 * pager page. tapCell and read are helpers that ImageTest also uses. A second test removes the
 * network to check that the grid does not open the pager.
 */
package com.allania.comedy.videos.vadivelucomedy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class GifTest {

    Application app = RuntimeEnvironment.getApplication();

    /**
     * Binds a new holder to the position by hand and clicks its root view, so no layout pass is
     * needed. The tap only registers if the adapter sets its click listener on itemView while
     * binding.
     */
    static void tapCell(RecyclerView grid, int position) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    static byte[] read(InputStream in) throws Exception {
        // Closes the given stream once all its bytes are read, for both the asset stream and the
        // content-resolver stream.
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    /** One test for both shares: FileProvider keeps its roots for the process, and each test has its own cache dir. */
    @Test
    public void tappedCellOpensThePagerOnItsGifWhichBothSharesSend() throws Exception {
        // openFromMenu also leaves the shared title and mode set, so the grid is built as it would
        // be after a real menu tap.
        GifGridMenu grid = Robolectric.buildActivity(GifGridMenu.class, MenuTest.openFromMenu("Animated Gif")).setup().get();
        assertEquals("Animated Gif", grid.getTitle().toString());
        tapCell((RecyclerView) grid.findViewById(R.id.recyclergridView), 1);
        // The pager is built from the exact intent the grid started, so that intent's extras
        // decide which page opens.
        GifWallpaper pager = Robolectric.buildActivity(GifWallpaper.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager viewPager = (ViewPager) pager.findViewById(R.id.pager);
        // Tapping cell 1 must open page 1, and the pager must hold one page per file in
        // assets/gifs.
        assertEquals(1, viewPager.getCurrentItem());
        String[] gifs = app.getAssets().list("gifs");
        assertEquals(gifs.length, viewPager.getAdapter().getCount());

        // instantiateItem builds the page view directly, which gives access to its icons without
        // scrolling.
        View page = (View) viewPager.getAdapter().instantiateItem(viewPager, 1);
        page.findViewById(R.id.shareicon).performClick();

        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/gif", share.getType());
        assertEquals("Comedy Animated Gif", share.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI must come from the app's own provider authority, and reading it must give
        // the same bytes as the second GIF asset.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertArrayEquals(read(app.getAssets().open("gifs/" + gifs[1])),
                read(app.getContentResolver().openInputStream(uri)));

        page.findViewById(R.id.whatsappicon).performClick();
        Intent whatsapp = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        // The second icon targets one named package and must reuse the URI the first share
        // produced.
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(uri, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

        // With checkActivities(true), starting an activity that nothing can handle throws, so the
        // same tap now takes the not-installed branch and toasts.
        shadowOf(app).checkActivities(true);
        page.findViewById(R.id.whatsappicon).performClick();
        assertEquals("Whatsapp have not been installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTheGridOnlyToasts() {
        GifGridMenu grid = Robolectric.buildActivity(GifGridMenu.class, MenuTest.openFromMenu("Animated Gif")).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports that there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapCell((RecyclerView) grid.findViewById(R.id.recyclergridView), 1);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
