package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290893's loading progress on its refresh item.
 */
class Page290893WebViewClient extends PageWebViewClient {

    private final Custompage290893 page;

    /**
     * @param page the page that shows the progress
     * @param unused 0, as the page passes it
     */
    Page290893WebViewClient(Custompage290893 page, byte unused) {
        this.page = page;
    }

    @Override
    void setLoading(boolean loading) {
        page.showProgress = loading;
        if (loading) {
            page.showRefreshProgress();
        } else {
            page.hideRefreshProgress();
        }
    }
}
