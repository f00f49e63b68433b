package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290886's geolocation prompt with the page's setting.
 */
class ChromeClient290886 extends PageChromeClient {

    private final Custompage290886 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    ChromeClient290886(Custompage290886 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
