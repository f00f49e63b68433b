package com.ixsatix.PokeInfo;

/**
 * Size of the banner that a page asks ActivityLifecycleHelper for.
 */
public enum BannerSize {

    /** No banner. */
    NONE
}
