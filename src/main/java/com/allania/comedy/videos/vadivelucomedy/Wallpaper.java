/*
 * Shows one image from a grid's folder and lets the user make it the menu background. It rebuilds
 * the file list through ImageBaseAdapter and picks the name by the position extra. The button
 * stores the folder plus that name in AppState, which the menu reads back when it resumes.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the image at "imageposition" of the chosen entry's folder; its button makes it the menu's
 * background.
 */
public class Wallpaper extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF6D00")));
        setTitle(AppState.selectedTitle);
        // The grid's adapter lists the same folder in the same order, so the position matches.
        ImageBaseAdapter images = new ImageBaseAdapter(this);
        final String fileName = images.getFileNames()[getIntent().getIntExtra("imageposition", 0)];
        ImageView imageView = (ImageView) findViewById(R.id.wallpaperimage);
        imageView.setImageBitmap(images.loadBitmap(fileName));
        // The stored path is later opened as an asset, so this folder must be the one
        // ImageBaseAdapter listed. Mode "Expressions" picks its own folder; any other mode picks
        // the images folder.
        final String folder = getString(AppState.mode.equals("Expressions") ? R.string.expresions : R.string.imagesfolder);
        findViewById(R.id.setbackground).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new AppState on the application context writes to the same preferences that
                // the menu's instance reads.
                new AppState(getApplicationContext()).setBackground(folder + "/" + fileName);
                Toast.makeText(getApplicationContext(), "Background set", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
