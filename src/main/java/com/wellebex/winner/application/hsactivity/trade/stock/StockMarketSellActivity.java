/*
 * Places a market sell order that can be split across several seats through a
 * MultiSeatEntrustHandler. onBeforeSubmit checks the input, starts allocating the amount and shows
 * the confirm dialog with no packet. buildConfirmMessage adds a note while more orders are
 * pending. handleTablePacket loads the current inputs into the helper and sets a
 * SellablePriceCallback. Sellable-amount replies are handled in handleOtherReply, and price
 * changes go to the helper's entrust call. The quote's change rate sets the seat filter, and
 * clearStock resets it.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.MultiSeatEntrustHandler;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeNormalEntrustView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

public class StockMarketSellActivity extends SellEntrustActivity	{
	/**
	 * One helper per activity, built with this activity in both arguments; every submit and price
	 * change goes through it.
	 */
	MultiSeatEntrustHandler moreEntrustHelper = new MoreEntrustHelper(this, this);
	
	@Override
	protected void onRefreshData(){
		TradeRequests.requestPositionQuery(handler, null, AccountHelper.isCreditType());
	}

	/**
	 * 创建确认消息
	 * @return a confirm message
	 */
	@Override
	protected String buildConfirmMessage() {
		String message = super.buildConfirmMessage();
		// The line is appended only while the helper reports further pending orders.
		if (moreEntrustHelper.hasMorePending()) {
			message += "\r\n" + getString(com.wellebex.stockwinner.zyjys.R.string.trade_more_entrust);
		}
		return message;
	}
	
	@Override 
	protected void onBeforeSubmit() {
		if (!isInputValid()) return; // 输入检查出错
		// Allocation starts from the typed amount before the dialog opens.
		moreEntrustHelper.startAllocation(entrustView.getAmount());
		// No packet is passed; the order data sits in moreEntrustHelper after startAllocation.
		showConfirmDialog((TablePacket) null);
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_marketbuy_activity);
		
		super.initData(savedInstanceState);
		
		// Direction "2" marks this entry view as the sell side.
		setDirection("2");
		setButtonStyle(1, "市价卖出");
		entrustView.setEnableAmountLabel("可卖");
		// Turned off because market orders do not use the typed price.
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
		StringUtils.applyExchangeType(entrustExchangeType, this, false);
		// Sends the fixed price "1" to the helper each time a stock is chosen.
		onPriceChanged("1");
    }
    
    @Override
    protected void showPriceInfo3(String present, String change,
            String changeRate) {
		super.showPriceInfo3(present, change, changeRate);
		// The quote's change rate becomes the seat filter.
		moreEntrustHelper.setSeatFilter(changeRate);
	}
    
    @Override
    protected void clearStock(boolean clearInput) {
    	super.clearStock(clearInput);
    	// Passing null resets the filter when the stock is cleared.
    	moreEntrustHelper.setSeatFilter((String)null);
    }

	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		boolean bool = false ;
		// Only sellable-amount replies are handled here and return true; all others go to the base
		// class and return false.
		if (SellablePacket.FUNCTION_ID == event.getFunctionId()) {
			SellablePacket packet = new SellablePacket(event.getMessageBody());
			handleSellablePacket(packet);
			bool = true;
		} else {
			super.handleOtherReply(event);
			bool = false;
		}
		return bool ;
	}

	@Override
	protected void handleTablePacket(TablePacket packet) {
		// Progress is shown before the helper is loaded with the current code, amount, price,
		// account, exchange and property.
		showProgress();
		
		String entrustProp =((TradeMarketEntrustView)entrustView).getBusinessType();
		String exchangeType = entrustView.getExchangeType ();
		
		moreEntrustHelper.initWithProp(entrustProp, exchangeType, entrustView.getCodeInput(), entrustView.getAmount(), entrustView.getPrice(), entrustView.getAccountCode());
		moreEntrustHelper.setListener(new SellablePriceCallback(this));
	}
		

    @Override
    protected String getEntrustNo2(INetworkEvent event) {
        // Credit and normal accounts parse the reply the same way here.
        if (AccountHelper.isCreditType()) {
            return new EntrustConfirmPacket(event.getMessageBody()).getEntrustNo();
        }
        return new EntrustConfirmPacket(event.getMessageBody()).getEntrustNo();
    }
	
	@Override
	protected void onPriceChanged(String price){
		// Every price change sends through the helper with the current entry values; entrustView
		// must be a TradeNormalEntrustView at run time, or this cast throws ClassCastException.
		moreEntrustHelper.entrust(handler, (TradeNormalEntrustView)entrustView, entrustView.getCodeInput(), entrustView.getAccountCode(), entrustView.getExchangeType(), entrustView.getBusinessType(), price);
	}
	
	@Override
	public CharSequence getActivityTitle() {
		return "市价卖出";
	}
}
