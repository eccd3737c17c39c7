/*
 * Entrust page for a new repurchase order. Entering a code of six or more characters triggers a
 * stock lookup. A single-row answer stores exchangeType, shows the stock name and account, and
 * starts two queries: one for the rate and one for the highest allowed amount. Their replies fill
 * and reveal the rate and enable rows. Changing the term repeats both queries. submit sends the
 * code, term, mode, amount, dates and the stored exchangeType. Because exchangeType is shared
 * state, the rate query, the amount query and submit all use whatever the last single-row lookup
 * set.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionAmountQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionCurrentAmountQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionRateQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionRq;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.ConventionRqEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

/***
 * 约定购回委托
 * 
 */
public class ConventionRqActivity extends WinnerTradeEntrustPage {
	/**
	 * Set only in handleStockInfo from a single-row lookup, and null until then. Read by
	 * initOtcHelper, isContractRequired and submit.
	 */
	private String exchangeType;
	/**
	 * Parallel arrays. The spinner shows label, and the selected position indexes key. For
	 * example, position 4 ("182天") sends "182".
	 */
	private static String[] label = { "3天", "7天", "14天", "28天", "182天" };
	private static String[] key = { "3", "7", "14", "28", "182" };

	/**
	 * Sends a rate query for the current code, exchangeType and spinner term, with ref type and bs
	 * both fixed to "1". The reply is handled in onNetworkEvent and fills the rate field.
	 */
	private void initOtcHelper() {
		RefinanceConventionRateQuery rateQuery = new RefinanceConventionRateQuery();
		rateQuery.setRefType("1");
		rateQuery.setRefBs("1");
		rateQuery.setStockCode(getFieldValue(TradeField.code));
		rateQuery.setExchangeType(exchangeType);
		String dayIndex = getSelectedIndex(TradeField.date);
		rateQuery.setRefTerm(key[Integer.parseInt(dayIndex)]);
		TradeRequests.sendPacketNoPage(rateQuery, handler);
	}

	/**
	 * Sends an amount query. It carries the code and exchangeType, the type spinner position as
	 * the mode, and the spinner term mapped through key. The reply fills enable_balance.
	 */
	private void isContractRequired() {

		RefinanceConventionAmountQuery amountQuery = new RefinanceConventionAmountQuery();
		amountQuery.setStockCode(getFieldValue(TradeField.code));
		amountQuery.setExchangeType(exchangeType);
		amountQuery.setRefpreapplyMode(getSelectedIndex(TradeField.type));
		amountQuery.setRefTerm(key[Integer.parseInt(getSelectedIndex(TradeField.date))]);
		TradeRequests.sendPacketNoPage(amountQuery, handler);
	}

	/**
	 * Only a reply with exactly one row is used. More than one row shows a not-unique error. A
	 * missing answer or zero rows leaves the form unchanged.
	 */
	private void handleStockInfo(INetworkEvent event) {
		MacsStockExQuery query = new MacsStockExQuery(event.getMessageBody());
		if (null != query) {
			if (null != query.getAnsDataObj()) {
				int rowCount = query.getRowCount();
				if (rowCount > 0) {
					if (rowCount == 1) {
						exchangeType = query.getExchangeType();
						setFieldText(TradeField.name, query.getStockName());
						// Both the stock name and the exchange type must be non-blank before the
						// account style is chosen from exchangeType and the two follow-up queries
						// are sent. Otherwise a no-such-code error is shown.
						if (query.getStockName().trim().length() > 0 && exchangeType.trim().length() > 0) {
							setFieldStyle(TradeField.stockaccount, AccountHelper.indexOfAccount(exchangeType));
							initOtcHelper();
							isContractRequired();
						} else {
							showError("无此证券代码");
						}

					} else {
						if (query.getRowCount() <= 0) {
							showError("输入的股票代码不存在！");
						} else {
							showError("输入的股票代码不唯一！");
						}
					}

				}
			}
		}
	}

	@Override
	protected TradeEntrustMainView createMainView() {
		return new ConventionRqEntrustView(this);
	}

