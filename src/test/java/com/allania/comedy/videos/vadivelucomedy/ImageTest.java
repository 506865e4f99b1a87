/*
 * Robolectric tests for the image screens reached from the menu: GridMenu1 for the Wallpaper,
 * Expressions and Puzzle rows, GridMenu for the recycler grid, Wallpaper and Puzzle themselves,
 * and AppState.adjust. tapInGrid opens a grid from a menu row, taps a cell and keeps the grid's
 * controller in the grid field, so a test can drive that grid's lifecycle afterwards. Expected
 * bitmaps are decoded straight from the asset folders and compared with sameAs.
 */
package com.allania.comedy.videos.vadivelucomedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageTest {

    Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by tapInGrid; it stays null in a test that never calls it.
     */
    ActivityController<GridMenu1> grid;

    /** From the menu row, taps the grid cell; the first tap goes through the stand-in's ad. */
    Intent tapInGrid(String row, int position) {
        grid = Robolectric.buildActivity(GridMenu1.class, MenuTest.openFromMenu(row)).setup();
        assertEquals(row, grid.get().getTitle().toString());
        GridView gridView = (GridView) grid.get().findViewById(R.id.grid);
        // performItemClick needs a row view, and getView builds one without the GridView being
        // laid out.
        gridView.performItemClick(gridView.getAdapter().getView(position, null, gridView), position, 0);
        // Null when the tap started nothing, as in the no-network test.
        return shadowOf(app).getNextStartedActivity();
    }

    Bitmap asset(String path) throws Exception {
        return BitmapFactory.decodeStream(app.getAssets().open(path));
    }

    static Bitmap shown(ImageView view) {
        // The cast relies on the view holding a BitmapDrawable, which is what setImageBitmap gives
        // it.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void wallpaperSetsTheMenuBackgroundShownOnResume() throws Exception {
        // The menu is created first, so it is already running when the background changes, as it
        // would be under the other screens.
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = tapInGrid("Wallpaper", 1);
        assertEquals(Wallpaper.class.getName(), intent.getComponent().getClassName());
        // The menu is stopped before Wallpaper runs, so restart and resume make it reload the
        // background, which the last assertion checks.
        menu.pause().stop();

        Wallpaper wallpaper = Robolectric.buildActivity(Wallpaper.class, intent).setup().get();
        // Index 1 of the folder listing must be the file that grid position 1 opens, so both sides
        // must list the folder in the same order.
        Bitmap chosen = asset("wallpapers/" + app.getAssets().list("wallpapers")[1]);
        assertTrue(shown((ImageView) wallpaper.findViewById(R.id.wallpaperimage)).sameAs(chosen));
        wallpaper.findViewById(R.id.setbackground).performClick();

        menu.restart().resume();
        assertTrue(shown((ImageView) menu.get().findViewById(R.id.menuback)).sameAs(chosen));
    }

    @Test
    public void gridLoadsAnotherAdOnReturnFromTheShownOne() throws Exception {
        tapInGrid("Wallpaper", 0);
        Field ad = GridMenu1.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        // The field is expected to be null right after the first tap. Once the grid returns to the
        // front and queued main-thread work runs, a new ad object is expected.
        assertNull(ad.get(grid.get()));
        grid.pause().stop().restart().resume();
        // Idling the main looper runs the work posted during resume before the field is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ad.get(grid.get()));
    }

    @Test
    public void expressionsOpenWallpaperOnTheExpressionsFolder() throws Exception {
        Intent intent = tapInGrid("Expressions", 2);
        assertEquals(Wallpaper.class.getName(), intent.getComponent().getClassName());
        Wallpaper wallpaper = Robolectric.buildActivity(Wallpaper.class, intent).setup().get();
        Bitmap expected = asset("expressions/" + app.getAssets().list("expressions")[2]);
        assertTrue(shown((ImageView) wallpaper.findViewById(R.id.wallpaperimage)).sameAs(expected));
    }

    @Test
    public void withoutNetworkTheImageGridOnlyToasts() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no network the tap starts nothing and only toasts.
        assertNull(tapInGrid("Wallpaper", 0));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recyclerGridOpensPuzzleOnTheTappedImage() {
        // The returned intent is ignored. The call is made for the shared title and mode it leaves
        // behind, which GridMenu reads when it is built without an intent.
        MenuTest.openFromMenu("Puzzle");
        GridMenu grid = Robolectric.buildActivity(GridMenu.class).setup().get();
        GifTest.tapCell((RecyclerView) grid.findViewById(R.id.recyclergridView), 2);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Puzzle.class.getName(), intent.getComponent().getClassName());
        // The tapped position travels as an int extra under the key Puzzle reads.
        assertEquals(2, intent.getIntExtra("imageposition", -1));
    }

    @Test
    public void puzzleStartsShuffledAndToastsOnceSolved() {
        Puzzle puzzle = Robolectric.buildActivity(Puzzle.class, tapInGrid("Puzzle", 0)).setup().get();
        GridLayout cells = (GridLayout) puzzle.findViewById(R.id.puzzlegrid);
        assertEquals(9, cells.getChildCount());
        for (int cell = 0; cell < 9; cell++) {
            // Finds the cell that now holds the tile belonging here. Swapping the two puts this
            // tile home and never moves a cell already solved, so at most eight swaps solve the
            // board.
            int from = java.util.Arrays.asList(puzzle.order).indexOf(cell);
            if (from == cell) continue;
            // A tile is still out of place, from the shuffled start on: no toast yet.
            assertNull(ShadowToast.getLatestToast());
            // The first click selects this cell and the second swaps it with the cell holding its
            // tile.
            cells.getChildAt(cell).performClick();
            cells.getChildAt(from).performClick();
        }
        assertEquals("Puzzle solved!", ShadowToast.getTextOfLatestToast());
        // assertSame checks that the very tile bitmap object is shown, not just equal pixels.
        assertSame(puzzle.tiles[4], shown((ImageView) cells.getChildAt(4)));
    }

    @Test
    public void adjustScalesLargeBitmapsDownToSixHundred() {
        // 1200x900 has a longer side of 1200, so both sides scale by 600/1200, giving 600x450.
        Bitmap large = AppState.adjust(Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888));
        assertEquals(600, large.getWidth());
        assertEquals(450, large.getHeight());
        Bitmap small = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // A bitmap already within the limit must come back as the same object, unscaled.
        assertSame(small, AppState.adjust(small));
    }
}
