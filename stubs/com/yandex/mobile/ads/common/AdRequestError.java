// Stand-in for the Yandex Mobile Ads SDK (an ad service that cannot be had here): only what the app calls.
package com.yandex.mobile.ads.common;

public class AdRequestError {

    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
