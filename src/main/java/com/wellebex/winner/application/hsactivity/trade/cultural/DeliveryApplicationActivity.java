/*
 * Business logic for a goods delivery application form. It drives DeliveryApplicationView through
 * a chain of network replies. Once a code of six or more characters is entered, a code lookup
 * runs; its reply picks the stock account for the returned exchange type and requests position
 * data. The position reply fills in the name and the available amount. Submitting sends code,
 * amount, date and the stored account, and the result is shown as a message.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.text.TextUtils;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.DeliveryApplicationPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockPositionQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class DeliveryApplicationActivity extends EntrustBusiness implements
		EntrustBusinessCallback {

	/**
	 * Set only when a code-lookup reply arrives, and read by onSubmit. It stays null if a submit
	 * happens before any successful lookup.
	 */
	private String stockAccount;

	public DeliveryApplicationActivity(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);
	}

	@Override
	public boolean checkEtcContract() {
		// Returns false unconditionally.
		return false;
	}

	@Override
	public String getEntrustConfirmMsg() {
		return this
				.getEntrustPage()
				.getFieldsText(
						new TradeField[] { TradeField.code, TradeField.name,
								TradeField.available_funds, TradeField.amount,
								TradeField.date });
	}

	@Override
	public String getListParam() {
		// This form has no list, so both list hooks return null.
		return null;
	}

	@Override
	public void handleEvent(INetworkEvent event) {

		// Code-lookup reply. With no rows, a toast is shown and no account or position request
		// follows.
		if (MacsStockExQuery.FUNCTION_ID == event.getFunctionId()) {
			MacsStockExQuery macsStockExQuery = new MacsStockExQuery(
					event.getMessageBody());

			if (macsStockExQuery.getRowCount() <= 0) {
				StringUtils.showToast("输入的代码不存在！");
				return;
			}

			UserSession session = WinnerApplication.getInstance().getStorage()
					.getCurrentSession();

			String exchangeType = macsStockExQuery.getExchangeType();
			// The first account the session holds for the returned exchange type becomes the
			// account used for the position request and for the later submit.
			stockAccount = session.getAccountAt(exchangeType, 0);

			// 查询股票信息
			TradeRequests.sendStockOrder(true, getHandler(),
					this.getEntrustPage().getFieldValue(TradeField.code),
					stockAccount, false, exchangeType, "", "1");
		} else if (StockPositionQuery.FUNCTION_ID == event.getFunctionId()) {

			// 商品信息
			StockPositionQuery stockPositionQuery = new StockPositionQuery(
					event.getMessageBody());
			// Position reply: the name and enable amount fill the form only when at least one row
			// came back.
			if (stockPositionQuery.getRowCount() > 0) {
				getEntrustPage().setFieldText(TradeField.name,
						stockPositionQuery.getStockName());

				String availableShares = stockPositionQuery.getEnableAmount();

				getEntrustPage().setFieldText(TradeField.available_funds,
						availableShares);
			} else {
				StringUtils.showMessage(getContext(), "输入的代码不存在！");
			}

		} else if (DeliveryApplicationPacket.FUNCTION_ID == event.getFunctionId()) {
			DeliveryApplicationPacket packet = new DeliveryApplicationPacket(
					event.getMessageBody());
			// Only a non-empty error number whose integer value is below zero counts as failure.
			// An empty, zero or positive value is reported as success.
			String errorNum = packet.getErrorNo();
			if (!TextUtils.isEmpty(errorNum)
					&& Integer.valueOf(errorNum).intValue() < 0) {
				StringUtils.showMessage(getContext(), packet.getErrorInfo() + "\n提货申请失败!");
			} else {
				StringUtils.showMessage(getContext(), "提货申请提交成功");
				// After success, the form is refreshed through the page and focus returns to the
				// code field, ready for the next application.
				getEntrustPage().refreshMainView();
				EditText text = (EditText) getEntrustPage().getFieldTextView(
						TradeField.code);
				if (text != null) {
					text.requestFocus();
				}
			}
		}

	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new DeliveryApplicationView(getContext(), this);
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		switch (action) {
		case QUERY_CODE:
			String code = getEntrustPage().getFieldValue(TradeField.code);
			// The lookup only fires once the code has six or more characters; shorter input is
			// ignored.
			if (null != code && code.length() >= 6) {
				// 查询股票信息
				TradeRequests.requestStockEx(getHandler(),
						0, code);
			}
			break;
		default:
			break;
		}

	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	/**
	 * The second argument is sent as an empty string. stockAccount comes from the last code
	 * lookup.
	 */
	@Override
	public void onSubmit() {
		// 发起提货申请
		TradeRequests.sendDeliveryApplication(this.getEntrustPage()
				.getFieldValue(TradeField.code), "", this.getEntrustPage()
				.getFieldValue(TradeField.amount),
				this.getEntrustPage().getFieldValue(TradeField.date),
				stockAccount, getHandler());

	}

}
