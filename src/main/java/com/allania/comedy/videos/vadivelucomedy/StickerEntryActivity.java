/*
 * Lists the sticker files in one asset folder and shows them in a three-column RecyclerView
 * through an inline adapter. The adapter reads stickerNames each time it is asked, and onCreate
 * fills the array before the adapter is set. Each bound cell loads its image through Glide from an
 * android_asset URL built from the folder and the file name.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;

/**
 * The stickers that ship in the asset folder named by R.string.stickerfolder, three to a row.
 */
public class StickerEntryActivity extends AppCompatActivity {

    /**
     * Starts empty, so a failed listing shows an empty grid instead of failing on a null length.
     */
    String[] stickerNames = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridmenu);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF6D00")));
        setTitle(AppState.selectedTitle);
        final String folder = getString(R.string.stickerfolder);
        try {
            // The names come back without the folder prefix, and the binding adds it back.
            stickerNames = getAssets().list(folder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        RecyclerView stickerGrid = (RecyclerView) findViewById(R.id.recyclergridView);
        stickerGrid.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        stickerGrid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return stickerNames.length;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Each
                // holder just wraps one inflated griditem view.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.griditem, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView.findViewById(R.id.gridpic);
                Glide.with(StickerEntryActivity.this).load("file:///android_asset/" + folder + "/" + stickerNames[position]).fitCenter().into(image);
            }
        });
    }
}
