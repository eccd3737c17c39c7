/*
 * Lists trust entrusts with a TrustEntrustQuery and cancels the selected one. onSubmit reads
 * prod_code, prodta_no and allot_no from the row at the given position on the table page and sends
 * a trust reserved cancel. handleOtherEvent shows a toast when a response with function id 8112
 * arrives, the same id that getWithdrawFunctionId returns.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class AffianceWithdraw extends AbstractTradeView implements TradeBusinessCallback {
	public AffianceWithdraw(AbstractTradePage page) {
		super(page);
	}

	@Override
	public String getWithdrawConfirmMsg() {
		return null;
	}

	@Override
	public int getWithdrawFunctionId() {
		return 8112;
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
		if (8112 == event.getFunctionId()) {
			StringUtils.showToast(getContext(), "撤单委托成功！");
		}
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		return null;
	}

	@Override
	public TablePacket onCreatePacket() {
		return new TrustEntrustQuery();
	}

	@Override
	public void onSubmit(int position) {
		// The cast requires the owning page to be a WinnerTradeTablePage; any other
		// AbstractTradePage subclass throws a ClassCastException here.
		TradeQuery query = ((WinnerTradeTablePage)getPage()).getQueryItem(position);
		String prodCode = query.getInfoByParam("prod_code");
		String prodtaNo = query.getInfoByParam("prodta_no");
		// The row's allot_no is passed as the serial number argument of the cancel request.
		String serialNo = query.getInfoByParam("allot_no");
		TradeRequests.sendTrustReservedCancel(prodCode, prodtaNo, serialNo,getHandler());
	}
}
