/*
 * Shows a single page in a WebView inside an ActionBarSherlock activity. onCreate themes the
 * action bar, configures the WebView's scripting, storage, zoom, plugins and client objects, and
 * then loads the first page. That page comes from an intent extra, else saved state, else a string
 * resource. The options menu's refresh item reloads the page and can show an indeterminate
 * progress view through showProgress and hideProgress. Lifecycle callbacks forward to
 * ActivityLifecycleHelper and pause or resume the WebView and cookie syncing. The back key walks
 * WebView history before default back handling runs.
 */
package com.ixsatix.PokeInfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage290883 extends SherlockActivity {

    // Storing refresh item reference
    private MenuItem refreshItem;

    // Member vars
    int themeId = -1;
    /**
     * Static, so one ThemeHelper is shared by every instance of this activity class and outlives
     * recreation of any one of them.
     */
    private static ThemeHelper themeHelper = new ThemeHelper();
    private int pageIndex = -1;
    boolean trackingEnabled = true;

    /**
     * Package-visible flag read in onCreateOptionsMenu: if it is already true when the menu is
     * built, the progress view is shown at once.
     */
    boolean refreshPending = false;
    boolean geolocationEnabled = false;
    /**
     * Feeds all four zoom-related settings in onCreate, so changing it switches built-in controls,
     * zoom support, overview mode and wide viewport together.
     */
    private boolean zoomEnabled = true;

    // Content elements
WebView webView;


    // Utility method to invoke WebView instance methods via reflection
    private void invokeWebViewMethod(String methodName) {
        // Calls made before onCreate assigns webView are skipped.
        if (this.webView != null) {
            try {
                // getMethod finds only public no-argument methods; if the running WebView lacks
                // the named one, the catch below makes the call a no-op, and exceptions thrown
                // inside it arrive wrapped in InvocationTargetException and are dropped.
                Method method = WebView.class.getMethod(methodName);
                method.invoke(this.webView);
            } catch (NoSuchMethodException e) {
                // Do nothing
            } catch (IllegalAccessException e) {
                // Do nothing
            } catch (InvocationTargetException e) {
                // Do nothing
            }
        }
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored refreshItem.
     */
    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    // BACK key handler
    @Override
    public void onBackPressed() {
        // The helper runs first because the default super.onBackPressed finishes the activity.
        ActivityLifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custompage290883);

        // themeId starts at -1, so a fresh instance always resolves it here.
        if (themeId == -1) {
            themeId = ActionBarHelper.resolveThemeId(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            ActionBarHelper.applyTheme(actionBar, false, themeHelper.loadTheme(this, "classic"));
            ActionBarHelper.applyActionBarStyle(this, actionBar, themeId);

        }

        // Must run before onResume and onPause, because CookieSyncManager.getInstance throws
        // IllegalStateException if no instance was created.
        CookieSyncManager.createInstance(this);

        // Resolve UI elements
webView = (WebView) findViewById(R.id.webView1);

        // Set chrome client
        webView.setWebChromeClient(new ChromeClient290883(this));

        // Set geolocation
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new ViewClient290883(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        // For example, package com.ixsatix.PokeInfo gives
        // "/data/data/com.ixsatix.PokeInfo/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");

        webView.getSettings().setDomStorageEnabled(true);

        // Enable plugins
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            // setPluginState exists only from API 8 (FROYO), so older devices skip it.
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        // Set download listener
        webView.setDownloadListener(new DownloadListener290883(this));

        // Load initial page

        String page = "";

        // First check navigation intent param
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so page may be null as well as
        // empty, and the check below covers both.
        if (intent != null) {
            page = intent.getStringExtra("com.ixsatix.PokeInfo.NAVIGATION_PAGE");
        }

        // Load the requested asset page if one was passed
        if (page != null && !page.equals("")) {
            webView.loadUrl("file:///android_asset/Custompage290883" + page);
        } else if (savedInstanceState != null) {
            // Restore saved webView state
            webView.restoreState(savedInstanceState);
        } else {
            // Load origin page
            webView.loadUrl(getString(R.string.Custompage290883_webview_content));
        }

        // Set up the banner area
        ActivityLifecycleHelper.setupBanner(this, (LinearLayout) findViewById(R.id.contentLayout), BannerSize.NONE);

        // Track initial page
        ActivityTracker.track(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;

        // Only id 0 is built here, by DialogFactory; other ids get the Activity default.
        switch (id) {
        case 0:
            dialog = DialogFactory.create(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    // Creating the menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
 MenuInflater menuInflater = getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
        
        ActionBarHelper.inflateMenuExtras(menuInflater, menu);

        // Line below required for progress indicator
        this.refreshItem = menu.findItem(R.id.refresh);

        // Covers a load that began before the menu existed, when showProgress had no item to
        // change.
        if (refreshPending) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        ActivityLifecycleHelper.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Override back functionality for WebView
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // Returning true without calling super skips the default back handling, so
            // onBackPressed does not run while WebView history remains.
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
        // Reported as handled even when webView is null.
        case R.id.refresh:
            if (webView != null) {
                webView.reload();
            }
            break;
        default:
            // Tries the helper, then the superclass, and returns false only when neither handles
            // the item.
            if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
                result = false;
            }
        }

        return result;
    }

    @Override
    protected void onPause() {
        // The helper is notified before super and before the WebView pauses; onResume calls it
        // last.
        ActivityLifecycleHelper.onPause(this);
        super.onPause();
        // Pause WebView
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume WebView
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();

        ActivityLifecycleHelper.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds WebView history to the bundle that onCreate hands to restoreState.
        this.webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityLifecycleHelper.onStart(this);
        // Runs on every start, after the helper's onStart, with the themeId fixed in onCreate.
        ActionBarHelper.refreshActionBar(getSupportActionBar(), themeId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityLifecycleHelper.onStop(this);
    }

}
