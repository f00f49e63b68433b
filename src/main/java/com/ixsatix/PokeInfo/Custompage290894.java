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

/**
 * Shows one web page in a WebView under an action bar. The page comes from an intent extra, then
 * saved state, then a string resource, in that order.
 */
public class Custompage290894 extends SherlockActivity {

	/*
	 * Holds the id of the page's theme.
	 */
	int themeId = -1;
	private int progresbarId = -1;

	private static ThemeHelper themeHelper = new ThemeHelper();
	/*
	 * Properties.
	 */
	boolean enabled = true;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	private MenuItem refreshItem;
	/*
	 * Web view members.
	 */
	WebView webView;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.actionbarsherlock.app.SherlockActivity#onCreateOptionsMenu(com.actionbarsherlock.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenuExtras(inflater, menu);

		this.refreshItem = menu.findItem(R.id.refresh);
		// refreshItem exists only from here on. A showProgress set earlier is applied now, and
		// show or hide calls made before this point do nothing.
		if (this.showProgress) 
			this.showRefreshProgress();

		return super.onCreateOptionsMenu(menu);
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the page history and consumes the key. Default handling, and
		// with it onBackPressed, runs only when no history is left.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}


	/*
	 * Calls an argument-less method of the web view (using reflection).
	 * 
	 * @param methodName the name of the web view method to call;
	 */
	private void invokeWebViewMethod(String methodName) {
		if( this.webView != null) {
			try {
				// getMethod finds only public methods with no arguments. If WebView has no such
				// method, or the call itself throws, the exception is swallowed and nothing
				// happens.
				Method method = WebView.class.getMethod(methodName);
				if (method != null)
					method.invoke(this.webView);
			} 
			catch (NoSuchMethodException e) {} 
			catch (IllegalAccessException e) {} 
			catch (InvocationTargetException e) {}
		}
	}

	/**
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();

		this.invokeWebViewMethod("onPause");

		CookieSyncManager.getInstance().stopSync();
	}

	/**
	 * Called when the activity moves to the foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		this.invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}

	/*
	 * Shows the progress bar at the right part of the action bar, if it is
	 * present.
	 */
	protected final void showRefreshProgress() {
		if (this.refreshItem != null) 
			this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	/*
	 * Hides the progress bar at the right part of the action bar, if it is
	 * present.
	 */
	protected final void hideRefreshProgress() {
		if (this.refreshItem != null) 
			this.refreshItem.setActionView(null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.actionbarsherlock.app.SherlockActivity#onOptionsItemSelected(com.actionbarsherlock.
	 * view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
			case R.id.refresh:
				if (this.webView != null) 
					this.webView.reload();
				break;

			default:
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					// If we did not process the event, call the superclass
					// method.
					result = super.onOptionsItemSelected(item);
				}

				break;
		}

		return result;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPrepareDialog(int, android.app.Dialog)
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreateDialog(int)
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog result = null;

		switch (id) {
			// Only id 0 is built here; other ids get the default dialog handling.
			case 0:
				result = DialogFactory.create(this);
				break;

			default:
				result = super.onCreateDialog(id);
				break;
		}

		return result;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.custompage290894);

		// -1 marks the theme id as not yet resolved, so a value set before onCreate is kept.
		if (themeId == -1) themeId = ActionBarHelper.resolveThemeId(this);

		ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.applyTheme(actionBar, false, themeHelper.loadTheme(this, "classic"));
			ActionBarHelper.applyActionBarStyle(this, actionBar, themeId);
		}

		// This must run before the CookieSyncManager.getInstance() calls in onPause and onResume,
		// which throw if no instance exists.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new Page290894ChromeClient(this));
		// The flag is read only here, so changing geolocationEnabled after onCreate does not
		// affect this web view.
		if (this.geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Page290894WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// setPluginState exists from API level 8.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) 
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
		webView.getSettings().setSupportZoom(this.zoomEnabled);
		// With zoom enabled, pages open zoomed out to the full width of their viewport.
		webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
		webView.getSettings().setUseWideViewPort(this.zoomEnabled);
		webView.setDownloadListener(new Page290894DownloadListener(this));

		String navigationPage = "";

		Intent intent = getIntent();
		if (intent != null) 
			navigationPage = intent.getStringExtra("com.ixsatix.PokeInfo.NAVIGATION_PAGE");

		// A non-empty NAVIGATION_PAGE extra wins even over saved state. A recreated activity
		// started with it therefore reloads that page instead of restoring its history. A missing
		// extra (null) and an empty one both fall through.
		if ((navigationPage != null) && !navigationPage.equals("")) {
			webView.loadUrl("file:///android_asset/Custompage290894" + navigationPage);
		} 
		else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} 
		else {
			webView.loadUrl(this.getString(R.string.Custompage290894_webview_content));
		}

		LinearLayout layout = (LinearLayout) findViewById(R.id.contentLayout);
		ActivityLifecycleHelper.setupBanner(this, layout, BannerSize.NONE);
		ActivityTracker.track(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		ActionBarHelper.refreshActionBar(getSupportActionBar(), themeId);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	/**
	 * This is to save the state of the web view.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This saves the history that onCreate passes to restoreState when no extra is given.
		webView.saveState(outState);
	}

}
