package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290894's downloads to the system.
 */
class Page290894DownloadListener extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    Page290894DownloadListener(Custompage290894 page) {
        super(page);
    }
}
