package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290884's geolocation prompt with the page's setting.
 */
class ChromeClient290884 extends PageChromeClient {

    private final Custompage290884 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    ChromeClient290884(Custompage290884 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
