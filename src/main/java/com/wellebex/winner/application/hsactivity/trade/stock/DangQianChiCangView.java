/*
 * Inflates the row layout for current holdings into this item view and keeps references to its six
 * text fields: name, code, amount, cost price, current price and position ratio. The display flag
 * and the seven column indexes are static, so they are shared by every row instance.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;

/**
 * 当前持仓item 视图
 */
public class DangQianChiCangView extends BaseItemView {

	private TextView stockNameView;
	private TextView stockCodeView;
	private TextView currentAmountView;
	private TextView costPriceView;
	private TextView currentPriceView;
	private TextView positionRatioView;

	private static boolean showDetailFlag = true;

	/**
	 * All seven column indexes start at -1, and as static fields each value is common to every
	 * instance.
	 */
	private static int columnIndex1 = -1;
	private static int columnIndex2 = -1;
	private static int columnIndex3 = -1;
	private static int columnIndex4 = -1;
	private static int columnIndex5 = -1;
	private static int columnIndex6 = -1;
	private static int columnIndex7 = -1;

	public DangQianChiCangView(Context context) {
		super(context);
		// Passing this as the root with attach true puts the inflated children directly inside the
		// item view, so findViewById below can reach them.
		LayoutInflater.from(context).inflate(
				R.layout.trade_stock_danqqianchicang_list_item, this, true);
		stockNameView = (TextView) findViewById(R.id.stock_name);
		stockCodeView = (TextView) findViewById(R.id.stock_code);
		currentAmountView = (TextView) findViewById(R.id.current_amount);
		costPriceView = (TextView) findViewById(R.id.cost_price);
		currentPriceView = (TextView) findViewById(R.id.current_price);
		positionRatioView = (TextView) findViewById(R.id.position_ratio);
	}

}
