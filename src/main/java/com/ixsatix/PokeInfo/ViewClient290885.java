package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290885's loading progress on its refresh item.
 */
class ViewClient290885 extends PageWebViewClient {

    private final Custompage290885 page;

    /**
     * @param page the page that shows the progress
     */
    ViewClient290885(Custompage290885 page) {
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
