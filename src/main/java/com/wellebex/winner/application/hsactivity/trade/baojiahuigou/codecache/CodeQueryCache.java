package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.codecache;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * 报价回购代码查询缓存 报价回购的缓存和代码查询（7700）绑定
 * 
 * 
 */
public class CodeQueryCache {
	static boolean loaded = false;
	static BjhgCodeQuery codeQuery;
	private static final NetworkEventHandler listener = new CodeQueryResponseHandler();
	private static boolean located = true;

	/**
	 * 发送代码查询请求，由响应函数处理结果
	 */
	public static void registerListener() {
		// Fires the 7700 code query. The cache fills only when the response handler runs, so
		// isLoaded stays false until then.
		TradeRequests.queryBjhgCode(listener);

	}

	public static boolean isLoaded() {
		return loaded;
	}

	/**
	 * Each getter first moves the shared cursor to the row for code. If the code is not found, the
	 * fallback value is returned. It falls back to "1"
	 * when nothing is loaded or the field is empty.
	 */
	public static String getApptermFlag(String code) {
		locateStock(code);
		if (located && codeQuery != null
				&& !TextUtils.isEmpty(codeQuery.getApptermDateFlag()))
			return codeQuery.getApptermDateFlag();
		return "1";
	}

	public static String getBuyFlag(String code) {
		locateStock(code);
		if (located && codeQuery != null
				&& !TextUtils.isEmpty(codeQuery.getBuyFlag()))
			return codeQuery.getBuyFlag();
		return "1";
	}

	/**
	 * The emptiness check looks at the appterm flag, not the end-date flag. So an empty end-date
	 * flag can still be returned when the appterm flag is set. The fallback here is "0", not "1".
	 */
	public static String getEndDateFlag(String code) {
		locateStock(code);
		if (located && codeQuery != null
				&& !TextUtils.isEmpty(codeQuery.getApptermDateFlag()))
			return codeQuery.getEndDateFlag();
		return "0";
	}

	/**
	 * Moves the codeQuery cursor with setIndex, so it changes shared state that every later getter
	 * reads. It does nothing if nothing is cached or the code is empty.
	 */
	private static void locateStock(String code) {
		located = true;
		if (codeQuery == null || TextUtils.isEmpty(code)) {
			return;
		}

		int count = codeQuery.getRowCount();
		for (int i = 0; i < count; i++) {
			codeQuery.setIndex(i);

			if (code.equals(codeQuery.getStockCode())) {
				return;// 找到了
			}
		}
		located = false;

	}
}
