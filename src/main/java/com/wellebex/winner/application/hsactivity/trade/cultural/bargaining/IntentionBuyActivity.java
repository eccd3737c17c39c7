/*
 * Drives an intention buy screen that has no protocol number. onRefresh loads a quote table
 * covering several transaction types. onPrepare checks the form and builds a deal-to-entrust
 * request with this screen's property code for the confirm dialog. handleEntrustResult shows the
 * outcome in an alert. doEntrust chooses a count query by account kind, in the same way as the
 * confirm-buy screen but with this screen's code.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginEnabledAmountQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.OTCDealToEntrust;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCGainCanBuyCount;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustProtocolActivity;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

public class IntentionBuyActivity extends BuyEntrustProtocolActivity {

	@Override
	protected void onRefresh() {
		sellFunctionId = ThirdMarketQuoteQuery.FUNCTION_ID;
		
		ThirdMarketQuoteQuery query = new ThirdMarketQuoteQuery();
		query.setExchangeType("9");
		// Four transaction types are requested as one comma-separated value, where each confirm
		// screen asks for only one.
		query.setTransType("HB,HS,OB,OS");
		query.setFundAccount(entrustView.getAccount());
	
        TradeRequests.sendTablePacket(query, networkHandler, true);
	}

	@Override
	protected void onPrepare() {
		// Only checkInput guards this request; there is no protocol check because the protocol row
		// is hidden and no protocol number is sent.
		if (checkInput()) {
			buyFunctionId = OTCDealToEntrust.FUNCTION_ID;
			OTCDealToEntrust query = new OTCDealToEntrust();
			query.setExchangeType(entrustView.getExchangeType());
			query.setStockCode(entrustView.getCode());
			query.setEntrustAmount(entrustView.getAmount());
			query.setEntrustPrice(entrustView.getPrice());
			query.setStockAccount(entrustView.getAccount());
			// The fixed intention-buy code, the same one used by the OTC count query in doEntrust.
			query.setEntrustProp("HB0");
			showConfirmDialog(query);
		}
	}

	@Override
	public void onCreateContent(Bundle bundle) {
		setContentView(R.layout.trade_protocol_buystock_activity);
		
		super.onCreateContent(bundle);

		entrustView.setEnableAmountLabel("可买数量");
		entrustView.setCodeLabel("股份代码");
		entrustView.setNameLabel("股份名称");
		entrustView.setPriceLabel("委托价格");
		entrustView.setAmountLabel("委托数量");
		entrustView.setEnableAmountLabel("可买数量");

		// The protocol row is hidden because onPrepare sends no protocol number.
		entrustView.hideProtocolRow();

		entrustView.requestLayout();
	}

	@Override
	protected boolean handleOtherEvent(INetworkEvent event) {

		// Every event reaching this method is passed to the base class unchanged.
		return super.handleOtherEvent(event);
	}

	@Override
	protected void handleEntrustResult(INetworkEvent event) {

		dismissProgressDialog();

		TradePacket tradePacket = new TradePacket(event.getMessageBody());
		String msg = "委托失败！";
		// An empty error number or "0" means success: the form is reset and any entrust number is
		// appended to the message. On failure the server's error text is shown, or the generic
		// text when that is empty.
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

		StringUtils.showAlertDialog(this, msg , new IntentionBuyClickListener(this));
	}

	@Override
	protected void doEntrust(String userEntrustPrice) {
		// Sends nothing when stockInfo is not set yet or no account is selected.
		if (stockInfo == null) {
			return;
		}

		String accountCode = entrustView.getAccount();
		if (accountCode == null || accountCode.length() <= 0) {
			showMessage("股东代码不存在!");
			return;
		}

		String entrustType = entrustView.getEntrustType();
		String entrustProp;
		// A non-empty type other than codeZero becomes the property with the price forced to "1".
		// With no such type, a price that is empty or not numeric stops the method, and a valid
		// price is sent with codeZero.
		if (!StringUtils.isEmpty((CharSequence) entrustType)
				&& !OrderConstants.codeZero.equals(entrustType)) {
			entrustProp = entrustType;
			userEntrustPrice = "1";
		} else if (StringUtils.isEmpty((CharSequence) userEntrustPrice)
				|| !StringUtils.isNumeric(userEntrustPrice)) {
			return;
		} else {
			entrustProp = OrderConstants.codeZero.toString();
		}

		// Stock accounts on OTC or cultural trade ask for the can-buy count, other stock accounts
		// ask for the entrust price, and credit accounts ask for the margin enabled amount; any
		// other account sends nothing.
		if (AccountHelper.isStockType()) {
			if (WinnerApplication.getInstance().getDbManager().isOtcTrade()
					|| WinnerApplication.getInstance().getDbManager().isCulturalTrade()) {
				OTCGainCanBuyCount query = new OTCGainCanBuyCount();
				query.setStockAccount(accountCode);
				query.setExchangeType(entrustView.getExchangeType());
				query.setStockCode(stockInfo.getCode());
				query.setEntrustPrice(userEntrustPrice);
				// This query uses the screen's fixed code, not the entrustProp worked out above.
				query.setEntrustProp("HB0");

				TradeRequests.sendQueryOnly3(query, networkHandler);
			} else {
				EntrustPricePacket query = new EntrustPricePacket();
				query.setStockAccount(accountCode);
				query.setExchangeType(entrustView.getExchangeType());
				query.setStockCode(stockInfo.getCode());
				query.setEntrustPrice(userEntrustPrice);
				query.setEntrustProp(entrustProp);
				query.setEntrustBs("1");

				TradeRequests.sendEntrustPrice(query, networkHandler);
			}

		} else if (AccountHelper.isCreditType()) {
			MarginEnabledAmountQuery query = new MarginEnabledAmountQuery();

			query.setStockAccount(accountCode);
			query.setExchangeType(entrustView.getExchangeType());
			query.setStockCode(stockInfo.getCode());
			query.setEntrustPrice(userEntrustPrice);
			query.setEntrustProp(entrustProp);
			query.setEntrustBs("1");

			TradeRequests.sendQueryOnly3(query, networkHandler);
		}
	}
	
	@Override
	protected String getDirectionText(String userEntrustPrice) {
		// Returns a limit warning only when both limits are non-zero and the price lies outside
		// them, e.g. "8.5" with a lower limit of 9. The price must parse as a float in that case.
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
