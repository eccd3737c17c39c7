/*
 * Colours trade rows red for buy and green for sell, using the same lookup order as
 * NewThridmarketQuoteView but without touching any button. It checks bs_name first, then
 * entrust_bs_name only when bs_name is empty, then trans_type normalised to 6B or 6S, and falls
 * back to black. fillExtra applies the result after the base class has filled the row.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.util.ColorHelper;

public class NewThridmarketTradeView extends SixTradeButtonView {

	public NewThridmarketTradeView(Context context) {
		super(context);
	}

	/**
	 * 将委托类型代码或名称映射为 6B/6S，无法识别时返回空串
	 */
	public static String normalizeTransType(String transType) {
		String normalizedTransType = "";
		if (transType.equals("6B") || transType.equals("定价买")) {
			normalizedTransType = "6B";
		} else if (transType.equals("6S") || transType.equals("定价卖")) {
			normalizedTransType = "6S";
		}
		return normalizedTransType;
	}

	@Override
	public int getTradeColor(TradeQuery query, int orderId) {
		String bsName = query.getInfoByParam("bs_name");
		if (bsName.length() != 0) {
			if ("1".equals(bsName) || "买".equals(bsName)) {
				return ColorHelper.COLOR_RED;
			} else if ("2".equals(bsName) || "卖".equals(bsName)) {
				return ColorHelper.COLOR_GREEN;
			}
		} else {
			String entrustBsName = query.getInfoByParam("entrust_bs_name");
			if (entrustBsName.length() != 0) {
				if ("买入".equals(entrustBsName)) {
					return ColorHelper.COLOR_RED;
				} else if ("卖出".equals(entrustBsName)) {
					return ColorHelper.COLOR_GREEN;
				}
			}
		}

		// Reached when bs_name is unrecognised or both name fields are empty; e.g. trans_type
		// "定价买" normalises to 6B and gives red.
		String transType = query.getInfoByParam("trans_type");
		if ("6B".equals(normalizeTransType(transType))) {
			return ColorHelper.COLOR_RED;
		} else if ("6S".equals(normalizeTransType(transType))) {
			return ColorHelper.COLOR_GREEN;
		}
		return ColorHelper.COLOR_BLACK;
	}

	@Override
	protected void fillExtra(TradeQuery query) {
		super.fillExtra(query);
		// Set after super.fillExtra so this colour wins.
		textColor = getTradeColor(query, 0);
	}
}
