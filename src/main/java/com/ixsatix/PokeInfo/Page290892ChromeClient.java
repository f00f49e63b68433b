package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290892's geolocation prompt with the page's setting.
 */
class Page290892ChromeClient extends PageChromeClient {

    private final Custompage290892 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    Page290892ChromeClient(Custompage290892 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
