package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290892's loading progress on its refresh item.
 */
class Page290892WebViewClient extends PageWebViewClient {

    private final Custompage290892 page;

    /**
     * @param page the page that shows the progress
     */
    Page290892WebViewClient(Custompage290892 page) {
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
