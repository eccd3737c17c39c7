/*
 * Early-return page for a lent-out contract. When the code field loses focus, the cached account,
 * init date, amount and exchange type are cleared and a contract query is sent for the entered
 * contract id. A contract reply whose id matches the code field refills those four cached values.
 * Submit copies them into the early-return order together with the date field and the reason
 * index. Submit therefore depends on a matching reply having arrived; before that, the four values
 * go out empty, or null if the code field never lost focus.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanAheadReturn;
import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanContractQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.items.LoanAheadReturnEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

/**
 * 融出证券提前归还
 * 
 */
public class LoanAheadReturnActivity extends WinnerTradeEntrustPage {

	/**
	 * These four fields are cached from the latest matching contract reply and are read only by
	 * submit.
	 */
	private String exchangeType;
	private String stockAccount;
	private String initDate;
	private String entrustAmount;

	/**
	 * 初始化信息
	 */
	private void initOtcHelper() {
		stockAccount = "";
		initDate = "";
		entrustAmount = "";
		exchangeType = "";
		queryContract();
	}

	/**
	 * 发合约查询，应答到达时刷新缓存的合约信息
	 */
	private void queryContract() {
		RefinanceLoanContractQuery query = new RefinanceLoanContractQuery();
		query.setCompactId(getFieldValue(TradeField.code));
		TradeRequests.sendPacketNoPage(query, handler);
	}

	@Override
	protected String getListParamName() {
		return "compact_id";
	}

	@Override
	protected TradeEntrustMainView createMainView() {
		return new LoanAheadReturnEntrustView(this);
	}

	@Override
	protected void submit() {
		RefinanceLoanAheadReturn c = new RefinanceLoanAheadReturn();
		c.setCompactId(getFieldValue(TradeField.code));
		c.setPreendDate(getFieldValue(TradeField.date));
		// The reason is sent as the spinner's selected index, not as its label.
		c.setPreendReason(getSelectedIndex(TradeField.reason));
		c.setStockAccount(stockAccount);
		c.setInitDate(initDate);
		c.setExchangeType(exchangeType);
		c.setEntrustAmount(entrustAmount);
		TradeRequests.sendPacketNoPage(c, handler);
	}

	@Override
	protected String getConfirmMsg() {
		// Building the confirm message also fires the contract query again, refreshing the cached
		// fields when the 9056 reply arrives.
		queryContract();
		return "确认进行委托？";
	}

	@Override
	public TablePacket queryListPacket() {
		return new RefinanceLoanContractQuery();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The date field starts at today's date, formatted through StringUtils.
		setFieldText(TradeField.date, StringUtils.formatDate(Calendar.getInstance()));
		getFieldTextView(TradeField.date).setOnClickListener(new AheadReturnClickListener(this));
	}

	@Override
	protected void onEntrustAction(TradeAction action) {
		// Only the loss of focus on the code field is handled; every other action is ignored.
		if (TradeAction.CODE_LOST_FOCUS == action) {
			// 契约查询
			initOtcHelper();
		}
	}

	@Override
	protected void onNetworkEvent(INetworkEvent n) {
		super.onNetworkEvent(n);

		if (n.getFunctionId() == RefinanceLoanAheadReturn.FUNCTION_ID) {
			RefinanceLoanAheadReturn rs = new RefinanceLoanAheadReturn(n.getMessageBody());
			// An empty or "0" error number is taken as success and shows the entrust number.
			if (StringUtils.isEmpty((CharSequence) rs.getErrorNum())
					|| "0".equals(rs.getErrorNum())) {
				StringUtils.showMessage(this, "委托成功，委托编号：" + rs.getEntrustNo());
			} else {
				StringUtils.showMessage(this, "委托失败。" + rs.getErrorInfo());
			}
		} else if (n.getFunctionId() == RefinanceLoanContractQuery.FUNCTION_ID) {
			RefinanceLoanContractQuery ar = new RefinanceLoanContractQuery(n.getMessageBody());
			// A reply for any other contract id, such as a late answer for an earlier code, leaves
			// the cache unchanged.
			if (ar.getCompactId().equals(getFieldValue(TradeField.code))) {
				stockAccount = ar.getStockAccount();
				initDate = ar.getInitDate();
				entrustAmount = ar.getCompactAmount();
				exchangeType = ar.getExchangeType();
			}
		}
	}
}
