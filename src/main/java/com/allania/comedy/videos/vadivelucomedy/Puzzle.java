/*
 * A 3x3 swap puzzle. onCreate cuts the chosen image into nine tiles, adds nine ImageView cells to
 * a GridLayout, shuffles order until it is unsolved and paints each cell from order. After that,
 * tap is the only code that changes order and selectedCell, and isSolved rechecks order after
 * every swap.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.Collections;

/**
 * The image at "imageposition" cut into 3x3 tiles shown shuffled. Tapping two tiles swaps them,
 * and a toast tells when every tile is back in place.
 */
public class Puzzle extends AppCompatActivity {

    /**
     * order[cell] is the tile shown in that cell; the puzzle is solved when order[cell] == cell.
     */
    Integer[] order = {0, 1, 2, 3, 4, 5, 6, 7, 8};
    /**
     * Indexed by each tile's home cell, filled row by row, so tile 5 is column 2 of row 1.
     */
    Bitmap[] tiles = new Bitmap[9];
    ImageView[] cells = new ImageView[9];
    /**
     * -1 means no cell is waiting for a second tap.
     */
    int selectedCell = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.puzzle);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF6D00")));
        setTitle(AppState.selectedTitle);
        ImageBaseAdapter images = new ImageBaseAdapter(this);
        // The grid sends the tapped position; a missing extra falls back to the first image.
        Bitmap picture = images.loadBitmap(images.getFileNames()[getIntent().getIntExtra("imageposition", 0)]);
        // Integer division drops up to two pixels per axis. A 302-pixel-wide image gives 100-pixel
        // tiles, and its last two columns are never shown.
        int tileWidth = picture.getWidth() / 3;
        int tileHeight = picture.getHeight() / 3;
        // Subtracting 2 leaves room for the 1-pixel margin on each side, so three cells fit across
        // the screen.
        int cellWidth = getResources().getDisplayMetrics().widthPixels / 3 - 2;
        GridLayout grid = (GridLayout) findViewById(R.id.puzzlegrid);
        for (int i = 0; i < 9; i++) {
            tiles[i] = Bitmap.createBitmap(picture, (i % 3) * tileWidth, (i / 3) * tileHeight, tileWidth, tileHeight);
            cells[i] = new ImageView(this);
            cells[i].setScaleType(ImageView.ScaleType.FIT_XY);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = cellWidth;
            // Keeps the tile's aspect: a 100x150 tile in a 358-pixel-wide cell gets a height of
            // 358*150/100 = 537.
            params.height = cellWidth * tileHeight / tileWidth;
            params.setMargins(1, 1, 1, 1);
            // A final copy lets each listener capture its own loop index.
            final int cell = i;
            cells[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tap(cell);
                }
            });
            grid.addView(cells[i], params);
        }
        do {
            // Arrays.asList writes through to order, so shuffling the list shuffles the array. The
            // loop repeats only while the shuffle lands on the solved order, so the puzzle never
            // opens solved.
            Collections.shuffle(Arrays.asList(order));
        } while (isSolved());
        for (int i = 0; i < 9; i++) cells[i].setImageBitmap(tiles[order[i]]);
    }

    /**
     * The first tap selects a cell (shown faded), the second swaps the two cells' tiles.
     */
    void tap(int cell) {
        if (selectedCell < 0) {
            selectedCell = cell;
            cells[cell].setAlpha(0.5f);
            return;
        }
        // The faded cell is restored before the swap. If both taps hit the same cell, the swap
        // below changes nothing and only clears the selection.
        cells[selectedCell].setAlpha(1f);
        int tile = order[selectedCell];
        order[selectedCell] = order[cell];
        order[cell] = tile;
        cells[selectedCell].setImageBitmap(tiles[order[selectedCell]]);
        cells[cell].setImageBitmap(tiles[order[cell]]);
        selectedCell = -1;
        // Checked after every swap, so the toast shows as the last tile lands, and again if the
        // same cell is tapped twice on a solved board.
        if (isSolved()) Toast.makeText(this, "Puzzle solved!", Toast.LENGTH_LONG).show();
    }

    boolean isSolved() {
        for (int i = 0; i < 9; i++) {
            // Comparing an Integer element with int i unboxes it, so values are compared, not
            // references.
            if (order[i] != i) return false;
        }
        return true;
    }
}
