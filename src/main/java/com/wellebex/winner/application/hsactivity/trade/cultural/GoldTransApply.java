/*
 * Runs a form that sends a transfer request of type "02" to a bank picked from a list the server
 * returns. VIEW_INIT attaches the bank listener and requests the list. handleEvent builds the bank
 * spinner from reply 28600 and keeps the query in bankQuery, which onSubmit needs to turn the
 * selected position into a bank number. Reply 28602 reports success with the serial number, or
 * shows the server's error.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.CulturalBankQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.CulturalGoldTransPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.CulturalGoldTransView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 黄金委托
 */
public class GoldTransApply extends EntrustBusiness implements
		EntrustBusinessCallback {
	/**
	 * Null until reply 28600 arrives; its rows are kept in the same order as the spinner entries.
	 */
	CulturalBankQuery bankQuery;

	/**
	 * Built once and attached to the bank spinner at VIEW_INIT.
	 */
	private AdapterView.OnItemSelectedListener bankSelectListener =new GoldTransBankSpinnerListener(this);
	
	public GoldTransApply(WinnerTradeEntrustPage context) {
		super(context);
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new CulturalGoldTransView(getEntrustPage());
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
		// 转入银行索引
		int bankPosition = getEntrustPage().getSpinner(TradeField.bank).getSelectedItemPosition();
		// A submit made before the bank list arrives shows a toast and sends nothing.
		if (bankQuery == null) {
			StringUtils.showToast(getContext(), "银行列表尚未获取");
			return;
		}
		// Positions the cursor so that getBankNo returns the selected bank; for example, spinner
		// position 2 reads the third row.
		bankQuery.setIndex(bankPosition);
		// 转入账户
		String transferAccount = getEntrustPage().getFieldValue(TradeField.account);
		// 转入金额
		String transferAmount = getEntrustPage().getFieldValue(TradeField.amount);

		// Unlike the "01" flow, the amount comes straight from the amount field; "02" matches the
		// type that the day, history and withdraw lists filter on.
		TradeRequests.sendCulturalGoldTrans(bankQuery.getBankNo(),
				transferAccount, transferAmount,"02", getHandler());
	}

	@Override
	public String getEntrustConfirmMsg() {
		return getEntrustPage().getFieldsText(new TradeField[]{
				TradeField.bank, TradeField.account,TradeField.amount });
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		if (TradeAction.VIEW_INIT == action) {
			getEntrustPage().getSpinner(TradeField.bank).setOnItemSelectedListener(
					bankSelectListener);
			TradeRequests.queryCulturalBank(getHandler());
		}
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		if (28600 == event
				.getFunctionId()) {
			bankQuery = new CulturalBankQuery(event.getMessageBody());
			bankQuery.beforeFirst();
			List<String> bankNames = new ArrayList<String>();
			while (bankQuery.nextRow()) {
				// Entries are built as "[number]name" in row order, which keeps spinner positions
				// aligned with bankQuery's rows.
				bankNames.add("[" + bankQuery.getBankNo() + "]"
						+ bankQuery.getBankName());
			}
			ArrayAdapter<String> bankAdapter = new ArrayAdapter<String>(
					getContext(), android.R.layout.simple_spinner_item, bankNames);
			bankAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			getEntrustPage().getSpinner(TradeField.bank).setAdapter(bankAdapter);
		}else if (28602 == event
				.getFunctionId()) {
			CulturalGoldTransPacket transPacket = new CulturalGoldTransPacket(
					event.getMessageBody());
			// An empty or "0" error number counts as success; otherwise the server's error text is
			// shown.
			if (StringUtils.isEmpty((CharSequence) transPacket.getErrorNum())
					|| transPacket.getErrorNum().equals("0")) {
				StringUtils.showToast(getContext(), "委托成功，委托号："
						+ transPacket.getSerialNo());
				getEntrustPage().refreshMainView();
			} else {
				StringUtils
						.showToast(getContext(), transPacket.getErrorInfo());
			}
		}
	}

}
