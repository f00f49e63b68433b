package com.ixsatix.PokeInfo;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the page's own setting, not remembered.
 */
abstract class PageChromeClient extends WebChromeClient {

    /**
     * @return the page's geolocationEnabled field
     */
    abstract boolean geolocationEnabled();

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, geolocationEnabled(), false);
    }
}
