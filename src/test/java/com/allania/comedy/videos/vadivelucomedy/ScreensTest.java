/*
 * Robolectric tests for the remaining screens: the movie list and its info dialog, the biography
 * screen, the sticker grid, and the comedy clip list with its player. Most open their screen
 * through MenuTest.openFromMenu so the shared state matches a real menu tap. Comedy is built
 * directly, since none of the seven menu rows starts it.
 */
package com.allania.comedy.videos.vadivelucomedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static void tapRow(ListView list, int position) {
        // The row view comes from the adapter's getView, so the click works without the list being
        // laid out.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void moviesRowOpensItsDialogThatOnlyTheButtonCloses() {
        MoviesList movies = Robolectric.buildActivity(MoviesList.class, MenuTest.openFromMenu("Movies List")).setup().get();
        ListView list = (ListView) movies.findViewById(R.id.androidmovieslist);
        assertEquals("First Film", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.menu_txt)).getText().toString());

        tapRow(list, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog text joins name and role with two line breaks. The fourth row has an empty
        // role, which leaves "Role : " with nothing after it.
        assertEquals("Movie Name :First Film\n\nRole : Shop keeper",
                ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
        // Back must not dismiss the dialog; only its button does.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog).performClick();
        assertFalse(dialog.isShowing());

        tapRow(list, 3);
        assertEquals("Movie Name :Fourth Film\n\nRole : ",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString());

        // Navigating up must finish the screen.
        movies.onSupportNavigateUp();
        assertTrue(movies.isFinishing());
    }

    @Test
    public void biographyHidesTheActionBarAndTitlesItsToolbar() {
        BioGraphy bio = Robolectric.buildActivity(BioGraphy.class, MenuTest.openFromMenu("BioGraphy")).setup().get();
        // The action bar is hidden, and the title comes from the collapsing toolbar instead.
        assertFalse(bio.getSupportActionBar().isShowing());
        assertEquals("Biography", ((CollapsingToolbarLayout) bio.findViewById(R.id.toolbar_layout)).getTitle().toString());
    }

    @Test
    public void stickersShowEveryShippedSticker() throws Exception {
        StickerEntryActivity stickers = Robolectric.buildActivity(StickerEntryActivity.class, MenuTest.openFromMenu("Stickers")).setup().get();
        RecyclerView grid = (RecyclerView) stickers.findViewById(R.id.recyclergridView);
        int shipped = RuntimeEnvironment.getApplication().getAssets().list("stickers").length;
        assertTrue(shipped > 0);
        assertEquals(shipped, grid.getAdapter().getItemCount());
        // A child count equal to the file count means every sticker cell was laid out, not only
        // counted by the adapter.
        assertEquals(shipped, grid.getChildCount());
    }

    @Test
    public void comedyRowPlaysItsClipBehindTheBufferingDialog() {
        Comedy comedy = Robolectric.buildActivity(Comedy.class).setup().get();
        tapRow((ListView) comedy.findViewById(R.id.androidmovieslist), 1);
        Intent intent = shadowOf(comedy).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("clipnumber"));

        ComedyClipPlay1 player = Robolectric.buildActivity(ComedyClipPlay1.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video));
        // The second row sends clip number 2, which must play a path ending in b2.mp4.
        assertTrue(video.getVideoPath().endsWith("/b2.mp4"));
        ProgressDialog buffering = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(buffering.isShowing());
        // Firing the prepared callback by hand simulates the video becoming ready, which must
        // close the buffering dialog.
        video.getOnPreparedListener().onPrepared(null);
        assertFalse(buffering.isShowing());
    }
}
