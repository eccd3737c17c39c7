/*
 * Handles the securities-return screen on SellEntrustActivity. A price change sends a
 * MarginSloEntrustCodePacket whose reply sets the enable amount. Picking a stock with contract
 * choice disabled sends a debit query, whose reply shows or hides the need amount. Replies with
 * function id 706 from onRefreshData go to handleTradeQuery. Submitting builds a
 * MarginSloReturnPacket with the session's seat number and, when contract choice is enabled, the
 * chosen contract number.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.margin.MarginSloDebitQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloEntrustCodePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloReturnPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarginEntrustView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 现券还券
 */
public class MarginXQHQActivity extends SellEntrustActivity {

	/**
	 * Same object as entrustView, cast in initData; the layout set there must supply a
	 * TradeMarginEntrustView.
	 */
	TradeMarginEntrustView marginEntrustView;

	private void handleEntrustCode(MarginSloEntrustCodePacket packet) {
		// A null packet leaves the amount unchanged. Zero rows set the amount to "0", and
		// otherwise the first row is used.
		if (packet != null) {
			if (packet.getRowCount() <= 0) {
				entrustView.setEnableAmount("0");
			} else {
				// Selects the first row before its return amount is read.
				packet.setIndex(0);

				// 需还数量
				entrustView.setEnableAmount(packet.getEnableReturnAmount());
			}
		}
	}

	private void queryDebit(QuoteItem stockItem) {
		MarginSloDebitQuery debit = new MarginSloDebitQuery();
		// Query type "0" with the current exchange and account. The code comes from the stock
		// item, not from the input box.
		debit.setQueryType("0");
		debit.setExchangeType(entrustView.getExchangeType());
		debit.setStockAccount(entrustView.getAccountCode());
		debit.setStockCode(stockItem.getCode());

		// Sent without paging; the reply is matched in handleOtherReply by
		// MarginSloDebitQuery.FUNCTION_ID.
		TradeRequests.sendPacketNoPage(debit, handler);
	}

	@Override
	protected void onRefreshData() {
		// This request with money_type "0" and serial "04" comes back as function id 706, which
		// handleOtherReply passes to handleTradeQuery.
		TradeQuery query = new TradeQuery(112, 706);
		query.setInfoByParam("money_type", "0");
		TradeRequests.sendQueryWithSerialOnly(query, handler, "04");
	}

	@Override
	protected void onBeforeSubmit() {
		if (!isInputValid()) {
			return;
		}

		MarginSloReturnPacket packet = new MarginSloReturnPacket();
		packet.setStockAccount(entrustView.getAccountCode());
		packet.setStockCode(entrustView.getCodeInput());
		packet.setExchangeType(entrustView.getExchangeType());
		packet.setOccurAmount(entrustView.getAmount());
		// The seat number is looked up in the session by the current exchange type and account.
		packet.setSeatNo(WinnerApplication.getInstance().getStorage().getCurrentSession().getSeatNoByAccount(entrustView.getExchangeType(), entrustView.getAccountCode()));

		// The contract number is added only when contract choice is enabled.
		if (!marginEntrustView.isContractNoDisabled()) {
			packet.setSerialNo(marginEntrustView.getContractNo());
		}

		showConfirmDialog(packet);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The layout is set before super.initData, and direction and view options follow it so
		// they override the base defaults.
		setContentView(R.layout.trade_margin_marketbuy_activity);
		super.initData(savedInstanceState);
		setDirection("2");

		priceCheckEnabled = false;
		marginEntrustView = (TradeMarginEntrustView) entrustView;
		marginEntrustView.setShowAll(true);
		marginEntrustView.setNeedAmountLabelText("应还数量");
		marginEntrustView.setPriceRowVisibility(View.GONE);

		// The two return-mode choices, automatic first and custom second, are added only when
		// StringUtils.isSupported(3) is true.
		if (StringUtils.isSupported(3)) {
			marginEntrustView.setMarginEnabled(true);
			marginEntrustView.setupCodeWatcher();
			marginEntrustView.addContractNo(getResources().getString(R.string.rr_huan_quan_fang_shi_auto));
			marginEntrustView.addContractNo(getResources().getString(R.string.rr_huan_quan_fang_shi_custom));
		}

		// The need-amount row starts hidden and is shown only when a debit reply carries a
		// non-empty amount.
		marginEntrustView.setNeedAmountVisible(false);
		marginEntrustView.setEntrustPropVisible(false);
		marginEntrustView.setEnableAmountLabel("可还数量");

		entrustFunctionId = 708;
		// The callback and the "rq" query type are handed to the view after it has been
		// configured.
		marginEntrustView.setCallback(new MarginXQHQCallback(this));
		marginEntrustView.setQueryType("rq");

		setOkButtonText("还券");
	}

	@Override
	protected void setStock(QuoteItem stockItem) {
		super.setStock(stockItem);

		// With contract choice disabled, the debit query follows each stock pick; otherwise
		// onTradeReset refreshes the repayment info instead.
		if (marginEntrustView.isContractNoDisabled()) {
			queryDebit(stockItem);
		}
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		// Entrust-code and debit replies are consumed and return true. A 706 reply goes to
		// handleTradeQuery but still returns false, as does any other id.
		if (MarginSloEntrustCodePacket.FUNCTION_ID == event.getFunctionId()) {
			// 获取委托方向相关信息
			handleEntrustCode(new MarginSloEntrustCodePacket(event.getMessageBody()));
			return true;
		} else if (MarginSloDebitQuery.FUNCTION_ID == event.getFunctionId()) {
			// 获取应还数量
			MarginSloDebitQuery d = new MarginSloDebitQuery(event.getMessageBody());
			String amt = d.getTransferReturnAmount();
			// An empty transfer return amount hides the row; any other value is shown as the need
			// amount.
			if (StringUtils.isEmpty(amt)) {
				marginEntrustView.setNeedAmountVisible(false);
			} else {
				marginEntrustView.setNeedAmountVisible(true);
				marginEntrustView.setNeedAmount(amt);
			}
			return true;
		} else if (706 == event.getFunctionId()) {
			handleTradeQuery(event);
		}

		return false;
	}

	@Override
	public void onTradeReset() {
		// On reset, repayment info is queried again only when contract choice is enabled.
		if (!marginEntrustView.isContractNoDisabled()) {
			marginEntrustView.queryRepaymentInfo();
		}
	}

	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		return new MarginSloReturnPacket(event.getMessageBody()).getEntrustNo();
	}

	@Override
	protected void onPriceChanged(String newPrice) {
		// The new price is not sent; the query uses prop "0" with the current code, exchange and
		// account.
		MarginSloEntrustCodePacket packet = new MarginSloEntrustCodePacket();
		packet.setStockCode(entrustView.getCodeInput());
		packet.setExchangeType(entrustView.getExchangeType());
		packet.setEntrustProp("0");
		packet.setStockAccount(entrustView.getAccountCode());
		TradeRequests.sendMarginSloEntrustCode(packet, handler);
	}

	@Override
	public CharSequence getActivityTitle() {
		return "现券还券";
	}
}
