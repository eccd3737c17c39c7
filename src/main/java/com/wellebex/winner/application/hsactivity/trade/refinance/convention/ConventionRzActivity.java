/*
 * Builds and submits the entrust form for a convention refinance financing request. initData fills
 * the term spinner from termLabels, sets both date fields to today and sends two lookups: a money
 * query keyed by the selected type and a rate query keyed by the selected term. Every request is
 * sent with the same handler, so each reply comes back through onNetworkEvent, which either shows
 * the submit result or fills and reveals the balance or rate row. onEntrustAction reruns the money
 * lookup when the type changes and the rate lookup when the term changes.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionEntrustQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionMoneyQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionRateQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionRz;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.items.ConventionRzEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

/**
 * @description: 正协议融资界面
 */
public class ConventionRzActivity extends WinnerTradeEntrustPage {

	@Override
	protected TradeEntrustMainView createMainView() {
		return new ConventionRzEntrustView(this);
	}

	@Override
	protected void submit() {
		RefinanceConventionRz rqWt = new RefinanceConventionRz();
		// The date spinner's selected position comes back as a string, is parsed, and picks the
		// day count from termValues. For example, position 2 sends "14". This works only while the
		// spinner is filled from termLabels in the same order and length.
		rqWt.setRefTerm(termValues[Integer.parseInt(getSelectedIndex(TradeField.date))]);
		// The type and the money type are sent as raw spinner positions, not as labels.
		rqWt.setRefpreapplyMode(getSelectedIndex(TradeField.type));
		rqWt.setEntrustBalance(getFieldValue(TradeField.amount));
		rqWt.setMoneyType(getSelectedIndex(TradeField.moneytype));
		rqWt.setStartDate(getFieldValue(TradeField.start_date));
		rqWt.setEndDate(getFieldValue(TradeField.end_date));
		TradeRequests.sendPacketNoPage(rqWt, handler);
	}

	/**
	 * These are the labels shown in the term spinner. Entry i matches termValues[i], so the two
	 * arrays must keep the same length and order.
	 */
	private static String[] termLabels = {"3天", "7天", "14天", "28天", "182天"};

	/**
	 * These are the term values sent to the server, indexed by spinner position.
	 */
	private static String[] termValues = {"3", "7", "14", "28", "182"};

	@Override
	protected String getConfirmMsg() {
		return "确认进行委托？";
	}

	@Override
	public TablePacket queryListPacket() {
		return new RefinanceConventionEntrustQuery();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);

		// The adapter is built from termLabels, which keeps spinner positions aligned with
		// termValues.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_mktbuy, termLabels);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		setFieldAdapter(TradeField.date, adapter);

		// Both the start and end dates start as today's date in the StringUtils.formatDate format.
		setFieldText(TradeField.start_date, StringUtils.formatDate(Calendar.getInstance()));
		setFieldText(TradeField.end_date, StringUtils.formatDate(Calendar.getInstance()));
		getFieldTextView(TradeField.start_date).setOnClickListener(new RzStartDateClickListener(this));
		getFieldTextView(TradeField.end_date).setOnClickListener(new RzEndDateClickListener(this));
		// Both lookups run once on load, so the balance and rate rows can be filled before the
		// user changes anything.
		initOtcHelper();
		isContractRequired();
	}

	@Override
	protected void onNetworkEvent(INetworkEvent message) {
		super.onNetworkEvent(message);
		// Replies are told apart by function id. Each branch rebuilds its typed packet from the
		// raw message body.
		if (message.getFunctionId() == RefinanceConventionRz.FUNCTION_ID) {
			RefinanceConventionRz response = new RefinanceConventionRz(message.getMessageBody());
			// An empty error number counts as success, the same as "0". Any other value shows the
			// server's error info.
			if (StringUtils.isEmpty((CharSequence) response.getErrorNum()) || "0".equals(response.getErrorNum())) {
				StringUtils.showMessage(this, "委托成功，申请编号：" + response.getRefpreapplyId());
			} else {
				StringUtils.showMessage(this, "委托失败。" + response.getErrorInfo());
			}
		} else if (message.getFunctionId() == RefinanceConventionMoneyQuery.FUNCTION_ID) {
			RefinanceConventionMoneyQuery response = new RefinanceConventionMoneyQuery(message.getMessageBody());
			String high = response.getHighBalance();
			// The balance row is shown only when a high balance comes back. An empty value leaves
			// the row as it was.
			if (!StringUtils.isEmpty((CharSequence) high)) {
				setFieldText(TradeField.enable_balance, high);
				getFieldRow(TradeField.enable_row).setVisibility(View.VISIBLE);
			}
		} else if (message.getFunctionId() == RefinanceConventionRateQuery.FUNCTION_ID) {
			RefinanceConventionRateQuery response = new RefinanceConventionRateQuery(message.getMessageBody());
			String rate = response.getRefRate();
			// The rate row is revealed only for a non-empty rate. Otherwise the row keeps its
			// earlier state.
			if (!StringUtils.isEmpty((CharSequence) rate)) {
				setFieldText(TradeField.rate, rate);
				getFieldRow(TradeField.rate_row).setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onEntrustAction(TradeAction action) {
		super.onEntrustAction(action);
		// A type change refreshes the money lookup and a date change refreshes the rate lookup.
		// Any other action gets only the base class handling.
		if (TradeAction.CONVENTION_TYPE_CHANGE == action) {
			initOtcHelper();
		} else if (TradeAction.CONVENTION_DATE_CHANGE == action) {
			isContractRequired();
		}
	}

	private void initOtcHelper() {
		RefinanceConventionMoneyQuery rq = new RefinanceConventionMoneyQuery();
		rq.setRefpreapplyMode(getSelectedIndex(TradeField.type));
		TradeRequests.sendPacketNoPage(rq, handler);
	}

	private void isContractRequired() {
		RefinanceConventionRateQuery rq = new RefinanceConventionRateQuery();
		// The ref type and direction are fixed strings. Only the term changes with the form.
		rq.setRefType("0");
		rq.setRefBs("1");
		rq.setRefTerm(termValues[Integer.parseInt(getSelectedIndex(TradeField.date))]);
		TradeRequests.sendPacketNoPage(rq, handler);
	}

}
