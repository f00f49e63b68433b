package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290893's loading progress on its refresh item.
 */
class Page290893WebViewClient extends PageWebViewClient {

    private final Custompage290893 page;

    /**
     * @param page the page that shows the progress
     */
    Page290893WebViewClient(Custompage290893 page) {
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
