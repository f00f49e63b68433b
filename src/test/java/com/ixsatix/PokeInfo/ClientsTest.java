/*
 * Drives each page class in PageTestSupport.STYLES through its WebView's client, download listener
 * and chrome client. Each test loops over all styles and calls the callbacks directly, as WebView
 * would. It then checks the refresh menu item, the intent the page started, or the answers passed
 * to the geolocation callback.
 */
package com.ixsatix.PokeInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page's WebView clients, through a real page of each code style.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {

    @Test
    public void progressShowsWhileAPageLoadsAlsoWhenTheMenuIsBuiltMidLoad() {
        for (Class<?> style : PageTestSupport.STYLES) {
            // Only create() runs here, so the window has not yet built the options menu when
            // loading starts below.
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(style.asSubclass(Activity.class)).create();
            Activity page = controller.get();
            WebView webView = (WebView) page.findViewById(R.id.webView1);
            WebViewClient client = shadowOf(webView).getWebViewClient();
            String url = PageTestSupport.startUrl(style);

            // The page starts loading before the window has built the options menu.
            client.onPageStarted(webView, url, null);
            // The load began before the menu existed. The refresh item can therefore show progress
            // only if the page kept the flag that setLoading(true) stored and applies it when the
            // menu is built.
            controller.start().postCreate(null).resume().visible();
            Menu menu = PageTestSupport.optionsMenu(page);
            assertNotNull(style.getSimpleName(), menu.findItem(R.id.refresh).getActionView());
            client.onPageFinished(webView, url);
            // onPageFinished calls setLoading(false), which clears the flag and removes the
            // progress action view.
            assertNull(menu.findItem(R.id.refresh).getActionView());

            // A second load, now with the menu in place, must toggle the item directly.
            client.onPageStarted(webView, url, null);
            assertNotNull(menu.findItem(R.id.refresh).getActionView());
            client.onPageFinished(webView, url);
            assertNull(menu.findItem(R.id.refresh).getActionView());
            // false means the link keeps loading in this WebView, the default that
            // PageWebViewClient does not override.
            assertFalse(client.shouldOverrideUrlLoading(webView, "file:///android_asset/other.html"));
        }
    }

    @Test
    public void aDownloadStartsAViewIntentWithItsUrl() {
        for (Class<?> style : PageTestSupport.STYLES) {
            Activity page = PageTestSupport.start(style, null).get();
            String url = "http://localhost/pokedex.pdf";
            PageTestSupport.webView(page).getDownloadListener()
                    .onDownloadStart(url, "agent", "attachment", "application/pdf", 10);
            // PageDownloadListener builds the intent from Uri.parse(url), so its data string reads
            // back as the same URL.
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(url, started.getDataString());
        }
    }

    @Test
    public void theGeolocationPromptGetsThePagesSetting() {
        for (Class<?> style : PageTestSupport.STYLES) {
            Activity page = PageTestSupport.start(style, null).get();
            ShadowWebView webView = PageTestSupport.webView(page);
            final List<String> answers = new ArrayList<String>();
            GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
                @Override
                public void invoke(String origin, boolean allow, boolean retain) {
                    answers.add(origin + " " + allow + " " + retain);
                }
            };
            // The first prompt comes while the field still holds its start value, which the
            // expected answers require to be false.
            webView.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
            // Changing the field after the client exists takes effect because PageChromeClient
            // calls geolocationEnabled() on every prompt. It always passes false for retain, hence
            // the trailing false in both answers.
            ReflectionHelpers.setField(page, "geolocationEnabled", true);
            webView.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
            assertEquals("[http://localhost false false, http://localhost true false]", answers.toString());
        }
    }
}
