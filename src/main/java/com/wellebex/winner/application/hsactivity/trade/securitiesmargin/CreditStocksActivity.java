/*
 * Lists the result of a margin debt query under a title the caller may pass in. initData takes
 * page_title from the launching Intent, falls back to a default title code when it is empty, sets
 * the layout, runs the base initialisation and then sets queryMode 722. isSimpleMode sends a
 * MarginSloDebitQuery with sendPacketWithLogin.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.Intent;
import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginSloDebitQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class CreditStocksActivity extends TradeAbstractListActivity {

	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		tradeTitle = intent.getStringExtra("page_title");
		// 未传入标题时使用默认标题
		if (StringUtils.isEmpty((CharSequence) tradeTitle)) {
			tradeTitle = "1-21-9-3-6";
		}
		setContentView(R.layout.trade_stocklist_activity);

		super.initData(savedInstanceState);

		// queryMode is assigned only after super.initData has returned.
		queryMode = 722;
	}

	/** 发送查询请求 **/
	@Override
	protected boolean isSimpleMode() {
		showProgress();
		MarginSloDebitQuery packet = new MarginSloDebitQuery();
		TradeRequests.sendPacketWithLogin(packet, dataListener);
		return true;
	}
}
