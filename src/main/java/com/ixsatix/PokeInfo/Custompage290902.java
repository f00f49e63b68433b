/*
 * Shows bundled web content in a WebView inside an ActionBarSherlock activity, with a refresh menu
 * item and shared lifecycle hooks. onCreate themes the action bar, configures the WebView
 * (JavaScript, DOM storage, databases, zoom), attaches the Custompage290902 chrome, web and
 * download clients, then picks what to load. That is the page named by the NAVIGATION_PAGE extra
 * if it stays under the asset folder, else the saved history, else the default URL from string
 * resources. Pause and resume forward to ActivityLifecycleHelper and pause or resume the WebView
 * and cookie syncing together. The refresh item reloads the page and can show an indeterminate
 * progress view.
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
import java.net.URI;
import java.net.URISyntaxException;

public class Custompage290902 extends SherlockActivity {
  WebView webView;
  
  /**
   * Null until onCreateOptionsMenu runs, so showProgressIndicator and hideProgressIndicator check
   * it and do nothing before the menu exists.
   */
  private MenuItem refreshItem;
  
  /**
   * -1 means not yet resolved; onCreate fills it once and onStart passes it to refreshActionBar on
   * every start.
   */
  int themeId = -1;
  
  private static ThemeHelper themeHelper = new ThemeHelper();
  
  private int pendingIndex = -1;
  
  boolean loadEnabled = true;
  
  // Returns true if the URL resolves to a location inside the application assets.
  private static boolean isAssetUrl(String url) {
    try {
      String path = new URI(url).getPath();
      if (path == null) return false;
      String normalized = new URI(null, null, path, null).normalize().getPath();
      return normalized != null && normalized.startsWith("/android_asset/");
    } catch (URISyntaxException exc) {
      return false;
    }
  }
  
  // Calls a no-argument WebView method by reflection; ignored if it is unavailable.
  private void invokeWebViewMethod(String methodName) {
    if (webView != null) {
      try {
        // getMethod finds only public methods; if the running WebView has none with this name, the
        // exception is swallowed and the call does nothing.
        Method method = WebView.class.getMethod(methodName);
        method.invoke(webView);
      } catch (NoSuchMethodException exc) {
      } catch (IllegalAccessException exc) {
      } catch (InvocationTargetException exc) {
      }
    }
  }
  
  protected final void showProgressIndicator() {
    if (refreshItem != null) refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
  }
  
  protected final void hideProgressIndicator() {
    if (refreshItem != null) refreshItem.setActionView(null);
  }
  
  @Override
  public void onBackPressed() {
    ActivityLifecycleHelper.onBackPressed(this);
    super.onBackPressed();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custompage290902);
    
    if (themeId == -1) themeId = ActionBarHelper.resolveThemeId(this);
    
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      ActionBarHelper.applyTheme(actionBar, false, themeHelper.loadTheme(this, "classic"));
      ActionBarHelper.applyActionBarStyle(this, actionBar, themeId);
    }
    
    // Must run before the CookieSyncManager.getInstance calls in onPause and onResume, which need
    // the manager to exist already.
    CookieSyncManager.createInstance(this);
    
    webView = (WebView)findViewById(R.id.webView1);
    // The clients are attached before any loadUrl below, so the first load already goes through
    // them.
    webView.setWebChromeClient(new Custompage290902ChromeClient(this));
    
    // geolocationEnabled is read only here, so changing it after onCreate has no effect on this
    // WebView.
    if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
    
    webView.setWebViewClient(new Custompage290902WebViewClient(this));
    
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setLightTouchEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);
    webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
    webView.getSettings().setDomStorageEnabled(true);
    
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    
    // One flag drives all four zoom and viewport settings, so turning zoomEnabled off also turns
    // off overview mode and the wide viewport.
    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    webView.getSettings().setSupportZoom(zoomEnabled);
    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    webView.getSettings().setUseWideViewPort(zoomEnabled);
    
    webView.setDownloadListener(new Custompage290902DownloadListener(this));
    
    String sIntentParamDest = "";
    
    Intent launchingIntent = getIntent();
    if (launchingIntent != null) sIntentParamDest = launchingIntent.getStringExtra("com.ixsatix.PokeInfo.NAVIGATION_PAGE");
    // A missing extra gives null and is treated like an empty one: both fall through to saved
    // history or the default page.
    if ((sIntentParamDest == null) || (sIntentParamDest.equals(""))) {
      // Saved WebView state is used only when there is no destination extra; since getIntent
      // returns the same extra on recreation, a destination reloads instead of restoring history.
      if (savedInstanceState != null) {
        webView.restoreState(savedInstanceState);
      }
      else {
        webView.loadUrl(getString(R.string.Custompage290902_webview_content));
      }
    }
    else {
      String sDestURL = "file:///android_asset/Custompage290902" + sIntentParamDest;
      // A destination that fails to parse or normalizes outside "/android_asset/" falls back to
      // the default page.
      if (isAssetUrl(sDestURL)) {
        webView.loadUrl(sDestURL);
      }
      else {
        webView.loadUrl(getString(R.string.Custompage290902_webview_content));
      }
    }
    
    ActivityLifecycleHelper.setupBanner(this, (LinearLayout)findViewById(R.id.contentLayout), BannerSize.NONE);
    ActivityTracker.track(this);
  }
  
  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog;
    switch (id) {
    case 0:
      dialog = DialogFactory.create(this);
      break;
    default:
      dialog = super.onCreateDialog(id);
    }
    return dialog;
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getSupportMenuInflater();
    inflater.inflate(R.menu.webview_options_menu, menu);

    ActionBarHelper.inflateMenuExtras(inflater, menu);
    
    refreshItem = menu.findItem(R.id.refresh);
    
    // A progress request made before the menu existed becomes visible now that refreshItem is set.
    if (progressRequested) showProgressIndicator();
    
    return super.onCreateOptionsMenu(menu);
  }
  
  @Override
  protected void onDestroy() {
    ActivityLifecycleHelper.onDestroy(this);
    super.onDestroy();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean retVal;
    // While the page has history, Back steps back in it and the key is
    // consumed, so the activity's own back handling does not run for that press.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView.canGoBack())) {
      webView.goBack();
      retVal = true;
    }
    else
    {
      retVal = super.onKeyDown(keyCode, event);
    }
    return retVal;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem itm) {
    boolean retVal = true;
    
    switch (itm.getItemId()) {
    case R.id.refresh:
      if (webView != null) webView.reload(); 
      break;
    default:
      // Other items go first to ActionBarHelper, then to the superclass; false is returned only
      // when neither handles the item.
      if (!ActionBarHelper.handleMenuItem(this, itm))
        if (!super.onOptionsItemSelected(itm))
        {
          retVal = false;
        }
      break;
    }
    return retVal;
  }
  
  @Override
  protected void onPause() {
    // The helper runs before super.onPause here, while in onResume it runs last, after the WebView
    // and cookie sync resume.
    ActivityLifecycleHelper.onPause(this);
    super.onPause();
    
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
    
    invokeWebViewMethod("onResume");
    
    CookieSyncManager.getInstance().startSync();
    
    ActivityLifecycleHelper.onResume(this);
  }
  
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores WebView history so that onCreate can restore it when the activity is recreated
    // without a destination extra.
    webView.saveState(outState);
  }
  
  @Override
  protected void onStart() {
    super.onStart();
    
    ActivityLifecycleHelper.onStart(this);
    
    ActionBarHelper.refreshActionBar(getSupportActionBar(), themeId);
  }
  
  @Override
  protected void onStop() {
    super.onStop();
    ActivityLifecycleHelper.onStop(this);
  }
  
  /**
   * If true when the menu is built, the refresh item starts out showing the progress view.
   */
  boolean progressRequested = false;
  
  boolean geolocationEnabled = false;
  
  private boolean zoomEnabled = true;
}
