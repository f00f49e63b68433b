/*
 * Opens each page class in PageTestSupport.STYLES and checks what the shared helpers leave behind.
 * That covers the bar's up arrow, background colour and styled title, the About dialog, a menu
 * item that falls through, and the page-view log entry.
 */
package com.ixsatix.PokeInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The helpers that every page calls, through real pages of each code style.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * The background colour that assertClassicBar expects when no other theme is saved.
     */
    private static final int CLASSIC = 0xFFB71C1C;

    /** The background that the bar shows, as the platform's bar container holds it. */
    private static Drawable barBackground(Activity page) {
        // The container's id is looked up by name in the android package, and its private
        // mBackground field is read by reflection.
        int id = page.getResources().getIdentifier("action_bar_container", "id", "android");
        return ReflectionHelpers.getField(page.getWindow().getDecorView().findViewById(id), "mBackground");
    }

    private static void assertClassicBar(Activity page) {
        ActionBar bar = ((SherlockActivity) page).getSupportActionBar();
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(CLASSIC, ((ColorDrawable) barBackground(page)).getColor());
        Spanned title = (Spanned) bar.getTitle();
        assertEquals("PokeInfo", title.toString());
        // Exactly one span, even after a restart, since refreshActionBar rebuilds the title from
        // its plain text instead of adding to the spans already on it.
        assertEquals(1, title.getSpans(0, title.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void barHasNoUpArrowAndTheClassicColourAfterOpenAndRestart() {
        for (Class<?> style : PageTestSupport.STYLES) {
            ActivityController<? extends Activity> controller = PageTestSupport.start(style, null);
            assertClassicBar(controller.get());
            // A full stop-and-restart cycle must leave the bar as it was after opening.
            controller.pause().stop().restart().start().resume();
            assertClassicBar(controller.get());
        }
    }

    @Test
    public void savedThemeOtherThanClassicChangesTheBar() {
        // ThemeHelper.loadTheme reads this key, so every page opened below gets dark.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("theme", "dark").commit();
        for (Class<?> style : PageTestSupport.STYLES) {
            Drawable background = barBackground(PageTestSupport.start(style, null).get());
            // Either outcome of applyTheme passes: a dark colour resource gives another colour,
            // and no such resource leaves the bar's own background.
            assertFalse(background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == CLASSIC);
        }
    }

    @Test
    public void aboutShowsNameAndVersionAndUnknownItemsFallThrough() {
        for (Class<?> style : PageTestSupport.STYLES) {
            Activity page = PageTestSupport.start(style, null).get();
            // handleMenuItem returns true for About and shows dialog 0; the checks below match the
            // title and version message that DialogFactory.create builds.
            assertTrue(PageTestSupport.optionsMenu(page).performIdentifierAction(R.id.about, 0));
            AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(about.isShowing());
            assertEquals("PokeInfo", shadowOf(about).getTitle().toString());
            assertEquals("Version 1.0", shadowOf(about).getMessage().toString());
            about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The OK button has no listener of its own, and its dismissal runs through the main
            // looper, so the looper is idled before isShowing is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(about.isShowing());

            // home is not About, so the click is expected to come back unhandled.
            assertFalse(shadowOf(page).clickMenuItem(android.R.id.home));
        }
    }

    @Test
    public void openingAPageLogsAPageView() {
        for (Class<?> style : PageTestSupport.STYLES) {
            PageTestSupport.start(style, null);
            ShadowLog.LogItem last = ShadowLog.getLogsForTag("PokeInfo").get(ShadowLog.getLogsForTag("PokeInfo").size() - 1);
            assertEquals(Log.INFO, last.type);
            // track logs at INFO with the class's simple name and the quoted page title, and that
            // title is PokeInfo.
            assertTrue(last.msg, last.msg.contains(style.getSimpleName()) && last.msg.contains("PokeInfo"));
        }
    }
}
