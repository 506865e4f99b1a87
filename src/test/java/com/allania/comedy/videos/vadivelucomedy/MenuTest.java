/*
 * Robolectric tests for the splash screen and the main menu, plus openFromMenu, which the other
 * test classes use to reach a screen the way a user would. Tapping a row both starts that row's
 * screen and sets AppState.selectedTitle and mode. Every screen opened through it therefore sees
 * the same shared state it sees in the app.
 */
package com.allania.comedy.videos.vadivelucomedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Taps the menu row with this title, as a user would, and returns the intent it starts. */
    static Intent openFromMenu(String title) {
        // Each call builds a new menu, so its rows and state do not carry over from an earlier
        // tap.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) menu.findViewById(R.id.menulist);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows are matched by the adapter item that equals the title, so the title must be
            // spelled exactly as the menu lists it.
            if (adapter.getItem(i).equals(title)) {
                list.performItemClick(adapter.getView(i, null, list), i, i);
                // Returns the next started activity recorded for the application, which is the
                // screen the row opened.
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        // An unknown title fails the test instead of returning null.
        throw new AssertionError("no menu row " + title);
    }

    @Test
    public void splashShowsTheAdThenOpensTheMenu() {
        splash splash = Robolectric.buildActivity(splash.class).setup().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.footsplash)).getBackground());
        assertNotNull(((ImageView) splash.findViewById(R.id.loading)).getDrawable());
        assertTrue(!splash.getSupportActionBar().isShowing());

        // Advancing the main looper by five seconds runs the splash timer. Afterwards the menu
        // must have been started and the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftBeforeTheTimerStillOpensTheMenuWhenTheAdCannotShow() {
        ActivityController<splash> splash = Robolectric.buildActivity(splash.class).setup();
        // The splash is stopped before its timer fires, so the ad cannot show. The menu must still
        // open once the time has passed.
        splash.pause().stop();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void menuShowsSevenRowsOverTheBackgroundAndRoutesEachRow() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(((ImageView) menu.findViewById(R.id.menuback)).getDrawable());
        ListView list = (ListView) menu.findViewById(R.id.menulist);
        assertEquals(7, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("Animated Gif", ((TextView) row.findViewById(R.id.menutext)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.img_icon)).getDrawable());

        // Each pair is a row title and the screen class it must start. Wallpaper, Puzzle and
        // Expressions share GridMenu1 and differ only by the title left in AppState.
        String[][] routes = {{"Animated Gif", "GifGridMenu"}, {"Movies List", "MoviesList"},
                {"Stickers", "StickerEntryActivity"}, {"Wallpaper", "GridMenu1"}, {"Puzzle", "GridMenu1"},
                {"BioGraphy", "BioGraphy"}, {"Expressions", "GridMenu1"}};
        for (String[] route : routes) {
            Intent intent = openFromMenu(route[0]);
            assertEquals(route[0], MainActivity.class.getPackage().getName() + "." + route[1],
                    intent.getComponent().getClassName());
            // Both shared fields must hold the tapped title after every tap, since screens read
            // the title and adapters read mode.
            assertEquals(route[0], AppState.selectedTitle);
            assertEquals(route[0], AppState.mode);
        }
    }
}
