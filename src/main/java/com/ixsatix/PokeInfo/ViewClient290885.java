package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290885's loading progress on its refresh item.
 */
class ViewClient290885 extends PageWebViewClient {

    private final Custompage290885 page;

    /**
     * @param page the page that shows the progress
     * @param unused 0, as the page passes it
     */
    ViewClient290885(Custompage290885 page, byte unused) {
        this.page = page;
    }

    @Override
    void setLoading(boolean loading) {
        page.refreshPending = loading;
        if (loading) {
            page.showProgress();
        } else {
            page.hideProgress();
        }
    }
}
