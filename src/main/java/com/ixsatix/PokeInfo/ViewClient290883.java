package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290883's loading progress on its refresh item.
 */
class ViewClient290883 extends PageWebViewClient {

    private final Custompage290883 page;

    /**
     * @param page the page that shows the progress
     */
    ViewClient290883(Custompage290883 page) {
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
