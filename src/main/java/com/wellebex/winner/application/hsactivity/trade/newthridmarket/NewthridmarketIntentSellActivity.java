/*
 * Sell-side twin of the prop "a" buy screen, using the same layout, function number 332 and packet
 * type, with direction "2". A refresh asks for positions. Submitting builds a
 * ThirdMarketEntrustPacket for the confirm dialog once price checking is on and the input is
 * valid. The entrust number is read back from the reply with the same packet type.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeSpecialPropEntrustView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;

public class NewthridmarketIntentSellActivity extends SellEntrustActivity{
	
	
	@Override
	protected void onRefreshData() {
		TradeRequests.requestPositionQuery(handler, null, false);
	}
	
	
	@Override
	protected void onBeforeSubmit() {
		if(priceCheckEnabled){
			if (isInputValid()) {
				ThirdMarketEntrustPacket entrustPacket = new ThirdMarketEntrustPacket();
				entrustPacket.setExchangeType(entrustView.getExchangeType());
				entrustPacket.setStockCode(entrustView.getCodeInput());
				entrustPacket.setEntrustAmount(entrustView.getAmount());
				entrustPacket.setEntrustPrice(entrustView.getPrice());
				entrustPacket.setEntrustBs("2");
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
		// Direction "2" here matches the entrust_bs that onBeforeSubmit puts in the packet.
		setDirection("2");
		entrustFunctionId = 332;
		((TradeSpecialPropEntrustView)entrustView).setBusinessType("a");
	}

	
	@Override
	protected void setStock(QuoteItem stock) {
		super.setStock(stock);
		// Each new stock triggers onPriceChanged with a null price rather than a typed one.
		onPriceChanged((String)null);
	}
	
	
	@Override
	protected void checkPrice(String price) {
		//此窗口不做校验。
	}

	
	//特殊业务属性买入/卖出的其他处理
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		// Returns false even when the parent handled the reply.
		if(!super.handleOtherReply(event)){

		}
		return false;
	}


	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		ThirdMarketEntrustPacket packet = new ThirdMarketEntrustPacket(event.getMessageBody());
		return packet.getEntrustNo();
	}

	
	

}
