/*
 * Holds the state the screens share. Two static fields are set when a menu row is tapped. A
 * background path is kept in private preferences: the Wallpaper screen writes it through
 * setBackground, and getBackgroundBitmap reads it back for the menu. adjust is a separate helper
 * that caps a bitmap's size.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * What the screens share: the menu entry last chosen, and the menu background, which is kept in
 * SharedPreferences as the asset path of the image last set from the Wallpaper screen.
 */
public class AppState {

    /**
     * The title of the menu row last tapped. Screens take it as their title and branch on it.
     */
    static String selectedTitle;
    /**
     * The same choice, as the grid adapters read it.
     */
    static String mode;

    /**
     * Longest side, in pixels, that adjust lets through unscaled.
     */
    private static final int MAX_SIDE = 600;

    SharedPreferences preferences;
    Context context;

    AppState(Context context) {
        this.context = context;
        // Every instance opens the same "appstate" file, so a path one instance applies is read by
        // any other, such as the menu's.
        preferences = context.getSharedPreferences("appstate", Context.MODE_PRIVATE);
    }

    /**
     * The background last set from the Wallpaper screen, else the default background drawable.
     */
    Bitmap getBackgroundBitmap() {
        // Null until setBackground has run once, which leads to the bundled default below.
        String path = preferences.getString("background", null);
        if (path != null) {
            try (InputStream in = context.getAssets().open(path)) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // A stored path that no longer opens falls through to the default drawable instead
                // of failing.
                e.printStackTrace();
            }
        }
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.background);
    }

    void setBackground(String assetPath) {
        preferences.edit().putString("background", assetPath).apply();
    }

    /**
     * Scales b down, aspect kept, so that its longer side is at most 600 px, the grid cell's
     * height. A smaller bitmap comes back as it is.
     */
    static Bitmap adjust(Bitmap b) {
        int longer = Math.max(b.getWidth(), b.getHeight());
        if (longer <= MAX_SIDE) return b;
        // Multiplying before dividing keeps integer precision. For 1200x900 the longer side is
        // 1200, so the width becomes 1200*600/1200 = 600 and the height 900*600/1200 = 450.
        return Bitmap.createScaledBitmap(b, b.getWidth() * MAX_SIDE / longer,
                b.getHeight() * MAX_SIDE / longer, true);
    }
}
