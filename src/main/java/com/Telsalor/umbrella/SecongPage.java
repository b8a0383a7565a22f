/*
 * Shows a two-column grid of 60 wallpaper image URLs, with an adaptive sticky banner at the
 * bottom, edge-to-edge padding, a rating prompt, a store link and a link to InfoPage. The banner
 * is loaded only after the ad container's first layout pass, so its real width can be used. Before
 * that, a spacer is sized to the banner height computed from the screen width. showInterstitial,
 * reloadInterstitialAds and loadInterstitialAd share static state on MainActivity: a click
 * counter, the ready interstitial and its loader. On every second call a ready ad is shown and
 * cleared, then a fresh loader is built whose listener stores the next ad. onDestroy drops the
 * shared loader and destroys the banner.
 */
package com.Telsalor.umbrella;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.umbrella.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {

    /**
     * URLs handed to the grid adapter; the position of each entry in this list is its position in
     * the grid.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    /**
     * Same view as mBinding.adContainerView, set by loadBannerAd; it stays null until the first
     * global layout, which is why onDestroy and the load callback check for null.
     */
    private BannerAdView mediationBannerYandex = null;
    private ActivitySecongPageBinding mBinding;

    public SecongPage() {
        // The layout id given to the superclass is not what is displayed: onCreate replaces the
        // content with the binding root.
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Content now draws behind the system bars, so the listener below pads the top text and
        // bottom frame by the bar sizes, e.g. a 24px status bar gives textMore1 a 24px top
        // padding.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            mBinding.textMore1.setPadding(0, insets.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, insets.bottom);

            // Returning the insets unconsumed lets child views still receive them.
            return windowInsets;
        });

        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
//                         разработчик должен позаботиться об удалении слушателя»
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Runs only once because the listener removes itself first, so later
                        // layouts never reload the banner; by now adContainerView has a measured
                        // width, which getAdSize prefers over the screen width.
                        mediationBannerYandex = loadBannerAd(getAdSize());

                    }
                });

        //Резервируем место под баннер по его высоте
        ViewGroup.LayoutParams bannerLayoutParams = mBinding.SpaceAdsSecondPage.getLayoutParams();
        // In onCreate the container is not measured yet, so getAdSize falls back to the display
        // width; the spacer reserves the banner's height before the ad arrives, so the grid does
        // not jump when it loads.
        bannerLayoutParams.height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();


        // Класс AppRate;
        AppRate.with(SecongPage.this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // Logs the pressed button's code under the class name as the tag.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                }).monitor();
        // monitor() records this launch first, so the check counts it; with zero install days and
        // three launches, the dialog can appear from the third launch on, and "later" re-arms it
        // after the reminder interval of 1.
        AppRate.showRateDialogIfMeetsConditions(SecongPage.this);


        //Функция перехода в маркет;
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openUrl = new Intent(Intent.ACTION_VIEW);
                openUrl.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + "ExampleStudio"));
                // Forcing the Play Store package makes startActivity throw
                // ActivityNotFoundException on devices without it; the tap then does nothing.
                openUrl.setPackage("com.android.vending");
                try {
                    startActivity(openUrl);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        //Функция перехода в активити InfoPage
        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent, so InfoPage opens on top of this screen and back returns here.
                Intent i = new Intent(SecongPage.this, InfoPage.class);
                startActivity(i);
            }
        });


        //Все наши картиночки заносятся в массив arraylist img, а затем этот массив отправляется в RecyclerViewAdapter;
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella1.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella2.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella3.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella4.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella5.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella6.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella7.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella8.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella9.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella10.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella11.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella12.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella13.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella14.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella15.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella16.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella17.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella18.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella19.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella20.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella21.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella22.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella23.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella24.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella25.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella26.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella27.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella28.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella29.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella30.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella31.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella32.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella33.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella34.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella35.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella36.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella37.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella38.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella39.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella40.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella41.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella42.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella43.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella44.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella45.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella46.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella47.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella48.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella49.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella50.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella51.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella52.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella53.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella54.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella55.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella56.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella57.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella58.jpg");
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella59.jpg");
        // The list now holds 60 entries and is passed as is to the adapter below.
        imgArrylist.add("https://www.wallpapers.example/umbrella/umbrella60.jpg");

        // назначьте LayoutManager в RecyclerView
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(SecongPage.this, 2));

        //инициализация адаптера
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(
                SecongPage.this, imgArrylist);
        mBinding.rcvMain.setAdapter(recyclerViewAdapter);
    }

    /**
     * Counter is static on MainActivity, so calls from any screen share it. Example: counter 3
     * becomes 4, which is even, so a loaded ad is shown and a reload starts; counter 4 becomes 5,
     * odd, and nothing happens. The reload also runs on even calls when no ad was ready.
     */
    public void showInterstitial() {
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) {
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(this);
                // Cleared after showing so the next even call cannot show the same ad again; it
                // stays null until onAdLoaded stores a new one.
                MainActivity.mInterstitialAd = null;
            }
            reloadInterstitialAds();
        }
    }

    public void reloadInterstitialAds() {
        // Prevents creating a loader tied to an activity that is already destroyed.
        if (!isDestroyed()) {
            // Each reload replaces whatever loader the shared field held, and the new loader keeps
            // this activity as its context.
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Stored in the static field so any screen reading
                    // MainActivity.mInterstitialAd can show it.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });
            // Called after the listener is set so the load result has somewhere to go.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    public void loadInterstitialAd() {
        // Null once onDestroy has cleared the shared loader; then no request is sent.
        if (MainActivity.mInterstitialAdLoader != null) {
            // The ad unit id comes from a string resource, so changing the unit needs no code
            // change.
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    @Override
    protected void onDestroy() {
        // The shared loader and its listener hold this activity; let them go with it.
        MainActivity.mInterstitialAdLoader = null;
        // Null if the first layout never happened; destroying before super.onDestroy releases the
        // banner while the activity is still valid.
        if (mediationBannerYandex != null)
            mediationBannerYandex.destroy();
        super.onDestroy();
    }

    //Объявлено функция возвращающая положительное значение ширины текущего устройства в Dp, для использования его пр расчете ширины рекалмы;
    private BannerAdSize getAdSize() {
        // Example: a 1080px container at density 2.75 gives 1080 / 2.75 = 392.7, rounded to 393dp.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float adWidthPixels = mBinding.adContainerView.getWidth();

        // Width is 0 before the container is measured, as in onCreate; the full display width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }

        int adWidth = Math.round(adWidthPixels / density);

        // A sticky size fixes the width and lets the ad library pick a matching height, which the
        // spacer then reuses.
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(@NonNull final BannerAdSize adSize) {
        // This local shadows the field and is the container from the layout itself, so setting
        // size, unit and listener configures the on-screen view directly.
        final BannerAdView mediationBannerYandex = mBinding.adContainerView;
        mediationBannerYandex.setAdSize(adSize);
        mediationBannerYandex.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        mediationBannerYandex.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If the ad finishes loading after the activity was destroyed, the banner held in
                // the field is destroyed here instead of being kept.
                if (isDestroyed() && SecongPage.this.mediationBannerYandex != null)
                    SecongPage.this.mediationBannerYandex.destroy();

            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError adRequestError) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(@Nullable final ImpressionData impressionData) {
            }
        });
        // A request with no extra targeting; the unit id and size set above decide what is loaded.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mediationBannerYandex.loadAd(adRequest);
        return mediationBannerYandex;
    }

}
