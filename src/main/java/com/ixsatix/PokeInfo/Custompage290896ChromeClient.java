package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290896's geolocation prompt with the page's setting.
 */
class Custompage290896ChromeClient extends PageChromeClient {

    private final Custompage290896 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    Custompage290896ChromeClient(Custompage290896 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
