package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290892's downloads to the system.
 */
class Page290892DownloadListener extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    Page290892DownloadListener(Custompage290892 page) {
        super(page);
    }
}
