package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290883's geolocation prompt with the page's setting.
 */
class ChromeClient290883 extends PageChromeClient {

    private final Custompage290883 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    ChromeClient290883(Custompage290883 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
