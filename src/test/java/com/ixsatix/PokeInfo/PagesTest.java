/*
 * Checks each class in PageTestSupport.STYLES for the same page behaviour: which asset the WebView
 * loads from the NAVIGATION_PAGE extra, how WebView history survives recreation, how back presses
 * use that history before closing, and that the refresh menu item and pause/resume reach the
 * WebView. Every test starts a fresh activity through PageTestSupport.start and reads the
 * WebView's Robolectric shadow, so assertions check recorded calls and URLs, not rendered content.
 */
package com.ixsatix.PokeInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * The pages' own jobs, through a page of each code style.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private static String assetUrl(Class<?> style, String path) {
        return "file:///android_asset/" + style.getSimpleName() + path;
    }

    @Test
    public void aPageOpensItsStartPageOrTheSubPageOfItsExtra() {
        for (Class<?> style : PageTestSupport.STYLES) {
            String start = PageTestSupport.startUrl(style);
            assertEquals(start, PageTestSupport.webView(PageTestSupport.start(style, null).get()).getLastLoadedUrl());
            // An empty extra is expected to behave like no extra and open the start page.
            assertEquals(start, PageTestSupport.webView(PageTestSupport.start(style, "").get()).getLastLoadedUrl());
            assertEquals(assetUrl(style, "/other.html"),
                    PageTestSupport.webView(PageTestSupport.start(style, "/other.html").get()).getLastLoadedUrl());
        }
        // An extra that climbs out of the page's asset folder is expected to fall back to the
        // start page; only Custompage290896 is checked for this.
        Activity page = PageTestSupport.start(Custompage290896.class, "/../../x.html").get();
        assertEquals(PageTestSupport.startUrl(Custompage290896.class), PageTestSupport.webView(page).getLastLoadedUrl());
    }

    @Test
    public void rotationRestoresHistoryOrReloadsTheExtrasPage() {
        for (Class<?> style : PageTestSupport.STYLES) {
            ActivityController<? extends Activity> controller = PageTestSupport.start(style, null);
            // Two shadow history entries give the WebView one back step without loading anything.
            PageTestSupport.webView(controller.get()).pushEntryToHistory(PageTestSupport.startUrl(style));
            PageTestSupport.webView(controller.get()).pushEntryToHistory(assetUrl(style, "/second.html"));
            Bundle saved = new Bundle();
            // This bundle is only inspected; recreate saves and restores state on its own.
            controller.saveInstanceState(saved);
            // Beside the WebView history, the page saves its window's views and action bar.
            assertNotNull(saved.getBundle("android:viewHierarchyState"));
            controller.recreate();
            WebView restored = (WebView) controller.get().findViewById(R.id.webView1);
            // Being on second.html with a back step left proves the history was restored rather
            // than the start page loaded again.
            assertEquals(assetUrl(style, "/second.html"), restored.getOriginalUrl());
            assertTrue(restored.canGoBack());

            // With no pushed history, recreation must load the extra's page again.
            controller = PageTestSupport.start(style, "/other.html");
            controller.recreate();
            assertEquals(assetUrl(style, "/other.html"), PageTestSupport.webView(controller.get()).getLastLoadedUrl());
        }
    }

    @Test
    public void backStepsThroughHistoryThenClosesThePage() {
        for (Class<?> style : PageTestSupport.STYLES) {
            Activity page = PageTestSupport.start(style, null).get();
            ShadowWebView webView = PageTestSupport.webView(page);
            webView.pushEntryToHistory(PageTestSupport.startUrl(style));
            webView.pushEntryToHistory(assetUrl(style, "/second.html"));
            // The first press has history behind it, so it must go back once and keep the page
            // open.
            pressBack(page);
            assertEquals(1, webView.getGoBackInvocations());
            assertFalse(page.isFinishing());
            pressBack(page);
            // The count staying at 1 shows the second press, with no history left, closed the page
            // instead of going back.
            assertEquals(1, webView.getGoBackInvocations());
            assertTrue(page.isFinishing());
        }
    }

    private static void pressBack(Activity page) {
        // Both the down and the up event are sent, as a real key press does.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void refreshReloadsTheWebView() {
        for (Class<?> style : PageTestSupport.STYLES) {
            Activity page = PageTestSupport.start(style, null).get();
            // performIdentifierAction returns true only if the refresh item exists in the built
            // menu and its action ran.
            assertTrue(PageTestSupport.optionsMenu(page).performIdentifierAction(R.id.refresh, 0));
            assertEquals(1, PageTestSupport.webView(page).getReloadInvocations());
        }
    }

    @Test
    public void pauseAndResumeReachTheWebView() {
        for (Class<?> style : PageTestSupport.STYLES) {
            ActivityController<? extends Activity> controller = PageTestSupport.start(style, null);
            ShadowWebView webView = PageTestSupport.webView(controller.get());
            // setup has already resumed the activity, so the WebView must have been resumed and
            // not yet paused.
            assertTrue(webView.wasOnResumeCalled());
            assertFalse(webView.wasOnPauseCalled());
            controller.pause();
            assertTrue(webView.wasOnPauseCalled());
            // Cookie sync start and stop are no-ops on this platform; reaching them must not fail.
            controller.resume();
        }
    }
}
