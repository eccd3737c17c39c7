/*
 * Base for hybrid plugins: execute handles an action with its JSON arguments and callback id,
 * isSynch tells the caller whether that action runs synchronously, and success hands a result back
 * to the page through the HybridView given by setView.
 */
package com.wellebex.hybrid.api;

import com.wellebex.hybrid.HybridView;

import org.json.JSONArray;

/**
 * Hybrid插件：页面通过HybridView调用execute，异步结果用success交回页面的回调
 */
public abstract class Plugin {

	/** 插件所在的web view */
	public HybridView hybrid;

	public void setView(HybridView hybrid) {
		this.hybrid = hybrid;
	}

	public abstract PluginResult execute(String action, JSONArray args, String callbackId);

	/** 同步执行的action直接返回结果，否则在后台线程执行 */
	public boolean isSynch(String action) {
		return false;
	}

	/** 页面事件（onPageStarted、onPageFinished） */
	public Object onMessage(String id, Object data) {
		return null;
	}

	/** 返回true表示插件已处理该地址，web view不再加载 */
	public boolean onOverrideUrlLoading(String url) {
		return false;
	}

	/** 把结果交给页面的回调 */
	public void success(PluginResult result, String callbackId) {
		// With no attached view or no callback id, the result is silently dropped.
		if (hybrid != null && callbackId != null) {
			hybrid.sendResult(result, callbackId);
		}
	}
}
