/*
 * Drives an intention sell screen that has no protocol number. onRefresh loads quotes for several
 * transaction types. onPrepare checks the form and builds a deal-to-entrust request with the sell
 * code for the confirm dialog. doEntrust queries the customer's holding through
 * holdingQueryCallback, and handleOtherEvent sets the sellable amount from a holding reply.
 * handleEntrustResult shows the outcome in an alert.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.OTCDealToEntrust;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCCustomerHoldingQuery;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustProtocolActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class IntentionSellActivity extends SellEntrustProtocolActivity {

	/**
	 * A handler of its own, created with this activity, so that holding replies are sent somewhere
	 * other than networkHandler.
	 */
	protected NetworkEventHandler holdingQueryCallback = new IntentionSellHandler(
			this);

	@Override
	protected void onRefresh() {
		sellFunctionId = ThirdMarketQuoteQuery.FUNCTION_ID;
		
		ThirdMarketQuoteQuery query = new ThirdMarketQuoteQuery();
		query.setExchangeType("9");
		// Four transaction types are requested together as one comma-separated value.
		query.setTransType("HB,HS,OB,OS");
		query.setFundAccount(entrustView.getAccount());
	
        TradeRequests.sendTablePacket(query, networkHandler, true);
	}

	@Override
	protected void onPrepare() {
		// Only checkInput guards this request, since this screen sends no protocol number.
		if (checkInput()) {
			buyFunctionId = OTCDealToEntrust.FUNCTION_ID;
			OTCDealToEntrust query = new OTCDealToEntrust();
			query.setExchangeType(entrustView.getExchangeType());
			query.setStockCode(entrustView.getCode());
			query.setEntrustAmount(entrustView.getAmount());
			query.setEntrustPrice(entrustView.getPrice());
			query.setStockAccount(entrustView.getAccount());
			query.setEntrustProp("HS0");
			showConfirmDialog(query);
		}
	}

	@Override
	public void onCreateContent(Bundle bundle) {
		setContentView(R.layout.trade_protocol_buystock_activity);
		super.onCreateContent(bundle);

		// The entrust flag is set after the base setup and before the labels.
		setEntrustFlag("2");

		entrustView.setCodeLabel("股份代码");
		entrustView.setNameLabel("股份名称");
		entrustView.setPriceLabel("委托价格");
		entrustView.setAmountLabel("委托数量");
		entrustView.setEnableAmountLabel("可卖数量");
		// The protocol row is hidden because onPrepare sends no protocol number.
		entrustView.hideProtocolRow();

		entrustView.requestLayout();
	}

	@Override
	protected boolean handleOtherEvent(INetworkEvent event) {

		// Returns true only for a holding reply and false for any other function id.
		boolean result = true;
		switch (event.getFunctionId()) {

		case OTCCustomerHoldingQuery.FUNCTION_ID:
			OTCCustomerHoldingQuery query = new OTCCustomerHoldingQuery(
					event.getMessageBody());
			if (query != null) {
				query.getErrorNum();
				// With no rows the sellable amount becomes "0"; otherwise the last row is read,
				// e.g. index 4 of 5 rows.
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
		// An empty error number or "0" means success: the form is reset and any entrust number is
		// added to the message. On failure the server's error text is shown, or the generic text
		// when that is empty.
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

		StringUtils.showAlertDialog(this, msg , new IntentionSellClickListener(this));
	}

	@Override
	protected void doEntrust(String userEntrustPrice) {
		// queries the holding to fill in the sellable amount
		OTCCustomerHoldingQuery query = new OTCCustomerHoldingQuery();
		// The price argument is ignored. The holding is looked up by the code and account from the
		// form, using this screen's sell code.
		query.setExchangeType("O1");
		query.setInfoByParam("entrust_prop", "HS0");
		query.setStockCode(entrustView.getCode());
		query.setStockAccount(entrustView.getAccount());
		TradeRequests.sendTablePacket(query, holdingQueryCallback, false);

	}
	
	@Override
	protected String getDirectionText(String userEntrustPrice) {
		// Returns a warning when both limits are non-zero and the price lies outside them; the
		// price must then parse as a float.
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
