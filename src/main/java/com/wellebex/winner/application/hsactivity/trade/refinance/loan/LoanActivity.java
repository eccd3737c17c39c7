/*
 * Lending entrust page for refinance loans. A code of six or more characters triggers a stock
 * lookup; a single-row reply stores the exchange type, fills the name and sends a rate query and
 * an available-amount query, whose replies fill the rate and available-amount fields. Submit
 * builds the lending order from the form, the chosen term and the first stock account for the
 * stored exchange type. The amount query and submit both read the exchange type that the lookup
 * reply set, so the lookup has to be answered first.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanAmountQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanRateQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanTrade;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockPositionQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.items.LoanTradeEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

/**
 * 转融通出借委托
 * 
 */
public class LoanActivity extends WinnerTradeEntrustPage {
	/**
	 * Labels for the date spinner. termDays holds the matching day count at the same index, so the
	 * two arrays must keep the same length and order.
	 */
	private static String[] termLabels = new String[] { "3天", "7天", "14天", "28天", "182天" };
	private static String[] termDays = new String[] { "3", "7", "14", "28", "182" };

	/**
	 * Set only by a single-row stock lookup reply and null until then; the amount query and submit
	 * both read it.
	 */
	private String exchangeType;

	/**
	 * 初始化信息，查询利率
	 */
	private void initOtcHelper() {
		// 利率查询
		RefinanceLoanRateQuery rate = new RefinanceLoanRateQuery();
		rate.setRefType("1");
		rate.setRefBs("2");
		// The spinner's selected index comes back as a string and picks the day count; for
		// example, index "2" gives termDays[2] = "14".
		rate.setRefTerm(termDays[Integer.parseInt(getSelectedIndex(TradeField.date))]);
		rate.setStockCode(getFieldValue(TradeField.code));
		TradeRequests.sendPacketNoPage(rate, handler);
	}

	/**
	 * 查询可出借数量
	 */
	private void isContractRequired() {
		// 总可借入金额查询
		RefinanceLoanAmountQuery can = new RefinanceLoanAmountQuery();
		can.setStockCode(getFieldValue(TradeField.code));
		can.setExchangeType(exchangeType);
		// Uses the first account returned for the stored exchange type.
		can.setStockAccount(AccountHelper.getAccountsByType(exchangeType).get(0));
		TradeRequests.sendPacketNoPage(can, handler);
	}

	/**
	 * 支持证券代码查询
	 */
	private void handleStockQuery(INetworkEvent n) {
		MacsStockExQuery m = new MacsStockExQuery(n.getMessageBody());

		if (m != null && m.getAnsDataObj() != null) {
			int rowCount = m.getRowCount();

			if (rowCount > 0) {
				if (rowCount == 1) {
					// Stored before the checks below so that the following queries and submit use
					// this market.
					exchangeType = m.getExchangeType();
					
					setFieldText(TradeField.name, m.getStockName());
					// The name and the exchange type must both be non-blank before the rate and
					// amount queries go out; otherwise the status text reports the code as
					// unknown.
					if (m.getStockName().trim().length() > 0 && exchangeType.trim().length() > 0) {
						initOtcHelper();
						isContractRequired();
					} else {
						setSubmitExText("无此证券代码");
					}

				} else if (m.getRowCount() <= 0) {
					setSubmitExText("输入的股票代码不存在！");
				} else {
					setSubmitExText("输入的股票代码不唯一！");
				}
			}

		}
	}

	@Override
	protected TradeEntrustMainView createMainView() {
		return new LoanTradeEntrustView(this);
	}

	@Override
	protected void submit() {
		RefinanceLoanTrade o = new RefinanceLoanTrade();
		o.setStockCode(getFieldValue(TradeField.code));
		o.setRefRate(getFieldValue(TradeField.rate));
		o.setEntrustAmount(getFieldValue(TradeField.amount));
		o.setStockAccount(AccountHelper.getAccountsByType(exchangeType).get(0));
		o.setExchangeType(exchangeType);
		// Only when the type field's selected index is "1" is the entrustno field passed to
		// setCbpconferId; any other choice leaves it unset.
		if (getSelectedIndex(TradeField.type).equals("1")) {
			o.setCbpconferId(getFieldValue(TradeField.entrustno));
		}
		o.setRefTerm(termDays[Integer.parseInt(getSelectedIndex(TradeField.date))]);
		TradeRequests.sendPacketNoPage(o, handler);
	}

	@Override
	protected String getConfirmMsg() {
		return "确认进行委托？";
	}

	@Override
	public TablePacket queryListPacket() {
		return new StockPositionQuery();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The spinner is bound to termLabels, so its selected index lines up with termDays in both
		// the rate query and submit.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_mktbuy,
				termLabels);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		setFieldAdapter(TradeField.date, adapter);
	}

	@Override
	protected void onEntrustAction(TradeAction action) {
		switch (action) {
		case QUERY_CODE:
			String code = getFieldValue(TradeField.code);
			// A null code, or one shorter than six characters, sends no lookup.
			if (code == null || code.length() < 6)
				break;

			TradeRequests.requestStockEx(handler, 4, code);
			break;
		}
	}

	@Override
	protected void onNetworkEvent(INetworkEvent n) {
		// The base class handles every event first; the branches below then pick the reply type by
		// function id.
		super.onNetworkEvent(n);

		if (n.getFunctionId() == 217) {
			handleStockQuery(n);
		} else if (n.getFunctionId() == RefinanceLoanTrade.FUNCTION_ID) {
			RefinanceLoanTrade rs = new RefinanceLoanTrade(n.getMessageBody());
			// An empty or "0" error number counts as success and shows the entrust number; any
			// other value shows the error info.
			if (StringUtils.isEmpty((CharSequence) rs.getErrorNum())
					|| "0".equals(rs.getErrorNum())) {
				StringUtils.showMessage(this, "委托成功，委托编号：" + rs.getEntrustNo());
			} else {
				StringUtils.showMessage(this, "委托失败。" + rs.getErrorInfo());
			}

		} else if (n.getFunctionId() == RefinanceLoanRateQuery.FUNCTION_ID) {
			RefinanceLoanRateQuery ir = new RefinanceLoanRateQuery(n.getMessageBody());
			setFieldText(TradeField.rate, ir.getRefRate());
		} else if (n.getFunctionId() == RefinanceLoanAmountQuery.FUNCTION_ID) {
			RefinanceLoanAmountQuery cb = new RefinanceLoanAmountQuery(n.getMessageBody());
			setFieldText(TradeField.enableamount, StringUtils.formatDecimal(0, cb.getEnableAmount()));
		}

	}
}
