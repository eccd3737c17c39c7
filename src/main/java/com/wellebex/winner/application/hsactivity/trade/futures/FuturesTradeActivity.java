/*
 * Menu screen for the futures area. It lists the futures trade functions, or the bank-futures
 * transfer functions when tradeType is 2, and every item uses one FuturesTradeMenuClickListener.
 * initData sets the layout, asks for the futures accounts through dataHandler and reads tradeType
 * from the intent. onResume then clears the container and rebuilds the list for the current
 * tradeType, and getTitleText picks the matching title. As a TradeRouter it supplies the dialog's
 * OK and cancel listeners.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeRouter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DetailViewFactory;

public class FuturesTradeActivity extends TradeAbstractActivity implements TradeRouter {

	private LinearLayout containerLayout = null;
	/**
	 * Shared by every menu item built in initData and onResume.
	 */
	private View.OnClickListener itemClickListener = new FuturesTradeMenuClickListener(this);

	

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_futures_main_activity);
		
		// Sent as the screen is created; the reply goes to dataHandler, a FuturesAccountHandler
		// created with the activity.
		TradeRequests.queryFutsAccount(dataHandler);
		
		// TradeType defaults to 1, the futures menu, and 2 switches both the title and the
		// onResume menu to bank transfers. The value goes into a static field, so it persists for
		// later instances until another initData overwrites it.
		tradeType = getIntent().getIntExtra("TradeType", 1);

		containerLayout = (LinearLayout) this.findViewById(R.id.linear_layout_container_1);

		// Android runs onResume after creation, and onResume removes these eight items and
		// rebuilds the list for the current tradeType.
		containerLayout.addView(DetailViewFactory.createMenuItem(
				R.drawable.li_trade_sjmr, R.string.ftt_putongweituo, this,
				itemClickListener));
		containerLayout.addView(DetailViewFactory.createMenuItem(
				R.drawable.li_trade_che, R.string.ftt_chacheweituo, this,
				itemClickListener));
		containerLayout.addView(DetailViewFactory.createMenuItem(
				R.drawable.li_bjhg_dangriweituo, R.string.ftt_dangriweituo,
				this, itemClickListener));
		containerLayout.addView(DetailViewFactory.createMenuItem(
				R.drawable.li_trade_futures_today_deal,
				R.string.ftt_dangrichengjiao, this, itemClickListener));
		containerLayout.addView(DetailViewFactory.createMenuItem(
				R.drawable.li_trade_search, R.string.ftt_chaxunzijin, this,
				itemClickListener));
		containerLayout.addView(DetailViewFactory.createMenuItem(
				R.drawable.li_trade_search, R.string.ftt_chaxunchicang, this,
				itemClickListener));
		containerLayout.addView(DetailViewFactory.createMenuItem(
				R.drawable.li_bjhg_history_entrust, R.string.ftt_lishiweituo,
				this, itemClickListener));
		containerLayout.addView(DetailViewFactory.createMenuItem(
				R.drawable.li_trade_futures_his_deal,
				R.string.ftt_lishichengjiao, this, itemClickListener));
	}

	@Override
	public CharSequence getTitleText() {
		String temp = "期货交易";
		// Only 2 changes the title; any other value keeps 期货交易.
		switch (tradeType) {
		case 2:
			temp = "银期转账";
			break;
		}
		return temp;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilding from scratch on each resume keeps the list in step with tradeType and stops
		// repeated resumes from stacking duplicate items.
		containerLayout.removeAllViews();
		if (tradeType == 2) {//银期转账
			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_trade_bank2stock, R.string.fft_banktofutures, this,
					itemClickListener));
			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_trade_stock2bank, R.string.fft_futurestobank, this,
					itemClickListener));
			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_trade_adngrizhuanzhang, R.string.fft_turnflow,
					this, itemClickListener));
			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_trade_yue, R.string.fft_bankbalance, this,
					itemClickListener));

		} else {//期货交易
			containerLayout = (LinearLayout) this.findViewById(R.id.linear_layout_container_1);

			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_trade_sjmr, R.string.ftt_putongweituo, this,
					itemClickListener));
			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_trade_che, R.string.ftt_chacheweituo, this,
					itemClickListener));
			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_bjhg_dangriweituo, R.string.ftt_dangriweituo,
					this, itemClickListener));
			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_trade_futures_today_deal,
					R.string.ftt_dangrichengjiao, this, itemClickListener));
			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_trade_search, R.string.ftt_chaxunzijin, this,
					itemClickListener));
			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_trade_search, R.string.ftt_chaxunchicang, this,
					itemClickListener));
			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_bjhg_history_entrust, R.string.ftt_lishiweituo,
					this, itemClickListener));
			containerLayout.addView(DetailViewFactory.createMenuItem(
					R.drawable.li_trade_futures_his_deal,
					R.string.ftt_lishichengjiao, this, itemClickListener));
		}
	}
	
	private Handler dataHandler = new FuturesAccountHandler(this);
	/**
	 * Static, so every instance shares it; getTitleText and onResume both read it.
	 */
	public static int tradeType = 1;

	@Override
	public DialogInterface.OnClickListener getOkListener() {
		return new LogoutAndFinishListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new CancelClickListener(this);
	}
}
