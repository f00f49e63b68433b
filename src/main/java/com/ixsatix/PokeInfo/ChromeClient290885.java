package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290885's geolocation prompt with the page's setting.
 */
class ChromeClient290885 extends PageChromeClient {

    private final Custompage290885 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    ChromeClient290885(Custompage290885 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
