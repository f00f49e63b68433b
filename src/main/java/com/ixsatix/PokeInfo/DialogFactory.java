package com.ixsatix.PokeInfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds the pages' dialogs.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /**
     * Builds dialog 0, the About dialog: the app's name, its version from the manifest and an OK
     * button that closes it.
     *
     * @param activity the page that shows the dialog
     * @return the dialog
     */
    public static Dialog create(Activity activity) {
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.version, version))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
