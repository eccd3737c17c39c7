/*
 * Drives a sell order form. initData sets the layout, sets direction "2", relabels the five-price
 * view, turns off the view's volume check and sends a spread query; its reply is kept in
 * spreadPacket for stock-type accounts. A five-character code or a price change leads to
 * onPriceChanged, which sends a code-in confirm request and updates the step price from
 * spreadPacket. A valid form becomes a sell-side "2" confirm packet, and the entrust reply is
 * shown with StockSellConfirmListener.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKCodeInConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKPositionQueryPacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKSpreadQueryPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeHKEntrustView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

/**
 * 填写卖出委托信息界面
 */
public class HKStockSellActivity extends SellEntrustActivity {

	/**
	 * Filled only from a spread reply on a stock-type account. Before that it is null, but it is
	 * still handed to updateStepPrice.
	 */
	private HKSpreadQueryPacket spreadPacket;

	@Override
	protected void autoSubmitIfComplete() {
		// Fires only for exactly five characters of code, and reruns the price-change path with
		// the price now in the view.
		if (entrustView.getCodeInput().length() == 5) {
			// 价格改变事件，可以获取到买卖档位
			onPriceChanged(entrustView.getPrice());
		}
	}

	@Override
	protected void onRefreshData() {
		// 刷新可卖信息时，先请求持仓
		queryFunctionId = 7766;
		// Position query for exchange type "G" and the current account, sent after queryFunctionId
		// is set to 7766.
		HKPositionQueryPacket packet = new HKPositionQueryPacket();
		packet.setExchangeType("G");
		packet.setStockAccount(entrustView.getAccountCode());

		TradeRequests.sendTablePacket(packet, handler, true);
	}

	@Override
	protected void onBeforeSubmit() {


		if (isInputValid()) {
			entrustFunctionId = 7764;
			HKEntrustConfirmPacket packet = new HKEntrustConfirmPacket();
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setEntrustAmount(entrustView.getAmount());
			packet.setEntrustPrice(entrustView.getPrice());
			packet.setEntrustBs("2");
			packet.setStockAccount(entrustView.getAccountCode());
			packet.setEntrustProp(entrustView.getBusinessType());
			showConfirmDialog(packet);
		}
	}

	@Override
	public void initData(Bundle icicle) {
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_hk_buy_layout);

		super.initData(icicle);
		setDirection("2");
		fivePriceView.setWenzi("现价", "昨收价");
		((TradeHKEntrustView) entrustView).setVolumeCheck(false);

		HKSpreadQueryPacket packet = new HKSpreadQueryPacket();
		packet.setSpreadType("2");
		TradeRequests.sendPacketNoPage(packet, handler);
	}

	@Override
	protected void updateLimits(QuoteRealTimePacket realTimePacket,
			QuoteSimpleStockInfoPacket stockInfo) {
		// Only the two labels are refreshed, with the new price and the formatted previous close;
		// the inherited limit update is not called.
		fivePriceView.postWenzi(realTimePacket.getNewPriceStr(),
				currentStock.getFormattedPreClose());
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		boolean result = false;
		// A 7762 reply is parsed as sellable data, applied, and its amount_per_hand is shown as
		// the hint. This is the only case that returns true; the spread reply and all others
		// return false.
		if (7762 == event.getFunctionId()) {
			SellablePacket packet = new SellablePacket(event.getMessageBody());
			handleSellablePacket(packet);
			((TradeHKEntrustView) entrustView).setHintText(packet
					.getInfoByParam("amount_per_hand"));
			result = true;
		} else if (HKSpreadQueryPacket.FUNCTION_ID == event.getFunctionId()) {
			if (AccountHelper.isStockType()) {
				spreadPacket = new HKSpreadQueryPacket(event.getMessageBody());
			}
		}
		return result;
	}

	@Override
	public void handleEntrustResult(INetworkEvent event) {
		dismissProgress();
		TradePacket packet = new TradePacket(event.getMessageBody());

		String msg;
		// An empty or "0" error number is success; e.g. entrust_no "88" yields "委托提交成功！ 委托号：88",
		// and with no entrust_no only the first part is shown.
		if (StringUtils.isEmpty(packet.getErrorNum())
				|| "0".equals(packet.getErrorNum())) {
			msg = "委托提交成功！";
			String entrustCode = packet.getInfoByParam("entrust_no");
			if (!StringUtils.isEmpty(entrustCode)) {
				msg = msg + " 委托号：" + entrustCode;
			}
		} else {
			if (!StringUtils.isEmpty(packet.getErrorInfo())) {
				msg = packet.getErrorInfo();
			} else {
				msg = "委托失败！";
			}
		}

		StringUtils.showDialog(this, msg, new StockSellConfirmListener(this));

	}

	@Override
	protected void onPriceChanged(String price) {

		if (currentStock != null) {
			String stockAccount = this.entrustView.getAccountCode();
			if (stockAccount == null || stockAccount.length() <= 0) {
				persistString("股东代码不存在!");
				return;
			}

			// Only a non-empty numeric price sends the request, which carries no price; the parsed
			// price is used just for the step price.
			if (!StringUtils.isEmpty(price) && StringUtils.isNumeric(price)) {
				HKCodeInConfirmPacket hkCodeInConfirmPacket = new HKCodeInConfirmPacket();
				hkCodeInConfirmPacket.setExchangeType(this.entrustView
						.getExchangeType());
				hkCodeInConfirmPacket.setStockAccount(stockAccount);
				hkCodeInConfirmPacket.setStockCode(currentStock.getCode());
				hkCodeInConfirmPacket.setEntrustProp(this.entrustView
						.getBusinessType());

				TradeRequests.sendPacketNoPage(hkCodeInConfirmPacket, handler);

				double entrustPrice = Double.parseDouble(price);
				((TradeHKEntrustView) this.entrustView).updateStepPrice(spreadPacket, entrustPrice);
			}
		}
	}

}
