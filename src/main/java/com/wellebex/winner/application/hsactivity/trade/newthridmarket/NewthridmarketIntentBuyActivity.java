/*
 * Buy-side entrust screen for special business property "a". A refresh asks for positions, and a
 * price change sends an EntrustPricePacket for the current account and stock. Submitting packs the
 * entry into a ThirdMarketEntrustPacket and hands it to showConfirmDialog, but only when price
 * checking is on and the input is valid. The reply is parsed back into the same packet type to
 * read the entrust number.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeSpecialPropEntrustView;
import com.wellebex.winner.net.TradeRequests;

public class NewthridmarketIntentBuyActivity extends BuyEntrustActivity{

	
	@Override
	protected void onRefreshData() {
		TradeRequests.requestPositionQuery(handler, null, false);
	}

	
	@Override
	protected void onBeforeSubmit() {
		// Nothing is built or shown unless both the price check flag is on and the entered fields
		// pass isInputValid.
		if(priceCheckEnabled){
			if (isInputValid()) {
				ThirdMarketEntrustPacket entrustPacket = new ThirdMarketEntrustPacket();
				entrustPacket.setExchangeType(entrustView.getExchangeType());
				entrustPacket.setStockCode(entrustView.getCodeInput());
				entrustPacket.setEntrustAmount(entrustView.getAmount());
				entrustPacket.setEntrustPrice(entrustView.getPrice());
				entrustPacket.setEntrustBs("1");
				entrustPacket.setEntrustProp("a");
				entrustPacket.setStockAccount(entrustView.getAccountCode());
				showConfirmDialog(entrustPacket);
			}
		}
	}
	
	
	@Override
	public void onCreate2(Bundle savedInstanceState) {
		this.setContentView(R.layout.trade_special_prop_entrust_activity);
		super.onCreate2(savedInstanceState);
		// The business type given to the view is "a", the same prop onBeforeSubmit puts in the
		// packet, so price queries and orders carry one property.
		entrustFunctionId = 332;
		((TradeSpecialPropEntrustView)entrustView).setBusinessType("a");
	}
	
	
	//特殊业务属性买入/卖出的其他处理
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		// The parent gets the reply first, but whatever it reports, this method returns false.
		if(!super.handleOtherReply(event)){
			
		}
		return false;
	}


	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		ThirdMarketEntrustPacket packet = new ThirdMarketEntrustPacket(event.getMessageBody());
		return packet.getEntrustNo();
	}

	
	@Override
	protected void onPriceChanged(String price) {
		// A null or empty price ends here with no request sent.
		if(price==null||price.length()==0){
			return ;
		}
		String accountCode = entrustView.getAccountCode();
		if(accountCode!=null&&accountCode.length()>0){
			String businessType = entrustView.getBusinessType();
			EntrustPricePacket packet = new EntrustPricePacket();
			packet.setStockAccount(accountCode);
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setStockCode(currentStock.getCode());
			packet.setEntrustPrice(price);
			packet.setEntrustProp(businessType);
			packet.setEntrustBs("1");
			TradeRequests.sendPacketNoPage(packet, handler);
		}else{
			showMessage("股东代码不存在!");
		}
	}
}
