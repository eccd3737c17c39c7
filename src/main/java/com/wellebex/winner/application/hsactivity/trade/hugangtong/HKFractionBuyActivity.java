/*
 * Entry screen for odd-lot Hong Kong stock buys, built on BuyEntrustActivity. initData loads the
 * layout and accounts and requests the price spread table, whose reply handleOtherReply stores in
 * spreadPacket. Price changes send an affordable-amount query and update the price step.
 * onBeforeSubmit builds a buy confirmation packet for the confirm dialog, and handleEntrustResult
 * shows the outcome. onRefreshData reloads positions for the selected account.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKAboutCanBuyPacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKPositionQueryPacket;
import com.wellebex.armo.sdk.common.busi.trade.hk.HKSpreadQueryPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeHKEntrustView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

/**
 * 零股买入.
 */
public class HKFractionBuyActivity extends BuyEntrustActivity {

	/**
	 * 指定价格档位
	 */
	private HKSpreadQueryPacket spreadPacket;

	@Override
	protected void onRefreshData() {
		// queryFunctionId marks the reply that follows as the position query, which the base
		// class's handler receives.
		queryFunctionId = 7766;
		HKPositionQueryPacket packet = new HKPositionQueryPacket();
		// Positions are limited to exchange type "G" and the account currently selected in the
		// entry view.
		packet.setExchangeType("G");
		packet.setStockAccount(entrustView.getAccountCode());
		TradeRequests.sendTablePacket(packet, handler, true);
	}

	@Override
	protected void onBeforeSubmit() {
		if (isInputValid()) {
			String s = "0";
			boolean checkZygd = WinnerApplication.getInstance().getDbManager()
					.getBoolean("1-27");
			if (checkZygd && ("Z".equals(stockPlate) || "S".equals(stockPlate))) {
				s = "1";
			}
			// entrustFunctionId is set before the confirm dialog opens, so the submission that
			// follows uses it.
			entrustFunctionId = 7764;
			HKEntrustConfirmPacket packet = new HKEntrustConfirmPacket();
			packet.setExchangeType(entrustView.getExchangeType());
			packet.setStockCode(entrustView.getCodeInput());
			packet.setEntrustAmount(entrustView.getAmount());
			packet.setEntrustPrice(entrustView.getPrice());
			// The packet is marked as a buy, and the "odd_flag" parameter set to "1" marks it as
			// an odd-lot order.
			packet.setEntrustBs("1");
			packet.setStockAccount(entrustView.getAccountCode());
			packet.setEntrustProp(entrustView.getBusinessType());
			packet.setInfoByParam("odd_flag", "1");
			showConfirmDialog(packet);
		}
	}

	@Override
	public void initData(Bundle bundle) {
		setContentView(R.layout.trade_stock_hk_buy_layout);
		super.initData(bundle);
		// The price panel's two captions are relabelled to current price and previous close, and
		// updateLimits fills their values.
		fivePriceView.setWenzi("现价", "昨收价");
		((TradeHKEntrustView) entrustView).loadAccounts();

		// 香港取指定价格档位
		HKSpreadQueryPacket tpacket = new HKSpreadQueryPacket();
		// The spread query is sent once here; until its reply arrives, spreadPacket stays null.
		tpacket.setSpreadType("2");
		TradeRequests.sendPacketNoPage(tpacket, handler);

	}

	@Override
	protected void updateLimits(QuoteRealTimePacket rpacket,
			QuoteSimpleStockInfoPacket qpacket) {
		super.updateLimits(rpacket, qpacket);
		// The two values are posted in the same order as the captions set in initData.
		fivePriceView.postWenzi(rpacket.getNewPriceStr(), currentStock.getFormattedPreClose());
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		// Both replies are handled only when AccountHelper.isStockType() holds.
		if (7763 == event.getFunctionId() && AccountHelper.isStockType()) {
			EntrustPricePacket packet = new EntrustPricePacket(
					event.getMessageBody());
			updateStockInfo((TablePacket) packet);
			// 处理委托价格信息
			handleEntrustPrice(packet);
			return true;
		} else if (HKSpreadQueryPacket.FUNCTION_ID == event.getFunctionId() && AccountHelper.isStockType()) {
			// The spread reply is stored but still passed on to the base class, whose result is
			// returned.
			spreadPacket = new HKSpreadQueryPacket(event.getMessageBody());
		}
		return super.handleOtherReply(event);
	}

	@Override
	public void handleEntrustResult(INetworkEvent event) {
		dismissProgress();

		TradePacket packet = new TradePacket(event.getMessageBody());
		String info;
		// An empty or "0" error number counts as success; for example, entrust_no "12345" makes
		// the message end with " 委托号：12345".
		if (StringUtils.isEmpty((CharSequence) packet.getErrorNum())
				|| "0".equals(packet.getErrorNum())) {
			info = "委托提交成功！";
			String entrustNo = packet.getInfoByParam("entrust_no");
			if (!StringUtils.isEmpty((CharSequence) entrustNo))
				info += " 委托号：" + entrustNo;
		} else {
			// On failure the server's error text is shown, or a generic failure message when that
			// text is empty.
			info = StringUtils.isEmpty((CharSequence) packet.getErrorInfo()) ? "委托失败！"
					: packet.getErrorInfo();
		}
		// The alert's listener is FractionBuyConfirmListener, which receives this activity.
		StringUtils.showAlert(this, info, new FractionBuyConfirmListener(this));
	}

	@Override
	protected void onPriceChanged(String price) {
		// Nothing happens until a stock has been loaded into currentStock.
		if (currentStock == null) {
			return;
		}

		String tempStockHolder = entrustView.getAccountCode();
		// A missing or empty account code shows a message and sends no query.
		if (tempStockHolder == null || tempStockHolder.length() <= 0) {
			showMessage("股东代码不存在!");
			return;
		}

		if (!StringUtils.isEmpty((CharSequence) price)) {
			// Only numeric, non-empty prices send the affordable-amount query and update the price
			// step, so partial input such as "" is ignored.
			if (StringUtils.isNumeric(price)) {
				HKAboutCanBuyPacket packet = new HKAboutCanBuyPacket();
				packet.setExchangeType(entrustView.getExchangeType());
				packet.setStockAccount(tempStockHolder);
				packet.setStockCode(currentStock.getCode());
				packet.setEntrustPrice(price);
				packet.setEntrustProp(entrustView.getBusinessType());
				// updateStepPrice gets spreadPacket as it stands, which can still be null if the
				// spread reply has not arrived yet.
				TradeRequests.sendPacketNoPage(packet, handler);
				((TradeHKEntrustView) entrustView).updateStepPrice(spreadPacket,
						Double.parseDouble(price));
			}
		}
	}

}
