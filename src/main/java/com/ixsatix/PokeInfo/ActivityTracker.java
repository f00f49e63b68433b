package com.ixsatix.PokeInfo;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for an analytics service: records page views in the Android log, tag PokeInfo.
 */
public final class ActivityTracker {

    private ActivityTracker() {
    }

    /**
     * Records a view of the page.
     *
     * @param activity the page that was opened
     */
    public static void track(Activity activity) {
        Log.i("PokeInfo", "Page view: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
    }
}
