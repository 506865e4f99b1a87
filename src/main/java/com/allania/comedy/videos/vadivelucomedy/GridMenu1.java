/*
 * Shows an image grid whose taps open the screen picked by AppState.selectedTitle and pass the
 * tapped position. A tap sets the shared nextIntent field. When the device is online and an
 * interstitial ad is held, the tap shows that ad and the ad's dismiss callback starts nextIntent.
 * When online with no ad, the tap starts it at once, and when offline it only shows a toast.
 * onCreate builds adRequest, and onResume requests a new ad whenever none is held.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GridMenu1 extends AppCompatActivity {
    /**
     * Set only in onAdLoaded and cleared in every other callback except onAdShowedFullScreenContent,
     * so non-null means an ad has been delivered and not yet finished.
     */
    private InterstitialAd interstitialAd;
    AdRequest adRequest;
    /**
     * Reports online only when there is an active network and it is connected; with no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();


    }

    // Up navigation behaves like back
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Loads asynchronously: the callbacks run later and store their result in the interstitialAd
     * field.
     */
    public void loadInterstitialAd()
    {
        InterstitialAd.load(this, getString(R.string.adunit), adRequest,
                new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Leaves the field null, so the next onResume tries again.
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The qualifier is needed because the callback parameter has the same name as the
                // field.
                GridMenu1.this.interstitialAd=interstitialAd;
                GridMenu1.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent()
                    {
                        super.onAdDismissedFullScreenContent();
                        GridMenu1.this.interstitialAd = null;
                        // Reads nextIntent when the ad closes, so it opens the target of the tap
                        // that showed the ad.
                        startActivity(nextIntent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The tap still opens its screen.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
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
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF6D00")));
        setTitle(AppState.selectedTitle);
        // The completion listener does nothing, and ad loads do not wait for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        // Built once and reused by every load, the first of which onResume makes.
        adRequest = new AdRequest.Builder().build();
        GridView gridView = (GridView) findViewById(R.id.grid);

        // Instance of ImageBaseAdapter Class
        final ImageBaseAdapter adapter=new ImageBaseAdapter(this);
        gridView.setAdapter(adapter);
        adapter.getFileNames();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent,
                                    View v, int position, long id) {
                // Cleared on every tap so that an earlier tap's target is never reused. It stays
                // null for any title other than the three below.
                nextIntent = null;
                if(AppState.selectedTitle.equals("Wallpaper"))
                {
                    nextIntent = new Intent(GridMenu1.this,
                            Wallpaper.class);
                    // For example, tapping position 4 under "Wallpaper" opens Wallpaper with
                    // imageposition 4. "Expressions" opens the same Wallpaper screen.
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
                    nextIntent = new Intent(GridMenu1.this,
                            Wallpaper.class);
                    nextIntent.putExtra("imageposition", position);
                }

                if(isNetworkAvailable()) {
                    if (interstitialAd != null) {
                        // Navigation is left to onAdDismissedFullScreenContent of the listener
                        // attached when the ad loaded.
                        interstitialAd.show(GridMenu1.this);
                    } else {
                        startActivity(nextIntent);
                    }
                }
                else
                {
                    // While offline, the tap shows neither an ad nor the next screen.
                    Toast.makeText(getApplicationContext(),"No Internet Connection",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**
     * Shared by the click listener, which writes it, and the ad's dismiss callback, which starts
     * it.
     */
    Intent nextIntent;
    @Override
    public void onResume() {
        // A new ad is requested here whenever none is held, as after one has been shown.
        if(interstitialAd == null)
        {
            loadInterstitialAd();
        }
        super.onResume();
    }
}
