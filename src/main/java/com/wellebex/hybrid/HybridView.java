/*
 * Hosts hybrid pages in an Android WebView and connects them to native plugins. Page calls reach
 * exec through the Bridge object; exec parses the JSON arguments and either returns the frame
 * plugin's result at once or runs the action on a new thread. sendResult pushes results back into
 * page script on the UI thread, and PageClient routes URL overrides and page start and finish
 * notices to the plugins.
 */
package com.wellebex.hybrid;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellebex.hybrid.api.Plugin;
import com.wellebex.hybrid.api.PluginResult;
import com.wellebex.winner.application.hybrid.LoadingPlugin;
import com.wellebex.winner.application.hybrid.WinnerFramePlugin;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 加载Hybrid页面的web view。页面通过window.HybridBridge.exec(action, args, callbackId)调用
 * WinnerFramePlugin；同步结果直接返回，异步结果通过window.hybridCallback(callbackId, status, message, keepCallback)交回。
 */
public class HybridView extends WebView {

	private final Plugin framePlugin = new WinnerFramePlugin();
	private final Plugin loadingPlugin = new LoadingPlugin();

	public HybridView(Context context) {
		super(context);
		initialize();
	}

	public HybridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	/**
	 * Both plugins receive this view before any page loads; JavaScript must be enabled for page
	 * script to reach the HybridBridge object.
	 */
	private void initialize() {
		framePlugin.setView(this);
		loadingPlugin.setView(this);
		getSettings().setJavaScriptEnabled(true);
		addJavascriptInterface(new Bridge(), "HybridBridge");
		setWebViewClient(new PageClient());
	}

	public Activity getActivity() {
		// Throws ClassCastException if the view was created with a Context that is not an
		// Activity.
		return (Activity) getContext();
	}

	/** 后退一页；没有上一页时返回false */
	public boolean backHistory() {
		if (canGoBack()) {
			goBack();
			return true;
		}
		return false;
	}

	/** 把插件结果交给页面的回调 */
	public void sendResult(PluginResult result, String callbackId) {
		// callbackId is quoted as a JSON string, but the message is inserted unquoted, so it must
		// already be a JavaScript value such as JSON text; the leading test skips pages that
		// define no hybridCallback.
		final String script = "javascript:window.hybridCallback && window.hybridCallback("
				+ org.json.JSONObject.quote(callbackId) + ",\"" + result.getStatus().name() + "\","
				+ result.getMessage() + "," + result.getKeepCallback() + ")";
		// loadUrl must run on the UI thread, and sendResult can be reached from the worker threads
		// that exec starts.
		post(new Runnable() {
			public void run() {
				loadUrl(script);
			}
		});
	}

	/** 页面调用的入口 */
	String exec(final String action, String args, final String callbackId) {
		final JSONArray array;
		try {
			// Null or empty args count as no arguments; unparsable JSON is answered at once with
			// the message of a JSON_EXCEPTION result.
			array = new JSONArray(args == null || args.length() == 0 ? "[]" : args);
		} catch (JSONException e) {
			return new PluginResult(PluginResult.Status.JSON_EXCEPTION).getMessage();
		}
		if (framePlugin.isSynch(action)) {
			PluginResult result = framePlugin.execute(action, array, callbackId);
			return result == null ? null : result.getMessage();
		}
		new Thread(new Runnable() {
			public void run() {
				PluginResult result = framePlugin.execute(action, array, callbackId);
				// Null and NO_RESULT results are not forwarded to the page.
				if (result != null && result.getStatus() != PluginResult.Status.NO_RESULT) {
					framePlugin.success(result, callbackId);
				}
			}
		}).start();
		return null;
	}

	class Bridge {
		@JavascriptInterface
		public String exec(String action, String args, String callbackId) {
			return HybridView.this.exec(action, args, callbackId);
		}
	}

	class PageClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return framePlugin.onOverrideUrlLoading(url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			loadingPlugin.onMessage("onPageStarted", url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			loadingPlugin.onMessage("onPageFinished", url);
		}
	}
}
