/*
 * Shows a three-column grid of animated GIF thumbnails from GifGridAdapter under an orange action
 * bar. The bar's title is the menu entry the home screen stored in AppState.selectedTitle before
 * opening this screen.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GifGridMenu extends AppCompatActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridmenu);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF6D00")));
		setTitle(AppState.selectedTitle);
		RecyclerView myList =(RecyclerView)findViewById(R.id.recyclergridView);
		myList.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
		myList.setAdapter(new GifGridAdapter(GifGridMenu.this));
	}



	
}
