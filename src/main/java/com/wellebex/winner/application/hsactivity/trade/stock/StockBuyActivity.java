/*
 * Places a limit buy order. onBeforeSubmit checks the input and builds a margin or a normal
 * confirm packet, with buy direction "1", property "0" and the typed price, then hands it to
 * showConfirmDialog. A confirm flag is added for Z or S plate stocks when function 1-27 is
 * enabled. getPriceHint warns when the price lies outside the day's limit range.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;

/**
 * "委托买入"
 */
public class StockBuyActivity extends BuyEntrustActivity {

	@Override
	protected void onRefreshData() {
		// The position query takes the credit flag, so it matches the account type of the order.
		TradeRequests.requestPositionQuery(handler, null, AccountHelper.isCreditType());
	}


	/**
	 * 提交委托
	 */
	@Override
	protected void onBeforeSubmit() {
		// Invalid input stops here, before any packet is built or dialog shown.
		if (!isInputValid()) return; // 输入检查出错
		TradePacket tp =null;
		boolean isCreditType=AccountHelper.isCreditType();

		// Set only when function 1-27 is on and the stock plate is exactly "Z" or "S".
		boolean IsNewPurchase = false; //Z、S板块需设置确认标志
		
		if(WinnerApplication.getInstance().getTradeConfig().isFunctionEnabled("1-27")
				&& ("Z".equals(this.stockPlate) || "S".equals(this.stockPlate)) ){
			IsNewPurchase = true;
		}
		
		if(isCreditType){
			// The margin packet never gets the risk match flag; only the normal packet below does.
			MarginEntrustConfirmPacket packet = new MarginEntrustConfirmPacket();
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setEntrustAmount(entrustView.getAmount ());
			packet.setEntrustPrice(entrustView.getPrice ());
			packet.setEntrustBs("1");
			packet.setEntrustProp("0");
			packet.setStockAccount(entrustView.getAccountCode ());
			if(IsNewPurchase)
				packet.setConfirmFlag("1");
			tp = packet;
		} else{
			EntrustConfirmPacket packet = new EntrustConfirmPacket();
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setEntrustAmount(entrustView.getAmount ());
			packet.setEntrustPrice(entrustView.getPrice ());
			packet.setEntrustBs("1");
			packet.setEntrustProp("0");
			packet.setStockAccount(entrustView.getAccountCode ());
			// riskMatchFlag is attached only when function 1-21-4-27 is enabled.
			if (WinnerApplication.getInstance().getTradeConfig().isFunctionEnabled("1-21-4-27")) {
				packet.setEligRiskmatchFlag(riskMatchFlag);
			}

			if(IsNewPurchase)
				packet.setConfirmFlag("1");
			tp = packet;
		}


		showConfirmDialog(tp);
	}

	@Override
	public void initData( Bundle savedInstanceState) {
		// Sets the layout ahead of super.initData; entrustView is used only after that call
		// returns.
		showRiskStockDialog();
		
		super.initData(savedInstanceState);
		
		// Commodity and spot accounts relabel the code and name fields.
		if(WinnerApplication.getInstance().getTradeConfig().isCommodityTrading() 
				|| WinnerApplication.getInstance().getTradeConfig().isSpotTrading()){
			this.entrustView.setCodeLabel("商品代码");
			this.entrustView.setNameLabel("商品名称");
		}
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent aEvent) {
		super.handleOtherReply(aEvent);
		// Returns false whatever the base class handled.
		return false;
	}

	protected void showRiskStockDialog(){
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_buystock_activity);
	}

	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		// The reply is parsed as EntrustConfirmPacket for every account type.
		EntrustConfirmPacket packet = new EntrustConfirmPacket(event.getMessageBody());
		return packet.getEntrustNo();
	}

	@Override
	protected String getPriceHint(String price) {
		// No hint is shown without stock info, or when either limit is 0.
		if (this.simpleStockInfo == null || this.simpleStockInfo.getUpperLimit() == 0 || this.simpleStockInfo.getLowerLimit() == 0) return "";
		// Float.valueOf throws NumberFormatException for non-numeric text.
		float priceFloat = Float.valueOf(price);
		// With an upper limit of 10.5, a price of "10.6" gives the high warning; a price equal to
		// a limit gives no hint.
		if (priceFloat > this.simpleStockInfo.getUpperLimit())
			return "委托价格高于涨停价，交易可能不会成功";
		else if (priceFloat < this.simpleStockInfo.getLowerLimit())
			return "委托价格低于跌停价，交易可能不会成功";
		return "";
	}

	@Override
	public CharSequence getActivityTitle() {
		return "委托买入";
	}
}
