package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290895's downloads to the system.
 */
class Page290895DownloadListener extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    Page290895DownloadListener(Custompage290895 page) {
        super(page);
    }
}
