/*
 * Opens the per-security pages reached from a list entry's long-press menu. Each public method
 * turns the StockInfo into a fresh QuoteItem through toQuoteItem and passes it to one
 * ActivityNavigator call, so the page receives an item carrying just code info, name and price.
 */
package com.wellebex.winner.utils;

import android.app.Activity;

import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.model.StockInfo;
import com.wellebex.winner.util.ActivityNavigator;

/**
 * 从列表中的证券打开个股页面（长按菜单的各项）
 */
public class StockPageNavigator {

	/**
	 * A new item is built on every call, and a null stockInfo throws here before any page opens.
	 */
	private static QuoteItem toQuoteItem(StockInfo stockInfo) {
		QuoteItem item = new QuoteItem();
		item.setCodeInfo(stockInfo.getCodeInfo());
		item.setName(stockInfo.getName());
		item.setLastPrice(stockInfo.getPrice());
		return item;
	}

	/** 个股详情 */
	public static void openStockPage(Activity activity, StockInfo stockInfo, boolean detail) {
		// When detail is false this opens the same openFenshi page that openStock does.
		if (detail) {
			ActivityNavigator.openStockDetail(activity, toQuoteItem(stockInfo));
		} else {
			ActivityNavigator.openFenshi(activity, toQuoteItem(stockInfo));
		}
	}

	/** 分时 */
	public static void openStock(Activity activity, StockInfo stockInfo) {
		ActivityNavigator.openFenshi(activity, toQuoteItem(stockInfo));
	}

	/** K线 */
	public static void openStockView(Activity activity, StockInfo stockInfo) {
		ActivityNavigator.openKline(activity, toQuoteItem(stockInfo));
	}

	/** 个股资讯 */
	public static void openStockInfo(Activity activity, StockInfo stockInfo) {
		ActivityNavigator.openInfoMore(activity, toQuoteItem(stockInfo));
	}

	/** 资金流向（DDE） */
	public static void openStockExtra(Activity activity, StockInfo stockInfo) {
		ActivityNavigator.openStockDdePage(activity, toQuoteItem(stockInfo));
	}
}
