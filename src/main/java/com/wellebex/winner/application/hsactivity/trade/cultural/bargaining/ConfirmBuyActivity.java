/*
 * Drives a buy confirmation screen that works on protocol numbers. onRefresh loads a table of
 * quotes. onTradeQuery copies the chosen quote's amount, protocol number and price into the
 * entrust form, then asks how many units can be bought at that price. onPrepare validates the form
 * and the protocol, builds a deal-to-entrust request and hands it to the confirm dialog.
 * handleEntrustResult turns the reply into a success or failure alert. The inherited buyFunctionId
 * and sellFunctionId are set here just before the matching request is built.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginEnabledAmountQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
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

public class ConfirmBuyActivity extends BuyEntrustProtocolActivity {

	/**
	 * Asks for the buyable count of the given code at the given price on the selected account, and
	 * the reply goes to networkHandler. When no account is selected, only a message is shown and
	 * nothing is sent.
	 */
	private void queryCanBuyCount(String stockcode, String entrustPrice) {

		String accountCode = entrustView.getAccount();
		if (accountCode != null && accountCode.length() > 0) {

			OTCGainCanBuyCount query = new OTCGainCanBuyCount();
			query.setStockAccount(accountCode);
			query.setExchangeType(entrustView.getExchangeType());
			query.setStockCode(stockcode);
			query.setEntrustPrice(entrustPrice);
			// The property is the same fixed code used in onPrepare, not the entrust type picked
			// in the form.
			query.setEntrustProp("1B0");

			TradeRequests.sendQueryOnly3(query, networkHandler);
		} else {
			showMessage("股东代码不存在!");
		}
	}

	@Override
	protected void onRefresh() {
		sellFunctionId = ThirdMarketQuoteQuery.FUNCTION_ID;
		
		// lists the sell quotes a buyer can confirm
		ThirdMarketQuoteQuery query = new ThirdMarketQuoteQuery();
		// The exchange type and the transaction type are fixed codes; only the account comes from
		// the form.
		query.setExchangeType("9");
		query.setTransType("OS");
		query.setFundAccount(entrustView.getAccount());
	
        TradeRequests.sendTablePacket(query, networkHandler, true);
	}

	@Override
	protected void onPrepare() {
		// Both checks must pass before anything is built: checkInput covers the form fields and
		// validateProtocol the protocol number. If either fails, no request is built and no dialog
		// opens.
		if (checkInput()) {
			if (entrustView.validateProtocol()) {
				buyFunctionId = OTCDealToEntrust.FUNCTION_ID;
				OTCDealToEntrust query = new OTCDealToEntrust();
				query.setExchangeType(entrustView.getExchangeType());
				query.setStockCode(entrustView.getCode());
				query.setEntrustAmount(entrustView.getAmount());
				query.setEntrustPrice(entrustView.getPrice());
				query.setStockAccount(entrustView.getAccount());
				query.setEntrustProp("1B0");
				query.setInvPromiseNo(entrustView.getProtocol());
				// Nothing is sent here; sending is left to showConfirmDialog.
				showConfirmDialog(query);
			}
		}
	}

	@Override
	public void onCreateContent(Bundle bundle) {
		// The layout is set before the base setup runs, and the labels are applied only after
		// super.onCreateContent returns; requestLayout then refreshes the view for the new label
		// texts.
		setContentView(R.layout.trade_protocol_buystock_activity);
		
		super.onCreateContent(bundle);

		entrustView.setCodeLabel("股份代码");
		entrustView.setNameLabel("股份名称");
		entrustView.setPriceLabel("委托价格");
		entrustView.setAmountLabel("委托数量");
		entrustView.setEnableAmountLabel("可买数量");

		entrustView.setProtocolLabel("协议编号");

		entrustView.requestLayout();
	}

	
	@Override
	protected void onTradeQuery(TradeQuery query) {
		
		// Fills the form from the selected quote row with every space removed from each value,
		// e.g. a price of "12.50 " becomes "12.50".
		String availableVolume = query.getInfoByParam("bjsbsl").replaceAll(" ",
				"");
		entrustView.setAmountText(availableVolume);

		String agreementUnique = query.getInfoByParam("bjzdydh").replaceAll(" ",
				"");
		entrustView.setProtocolText(agreementUnique);

		String quotePrice = query.getInfoByParam("bjsbjg").replaceAll(" ",
				"");
		entrustView.setPrice(quotePrice);
		
		String stockCode = query.getInfoByParam("stock_code").replaceAll(" ",
				"");
		// The count query uses the quoted price rather than a typed one, so the buyable count
		// matches the quote just copied into the form.
		queryCanBuyCount(stockCode, quotePrice);
	}
	
	@Override
	protected boolean handleOtherEvent(INetworkEvent event) {

		// Adds no handling of its own, so every event reaching it is passed to the base class.
		return super.handleOtherEvent(event);
	}

	@Override
	protected void handleEntrustResult(INetworkEvent event) {

		// The progress dialog is closed first so a failed entrust also leaves the form usable.
		dismissProgressDialog();

		// An empty error number or "0" counts as success. Success resets the form and, when the
		// reply carries an entrust number, appends that number to the message.
		TradePacket tradePacket = new TradePacket(event.getMessageBody());
		String msg = "委托失败！";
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
			// On failure the server's error text is shown, falling back to the generic failure
			// text when that error text is empty.
			if (StringUtils.isEmpty((CharSequence) tradePacket.getErrorInfo()))
				msg = "委托失败！";
			else
				msg = tradePacket.getErrorInfo();
		}

		// The alert's click listener is created with this activity.
		StringUtils.showAlertDialog(this, msg , new ConfirmBuyClickListener(this));
	}

	@Override
	protected void doEntrust(String userEntrustPrice) {
		// Returns without sending when stockInfo is not set yet or no account is selected.
		if (stockInfo == null) {
			return;
		}

		String accountCode = entrustView.getAccount();
		if (accountCode == null || accountCode.length() <= 0) {
			showMessage("股东代码不存在!");
			return;
		}

		// A non-empty entrust type other than codeZero becomes the property, and the price is
		// replaced by "1". Otherwise the typed price must be non-empty and numeric, or the method
		// returns, and the property becomes codeZero. For example, with no type and a price of
		// "abc" nothing is sent, while a price of "10" is sent with codeZero.
		String entrustType = entrustView.getEntrustType();
		String entrustProp;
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
		
		// The account kind selects the query. A stock account on OTC or cultural trade gets the
		// can-buy-count query with the fixed code. Any other stock account gets an entrust-price
		// query with buy direction "1". A credit account gets a margin enabled-amount query. An
		// account of neither kind sends nothing.
		if (AccountHelper.isStockType()) {
			if (WinnerApplication.getInstance().getDbManager().isOtcTrade()
					|| WinnerApplication.getInstance().getDbManager().isCulturalTrade()) {
				OTCGainCanBuyCount query = new OTCGainCanBuyCount();
				query.setStockAccount(accountCode);
				query.setExchangeType(entrustView.getExchangeType());
				query.setStockCode(stockInfo.getCode());
				query.setEntrustPrice(userEntrustPrice);
				query.setEntrustProp("1B0");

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
		// Returns a warning when the price is above the upper limit or below the lower limit, and
		// "" otherwise. The check runs only when both limits are non-zero, and then the price must
		// parse as a float or Float.valueOf throws. With limits 11 and 9, a price of "11.5" warns
		// and "10" gives "".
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
