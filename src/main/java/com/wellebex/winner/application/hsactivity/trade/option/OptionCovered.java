/*
 * Drives an entrust page that locks or unlocks securities as covered stock for options. VIEW_INIT
 * fills the covered spinner with two directions. QUERY_CODE sends a stock lookup, and its reply
 * fills the name and exchange type fields, then asks for the amount that can be transferred in the
 * selected direction. That amount reply fills the available amount field. onSubmit sends the
 * transfer itself, and the transfer reply shows a message and refreshes the page. Both fund
 * accounts are read from the user session each time they are needed.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionTranferAmountPacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionTranferPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.OptionCoveredView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class OptionCovered extends EntrustBusiness implements EntrustBusinessCallback
{

	public OptionCovered(WinnerTradeEntrustPage page)
	{
		super(page);
	}

	@Override
	public void onSubmit()
	{
		UserSession userSession = WinnerApplication.getInstance().getStorage().getUserSession();
		String fundAccountComm = userSession.getParams().get("fund_account_comm");
		String fundAccountOpt = userSession.getParams().get("fund_account_opt");
		String code = getEntrustPage().getFieldValue(TradeField.code);
		String type = getEntrustPage().getFieldValue(TradeField.type);
		// Uses the first account for the exchange type held in the type field, which handleEvent
		// filled from the stock lookup reply.
		String account = userSession.getAccountAt(type, 0);
		String amount = getEntrustPage().getFieldValue(TradeField.amount);
		// Even positions map to "1" and odd positions to "2". With the two entries set at
		// VIEW_INIT, position 0 gives "1" and position 1 gives "2".
		String bs = getEntrustPage().getSpinner(TradeField.covered).getSelectedItemPosition() % 2 == 0 ? "1"
				: "2";
		// Its reply comes back through handleEvent as an OptionTranferPacket.
		TradeRequests.sendOptionTranfer(fundAccountComm, fundAccountOpt, account, code, type, bs, amount, getHandler());
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain()
	{
		return new OptionCoveredView(getContext());
	}

	@Override
	public boolean checkEtcContract()
	{
		return false;
	}

	@Override
	public void onEntrustViewAction(TradeAction action)
	{
		if (action == TradeAction.VIEW_INIT)
		{
			// covered line
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
					android.R.layout.simple_spinner_item, new String[]
					{ "备兑证券锁定", "备兑证券解锁" });
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			// Keep the entry order. onSubmit and handleEvent both derive bs from the parity of the
			// selected position.
			getEntrustPage().setFieldAdapter(TradeField.covered, adapter);

		} else if (action == TradeAction.QUERY_CODE)
		{
			String code = getEntrustPage().getFieldValue(TradeField.code);
			// The reply comes back through handleEvent as a MacsStockExQuery.
			TradeRequests.requestStockEx(getHandler(), 4, code);
		}
	}

	@Override
	public void handleEvent(INetworkEvent event)
	{
		if (event.getFunctionId() == MacsStockExQuery.FUNCTION_ID)
		{
			MacsStockExQuery pack = new MacsStockExQuery(event.getMessageBody());
			// The type field set on the next line is what onSubmit later reads to pick the
			// account.
			getEntrustPage().setFieldText(TradeField.name, pack.getStockName());
			getEntrustPage().setFieldText(TradeField.type, pack.getExchangeType());
			UserSession userSession = WinnerApplication.getInstance().getStorage().getUserSession();
			String fundAccountComm = userSession.getParams().get("fund_account_comm");
			String fundAccountOpt = userSession.getParams().get("fund_account_opt");
			// bs is taken from the spinner as it stands when the lookup reply arrives. Nothing in
			// this class queries the amount again if the spinner changes afterwards.
			String bs = getEntrustPage().getSpinner(TradeField.covered).getSelectedItemPosition() % 2 == 0 ? "1"
					: "2";
			// The account is looked up from the exchange type in the reply, not from the page
			// field.
			String securityAcc = userSession.getAccountAt(pack.getExchangeType(), 0);
			TradeRequests.sendOptionTranferAmount(fundAccountComm, fundAccountOpt, pack.getStockCode(), bs,
					pack.getExchangeType(), securityAcc, getHandler());
		} else if (OptionTranferAmountPacket.FUNCTION_ID == event.getFunctionId())
		{
			OptionTranferAmountPacket pack = new OptionTranferAmountPacket(event.getMessageBody());
			// The same field receives the transferable amount for either direction.
			getEntrustPage().setFieldText(TradeField.available_buy_amount, pack.getEnableAmount());
		} else if (OptionTranferPacket.FUNCTION_ID == event.getFunctionId())
		{
			OptionTranferPacket pack = new OptionTranferPacket(event.getMessageBody());
			String entrust = pack.getEntrustNo();
			// The entrust number is added only when the reply carries a non-empty one.
			StringUtils.showMessage(getContext(),
					"划转成功." + (TextUtils.isEmpty(entrust) ? "" : (" 委托编号:" + entrust)));
			// Refreshes the page after a successful transfer so it shows the new state.
			getEntrustPage().refreshMainView();
		}
	}

	@Override
	public String getEntrustConfirmMsg()
	{
		// The confirmation lists direction, code, name and amount in that order.
		return getEntrustPage().getFieldsText(
				new TradeField[]
				{ TradeField.covered, TradeField.code, TradeField.name, TradeField.amount });
	}

	@Override
	public String getListParam()
	{
		// This page has no list: both list hooks return null.
		return null;
	}

	@Override
	public TablePacket onListQuery()
	{
		return null;
	}

}
