/*
 * One row of the agreement-quote dialog. bindPacket moves the ThirdMarketNewQuoteQuery to the
 * row's position and shows the stock name, code and agreement number. The name comes from
 * NewthridmarketConfirmBuySellActivity's static stockNames map, so that map must be filled before
 * rows are bound.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketNewQuoteQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;

/**
 * 类功能描述： 品种列表，一行
 */
public class NewthridmarketDiaglogListView extends BaseItemView {

	/**
	 * These static fields are shared by every row and are overwritten on each bindPacket, so they
	 * hold only the last bound row's code and agreement number.
	 */
	private static String currentStockCode = "";
	private static String currentConferNo = "";

	private TextView stockCodeText;
	private TextView stockNameText;
	private TextView conferNoText;

	public NewthridmarketDiaglogListView(Context context) {
		super(context);

		LayoutInflater localLayoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		localLayoutInflater.inflate(
				R.layout.trade_newthridmarket_dialog_item, this, true);

		stockNameText = (TextView) findViewById(R.id.tmt_item_stock_name);
		stockCodeText = (TextView) findViewById(R.id.tmt_item_stock_code);
		conferNoText = (TextView) findViewById(R.id.tmt_item_agreement_no);
	}

	@Override
	public void bindPacket(TablePacket tablePacket, int position) {
		ThirdMarketNewQuoteQuery protocolQuote = (ThirdMarketNewQuoteQuery) tablePacket;
		super.bindPacket(tablePacket, position);

		// setIndex must run before the getters so they read this row's values; for example,
		// position 2 reads the third row.
		protocolQuote.setIndex(position);
		currentStockCode = protocolQuote.getStockCode();
		currentConferNo = protocolQuote.getConferNo();

		// If either the code or the agreement number is blank, none of the three texts is set for
		// this row.
		if (!(isBlank(currentStockCode) || isBlank(currentConferNo))) {
			String stockCode = protocolQuote.getStockCode();
			stockNameText.setText(NewthridmarketConfirmBuySellActivity
					.getStockName(stockCode));
			stockCodeText.setText(stockCode);
			conferNoText.setText(protocolQuote.getConferNo());
		}
	}

	/**
	 * Returns true for null, and for a string that is empty after trimming; for example, " " trims
	 * to "" and gives true.
	 */
	boolean isBlank(String string) {
		return (null == string) || (string.trim().length() <= 0);
	}
}
