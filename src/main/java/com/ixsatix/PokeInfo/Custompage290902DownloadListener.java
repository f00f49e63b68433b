package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290902's downloads to the system.
 */
class Custompage290902DownloadListener extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    Custompage290902DownloadListener(Custompage290902 page) {
        super(page);
    }
}
