package com.ixsatix.PokeInfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/**
 * Starts pages as Android does and finds what they show.
 */
final class PageTestSupport {

    /** One page of each code style. */
    static final Class<?>[] STYLES = {Custompage290883.class, Custompage290892.class, Custompage290896.class};

    private PageTestSupport() {
    }

    /**
     * Starts a page, with the NAVIGATION_PAGE extra when nav is not null, up to resumed.
     */
    static ActivityController<? extends Activity> start(Class<?> page, String nav) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        if (nav != null) {
            intent.putExtra("com.ixsatix.PokeInfo.NAVIGATION_PAGE", nav);
        }
        return Robolectric.buildActivity(page.asSubclass(Activity.class), intent).setup();
    }

    static ShadowWebView webView(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView1));
    }

    static String startUrl(Class<?> page) {
        return "file:///android_asset/" + page.getSimpleName() + "/index.html";
    }

    /**
     * Lets the window build the options menu, as it does on a later frame, and returns it.
     */
    static Menu optionsMenu(Activity page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return findMenu(page.getWindow().getDecorView());
    }

    private static Menu findMenu(View view) {
        if (view instanceof ActionMenuView) {
            return ((ActionMenuView) view).getMenu();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Menu menu = findMenu(((ViewGroup) view).getChildAt(i));
            if (menu != null) {
                return menu;
            }
        }
        return null;
    }
}
