package com.ixsatix.PokeInfo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up a page's action bar and the app's extra menu items.
 */
public final class ActionBarHelper {

    private ActionBarHelper() {
    }

    /**
     * Returns the resource id of the theme that the manifest gives the app.
     *
     * @param context any context of the app
     * @return the theme's style resource id, 0 when the manifest gives none
     */
    public static int resolveThemeId(Context context) {
        return context.getApplicationInfo().theme;
    }

    /**
     * Shows or hides the up arrow and colours the bar after the named theme. A theme without a
     * colour resource of its name keeps the bar's own background.
     *
     * @param bar the page's action bar
     * @param showUp whether the bar shows the up arrow
     * @param themeName the theme's name, such as "classic"
     */
    public static void applyTheme(ActionBar bar, boolean showUp, String themeName) {
        bar.setDisplayHomeAsUpEnabled(showUp);
        Resources resources = bar.getThemedContext().getResources();
        int colorId = resources.getIdentifier(themeName, "color", bar.getThemedContext().getPackageName());
        if (colorId != 0) {
            bar.setBackgroundDrawable(new ColorDrawable(resources.getColor(colorId)));
        }
    }

    /**
     * Shows the page's title on the bar in the theme's text colour.
     *
     * @param activity the page
     * @param bar the page's action bar
     * @param themeId the theme's style resource id, from resolveThemeId
     */
    public static void applyActionBarStyle(Activity activity, ActionBar bar, int themeId) {
        // Set by the page, the title is no longer replaced by the plain window title after onCreate.
        bar.setTitle(activity.getTitle());
        refreshActionBar(bar, themeId);
    }

    /**
     * Colours the bar's title with the primary text colour of the given theme.
     *
     * @param bar the page's action bar, or null when the page has none
     * @param themeId the theme's style resource id; 0 leaves the title as it is
     */
    public static void refreshActionBar(ActionBar bar, int themeId) {
        if (bar == null || themeId == 0 || bar.getTitle() == null) {
            return;
        }
        TypedArray attributes = bar.getThemedContext().obtainStyledAttributes(themeId,
                new int[] {android.R.attr.textColorPrimary});
        SpannableString title = new SpannableString(bar.getTitle().toString());
        title.setSpan(new ForegroundColorSpan(attributes.getColor(0, Color.WHITE)), 0, title.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        attributes.recycle();
        bar.setTitle(title);
    }

    /**
     * Adds the app's extra menu item, About.
     *
     * @param inflater the page's menu inflater
     * @param menu the page's options menu
     */
    public static void inflateMenuExtras(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.about_menu, menu);
    }

    /**
     * Answers the app's extra menu items: About shows the page's dialog 0.
     *
     * @param activity the page
     * @param item the selected item
     * @return true when the item was handled, false for items this helper does not know
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
