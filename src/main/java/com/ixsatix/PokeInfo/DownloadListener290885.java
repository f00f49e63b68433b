package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290885's downloads to the system.
 */
class DownloadListener290885 extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    DownloadListener290885(Custompage290885 page) {
        super(page);
    }
}
