// Stand-in for the Yandex Mobile Ads SDK (an ad service that cannot be had here): only what the app calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/**
 * Sticky banner size: 50 dp high on phones, 90 dp from a 728 dp wide screen up.
 */
public class BannerAdSize {

    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp < 728 ? 50 : 90);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
