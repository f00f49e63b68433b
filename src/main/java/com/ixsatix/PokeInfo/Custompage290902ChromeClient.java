package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290902's geolocation prompt with the page's setting.
 */
class Custompage290902ChromeClient extends PageChromeClient {

    private final Custompage290902 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    Custompage290902ChromeClient(Custompage290902 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
