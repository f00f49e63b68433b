package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290899's geolocation prompt with the page's setting.
 */
class Custompage290899ChromeClient extends PageChromeClient {

    private final Custompage290899 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    Custompage290899ChromeClient(Custompage290899 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
