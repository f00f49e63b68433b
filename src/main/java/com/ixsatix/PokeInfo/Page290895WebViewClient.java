package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290895's loading progress on its refresh item.
 */
class Page290895WebViewClient extends PageWebViewClient {

    private final Custompage290895 page;

    /**
     * @param page the page that shows the progress
     */
    Page290895WebViewClient(Custompage290895 page) {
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
