/*
 * Shows a three-column image grid from ImageGridAdapter under an orange action bar. The bar's
 * title is taken from AppState.selectedTitle, which the previous screen set before opening this
 * one.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridMenu extends AppCompatActivity
{


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridmenu);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF6D00")));
		setTitle(AppState.selectedTitle);
		RecyclerView myList =(RecyclerView)findViewById(R.id.recyclergridView);
		myList.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
		myList.setAdapter(new ImageGridAdapter(GridMenu.this));
	}

	@Override
	public void onResume() {
		super.onResume();

	}
	
}
