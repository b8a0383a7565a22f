/*
 * Full-screen pager that opens on the image at index "pos" of the URL list passed in the starting
 * intent under "list". It reuses the same banner pattern as the grid screen: a spacer sized in
 * onCreate from the screen width, then a sticky banner loaded once on the container's first
 * layout. It also has a store link and a back arrow that acts like the system back, and onDestroy
 * destroys the banner.
 */
package com.Telsalor.umbrella;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import com.Telsalor.umbrella.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {

    /**
     * The empty list is replaced in onCreate by the intent's "list" extra.
     */
    ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Index of the first page to show; 0 when the intent has no "pos" extra.
     */
    int pos;
    private BannerAdView mediationBannerYandex = null;
    private ActivityWallpaerPagerBinding mBinding;
    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Pads the top text and bottom frame by the system bar sizes, since the window draws
            // behind the bars.
            mBinding.textMore2.setPadding(0, insets.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, insets.bottom);

            return windowInsets;
        });

        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
//                         разработчик должен позаботиться об удалении слушателя»
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Runs only once because the listener removes itself; the container now
                        // has a width for getAdSize.
                        mediationBannerYandex = loadBannerAd(getAdSize());
                    }
                });

        //Резервируем место под баннер по его высоте
        ViewGroup.LayoutParams bannerSpaceAdFullWallpaperLayoutParams = mBinding.spaceAdFullWallpaper.getLayoutParams();
        // The container is unmeasured here, so the height comes from a banner sized to the full
        // display width.
        bannerSpaceAdFullWallpaperLayoutParams.height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();

        //Функция фреймлейаут показывающий в полный экран картинку;
        pos = getIntent().getIntExtra("pos", 0);
        // getStringArrayListExtra returns null when the intent carries no "list" extra.
        allImageList = getIntent().getStringArrayListExtra("list");
        PagerAdapter pagerAdapter = new PagerAdapter(WallpaerPagerActivity.this,
                allImageList);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Example: pos 5 opens the sixth image, and swiping moves through the rest of the same
        // list.
        mBinding.viewPager.setCurrentItem(pos);

        //Функция перехода в маркет;
        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openUrl = new Intent(Intent.ACTION_VIEW);
                openUrl.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + "ExampleStudio"));
                // Restricting to the Play Store package means startActivity throws on devices
                // without it; the tap then does nothing.
                openUrl.setPackage("com.android.vending");
                try {
                    startActivity(openUrl);
                } catch (ActivityNotFoundException e) {
                }
            }
        });


        //функция для стрелочки назад
        mBinding
                .linerImageBack
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The arrow goes through the normal back handling, so it returns to the
                        // screen that started this one.
                        onBackPressed();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // The field is set only after the first global layout, hence the null check.
        if (mediationBannerYandex != null)
            mediationBannerYandex.destroy();
        super.onDestroy();
    }

    //Объявлено функция возвращающая положительное значение ширины текущего устройства в Dp, для использования его пр расчете ширины рекалмы;
    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Example: a 1080px container at density 2.75 gives 393dp after rounding.
        float adWidthPixels = mBinding.adContainerView.getWidth();

        // A zero width means the container is not laid out yet, so the display width is used
        // instead.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }

        int adWidth = Math.round(adWidthPixels / density);

        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(@NonNull final BannerAdSize adSize) {
        // This local shadows the field and is the container view from the layout itself.
        final BannerAdView mediationBannerYandex = mBinding.adContainerView;
        mediationBannerYandex.setAdSize(adSize);
        mediationBannerYandex.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        mediationBannerYandex.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If loading finishes after the activity is destroyed, the banner held in the
                // field is destroyed here.
                if (isDestroyed() && WallpaerPagerActivity.this.mediationBannerYandex != null)
                    WallpaerPagerActivity.this.mediationBannerYandex.destroy();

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
        final AdRequest adRequest = new AdRequest.Builder().build();
        mediationBannerYandex.loadAd(adRequest);
        return mediationBannerYandex;
    }
}
