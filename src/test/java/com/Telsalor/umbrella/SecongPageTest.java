/*
 * Robolectric tests that start the app from its launcher, follow it into the wallpaper grid and
 * check the grid size, cell binding and tap, interstitial cadence, store and privacy links, banner
 * sizing, system-bar insets and the rating dialog. The helpers launchGrid, assertOpensStore and
 * dispatchSystemBarInsets are shared with WallpaerPagerActivityTest. Static ad state in
 * MainActivity and the rating library's stored counts persist across tests in one process, so
 * resetSharedState clears both before each test.
 */
package com.Telsalor.umbrella;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Before
    public void resetSharedState() {
        // A counter left at 1 by an earlier test would shift which call shows the ad.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // Clears stored launch counts so the rating test sees only its own three openings.
        AppRate.with(RuntimeEnvironment.getApplication()).clearSettingsParam();
    }

    /** Starts the app from the launcher and follows MainActivity to the grid. */
    static ActivityController<SecongPage> launchGrid() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Telsalor.umbrella");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // MainActivity starts the grid in onCreate, so setup has already queued this intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        return Robolectric.buildActivity(SecongPage.class, next).setup();
    }

    @Test
    public void launcherOpensGridOfSixtyWallpapersInTwoColumns() {
        SecongPage grid = launchGrid().get();
        RecyclerView rcvMain = grid.findViewById(R.id.rcvMain);
        assertEquals(60, rcvMain.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rcvMain.getLayoutManager()).getSpanCount());
    }

    @Test
    public void cellShowsItsWallpaperAndTapOpensItCountingTowardsTheAd() {
        SecongPage grid = launchGrid().get();
        RecyclerView rcvMain = grid.findViewById(R.id.rcvMain);
        // Runs pending main-thread work so the RecyclerView lays out its cells and Glide delivers
        // the images.
        shadowOf(Looper.getMainLooper()).idle();

        ImageView cell = (ImageView) rcvMain.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(cell.getDrawable());
        // The request Glide keeps as a tag on the view names the URL; position 1 maps to
        // umbrella2, so the file names count from 1.
        assertTrue(cell.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
                .contains("/umbrella2.jpg"));
        cell.performClick();

        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("pos", -1));
        ArrayList<String> list = opened.getStringArrayListExtra("list");
        assertEquals(60, list.size());
        assertTrue(list.get(1).endsWith("/umbrella2.jpg"));
        // One tap raises the shared counter from 0 to 1.
        assertEquals(1, MainActivity.clickCounterAd);
    }

    @Test
    public void interstitialIsShownAndReloadedOnEverySecondCall() {
        SecongPage grid = launchGrid().get();
        Activity[] shownOn = new Activity[1];
        // An anonymous subclass records the activity passed to show instead of displaying
        // anything.
        MainActivity.mInterstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        };
        InterstitialAd first = MainActivity.mInterstitialAd;

        grid.showInterstitial();
        // After one call nothing is shown and no loader exists yet.
        assertNull(shownOn[0]);
        assertNull(MainActivity.mInterstitialAdLoader);

        grid.showInterstitial();
        // The second call shows the ad on the grid itself and creates the loader for the next ad.
        assertSame(grid, shownOn[0]);
        assertNotNull(MainActivity.mInterstitialAdLoader);
        // The load result is posted to the main looper, so it lands only after idling and must be
        // a new ad object.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MainActivity.mInterstitialAd);
        assertNotSame(first, MainActivity.mInterstitialAd);
    }

    @Test
    public void destroyedGridLoadsNoInterstitial() {
        ActivityController<SecongPage> controller = launchGrid();
        controller.pause().stop().destroy();

        controller.get().showInterstitial();
        controller.get().showInterstitial();

        // On a live grid, two calls reach the loading step; a null loader shows that a destroyed
        // grid skips it.
        assertNull(MainActivity.mInterstitialAdLoader);
    }

    @Test
    public void moreAppsOpensTheStoreDeveloperPage() {
        SecongPage grid = launchGrid().get();
        grid.findViewById(R.id.textGoMarketSecondPage).performClick();
        assertOpensStore(shadowOf(grid).getNextStartedActivity());
    }

    static void assertOpensStore(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.vending", intent.getPackage());
        // Only the prefix is checked, so the developer id can change without breaking this.
        assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void privacyLinkOpensInfoPageWithThePolicy() {
        SecongPage grid = launchGrid().get();
        grid.findViewById(R.id.PrivacyClick).performClick();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), opened.getComponent().getClassName());

        InfoPage info = Robolectric.buildActivity(InfoPage.class, opened).setup().get();
        // Walks from the content frame to its ScrollView child, then to that view's first child,
        // which must be the policy TextView.
        ScrollView content = (ScrollView) info.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        assertEquals(info.getString(R.string.privacy_policy), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void bannerSpaceAndBannerTakeTheStickyBannerHeight() {
        SecongPage grid = launchGrid().get();
        float density = grid.getResources().getDisplayMetrics().density;
        // Pixel width divided by density and rounded, e.g. 1080 px at density 2.625 gives 411 dp.
        int widthDp = Math.round(grid.getResources().getDisplayMetrics().widthPixels / density);
        int height = BannerAdSize.stickySize(grid, widthDp).getHeightInPixels(grid);

        // Checked before any idle, so the grid must size the spacer during setup.
        assertEquals(height, grid.findViewById(R.id.SpaceAdsSecondPage).getLayoutParams().height);
        shadowOf(Looper.getMainLooper()).idle();
        // Checked only after idling, so the banner height may be applied by work posted to the
        // main thread.
        assertEquals(height, grid.findViewById(R.id.adContainerView).getMinimumHeight());
    }

    @Test
    public void systemBarInsetsPadTopTextAndBottomFrame() {
        SecongPage grid = launchGrid().get();
        dispatchSystemBarInsets(grid);
        // Top inset 24 becomes textMore1's top padding, and bottom inset 48 becomes frame1's
        // bottom padding.
        assertEquals(24, grid.findViewById(R.id.textMore1).getPaddingTop());
        assertEquals(48, grid.findViewById(R.id.frame1).getPaddingBottom());
    }

    static void dispatchSystemBarInsets(Activity activity) {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        // Sent to the inflated layout root, from which it reaches its descendants.
        ViewCompat.dispatchApplyWindowInsets(
                activity.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0), insets);
    }

    @Test
    public void rateDialogShowsFromTheThirdOpeningAndLogsTheButton() {
        launchGrid();
        launchGrid();
        assertNull(ShadowDialog.getLatestDialog());

        launchGrid();
        // The third opening must leave the rating AlertDialog showing as the latest dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The grid must log the clicked button's constant as text, as the first entry under a tag
        // equal to its class name.
        assertEquals(Integer.toString(DialogInterface.BUTTON_NEUTRAL),
                ShadowLog.getLogsForTag(SecongPage.class.getName()).get(0).msg);
    }
}
