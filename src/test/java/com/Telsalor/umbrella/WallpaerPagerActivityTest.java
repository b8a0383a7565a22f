/*
 * Robolectric tests of WallpaerPagerActivity, each opened through openPager at position 5 with the
 * grid's live URL list. They check the start page and a swipe, the back arrow, and the store link
 * both with and without a store app. They also check system-bar insets, using the grid tests'
 * helpers.
 */
package com.Telsalor.umbrella;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    /** Opens the pager as a tap on grid cell 5 does. */
    private static WallpaerPagerActivity openPager() {
        SecongPage grid = SecongPageTest.launchGrid().get();
        Intent intent = new Intent(grid, WallpaerPagerActivity.class)
                .putExtra("pos", 5)
                .putStringArrayListExtra("list", grid.imgArrylist);
        return Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
    }

    @Test
    public void pagerOpensAtChosenWallpaperAndSwipes() {
        WallpaerPagerActivity pager = openPager();
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        assertEquals(60, viewPager.getAdapter().getCount());
        assertEquals(5, viewPager.getCurrentItem());

        // A right arrow scroll moves one page, from 5 to 6, once the posted scroll work runs on
        // idle.
        viewPager.arrowScroll(ViewPager.FOCUS_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, viewPager.getCurrentItem());
    }

    @Test
    public void backArrowClosesThePager() {
        WallpaerPagerActivity pager = openPager();
        pager.findViewById(R.id.linerImageBack).performClick();
        // The back arrow finishes the pager rather than starting another screen.
        assertTrue(pager.isFinishing());
    }

    @Test
    public void moreAppsOpensTheStoreDeveloperPage() {
        WallpaerPagerActivity pager = openPager();
        pager.findViewById(R.id.textButton2).performClick();
        SecongPageTest.assertOpensStore(shadowOf(pager).getNextStartedActivity());

        // With no store app installed the tap must not crash the screen.
        shadowOf(pager.getApplication()).checkActivities(true);
        pager.findViewById(R.id.textButton2).performClick();
        // With activity checks on, startActivity throws when nothing resolves the intent, so the
        // pager must catch that and stay open.
        assertFalse(pager.isFinishing());
    }

    @Test
    public void systemBarInsetsPadTopTextAndBottomFrame() {
        WallpaerPagerActivity pager = openPager();
        SecongPageTest.dispatchSystemBarInsets(pager);
        // The same 24 and 48 insets as on the grid, applied here to textMore2 and frame2.
        assertEquals(24, pager.findViewById(R.id.textMore2).getPaddingTop());
        assertEquals(48, pager.findViewById(R.id.frame2).getPaddingBottom());
    }
}
