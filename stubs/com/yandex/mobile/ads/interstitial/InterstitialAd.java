// Stand-in for the Yandex Mobile Ads SDK (an ad service that cannot be had here): only what the app calls.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/**
 * A loaded interstitial; showing it opens nothing here.
 */
public class InterstitialAd {

    public void show(Activity activity) {
    }
}
