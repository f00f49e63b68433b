package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290894's geolocation prompt with the page's setting.
 */
class Page290894ChromeClient extends PageChromeClient {

    private final Custompage290894 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    Page290894ChromeClient(Custompage290894 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
