/*
 * Places cash orders. The entered balance is sent as an SZBjhgCashOrder with action "1", and the
 * cash order list comes from SZBjhgCashOrderQuery. The constructor and each successful order query
 * the available funds, and that reply fills enable_balance. VIEW_INIT fills the fund account from
 * the current session. A successful order also refreshes the main view and reloads the list, so
 * the new order shows up in it.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgCashOrder;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgCashOrderQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SZBjhgCashOrderBusiness extends EntrustBusiness implements
		EntrustBusinessCallback {

	public SZBjhgCashOrderBusiness(WinnerTradeEntrustPage entrustView) {
		super(entrustView);
		// The first funds query is sent from the constructor, so enable_balance can be filled
		// before any user action.
		TradeRequests.queryBankCapital(String.valueOf(0), getHandler());
	}

	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public String getEntrustConfirmMsg() {
		return "确定委托？";
	}

	@Override
	public String getListParam() {
		return null;
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		// 现金委托
		if (SZBjhgCashOrder.FUNCTION_ID == event.getFunctionId()) {
			SZBjhgCashOrder response = new SZBjhgCashOrder(event.getMessageBody());
			// Success means an empty or "0" error number. It then refreshes the funds, the form
			// and the list, in that order.
			if (StringUtils.isEmpty(response.getErrorNum()) || "0".equals(response.getErrorNum())) {
				StringUtils.showToast(getContext(), "委托成功，流水号：" + response.getSerialNo());
				TradeRequests.queryBankCapital(String.valueOf(0), getHandler());
				getEntrustPage().refreshMainView();
				getEntrustPage().initListView();
			} else {
				StringUtils.showToast(getContext(), "委托失败。" + response.getErrorInfo());
			}
		}
		// 资金查询
		else if (BankCapitalQuery.FUNCTION_ID == event.getFunctionId()) {
			BankCapitalQuery response = new BankCapitalQuery(event.getMessageBody());
			getEntrustPage().setFieldText(TradeField.enable_balance, response.getEnableBalance());
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new CashOrderEntrustView(getContext());
	}

	@Override
	public void onEntrustViewAction(TradeAction type) {
		// Only VIEW_INIT is handled here. It writes the fund account of the current session into
		// the fundaccount field, and other actions are ignored.
		if (TradeAction.VIEW_INIT == type) {
			//初始化资金帐号
			getEntrustPage().setFieldText(TradeField.fundaccount, WinnerApplication.getInstance().getStorage().getCurrentSession().getFundAccount());
		}
	}

	@Override
	public TablePacket onListQuery() {
		return new SZBjhgCashOrderQuery();
	}

	@Override
	public void onSubmit() {
		// Action "1" places the order; SZBjhgCashCancelBusiness sends the same packet type with
		// action "2" to cancel one.
		SZBjhgCashOrder packet = new SZBjhgCashOrder();
		packet.setEntrustBalance(getEntrustPage().getFieldValue(
				TradeField.balance));
		packet.setActionIn("1");
		TradeRequests.sendPacketNoPage(packet, getHandler());
	}
}
