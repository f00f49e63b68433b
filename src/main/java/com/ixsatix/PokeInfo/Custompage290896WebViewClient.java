package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290896's loading progress on its refresh item.
 */
class Custompage290896WebViewClient extends PageWebViewClient {

    private final Custompage290896 page;

    /**
     * @param page the page that shows the progress
     */
    Custompage290896WebViewClient(Custompage290896 page) {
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
