/*
 * Lending-agreement declaration page. When the code field loses focus, the cached account, init
 * date and exchange type are cleared and a contract query is sent for that contract id. A matching
 * reply refills the cache and fills the amount field only when it is blank. Submit sends the
 * agreement with the form's amount, oppno value and preend flag plus the cached values. Choosing
 * an entry from the list fills the code and amount fields through setCodeText instead.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanAgreeRefer;
import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanContractQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.items.LoanReferEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 出借约定申报
 * 
 */
public class LoanReferActivity extends WinnerTradeEntrustPage {
	/**
	 * These three fields are cached from the latest contract reply whose id matches the code
	 * field; they are null before the code field first loses focus.
	 */
	private String stockAccount;
	private String initDate;
	private String exchangeType;

	/**
	 * 初始化信息，查询契约
	 */
	private void initOtcHelper() {
		stockAccount = "";
		initDate = "";
		exchangeType = "";
		queryContract();
	}

	/**
	 * 发合约查询，应答到达时刷新缓存的合约信息
	 */
	private void queryContract() {
		RefinanceLoanContractQuery contract = new RefinanceLoanContractQuery();
		contract.setCompactId(getFieldValue(TradeField.code));
		TradeRequests.sendPacketNoPage(contract, handler);
	}

	@Override
	protected TradeEntrustMainView createMainView() {
		return new LoanReferEntrustView(this);
	}

	@Override
	protected void submit() {
		RefinanceLoanAgreeRefer o = new RefinanceLoanAgreeRefer();
		o.setCompactId(getFieldValue(TradeField.code));
		o.setEntrustAmount(getFieldValue(TradeField.amount));
		o.setOppcsfcCompactId(getFieldValue(TradeField.oppno));
		// The checkbox maps to "1" when checked and "0" otherwise.
		o.setPreendFlag(getFieldCheckBox(TradeField.flag).isChecked() ? "1" : "0");
		o.setInitDate(initDate);
		o.setExchangeType(exchangeType);
		o.setStockAccount(stockAccount);
		TradeRequests.sendPacketNoPage(o, handler);
	}

	@Override
	protected String getConfirmMsg() {
		// Building the confirm message also re-sends the contract query; the cached account,
		// date and exchange type are kept and refreshed when the reply arrives.
		queryContract();
		return "确认进行委托？";
	}

	@Override
	public TablePacket queryListPacket() {
		return new RefinanceLoanContractQuery();
	}

	@Override
	protected void onEntrustAction(TradeAction action) {
		if (TradeAction.CODE_LOST_FOCUS == action) {
			// 契约查询
			initOtcHelper();
		}
	}

	@Override
	protected void onNetworkEvent(INetworkEvent n) {
		super.onNetworkEvent(n);

		if (n.getFunctionId() == RefinanceLoanAgreeRefer.FUNCTION_ID) {
			RefinanceLoanAgreeRefer rs = new RefinanceLoanAgreeRefer(n.getMessageBody());
			if (StringUtils.isEmpty((CharSequence) rs.getErrorNum())
					|| "0".equals(rs.getErrorNum())) {
				StringUtils.showMessage(this, "委托成功，委托编号：" + rs.getEntrustNo());
			} else {
				StringUtils.showMessage(this, "委托失败。" + rs.getErrorInfo());
			}
		} else if (n.getFunctionId() == RefinanceLoanContractQuery.FUNCTION_ID) {
			RefinanceLoanContractQuery ic = new RefinanceLoanContractQuery(n.getMessageBody());
			// Only a reply for the contract id now in the code field updates the cache, so an
			// answer for an earlier id is ignored.
			if (ic.getCompactId().equals(getFieldValue(TradeField.code))) {
				stockAccount = ic.getStockAccount();
				initDate = ic.getInitDate();
				// An amount that was already typed or filled from the list is kept; the contract
				// amount fills the field only when it is blank.
				if (StringUtils.isEmpty((CharSequence) getFieldValue(TradeField.amount))) {
					setFieldText(TradeField.amount, ic.getCompactAmount());
				}
				exchangeType = ic.getExchangeType();
			}
		}
	}

	/**
	 * The argument is ignored; the code and amount are read through getTradeQuery by the
	 * compact_id and compact_amount keys.
	 */
	@Override
	protected void setCodeText(String s) {
		setFieldText(TradeField.code,
				getTradeQuery().getInfoByParam("compact_id"));
		setFieldText(TradeField.amount,
				getTradeQuery().getInfoByParam("compact_amount"));

	}
}
