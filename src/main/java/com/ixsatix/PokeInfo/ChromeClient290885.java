package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290885's geolocation prompt with the page's setting.
 */
class ChromeClient290885 extends PageChromeClient {

    private final Custompage290885 page;

    /**
     * @param page the page whose setting answers the prompt
     * @param unused 0, as the page passes it
     */
    ChromeClient290885(Custompage290885 page, byte unused) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
