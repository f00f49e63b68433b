package com.ixsatix.PokeInfo;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the name of the app's theme from the app's settings.
 */
public class ThemeHelper {

    /**
     * Returns the theme name saved under "theme" in the default shared preferences.
     *
     * @param context any context of the app
     * @param fallback the name to use when none is saved
     * @return the saved theme name, else the fallback
     */
    public String loadTheme(Context context, String fallback) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("theme", fallback);
    }
}
