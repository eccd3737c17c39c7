/*
 * Buy screen for quoted-price orders carrying entrust property OB0. onCreateContent loads the
 * layout and relabels the entry view, and onRefresh requests the third-market quote list for the
 * entered account. doEntrust, given a price, asks how much can be bought, choosing the request by
 * account type and OTC settings. onPrepare turns valid input into an OTCDealToEntrust for the
 * confirm dialog. handleEntrustResult reports the outcome in an alert whose click resets the
 * screen and sends the quote query again.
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
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustProtocolActivity;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

public class PriceBuyActivity extends BuyEntrustProtocolActivity
{

	@Override
	protected void onRefresh()
	{
		sellFunctionId = ThirdMarketQuoteQuery.FUNCTION_ID;
		ThirdMarketQuoteQuery query = new ThirdMarketQuoteQuery();
        // The quote query is fixed to exchange type "9" and covers the trans types HB, HS, OB and
        // OS in one comma-separated value; only the account comes from the form.
        query.setExchangeType("9");
        query.setTransType("HB,HS,OB,OS");
        query.setFundAccount(entrustView.getAccount());
        TradeRequests.sendTablePacket(query, networkHandler, true);
	}

	@Override
	protected void onPrepare()
	{
		// Nothing is built or shown when checkInput rejects the form; otherwise every order field
		// is read from entrustView at this moment.
		if(this.checkInput())
		{
			buyFunctionId = OTCDealToEntrust.FUNCTION_ID;
			OTCDealToEntrust buyEntrustPrice = new OTCDealToEntrust();
			buyEntrustPrice.setExchangeType(entrustView.getExchangeType());
			buyEntrustPrice.setStockCode(entrustView.getCode());
			buyEntrustPrice.setEntrustAmount(entrustView.getAmount());
			buyEntrustPrice.setEntrustPrice(entrustView.getPrice());
			buyEntrustPrice.setStockAccount(entrustView.getAccount());
			// OB0 matches the property doEntrust sends with the OTC buyable-amount query.
			buyEntrustPrice.setEntrustProp("OB0");
			showConfirmDialog(buyEntrustPrice);
		}
	}

	@Override
	public void onCreateContent(Bundle savedInstanceState)
	{
		// The layout is set before the base setup runs, and entrustView is touched only after
		// super.onCreateContent returns.
		this.setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_protocol_buystock_activity);
		super.onCreateContent(savedInstanceState);

		entrustView.setEnableAmountLabel("可买数量");
		entrustView.setCodeLabel("股份代码");
		entrustView.setNameLabel("股份名称");

		entrustView.setPriceLabel("委托价格");

		entrustView.setAmountLabel("委托数量");

		entrustView.setEnableAmountLabel("可买数量");
		// Labels must be set before the layout is redone, which shows the views with them.
		entrustView.requestLayout();
	}

	@Override
	protected boolean handleOtherEvent(INetworkEvent message)
	{
		// Returns the base class's answer unchanged.
		boolean returnFlag = super.handleOtherEvent(message);
		return returnFlag;
	}

	@Override
	protected void handleEntrustResult(INetworkEvent message)
	{
		// The progress dialog is closed before the reply is read, on success and failure alike.
		dismissProgressDialog();

		TradePacket tp = new TradePacket(message.getMessageBody());
		String msg = "";
		// An empty or "0" error number counts as success. Example: error number "0" with
		// entrust_no "1024" gives "委托提交成功！ 委托号：1024"; without entrust_no only the first part is
		// shown.
		if(StringUtils.isEmpty((CharSequence) tp.getErrorNum())
				|| "0".equals(tp.getErrorNum()))
		{
			this.resetState(true);
			msg = "委托提交成功！";
			String serId = tp.getInfoByParam("entrust_no");
			if(false==StringUtils.isEmpty((CharSequence) serId))
				msg = msg + " 委托号：" + serId;
		} else
		{
			// On failure the server's error text is shown as it is, falling back to a fixed
			// failure message when that text is empty.
			msg = StringUtils.isEmpty((CharSequence) tp.getErrorInfo()) ? "委托失败！"
					: tp.getErrorInfo();
		}
		// Whatever the outcome, the alert's click handler resets the screen and reissues the quote
		// query.
		StringUtils.showAlertDialog(PriceBuyActivity.this, msg,
				new PriceBuyClickListener(PriceBuyActivity.this));
	}
	

	@Override
	protected void doEntrust(String stockPrice)
	{

		// Without loaded stock information, no request is sent and no message is shown.
		if(stockInfo == null)
			return;

		String account = entrustView.getAccount();

		// A null or empty account stops here with a message instead of sending a request without
		// one.
		if(account == null || account.length() <= 0 )
		{
			showMessage("股东代码不存在!");
			return;
		}

		String entrustProp = entrustView.getEntrustType();
		// An empty type, or one equal to codeZero, is a priced order. The type becomes
		// codeZero.toString(), and the price must be non-empty and numeric, so "" or "abc" returns
		// without a request. Any other type keeps its value.
		if(StringUtils.isEmpty((CharSequence) entrustProp) || OrderConstants.codeZero.equals(entrustProp))
		{
			entrustProp = OrderConstants.codeZero.toString();
			if(StringUtils.isEmpty((CharSequence) stockPrice) || !StringUtils.isNumeric(stockPrice))
				return;
		}else{
			//固定报价不需要输入委托价
			stockPrice = "1";
		}

		// The amount query depends on the account. Stock accounts use the OTC count query when
		// either OTC trade or OTC quote is enabled, and the entrust-price query otherwise. Credit
		// accounts use the margin query, and an account of neither type sends nothing.
		if(AccountHelper.isStockType())
		{
			if(WinnerApplication.getInstance().getDbManager().isOtcTradeEnabled()
					|| WinnerApplication.getInstance().getDbManager().isOtcQuoteEnabled())
			{
				OTCGainCanBuyCount otcEntrust = new OTCGainCanBuyCount();
				otcEntrust.setStockAccount(account);
				otcEntrust.setExchangeType(entrustView.getExchangeType());
				otcEntrust.setStockCode(stockInfo.getCode());
				otcEntrust.setEntrustPrice(stockPrice);
				// The OTC query always carries OB0, not the type chosen in the form, while the
				// other two queries pass entrustProp.
				otcEntrust.setEntrustProp("OB0");

				TradeRequests.sendPacketNoPage(otcEntrust,
				networkHandler);
			}else{
				EntrustPricePacket buyEntrustPrice = new EntrustPricePacket();
				buyEntrustPrice.setStockAccount(account);
				buyEntrustPrice.setExchangeType(entrustView.getExchangeType());
				buyEntrustPrice.setStockCode(stockInfo.getCode());
				buyEntrustPrice.setEntrustPrice(stockPrice);
				buyEntrustPrice.setEntrustProp(entrustProp);
				buyEntrustPrice.setEntrustBs("1");

				TradeRequests.sendEntrustPrice(buyEntrustPrice, networkHandler);
			}
		}else if(AccountHelper.isCreditType())
		{
			MarginEnabledAmountQuery query = new MarginEnabledAmountQuery();
			query.setStockAccount(account);
			query.setExchangeType(entrustView.getExchangeType());
			query.setStockCode(stockInfo.getCode());
			query.setEntrustPrice(stockPrice);
			query.setEntrustProp(entrustProp);
			query.setEntrustBs("1");
			TradeRequests.sendPacketNoPage(query, networkHandler);
		}
	}

	@Override
	protected String getDirectionText(String price)
	{
		String direction = "";
		// The check runs only when both limits are nonzero; if either is zero the result is "".
		// Example: upper 10.5 and lower 9.5 give the above-limit warning for "11" and "" for "10".
		if(stockSimpleInfo != null && (stockSimpleInfo.getUpperLimit() != 0 && stockSimpleInfo.getLowerLimit() != 0))
		{
			float value = Float.valueOf(price);
			if(value > stockSimpleInfo.getUpperLimit())
				direction = "委托价格高于涨停价，交易可能不会成功";
			else if(value < stockSimpleInfo.getLowerLimit())
				direction = "委托价格低于跌停价，交易可能不会成功";
		}
		return direction;
	}
	
}
