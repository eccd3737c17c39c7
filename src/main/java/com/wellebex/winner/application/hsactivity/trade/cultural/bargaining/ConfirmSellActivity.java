/*
 * Drives a sell confirmation screen that works on protocol numbers. onRefresh loads quotes.
 * onTradeQuery copies the chosen quote's amount, protocol number and price into the form and then
 * calls doEntrust, which here only queries the customer's holding. That holding query is sent to
 * holdingQueryCallback, and handleOtherEvent turns a holding reply into the sellable amount.
 * onPrepare builds the deal-to-entrust request for the confirm dialog, and handleEntrustResult
 * reports the outcome in an alert.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.OTCDealToEntrust;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCCustomerHoldingQuery;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustProtocolActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class ConfirmSellActivity extends SellEntrustProtocolActivity {

	/**
	 * A handler of its own, created with this activity, so that holding replies are sent somewhere
	 * other than networkHandler.
	 */
	protected NetworkEventHandler holdingQueryCallback = new ConfirmSellHandler(
			this);

	@Override
	protected void onRefresh() {
		sellFunctionId = ThirdMarketQuoteQuery.FUNCTION_ID;
		
		// lists the buy quotes a seller can confirm
		ThirdMarketQuoteQuery query = new ThirdMarketQuoteQuery();
		query.setExchangeType("9");
		query.setTransType("OB");
		query.setFundAccount(entrustView.getAccount());
	
        TradeRequests.sendTablePacket(query, networkHandler, true);
	}

	@Override
	protected void onPrepare() {
		// Runs the same steps as the confirm-buy screen but with the sell property code; both the
		// form check and the protocol check must pass.
		if (checkInput()) {
			if (entrustView.validateProtocol()) {
				buyFunctionId = OTCDealToEntrust.FUNCTION_ID;
				OTCDealToEntrust query = new OTCDealToEntrust();
				query.setExchangeType(entrustView.getExchangeType());
				query.setStockCode(entrustView.getCode());
				query.setEntrustAmount(entrustView.getAmount());
				query.setEntrustPrice(entrustView.getPrice());
				query.setStockAccount(entrustView.getAccount());
				query.setEntrustProp("1S0");
				query.setInvPromiseNo(entrustView.getProtocol());
				showConfirmDialog(query);
			}
		}
	}

	@Override
	public void onCreateContent(Bundle bundle) {
		setContentView(R.layout.trade_protocol_buystock_activity);
		super.onCreateContent(bundle);

		// The entrust flag is set right after the base setup and before the labels.
		setEntrustFlag("2");

		entrustView.setCodeLabel("股份代码");
		entrustView.setNameLabel("股份名称");
		entrustView.setPriceLabel("委托价格");
		entrustView.setAmountLabel("委托数量");
		entrustView.setEnableAmountLabel("可卖数量");

		entrustView.setProtocolLabel("协议编号");

		entrustView.requestLayout();
	}

	@Override
	protected void onTradeQuery(TradeQuery query) {
		
		// Copies the quote values into the form with spaces removed. The quote price is then
		// passed to doEntrust, which does not use it.
		String availableVolume = query.getInfoByParam("bjsbsl").replaceAll(" ",
				"");
		entrustView.setAmountText(availableVolume);

		String agreementUnique = query.getInfoByParam("bjzdydh").replaceAll(" ",
				"");
		entrustView.setProtocolText(agreementUnique);

		String quotePrice = query.getInfoByParam("bjsbjg").replaceAll(" ", "");
		entrustView.setPrice(quotePrice);
		
		doEntrust(quotePrice);
	}
	
	@Override
	protected boolean handleOtherEvent(INetworkEvent event) {

		// Returns true only for a holding reply; any other function id returns false.
		boolean result = true;
		switch (event.getFunctionId()) {

		case OTCCustomerHoldingQuery.FUNCTION_ID:
			OTCCustomerHoldingQuery query = new OTCCustomerHoldingQuery(
					event.getMessageBody());
			if (query != null) {
				query.getErrorNum();
				// With no rows the sellable amount becomes "0"; otherwise the last row's enable
				// amount is used, so three rows are read at index 2.
				if (query.getRowCount() <= 0) {
					entrustView.setEnableAmount("0");
				} else {
					query.setIndex(query.getRowCount() - 1);
					entrustView.setEnableAmount(query.getEnableAmount());
				}
			}
			break;

		default:
			result = false;
			break;
		}

		return result;

	}

	@Override
	protected void handleEntrustResult(INetworkEvent event) {

		dismissProgressDialog();

		TradePacket tradePacket = new TradePacket(event.getMessageBody());
		String msg = "委托失败！";
		// An empty error number or "0" means success, which resets the form and adds the entrust
		// number to the message when one is present; on failure the server text is shown, or the
		// generic text when that is empty.
		if (StringUtils.isEmpty((CharSequence) tradePacket.getErrorNum())
				|| "0".equals(tradePacket.getErrorNum())) {
			resetState(true);
			msg = "委托提交成功！";
			String entrustno = tradePacket.getInfoByParam("entrust_no");
			if (StringUtils.isEmpty((CharSequence) entrustno)) {
			} else {
				msg = "委托提交成功！ 委托号：" + entrustno;
			}
		} else {
			if (StringUtils.isEmpty((CharSequence) tradePacket.getErrorInfo()))
				msg = "委托失败！";
			else
				msg = tradePacket.getErrorInfo();
		}

		StringUtils.showAlertDialog(this, msg , new ConfirmSellClickListener(this));
	}

	@Override
	protected void doEntrust(String userEntrustPrice) {
		// queries the holding to fill in the sellable amount
		OTCCustomerHoldingQuery query = new OTCCustomerHoldingQuery();
		// The price argument is ignored, and the code and account are read from the form.
		query.setExchangeType("O1");
		query.setInfoByParam("entrust_prop", "1SO");
		query.setStockCode(entrustView.getCode());
		query.setStockAccount(entrustView.getAccount());
		// Goes to holdingQueryCallback with false as the helper's third argument, whereas the
		// quote request passes true.
		TradeRequests.sendTablePacket(query, holdingQueryCallback, false);

	}
	
	@Override
	protected String getDirectionText(String userEntrustPrice) {
		// Warns only when both limits are non-zero and the price, which must parse as a float,
		// lies outside them; otherwise it returns "".
		String msg = "";
		if (stockSimpleInfo != null
				&& stockSimpleInfo.getUpperLimit() != 0
				&& stockSimpleInfo.getLowerLimit() != 0) {
			float price = Float.valueOf(userEntrustPrice);
			if (price > stockSimpleInfo.getUpperLimit()) {
				msg = "委托价格高于涨停价，交易可能不会成功";
			} else if (price < stockSimpleInfo.getLowerLimit()) {
				msg = "委托价格低于跌停价，交易可能不会成功";
			}
		}
		return msg;
	}
}
