package com.allania.comedy.videos.vadivelucomedy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.f;

/**
 * Shows the image grid for Wallpaper, Puzzle and Expressions. When an ad is held, a tap shows it
 * first and opens the chosen screen afterwards.
 */
public class GridMenu1 extends c_2 {
    /**
     * Set only in the b load callback and cleared in every other callback except e, so non-null
     * means an ad has been delivered and not yet finished.
     */
    private com.google.android.gms.ads.e0.a_2 interstitialAd;
    f adRequest;
    private boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();


    }

    // Up navigation behaves like back
    @Override
    public boolean C() {
        onBackPressed();
        return true;
    }

    public void loadInterstitialAd()
    {
        com.google.android.gms.ads.e0.a_2.b(this, getString(R.string.adunit), adRequest,
                new com.google.android.gms.ads.e0.b_2() {
            @Override
            public void a(com.google.android.gms.ads.m loadAdError) {
                interstitialAd = null;
            }
            @Override
            public void b(com.google.android.gms.ads.e0.a_2 interstitialAd) {
                GridMenu1.this.interstitialAd=interstitialAd;
                GridMenu1.this.interstitialAd.c(new com.google.android.gms.ads.l() {
                    @Override
                    public void b()
                    {
                        super.b();
                        GridMenu1.this.interstitialAd = null;
                        // Navigation waits for this callback when an ad was shown. nextIntent is
                        // read here, so it is the intent from the latest tap.
                        startActivity(nextIntent);
                    }

                    @Override
                    public void c(com.google.android.gms.ads.a_2 adError) {
                        GridMenu1.this.interstitialAd = null;
                    }

                    @Override
                    public void e() {
                    }
                });
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridmenu1);
        x().r(new ColorDrawable(Color.parseColor("#FF6D00")));
        setTitle(AppState.selectedTitle);
        MobileAds.a(this, new com.google.android.gms.ads.d0.c_2() {
            @Override
            public void a(com.google.android.gms.ads.d0.b_2 status) {

            }
        });
        // Built once and reused by every reload.
        adRequest = new f.a_2().c();
        loadInterstitialAd();
        GridView gridView = (GridView) findViewById(R.id.grid);

        // Instance of ImageBaseAdapter Class
        final ImageBaseAdapter s=new ImageBaseAdapter(this);
        gridView.setAdapter(s);
        s.getFileNames();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent,
                                    View v, int position, long id) {
                // Reset on each tap. Titles other than the three below leave it null.
                nextIntent = null;
                if(AppState.selectedTitle.equals("Wallpaper"))
                {
                    nextIntent = new Intent(GridMenu1.this,
                            Wallpaper.class);
                    nextIntent.putExtra("imageposition", position);
                }
                else if(AppState.selectedTitle.equals("Puzzle"))
                {
                    nextIntent = new Intent(GridMenu1.this,
                            Puzzle.class);
                    nextIntent.putExtra("imageposition", position);
                }
                else if(AppState.selectedTitle.equals("Expressions"))
                {
                    // Expressions opens Wallpaper, the same screen as the Wallpaper entry, and
                    // only Puzzle differs.
                    nextIntent = new Intent(GridMenu1.this,
                            Wallpaper.class);
                    nextIntent.putExtra("imageposition", position);
                }

                // Without a network nothing opens, whether or not an ad is held.
                if(isNetworkAvailable()) {
                    if (interstitialAd != null) {
                        // Navigation is left to the b callback of the listener attached when the
                        // ad loaded.
                        interstitialAd.e(GridMenu1.this);
                    } else {
                        startActivity(nextIntent);
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"No Internet Connection",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    Intent nextIntent;
    @Override
    public void onResume() {
        // A new ad is requested here only while one is still held. Once the field is null,
        // resuming loads nothing.
        if(interstitialAd != null)
        {
            loadInterstitialAd();
        }
        super.onResume();
    }
}
