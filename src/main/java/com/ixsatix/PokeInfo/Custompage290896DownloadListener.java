package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290896's downloads to the system.
 */
class Custompage290896DownloadListener extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    Custompage290896DownloadListener(Custompage290896 page) {
        super(page);
    }
}
