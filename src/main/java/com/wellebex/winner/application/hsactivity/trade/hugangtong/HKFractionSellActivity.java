/*
 * Drives a sell order form that adds odd_flag "1" to the order it confirms. initData sets the
 * layout, sets direction "2", relabels the five-price view and sends a spread query.
 * handleOtherReply keeps that reply in spreadPacket when AccountHelper.isStockType() holds. A
 * price change, or a five-character code seen by autoSubmitIfComplete, goes to onPriceChanged,
 * which sends a code-in confirm request and feeds spreadPacket into the view's step price.
 * onBeforeSubmit builds the order for a confirm dialog, and handleEntrustResult shows the reply's
 * message with FractionSellConfirmListener.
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
public class HKFractionSellActivity extends SellEntrustActivity {

	/**
	 * Spread table from the spread query reply. It is null until that reply arrives, and stays
	 * null when the account is not of stock type, yet onPriceChanged passes it to updateStepPrice
	 * either way.
	 */
	private HKSpreadQueryPacket spreadPacket;

	@Override
	protected void autoSubmitIfComplete() {
		// Only a code of exactly five characters triggers the lookup; e.g. "00700" goes through,
		// while "0070" does nothing.
		if (entrustView.getCodeInput().length() == 5) {
			// 价格改变事件，可以获取到买卖档位
			onPriceChanged(entrustView.getPrice());
		}
	}

	@Override
	protected void onRefreshData() {
		// 刷新可卖信息时，先请求持仓
		queryFunctionId = 7766;
		// queryFunctionId is set to 7766 before the position request for exchange type "G" and the
		// current account goes out.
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
			// Extra parameter odd_flag "1" is added to the confirm packet beside the sell side "2"
			// set above.
			packet.setInfoByParam("odd_flag", "1");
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
		fivePriceView.postWenzi(realTimePacket.getNewPriceStr(),
				currentStock.getFormattedPreClose());
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		boolean result = false;
		// A 7762 reply is read as sellable data and applied, with amount_per_hand shown as the
		// amount hint. Only this case returns true.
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
		// An empty or "0" error number counts as success; e.g. error "0" with entrust_no "123"
		// shows "委托提交成功！ 委托号：123". A failure shows the server's error info, or else "委托失败！".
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

		StringUtils.showDialog(this, msg, new FractionSellConfirmListener(this));

	}

	@Override
	protected void onPriceChanged(String price) {

		if (currentStock != null) {
			String stockAccount = this.entrustView.getAccountCode();
			if (stockAccount == null || stockAccount.length() <= 0) {
				persistString("股东代码不存在!");
				return;
			}

			// Only a non-empty numeric price is used. The request carries account, code and
			// business type but not the price, which is parsed only to move the view's step price.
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
