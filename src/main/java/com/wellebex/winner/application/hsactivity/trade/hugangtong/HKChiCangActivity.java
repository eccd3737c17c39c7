/*
 * Lists Hong Kong stock positions together with an asset summary view. initData sets up the
 * layout, the list and the title labels, and reads the current session's first account of type
 * "G". isSimpleMode then refreshes the asset view and sends a position query for that account.
 * Results come back through the inherited dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.hk.HKPositionQueryPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.application.hsactivity.trade.items.TradeHKZiChanView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * <港股持仓>
 */
public class HKChiCangActivity extends TradeListActivity<SixInfoViewIncome> {
	private TradeHKZiChanView zichanView;
	private String stockAccount;

	@Override
	public void initData(Bundle bundle) {
		// queryMode and emptyMessage are set before super.initData, so the base class has them
		// during its own setup.
		queryMode = 7766;
		emptyMessage = "当前您没有持仓！";
		setContentView(R.layout.trade_hk_chicang_activity);
		zichanView = (TradeHKZiChanView) findViewById(R.id.trade_zichan_view);
		// The list gets this activity as its context-menu source and is given focus before the
		// base setup runs.
		getCodes().setOnCreateContextMenuListener(this);
		// 不使用字母方式进行过滤股票表格
		getCodes().setTextFilterEnabled(false);
		getCodes().requestFocus();
		getCodes().requestFocusFromTouch();
		super.initData(bundle);

		// tradeTitle is assigned after super.initData.
		tradeTitle = "1-21-4-6";
		
		// The three title labels are looked up only after the layout and the base setup are in
		// place.
		titleLabels[0] = (TextView) findViewById(R.id.leftview);
		titleLabels[1] = (TextView) findViewById(R.id.centerview);
		titleLabels[2] = (TextView) findViewById(R.id.rightview);
		
		if (getIntent() != null) {
			// An intent extra "needzichan" equal to "1" hides the asset summary; a missing extra
			// or any other value keeps it visible.
			if ("1".equals(getIntent().getStringExtra("needzichan"))) {
				zichanView.setVisibility(View.GONE);
			}
		}
		// 取当前用户港股账号.
		stockAccount = WinnerApplication.getInstance().getStorage().getCurrentSession()
				.getAccountAt("G", 0);
		// A session without a "G" account yields an empty account string, so the packet below
		// never receives null.
		if (stockAccount == null) {
			stockAccount = "";
		}
	}

	@Override
	protected boolean isSimpleMode() {
		// Each refresh resets the asset view and re-queries its fund info alongside the position
		// request.
		zichanView.reset();
		zichanView.queryFundInfo();
		HKPositionQueryPacket packet = new HKPositionQueryPacket();
		// The query is limited to exchange type "G" and the stored account.
		packet.setExchangeType("G");
		packet.setStockAccount(stockAccount);
		TradeRequests.sendTablePacket(packet, dataListener, true);
		return true;
	}
}
