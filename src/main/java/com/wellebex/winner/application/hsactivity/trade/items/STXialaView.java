/*
 * List row that shows a stock's name, code and current amount with a radio button, coloured by the
 * sign of income_balance. The constructor inflates the row layout into this view before looking up
 * the child views. bindPacket fills them from the packet row at the given position.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;
import com.wellebex.winner.util.ColorHelper;

public class STXialaView extends BaseItemView {
	public TextView stockNameView;
	public TextView stockCodeView;
	public TextView currentAmountView;
	public RadioButton radioButton;

	public STXialaView(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.trade_xiala_item, this, true);

		stockNameView = (TextView) findViewById(R.id.stock_name);
		stockCodeView = (TextView) findViewById(R.id.stock_code);
		currentAmountView = (TextView) findViewById(R.id.current_amount);
		radioButton = (RadioButton) findViewById(R.id.m_radio_button);
	}

	@Override
	public void bindPacket(TablePacket packet, int position) {
		super.bindPacket(packet, position);
		// The packet must be a TradeQuery; any other type throws ClassCastException here.
		TradeQuery query = (TradeQuery) packet;

		query.setIndex(position);
		String stockName = query.getInfoByParam("stock_name");
		stockNameView.setText(stockName);

		String stockCode = query.getInfoByParam("stock_code");
		stockCodeView.setText(stockCode);

		this.currentAmountView.setText(query.getInfoByParam("current_amount"));

		String balance = query.getInfoByParam("income_balance");
		// The radio is cleared on every bind, so a reused row never keeps an earlier selection.
		radioButton.setChecked(false);
		// Every branch sets all three colours, so a recycled row keeps no colour from a previous
		// item; e.g. "12.5" gives red, "0.00" black and "-3" green.
		if (balance.length() != 0) {
			try {
				double balanceDouble = Double.parseDouble(balance);
				if (balanceDouble > 0) {
					stockNameView.setTextColor(ColorHelper.COLOR_RED);
					stockCodeView.setTextColor(ColorHelper.COLOR_RED);
					currentAmountView.setTextColor(ColorHelper.COLOR_RED);
				} else if (balanceDouble == 0) {
					stockNameView.setTextColor(ColorHelper.COLOR_BLACK);
					stockCodeView.setTextColor(ColorHelper.COLOR_BLACK);
					currentAmountView.setTextColor(ColorHelper.COLOR_BLACK);
				} else {
					stockNameView.setTextColor(ColorHelper.COLOR_GREEN);
					stockCodeView.setTextColor(ColorHelper.COLOR_GREEN);
					currentAmountView.setTextColor(ColorHelper.COLOR_GREEN);
				}
			} catch (NumberFormatException e) {
                // Text that is not a plain number is coloured by its leading sign, e.g.
                // "-1,234.00" is green and "1,234.00" is red.
                if(balance.startsWith("-")){
                    stockNameView.setTextColor(ColorHelper.COLOR_GREEN);
                    stockCodeView.setTextColor(ColorHelper.COLOR_GREEN);
                    currentAmountView.setTextColor(ColorHelper.COLOR_GREEN);
                }else{
                    stockNameView.setTextColor(ColorHelper.COLOR_RED);
                    stockCodeView.setTextColor(ColorHelper.COLOR_RED);
                    currentAmountView.setTextColor(ColorHelper.COLOR_RED);
                }
			}
		} else {
			// A missing balance shows black, the same as zero.
			stockNameView.setTextColor(ColorHelper.COLOR_BLACK);
			stockCodeView.setTextColor(ColorHelper.COLOR_BLACK);
			currentAmountView.setTextColor(ColorHelper.COLOR_BLACK);
		}
	}
}
