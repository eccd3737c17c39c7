/*
 * Places a market buy order. The flow matches the limit buy screen, except that the price is sent
 * as the fixed string "1" and the order property comes from the market entry view's business type.
 * Price checking is off. Each time a stock is set, setStock applies its exchange type and calls
 * onPriceChanged("1"). getEntrustNo2 parses the reply with the margin or the normal packet class,
 * depending on the account type.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

public class StockMarketBuyActivity extends BuyEntrustActivity {
	@Override
	protected void onRefreshData() {
		TradeRequests.requestPositionQuery(handler, null, AccountHelper.isCreditType());
	}


	/**
	 * 提交委托
	 */
	@Override
	protected void onBeforeSubmit() {
		if (!isInputValid()) return; // 输入检查出错

		TradePacket tp =null;
		boolean isCreditType=AccountHelper.isCreditType();
		boolean IsNewPurchase = false; //Z、S板块需设置确认标志

		// The confirm flag is needed only when function 1-27 is on and the plate is exactly "Z" or
		// "S".
		if(WinnerApplication.getInstance().getTradeConfig().isFunctionEnabled("1-27") && ("Z".equals(this.stockPlate) || "S".equals(this.stockPlate)) ){
			IsNewPurchase = true;
		}
		
		if(isCreditType){
			MarginEntrustConfirmPacket packet = new MarginEntrustConfirmPacket();
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setEntrustAmount(entrustView.getAmount ());
			// The price is always the string "1" here; the order's type is carried by the entrust
			// property instead.
			packet.setEntrustPrice("1");
			packet.setEntrustBs("1");
			// entrustView must be a TradeMarketEntrustView at run time, or this cast throws
			// ClassCastException.
			packet.setEntrustProp(((TradeMarketEntrustView)entrustView).getBusinessType());
			packet.setStockAccount(entrustView.getAccountCode ());
			if(IsNewPurchase) packet.setConfirmFlag("1");
			tp = packet;
		} else{
			EntrustConfirmPacket packet = new EntrustConfirmPacket();
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setEntrustAmount(entrustView.getAmount ());
			packet.setEntrustPrice("1");
			packet.setEntrustBs("1");
			packet.setEntrustProp(((TradeMarketEntrustView)entrustView).getBusinessType());
			packet.setStockAccount(entrustView.getAccountCode ());
			// As on the limit buy screen, only the non-credit packet carries riskMatchFlag.
			if (WinnerApplication.getInstance().getTradeConfig().isFunctionEnabled("1-21-4-27")) {
				packet.setEligRiskmatchFlag(riskMatchFlag);
			}

			if(IsNewPurchase) packet.setConfirmFlag("1");
			tp = packet;
		}
		showConfirmDialog(tp);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_marketbuy_activity);
		super.initData(savedInstanceState);
		// Style 0 with the market buy label; the market sell screen uses style 1.
		setButtonStyle(0, "市价买入");
		// Turned off because the price sent is fixed rather than typed.
		priceCheckEnabled = false;
		
		if(WinnerApplication.getInstance().getTradeConfig().isCommodityTrading() || WinnerApplication.getInstance().getTradeConfig().isSpotTrading()){
			this.entrustView.setCodeLabel("商品代码");
			this.entrustView.setNameLabel("商品名称");
		}
	}

    @Override
    protected void setStock(QuoteItem info) {
    	super.setStock(info);
    	
    	String entrustExchangeType = entrustView.getExchangeType();
		// Re-applies the exchange type of the newly chosen stock to this activity.
		StringUtils.applyExchangeType(entrustExchangeType, this, false);
		// Feeds the fixed price "1" into the price-change handling each time a stock is set.
		onPriceChanged("1");
    }
    
	@Override
	protected String getEntrustNo2(INetworkEvent event) {
        // The credit check here decides which packet class reads the order number.
        if (AccountHelper.isCreditType()) {
            return new MarginEntrustConfirmPacket(event.getMessageBody()).getEntrustNo();
        }
        return new EntrustConfirmPacket(event.getMessageBody()).getEntrustNo();
	}

	@Override
	public CharSequence getActivityTitle() {
		return "市价买入";
	}
}
