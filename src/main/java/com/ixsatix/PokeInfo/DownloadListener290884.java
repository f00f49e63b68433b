package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290884's downloads to the system.
 */
class DownloadListener290884 extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    DownloadListener290884(Custompage290884 page) {
        super(page);
    }
}
