// Stand-in for Google's ads SDK, which is not served here: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Nothing to set up in the stand-in: reports initialization complete at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs on the calling thread before initialize() returns, while the SDK
        // completes initialization asynchronously.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
