/*
 * Checks that the package's launch intent names Custompage290883, and that this page, once set up,
 * loads a start page that is packaged among the app's assets.
 */
package com.ixsatix.PokeInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsCustompage290883OnItsShippedStartPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Custompage290883.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start, resume and visible, so the WebView has loaded its start URL
        // before it is read.
        Activity page = Robolectric.buildActivity(Custompage290883.class, launch).setup().get();
        String url = PageTestSupport.webView(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/Custompage290883/index.html", url);
        // Stripping the asset prefix leaves the asset path; open throws if no such file is
        // packaged, which fails the test.
        assertNotNull(context.getAssets().open(url.substring("file:///android_asset/".length())));
    }
}
