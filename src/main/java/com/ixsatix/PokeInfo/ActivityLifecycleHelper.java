package com.ixsatix.PokeInfo;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the banner ad service that the pages hook into. Ads are not rebuilt here: every
 * page asks for BannerSize.NONE, so no banner is added and the lifecycle calls have no banner to
 * start, pause, resume, stop or destroy.
 */
public final class ActivityLifecycleHelper {

    private ActivityLifecycleHelper() {
    }

    /**
     * Sets up the page's banner area.
     *
     * @param activity the page
     * @param layout the page's content layout
     * @param size the banner size; NONE adds nothing to the layout
     */
    public static void setupBanner(Activity activity, LinearLayout layout, BannerSize size) {
    }

    /** @param activity the page that started */
    public static void onStart(Activity activity) {
    }

    /** @param activity the page that resumed */
    public static void onResume(Activity activity) {
    }

    /** @param activity the page that paused */
    public static void onPause(Activity activity) {
    }

    /** @param activity the page that stopped */
    public static void onStop(Activity activity) {
    }

    /** @param activity the page being destroyed */
    public static void onDestroy(Activity activity) {
    }

    /** @param activity the page whose Back was pressed */
    public static void onBackPressed(Activity activity) {
    }
}
