package com.ixsatix.PokeInfo;

/**
 * Answers Custompage290893's geolocation prompt with the page's setting.
 */
class Page290893ChromeClient extends PageChromeClient {

    private final Custompage290893 page;

    /**
     * @param page the page whose setting answers the prompt
     */
    Page290893ChromeClient(Custompage290893 page) {
        this.page = page;
    }

    @Override
    boolean geolocationEnabled() {
        return page.geolocationEnabled;
    }
}
