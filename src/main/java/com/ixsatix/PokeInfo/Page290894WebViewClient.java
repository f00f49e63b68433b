package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290894's loading progress on its refresh item.
 */
class Page290894WebViewClient extends PageWebViewClient {

    private final Custompage290894 page;

    /**
     * @param page the page that shows the progress
     */
    Page290894WebViewClient(Custompage290894 page) {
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
