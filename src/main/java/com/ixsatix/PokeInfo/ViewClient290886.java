package com.ixsatix.PokeInfo;

/**
 * Shows Custompage290886's loading progress on its refresh item.
 */
class ViewClient290886 extends PageWebViewClient {

    private final Custompage290886 page;

    /**
     * @param page the page that shows the progress
     */
    ViewClient290886(Custompage290886 page) {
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
