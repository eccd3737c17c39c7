/*
 * Fits the OTC account-opening flow to trust products. queryCodes requests the trust code list,
 * and handleEvent turns that response into the code packet through setCodesPacket. onSubmitOpen
 * sends a trust account subscription for the chosen code, and when that response arrives
 * handleEvent reports its serial number through showSuccess.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustAccountSubscribe;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustCodeInfoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.hsactivity.trade.otc.OTCOpen;
import com.wellebex.winner.net.TradeRequests;

public class AffianceOpen extends OTCOpen {

	public AffianceOpen(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);
	}

	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public String getListParam() {
		return null;
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		// The base class sees every event first; the branches below only add handling for the two
		// trust function ids, and any other id passes through untouched.
		super.handleEvent(event);
		if (TrustCodeInfoQuery.FUNCTION_ID == event.getFunctionId()){
			setCodesPacket(new TrustCodeInfoQuery(event.getMessageBody()));
		} else if (TrustAccountSubscribe.FUNCTION_ID == event.getFunctionId()){
			TrustAccountSubscribe subscribe = new TrustAccountSubscribe(event.getMessageBody());
			showSuccess(subscribe.getSerialNo());
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return null;
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {

	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	protected void onSubmitOpen(String code) {
		TradeRequests.sendTrustAccountSubscribe(code,getHandler());
	}

	@Override
	public void queryCodes() {
		// Passes null as the code, whereas AffianceSubscription passes a typed code of at least
		// six characters to the same call.
		TradeRequests.createTrustCodeQuery(null,getHandler(),false);
	}
}
