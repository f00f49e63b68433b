package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290883's downloads to the system.
 */
class DownloadListener290883 extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    DownloadListener290883(Custompage290883 page) {
        super(page);
    }
}
