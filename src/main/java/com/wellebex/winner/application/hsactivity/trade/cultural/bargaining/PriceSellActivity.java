/*
 * Sell screen for quoted-price orders carrying OS0, reusing the buy layout with sell labels.
 * onRefresh sends the same third-market quote query as the buy screen. doEntrust does not use the
 * price; it asks for the account's OS0 holdings through queryCallback, whose PriceSellHandler
 * passes successful replies to handleOtherEvent to fill the sellable amount. onPrepare builds an
 * OTCDealToEntrust for the confirm dialog, and handleEntrustResult shows the outcome in an alert
 * that resets and refreshes the screen.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.OTCDealToEntrust;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCCustomerHoldingQuery;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustProtocolActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * 报盘卖出
 */
public class PriceSellActivity extends SellEntrustProtocolActivity
{
	@Override
	protected void onRefresh()
	{
		sellFunctionId = ThirdMarketQuoteQuery.FUNCTION_ID;
		ThirdMarketQuoteQuery query = new ThirdMarketQuoteQuery();
        query.setExchangeType("9");
        // Exchange type "9" and trans types HB, HS, OB, OS match the buy screen, so both sides
        // send an identical query apart from the account.
        query.setTransType("HB,HS,OB,OS");
        query.setFundAccount(entrustView.getAccount());
        TradeRequests.sendTablePacket(query, networkHandler, true);
	}

	@Override
	protected void onPrepare()
	{
		// Invalid input leaves no dialog; the order field values are taken from entrustView when
		// this runs.
		if(this.checkInput())
		{
			buyFunctionId = OTCDealToEntrust.FUNCTION_ID;
			OTCDealToEntrust sellParam = new OTCDealToEntrust();
			sellParam.setExchangeType(entrustView.getExchangeType());
			sellParam.setStockCode(entrustView.getCode());
			sellParam.setEntrustAmount(entrustView.getAmount());
			sellParam.setEntrustPrice(entrustView.getPrice());
			sellParam.setStockAccount(entrustView.getAccount());
			// OS0 is also the entrust_prop that doEntrust sends with the holdings query.
			sellParam.setEntrustProp("OS0");
			showConfirmDialog(sellParam);
		}
	}

	@Override
	public void onCreateContent(Bundle savedInstanceState)
	{
		//设置布局文件
		this.setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_protocol_buystock_activity);
		// super.onCreateContent runs after the layout is set and before any entrustView call.
		super.onCreateContent(savedInstanceState);

		setEntrustFlag("2");
		entrustView.setCodeLabel("股份代码");
		entrustView.setNameLabel("股份名称");

		entrustView.setPriceLabel("委托价格");

		entrustView.setAmountLabel("委托数量");

		entrustView.setEnableAmountLabel("可卖数量");
		entrustView.requestLayout();
	}

	@Override
	protected boolean handleOtherEvent(INetworkEvent message)
	{
		boolean returnFlag = false;
		// Only holdings replies are handled here and return true; every other function id returns
		// false without reaching the base class.
		if(OTCCustomerHoldingQuery.FUNCTION_ID == message.getFunctionId())
		{
			//查询报价方式持仓时
			returnFlag = true;
			OTCCustomerHoldingQuery otcCustomerHoldingQuery = new OTCCustomerHoldingQuery(message.getMessageBody());
			if(otcCustomerHoldingQuery != null)
			{
				otcCustomerHoldingQuery.getErrorNum();
				// No rows means no holding, so the sellable amount shows "0".
				if(otcCustomerHoldingQuery.getRowCount() <= 0)
				{
					entrustView.setEnableAmount("0");
				}
				else
				{
					// With rows present the last one is read; for 3 rows the index becomes 2.
					otcCustomerHoldingQuery.setIndex(otcCustomerHoldingQuery.getRowCount() - 1);
					String canSell = otcCustomerHoldingQuery.getEnableAmount();
					entrustView.setEnableAmount(canSell);
				}
			}
		}
		return returnFlag;
	}

	/**
	 * Holdings replies go to this handler, not networkHandler, so handleOtherEvent reads them.
	 */
	protected NetworkEventHandler queryCallback = new PriceSellHandler(this);

	@Override
	protected void handleEntrustResult(INetworkEvent message)
	{
		dismissProgressDialog();

		TradePacket tp = new TradePacket(message.getMessageBody());
		String msg = "";
		// An empty or "0" error number is success; the message then gains " 委托号：" and the
		// entrust_no when the reply carries one.
		if(StringUtils.isEmpty((CharSequence) tp.getErrorNum()) || "0".equals(tp.getErrorNum()))
		{
			this.resetState(true);
			msg = "委托提交成功！";
			String serId = tp.getInfoByParam("entrust_no");
			if(false==StringUtils.isEmpty((CharSequence) serId))
				msg = msg + " 委托号：" + serId;
		} else
		{
			// A failure shows the server's error text, or a fixed failure message when that text
			// is empty.
			msg = StringUtils.isEmpty((CharSequence) tp.getErrorInfo()) ? "委托失败！"
					: tp.getErrorInfo();
		}
		// The alert's listener resets the screen and sends the quote query again, whatever the
		// result.
		StringUtils.showAlertDialog(PriceSellActivity.this, msg,
				new PriceSellClickListener(PriceSellActivity.this));
	}

	@Override
	protected void doEntrust(String stockPrice)
	{
		// The price argument is not used; the request asks for OS0 holdings on exchange type "O1"
		// for the entered code and account.
		OTCCustomerHoldingQuery packet = new OTCCustomerHoldingQuery();
		packet.setExchangeType("O1");
		packet.setInfoByParam("entrust_prop", "OS0");
		packet.setStockCode(entrustView.getCode());
		packet.setStockAccount(entrustView.getAccount());
		TradeRequests.sendTablePacket(packet, queryCallback, false);
	}

	@Override
	protected String getDirectionText(String price)
	{
		String direction = "";
		// Both limits must be nonzero for a warning. Example: upper 8.0 and lower 6.0 give the
		// below-limit warning for "5.5" and "" for "7".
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
