package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290899's loading progress on its refresh item.
 */
class Custompage290899WebViewClient extends PageWebViewClient {

    private final Custompage290899 page;

    /**
     * @param page the page that shows the progress
     * @param unused 0, as the page passes it
     */
    Custompage290899WebViewClient(Custompage290899 page, byte unused) {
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
