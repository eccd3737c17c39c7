/*
 * Extends TradeNormalEntrustView with a quota field. Once a stock resolves, queryStockDetail is
 * sent with the account code and exchange type. A reply with function id 28525 has its
 * enable_amount posted as a StockRationTextUpdater to fill quotaView, and clearInput blanks the
 * field.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeRequests;

public class TradeNewStockRationEntrustView extends TradeNormalEntrustView {
	TextView quotaView;

	public TradeNewStockRationEntrustView(final Context context,
			final AttributeSet attrs, final int defaultStyle) {
		super(context, attrs, defaultStyle);
	}

	public TradeNewStockRationEntrustView(final Context context,
			final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView(final Context context) {
		inflate(context, R.layout.trade_newstock_ration_entrust_view, this);
		initViews();
	}

	@Override
	public void clearInput(final boolean _reload) {
		super.clearInput(_reload);
		clearText(quotaView);
	}

	@Override
	protected void onOtherEvent(final INetworkEvent event) {
		// Base handling runs first, so other replies are still processed.
		super.onOtherEvent(event);
		if (event.getFunctionId() == 28525) {
			final String amount = new TablePacket(event.getMessageBody())
					.getInfoByParam("enable_amount");
			// Posted through View.post, so the text is set on the UI thread.
			post(new StockRationTextUpdater(this, amount));
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		quotaView = (TextView) findViewById(R.id.market_quota_et);
	}

	@Override
	protected void onStockResolved() {
		// The base resolution runs before the detail query is sent.
		super.onStockResolved();
		TradeRequests.queryStockDetail(getAccountCode(), exchangeType,
				(Handler) requestListener);
	}
}
