/*
 * Shows a full-screen splash with a loading image for five seconds while an interstitial ad loads.
 * It then either shows the ad or opens MainActivity. The ad field links the two paths: the load
 * callback fills it and the delayed runnable checks it. When the ad is shown, its dismissal or its
 * failure to show opens MainActivity and finishes the splash instead. onDestroy cancels the
 * pending runnable.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class splash extends AppCompatActivity {

    /**
     * Null until a load succeeds. The timer reads it only once, so an ad that loads after the
     * five-second mark is never shown here.
     */
    private InterstitialAd interstitialAd;
    AdRequest adRequest;
    Handler handler;

    /**
     * Requests one ad for the adunit string using adRequest. On load it installs a callback whose
     * dismissal clears the ad, starts MainActivity and finishes this activity.
     */
    public void loadInterstitialAd() {

        InterstitialAd.load(this, getString(R.string.adunit), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // splash.this is needed because the callback's parameter shadows the field of the
                // same name.
                splash.this.interstitialAd = interstitialAd;
                splash.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        splash.this.interstitialAd = null;
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The menu still opens.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, so this line has to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.splash);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Must be built before loadInterstitialAd, which passes it to the load call.
        adRequest = new AdRequest.Builder().build();
        loadInterstitialAd();
        ImageView footsplash = (ImageView)findViewById(R.id.footsplash);
        ImageView loading = (ImageView)findViewById(R.id.loading);
        footsplash.setBackgroundResource(R.drawable.splash);
        Glide.with(getApplicationContext()).load(R.drawable.waiting2).centerCrop().placeholder(R.drawable.waiting2).into(loading);
        handler = new Handler();
        // After 5000 ms, shows the ad if one has loaded. Otherwise it opens MainActivity and
        // finishes, so going back does not return to the splash.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(interstitialAd !=null)
                    interstitialAd.show(splash.this);
                else {
                    Intent intent = new Intent(splash.this, MainActivity.class);
                    startActivity(intent);
                    splash.this.finish();
                }
            }
        }, 5000);

    }

    @Override
    protected void onDestroy() {
        // Once the splash is gone, the timer neither shows the ad nor opens the menu.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
