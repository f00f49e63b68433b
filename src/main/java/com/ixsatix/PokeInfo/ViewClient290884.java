package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290884's loading progress on its refresh item.
 */
class ViewClient290884 extends PageWebViewClient {

    private final Custompage290884 page;

    /**
     * @param page the page that shows the progress
     */
    ViewClient290884(Custompage290884 page) {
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
