package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290899's loading progress on its refresh item.
 */
class Custompage290899WebViewClient extends PageWebViewClient {

    private final Custompage290899 page;

    /**
     * @param page the page that shows the progress
     */
    Custompage290899WebViewClient(Custompage290899 page) {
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
