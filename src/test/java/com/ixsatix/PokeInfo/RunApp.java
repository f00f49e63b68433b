/*
 * Builds an intent from the package's launcher entry or from -Dpage, starts that activity in
 * Robolectric up to resumed, and prints its class, action bar title, loaded URL, the loaded
 * asset's title element and each options menu item. Both intent paths must name a component,
 * because the class to build is loaded from it.
 */
package com.ixsatix.PokeInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app as the launcher does, or the page given by -Dpage (with -Dnav as its
 * NAVIGATION_PAGE extra), and prints what a user would see. Android is the host: here Robolectric.
 * Run: mvn -q test -Dtest=RunApp [-Dpage=CustompageNNNNNN] [-Dnav=/some.html]
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String page = System.getProperty("page");
        Intent intent;
        if (page == null || page.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            // -Dpage is a simple class name inside the app package, such as Custompage290883.
            intent = new Intent().setClassName(context, context.getPackageName() + "." + page);
            intent.putExtra("com.ixsatix.PokeInfo.NAVIGATION_PAGE", System.getProperty("nav"));
        }
        Class<? extends Activity> pageClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(pageClass, intent).setup().get();
        // The menu is fetched first because optionsMenu idles the main looper, running work the
        // page posted after setup; it returns null when no ActionMenuView is found, which the
        // print loop allows.
        Menu menu = PageTestSupport.optionsMenu(activity);

        String url = PageTestSupport.webView(activity).getLastLoadedUrl();
        System.out.println("Page:       " + activity.getClass().getName());
        // The cast requires the page to be a SherlockActivity.
        System.out.println("Action bar: " + ((SherlockActivity) activity).getSupportActionBar().getTitle());
        System.out.println("WebView:    " + url);
        System.out.println("Page title: " + assetTitle(context, url));
        for (int i = 0; menu != null && i < menu.size(); i++) {
            System.out.println("Menu item:  " + menu.getItem(i).getTitle());
        }
    }

    private static String assetTitle(Context context, String url) {
        String prefix = "file:///android_asset/";
        if (url == null || !url.startsWith(prefix)) {
            return "(not an asset page)";
        }
        try (InputStream in = context.getAssets().open(url.substring(prefix.length()))) {
            // The "\\A" delimiter makes Scanner return the whole stream as one token.
            String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // The lazy group takes the first title; without DOTALL the title must sit on one line,
            // and the tag match is case-sensitive.
            Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(html);
            return title.find() ? title.group(1) : "(no title)";
        } catch (IOException e) {
            // A URL under the asset prefix that names no existing asset makes open throw
            // IOException.
            return "(no such asset)";
        }
    }
}
