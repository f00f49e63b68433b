package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290893's downloads to the system.
 */
class Page290893DownloadListener extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    Page290893DownloadListener(Custompage290893 page) {
        super(page);
    }
}
