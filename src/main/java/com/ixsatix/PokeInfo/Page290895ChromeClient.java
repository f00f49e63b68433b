package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290895's geolocation prompt with the page's setting.
 */
class Page290895ChromeClient extends PageChromeClient {

    private final Custompage290895 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    Page290895ChromeClient(Custompage290895 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
