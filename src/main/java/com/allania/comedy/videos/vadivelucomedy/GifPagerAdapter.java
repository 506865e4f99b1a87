/*
 * Pages through a list of GIF asset names. Each page is inflated with its GIF loaded by Glide and
 * two icons that share that GIF. Both share paths first copy the asset into one fixed external
 * cache file and wrap it in a FileProvider content URI. The generic share starts at once, while
 * the targeted share may first show an interstitial ad loaded in the constructor. The
 * whatsappIntent field carries that pending share from shareToWhatsapp to the ad's dismissal
 * callback, so the share starts after the ad closes.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class GifPagerAdapter  extends PagerAdapter {

    Context context;
    private LayoutInflater inflater;
    ArrayList<String> gifNames;

    /**
     * Overwritten on every instantiateItem call, so these point at the most recently created page,
     * not necessarily the visible one. The click listeners capture position instead of reading
     * these fields.
     */
    ImageView imageView;
    ImageView whatsappIcon;
    ImageView shareIcon;
    /**
     * Set by shareToWhatsapp and read later by the ad's dismissal callback. It carries the share
     * across the asynchronous ad display.
     */
    Intent whatsappIntent;
    String appName;
    /**
     * Null until a load succeeds, and null again once the ad is dismissed or fails to load.
     * shareToWhatsapp uses this null check to choose between showing the ad and sharing directly.
     */
    private InterstitialAd interstitialAd;
    AdRequest adRequest;
    Activity activity;

    /**
     * Starts loading an interstitial right away so that one may be ready by the first share tap.
     * The initialization completion callback does nothing.
     */
    public GifPagerAdapter(Activity activity, ArrayList<String> gifNames, Context context) {
        this.activity = activity;
        this.gifNames = gifNames;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adRequest = new AdRequest.Builder().build();
        loadAd();
    }

    /**
     * Sends the chosen GIF with a plain ACTION_SEND intent carrying three extras: a store link
     * built from this app's package name, a subject made from appName, and the cached file as a
     * stream. appName is set in instantiateItem, which runs before any share icon exists to be
     * tapped.
     */
    private void shareGif(int position) {
        // Allow sharing file URIs on API 24+ without a crash
        if (Build.VERSION.SDK_INT>=24){
            try{
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        // Must run before the URI is built so that the stream refers to the freshly copied file.
        // Every share reuses the same cache file name, so each call overwrites the previous GIF.
        saveGifToCache(position);

        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("image/gif");
        // Starting an activity from a context that is not an Activity requires a new task, and
        // this flag provides it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File media = new File(context.getApplicationContext().getExternalCacheDir() + "/vadivelu.gif");
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the external cache
        // path.
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", media);
        intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id="+context.getPackageName());
        intent.putExtra(Intent.EXTRA_SUBJECT,appName+ " Animated Gif");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(intent);
    }

    /**
     * Copies the asset at position in the gifNames list into the external cache file in 1024-byte
     * chunks. An IOException is shown as a short toast instead of propagating, and the caller
     * still goes on to build and send its intent.
     */
    private void saveGifToCache(int position) {
        InputStream myInput;
        OutputStream myOutput;
        try {
            myInput = context.getAssets().open(context.getString(R.string.giffolder) + "/" + gifNames.get(position));
            String outFileName = context.getApplicationContext().getExternalCacheDir() + "/vadivelu.gif";
            myOutput = new FileOutputStream(new File(outFileName));
            int size = -1;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, and the > 0 test stops the loop on that value.
            while ((size = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, size);
            }

            myInput.close();
            myOutput.close();
        } catch (IOException e) {
            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view that instantiateItem returned, and this cast expects that
        // root to be a RelativeLayout.
        container.removeView((RelativeLayout) object);

    }

    @Override
    public int getCount() {
        return gifNames.size();
    }

    /**
     * Inflates one page, loads the GIF at position, wires both icons to share that same position,
     * and adds the view to the container. The returned view is the key that isViewFromObject
     * compares by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View v = inflater.inflate(R.layout.gifwallpaperitem, container,
                false);
        imageView = (ImageView) v.findViewById(R.id.imgDisplay);
        whatsappIcon = (ImageView)v.findViewById(R.id.whatsappicon);
        shareIcon = (ImageView)v.findViewById(R.id.shareicon);
        appName = context.getString(R.string.app_name);
        Glide.with(context).load("file:///android_asset/" + context.getString(R.string.giffolder)+"/"+gifNames.get(position)).fitCenter().into(imageView);
        imageView.setVisibility(View.VISIBLE);
        whatsappIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToWhatsapp(position);
            }
        });
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareGif(position);
            }
        });
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Loads one interstitial. On success it installs a callback whose dismissal clears the ad and
     * then starts whatever whatsappIntent holds. Here loadAd runs only from the constructor, so
     * once the first ad is used, later targeted shares go straight out.
     */
    public void loadAd() {

        InterstitialAd.load(activity, context.getString(R.string.adunit), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Cleared before starting the share so that a later shareToWhatsapp call
                        // does not try to show the already-used ad.
                        interstitialAd = null;
                        try {
                            // This starts the intent stored in whatsappIntent by the share call
                            // that showed this ad.
                            context.startActivity(whatsappIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(context, "Whatsapp have not been installed", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The share still goes on.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }
        });
    }

    /**
     * Uses the same copy-to-cache step as shareGif. Here, though, setPackage limits the intent to
     * one app, and the intent is stored in a field so the ad callback can start it later.
     */
    public void shareToWhatsapp(int pos) {

        // Allow sharing file URIs on API 24+ without a crash
        if (Build.VERSION.SDK_INT>=24){
            try{
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        saveGifToCache(pos);

        whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("image/gif");
        whatsappIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setPackage restricts resolution to this single package. If that package is absent,
        // startActivity throws ActivityNotFoundException, which the catch below turns into a
        // toast.
        whatsappIntent.setPackage("com.whatsapp");
        File media = new File(context.getApplicationContext().getExternalCacheDir() + "/vadivelu.gif");
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", media);
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            // When an ad is loaded, the share is deferred: the dismissal callback starts
            // whatsappIntent instead of this call.
            if(interstitialAd !=null)
                interstitialAd.show(activity);
            else
                context.startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Whatsapp have not been installed", Toast.LENGTH_SHORT)
                    .show();
        }

    }
}
