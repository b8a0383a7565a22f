/*
 * Launch screen that starts the wallpaper grid and finishes itself. It keeps the interstitial tap
 * counter, the loaded ad and its loader in static fields, which outlive any single activity and
 * which the grid reads and writes.
 */
package com.Telsalor.umbrella;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher: opens the wallpaper grid and holds the interstitial state that the screens share.
 */
public class MainActivity extends AppCompatActivity {

    static int clickCounterAd = 0;
    static InterstitialAd mInterstitialAd = null;
    static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(MainActivity.this, SecongPage.class));
        // Finishing here keeps this screen off the back stack.
        finish();
    }
}
