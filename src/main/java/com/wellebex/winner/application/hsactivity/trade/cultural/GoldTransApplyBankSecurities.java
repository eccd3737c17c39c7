/*
 * Runs a fund-transfer form with a password field and a balance field. The QUERY_AVAILABLE_FUNDS
 * action requests capital with "2", and reply 405 fills the available-funds field. onSubmit builds
 * a TransferPacket with money type "2", direction "2" and the fund account of the logged-in
 * session. Reply 500 shows a success message or the error text and then refreshes the form. No
 * state is kept between calls.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.TransferPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.CulturalGoldTransBankView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.util.StringUtils;

/**
 * 黄金转账：银证转账
 */
public class GoldTransApplyBankSecurities extends EntrustBusiness implements
		EntrustBusinessCallback {
	public GoldTransApplyBankSecurities(WinnerTradeEntrustPage context) {
		super(context);
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new CulturalGoldTransBankView(getEntrustPage());
	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	public String getListParam() {
		return null;
	}

	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public void onSubmit() {
		// 密码
		String password = getEntrustPage().getFieldValue(TradeField.fundpassword);
		// 金额
		String occurBalance = getEntrustPage().getFieldValue(TradeField.balance);
		// The password and amount are sent as typed; the packet carries no bank choice, only the
		// session's fund account.
		TransferPacket packet = new TransferPacket();
		packet.setPassword(password);
		packet.setMoneyType("2");
		packet.setFundAccount(WinnerApplication.getInstance().getTradeManager().getUserSession()
				.getFundAccount());
		packet.setTransferDirection("2");
		packet.setOccurBalance(occurBalance);
		TradeRequests.sendTransfer(packet, getHandler());
	}

	@Override
	public String getEntrustConfirmMsg() {
		// The confirm text shows the available funds and the amount to be moved.
		return getEntrustPage().getFieldsText(new TradeField[]{
				TradeField.available_funds, TradeField.balance});
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		// Only QUERY_AVAILABLE_FUNDS triggers work here; every other action is ignored.
		switch (action) {
		case QUERY_AVAILABLE_FUNDS:
			TradeRequests.queryBankCapital("2", getHandler());
			break;
		}
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		getEntrustPage().getFieldValue(TradeField.fundpassword);
		UserSession userSession = WinnerApplication
				.getInstance().getTradeManager().getUserSession();
		if (405 == event
				.getFunctionId()) {
			BankCapitalQuery packet = new BankCapitalQuery(
					event.getMessageBody());
			// An empty capital reply leaves the available-funds field as it was.
			if (packet.getRowCount() > 0)
				getEntrustPage().setFieldText(TradeField.available_funds,
						packet.getEnableBalance());
		} else if (500 == event
				.getFunctionId()) {
			userSession.getPassword();
			TransferPacket packet = new TransferPacket(
					event.getMessageBody());
			String error = null;
			// Only "0" counts as success here, so an empty error number goes to the failure
			// branch.
			if (packet.getErrorNum().equals("0")) {
				error = "转账委托成功，请查询流水！";
			} else {
				error = packet.getErrorInfo();
				// When the server gives no error text, a generic failure message is used instead;
				// the form is refreshed in both cases.
				if (TextUtils.isEmpty(error))
					error = "转账委托失败！";
			}
			// 显示错误信息
			StringUtils.showToast(getContext(), error);
			getEntrustPage().refreshMainView();
		}
	}
}
