/*
 * Shows the GIF files listed in the asset folder named by the giffolder string resource as
 * full-screen ViewPager pages. GifPagerAdapter renders the pages, and the pager opens at the
 * "imageposition" intent extra, which defaults to 0, the first page.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;

public class GifWallpaper extends AppCompatActivity
{

	ArrayList<String> imageNames;
	String[] fileNames;

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getSupportActionBar().hide();
		setContentView(R.layout.gifwallpaper);
		Intent intent = getIntent();
		int imageposition = intent.getIntExtra("imageposition", 0);
		imageNames = new ArrayList<String>();
		try {
			fileNames=getAssets().list(getString(R.string.giffolder));
		} catch (IOException e) {
			e.printStackTrace();
		}
		for(int temp=0;temp<fileNames.length;temp++)
		{
			imageNames.add(fileNames[temp]);
		}

		ViewPager viewPager =(ViewPager)findViewById(R.id.pager);
		viewPager.setAdapter(new GifPagerAdapter(GifWallpaper.this, imageNames,getApplicationContext()));
		// This runs after setAdapter because the pager needs the adapter's page count before it
		// can move to a page.
		viewPager.setCurrentItem(imageposition);
	}


}
