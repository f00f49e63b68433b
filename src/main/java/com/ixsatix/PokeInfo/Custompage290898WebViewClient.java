package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290898's loading progress on its refresh item.
 */
class Custompage290898WebViewClient extends PageWebViewClient {

    private final Custompage290898 page;

    /**
     * @param page the page that shows the progress
     */
    Custompage290898WebViewClient(Custompage290898 page) {
        this.page = page;
    }

    @Override
    void setLoading(boolean loading) {
        page.progressRequested = loading;
        if (loading) {
            page.showProgressIndicator();
        } else {
            page.hideProgressIndicator();
        }
    }
}
