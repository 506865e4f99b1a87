// Stand-in for Google's ads SDK, which is not served here: only the members the app calls.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdError, this has no getCode(), getMessage() or getDomain().
 */
public class AdError {
}
