// Stand-in for the Yandex Mobile Ads SDK (an ad service that cannot be had here): only what the app calls.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
