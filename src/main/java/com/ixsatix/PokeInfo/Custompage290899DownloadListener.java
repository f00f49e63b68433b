package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290899's downloads to the system.
 */
class Custompage290899DownloadListener extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    Custompage290899DownloadListener(Custompage290899 page) {
        super(page);
    }
}
