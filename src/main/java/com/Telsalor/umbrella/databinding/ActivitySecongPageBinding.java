/*
 * Holds typed references to the views of the grid layout. inflate builds the FrameLayout root with
 * no parent, and the private constructor looks up every view by its id once. Callers pass getRoot
 * to setContentView and then use the public fields.
 */
package com.Telsalor.umbrella.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.umbrella.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for activity_secong_page, written by hand as Gradle's view binding would generate it.
 */
public final class ActivitySecongPageBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView PrivacyClick;
    @NonNull
    public final Space SpaceAdsSecondPage;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final RecyclerView rcvMain;
    @NonNull
    public final TextView textGoMarketSecondPage;
    @NonNull
    public final TextView textMore1;

    private ActivitySecongPageBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id missing from the layout, so any of these fields can
        // be null despite the annotation.
        PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        adContainerView = rootView.findViewById(R.id.adContainerView);
        frame1 = rootView.findViewById(R.id.frame1);
        rcvMain = rootView.findViewById(R.id.rcvMain);
        textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        textMore1 = rootView.findViewById(R.id.textMore1);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are ignored. The cast throws if the
        // layout's root is not a FrameLayout.
        return new ActivitySecongPageBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_secong_page, null, false));
    }
}
