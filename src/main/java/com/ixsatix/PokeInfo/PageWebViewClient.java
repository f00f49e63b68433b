package com.ixsatix.PokeInfo;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a page's loading progress on its refresh item. Links keep loading inside the WebView, as
 * WebViewClient does by default.
 */
abstract class PageWebViewClient extends WebViewClient {

    /**
     * Sets the page's progress flag and shows or hides its progress view.
     *
     * @param loading whether the page is loading
     */
    abstract void setLoading(boolean loading);

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        setLoading(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        setLoading(false);
    }
}
