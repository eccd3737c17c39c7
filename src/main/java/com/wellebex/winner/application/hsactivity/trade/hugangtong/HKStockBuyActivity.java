/*
 * Drives a buy order form. initData sets the layout, relabels the five-price view and sends a
 * spread query, whose reply is kept in spreadPacket for stock-type accounts. Each numeric price
 * change sends an about-can-buy request carrying the price and updates the view's step price from
 * spreadPacket. The 7763 reply then refreshes stock info and the entrust price hint.
 * onBeforeSubmit sends a valid form to a confirm dialog with buy side "1", and handleEntrustResult
 * shows the outcome with StockBuyConfirmListener.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKAboutCanBuyPacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKPositionQueryPacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKSpreadQueryPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeHKEntrustView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

/**
 * 买入委托界面
 */
public class HKStockBuyActivity extends BuyEntrustActivity {

	/**
	 * Null until the spread reply arrives for a stock-type account; onPriceChanged passes it on
	 * whether or not it is set.
	 */
	private HKSpreadQueryPacket spreadPacket;

	@Override
	protected void onRefreshData() {
		// 刷新可买信息时，先请求持仓
		queryFunctionId = 7766;
		HKPositionQueryPacket packet = new HKPositionQueryPacket();
		packet.setExchangeType("G");
		packet.setStockAccount(entrustView.getAccountCode());

		TradeRequests.sendTablePacket(packet, handler, true);
	}

	@Override
	protected void onBeforeSubmit() {

		if (isInputValid()) {
			// 计算结果未在下文使用
			boolean isOpenFraction = WinnerApplication.getInstance().getDbManager().isFunctionEnabled("1-27")
					&& ("Z".equals(this.stockPlate) || "S".equals(this.stockPlate));

			entrustFunctionId = 7764;
			HKEntrustConfirmPacket packet = new HKEntrustConfirmPacket();
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setEntrustAmount(entrustView.getAmount());
			packet.setEntrustPrice(entrustView.getPrice());
			// Side "1" marks this packet as a buy; the other fields are read from the entrust view
			// at submit time.
			packet.setEntrustBs("1");
			packet.setStockAccount(entrustView.getAccountCode());
			packet.setEntrustProp(entrustView.getBusinessType());
			showConfirmDialog(packet);
		}
	}

	@Override
	public void initData(Bundle icicle) {
		setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_hk_buy_layout);

		super.initData(icicle);
		fivePriceView.setWenzi("现价", "昨收价");

		HKSpreadQueryPacket packet = new HKSpreadQueryPacket();
		packet.setSpreadType("2");
		TradeRequests.sendPacketNoPage(packet, handler);
	}

	@Override
	protected void updateLimits(QuoteRealTimePacket realTimePacket,
			QuoteSimpleStockInfoPacket stockInfo) {
		// Inherited limit handling runs first, then the two labels set in initData get the new
		// price and the formatted previous close.
		super.updateLimits(realTimePacket, stockInfo);

		fivePriceView.postWenzi(realTimePacket.getNewPriceStr(),
				currentStock.getFormattedPreClose());

	}

	@Override
	protected void handleEntrustPrice(EntrustPricePacket packet) {
		// A null packet is ignored. Otherwise the amount_per_hand hint is set before the inherited
		// price handling runs.
		if (packet != null) {

			((TradeHKEntrustView) entrustView).setHintText(packet
					.getInfoByParam("amount_per_hand"));
			super.handleEntrustPrice(packet);
		}
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		boolean result = false;
		// 7763 is handled here only for stock-type accounts: stock info is updated, then the
		// entrust price, and true is returned. Every other reply, including a spread reply after
		// it is stored, goes to the inherited handler.
		if (7763 == event.getFunctionId()
				&& AccountHelper.isStockType()) {
			EntrustPricePacket packet = new EntrustPricePacket(
					event.getMessageBody());
			updateStockInfo(packet);
			handleEntrustPrice(packet);
			result = true;
		} else {
			if (HKSpreadQueryPacket.FUNCTION_ID == event.getFunctionId() && AccountHelper.isStockType()) {
				spreadPacket = new HKSpreadQueryPacket(event.getMessageBody());
			}
			result = super.handleOtherReply(event);
		}
		return result;
	}

	@Override
	public void handleEntrustResult(INetworkEvent event) {
		dismissProgress();
		TradePacket packet = new TradePacket(event.getMessageBody());

		String msg;
		// Success means an empty or "0" error number, with entrust_no appended when present. A
		// failure shows the server's error info, or else the generic failure text.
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

		StringUtils.showDialog(this, msg, new StockBuyConfirmListener(this));

	}

	@Override
	protected void onPriceChanged(String price) {

		if (currentStock != null) {
			String stockAccount = this.entrustView.getAccountCode();
			// A null or empty account code stops here after persistString stores a message, and no
			// request is sent.
			if (stockAccount == null || stockAccount.length() <= 0) {
				persistString("股东代码不存在!");
				return;
			}

			if (!StringUtils.isEmpty(price) && StringUtils.isNumeric(price)) {
				HKAboutCanBuyPacket hkAboutCanBuyPacket = new HKAboutCanBuyPacket();
				hkAboutCanBuyPacket.setExchangeType(this.entrustView
						.getExchangeType());
				hkAboutCanBuyPacket.setStockAccount(stockAccount);
				hkAboutCanBuyPacket.setStockCode(currentStock.getCode());
				// The entered price goes into the request; it is parsed to a double only after the
				// isNumeric check above.
				hkAboutCanBuyPacket.setEntrustPrice(price);
				hkAboutCanBuyPacket.setEntrustProp(this.entrustView
						.getBusinessType());
				TradeRequests.sendPacketNoPage(hkAboutCanBuyPacket, handler);

				double entrustPrice = Double.parseDouble(price);
				((TradeHKEntrustView) this.entrustView).updateStepPrice(spreadPacket, entrustPrice);
			}

		}
	}

}