	@Override
	protected void submit() {
		RefinanceConventionRq field = new RefinanceConventionRq();
		String code = getFieldValue(TradeField.code);
		String dayIndex = getSelectedIndex(TradeField.date);
		String terminal_endtime_mode = getSelectedIndex(TradeField.type);
		String amount = getFieldValue(TradeField.amount);
		String startDate = getFieldValue(TradeField.start_date);
		String endDate = getFieldValue(TradeField.end_date);
		field.setExchangeType(exchangeType);
		field.setStockCode(code);
		// Converts the spinner position to a term. For example, position 1 gives key[1], which is
		// "7".
		field.setRefTerm(key[Integer.parseInt(dayIndex)]);
		// The type spinner position is sent as the mode exactly as it is.
		field.setRefpreapplyMode(terminal_endtime_mode);
		field.setEntrustAmount(amount);
		field.setStartDate(startDate);
		field.setEndDate(endDate);
		TradeRequests.sendPacketNoPage(field, handler);
	}

	@Override
	protected String getConfirmMsg() {
		return "确认进行委托？";
	}

	@Override
	public TablePacket queryListPacket() {
		return new RefinanceConventionCurrentAmountQuery();
	}

	@Override
	public void initData(Bundle bundle) {
		super.initData(bundle);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_mktbuy, label);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.setFieldAdapter(TradeField.date, adapter);

		// Both date fields start at today's date, formatted by StringUtils.formatDate. Tapping
		// either field runs its own listener, which is given this page.
		this.setFieldText(TradeField.start_date, StringUtils.formatDate(Calendar.getInstance()));
		this.setFieldText(TradeField.end_date, StringUtils.formatDate(Calendar.getInstance()));
		getFieldTextView(TradeField.start_date).setOnClickListener(new RqStartDateClickListener(this));
		getFieldTextView(TradeField.end_date).setOnClickListener(new RqEndDateClickListener(this));
	}

	@Override
	protected void onEntrustAction(TradeAction action) {
		switch (action) {
		case QUERY_CODE:
			String code = getFieldValue(TradeField.code);
			// The lookup runs only for codes of at least six characters. A five-character entry
			// such as "60000" sends nothing.
			if (code != null && code.length() >= 6) {
				TradeRequests.requestStockEx(handler, 4, code);
			}
			break;
		case CONVENTION_DATE_CHANGE:
			// The rate and amount queries both need a code. Without one, a term change does
			// nothing.
			if (!StringUtils.isEmpty(getFieldValue(TradeField.code))) {
				initOtcHelper();
				isContractRequired();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onNetworkEvent(INetworkEvent event) {
		super.onNetworkEvent(event);
		// Replies with function id 217 are parsed as the stock lookup answer.
		if (event.getFunctionId() == 217) {
			handleStockInfo(event);
		} else if (event.getFunctionId() == RefinanceConventionRq.FUNCTION_ID) {
			RefinanceConventionRq rq = new RefinanceConventionRq(event.getMessageBody());
			// An empty or "0" error number counts as success, and the toast shows the application
			// number. Any other value shows the error info.
			if (StringUtils.isEmpty(rq.getErrorNum()) || "0".equals(rq.getErrorNum())) {
				StringUtils.showToast(this, "委托成功，申请编号：" + rq.getRefpreapplyId());
			} else {
				StringUtils.showToast(this, "委托失败。" + rq.getErrorInfo());
			}
		} else if (event.getFunctionId() == RefinanceConventionAmountQuery.FUNCTION_ID) {
			String highAmount = new RefinanceConventionAmountQuery(event.getMessageBody()).getHighAmount();
			// An empty highest amount returns early, leaving the field and its row as they were.
			// Otherwise the value is shown and the row is made visible.
			if (StringUtils.isEmpty(highAmount)) {
				return;
			}
			this.setFieldText(TradeField.enable_balance, highAmount);
			this.getFieldRow(TradeField.enable_row).setVisibility(View.VISIBLE);
		} else if (event.getFunctionId() == RefinanceConventionRateQuery.FUNCTION_ID) {
			RefinanceConventionRateQuery rateQuery = new RefinanceConventionRateQuery(event.getMessageBody());
			String rate = rateQuery.getRefRate();
			// An empty rate returns early, leaving the rate row as it was. Otherwise the rate is
			// shown and its row made visible.
			if (StringUtils.isEmpty(rate)) {
				return;
			}
			this.setFieldText(TradeField.rate, rate);
			this.getFieldRow(TradeField.rate_row).setVisibility(View.VISIBLE);
		}
	}

}
