package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290898's downloads to the system.
 */
class Custompage290898DownloadListener extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    Custompage290898DownloadListener(Custompage290898 page) {
        super(page);
    }
}
