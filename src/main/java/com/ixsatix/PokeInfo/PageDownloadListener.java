package com.ixsatix.PokeInfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a page's downloads to the system as an ACTION_VIEW intent with the download's URL.
 */
class PageDownloadListener implements DownloadListener {

    private final Activity page;

    /**
     * @param page the page that starts the intent
     */
    PageDownloadListener(Activity page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
