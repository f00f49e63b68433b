package com.ixsatix.PokeInfo;

/**
 * Hands Custompage290886's downloads to the system.
 */
class DownloadListener290886 extends PageDownloadListener {

    /**
     * @param page the page that starts the download's intent
     */
    DownloadListener290886(Custompage290886 page) {
        super(page);
    }
}
