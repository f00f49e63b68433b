package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290902's loading progress on its refresh item.
 */
class Custompage290902WebViewClient extends PageWebViewClient {

    private final Custompage290902 page;

    /**
     * @param page the page that shows the progress
     */
    Custompage290902WebViewClient(Custompage290902 page) {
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
