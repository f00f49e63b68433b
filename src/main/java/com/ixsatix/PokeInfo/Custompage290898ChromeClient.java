package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290898's geolocation prompt with the page's setting.
 */
class Custompage290898ChromeClient extends PageChromeClient {

    private final Custompage290898 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    Custompage290898ChromeClient(Custompage290898 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
