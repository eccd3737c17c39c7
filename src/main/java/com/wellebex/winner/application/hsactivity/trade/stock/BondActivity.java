/*
 * Runs a bond reverse-repo order screen on top of BuyEntrustActivity, and every packet it builds
 * carries entrust property "4" and direction "2". When the price changes, it asks for the enable
 * amount through either a price request or a stock-order request, chosen by the
 * "bond_repo_circuit" config value. Replies reach handleOtherReply, which shows the amount from
 * EntrustStockPacket replies and passes other function ids to the parent. On submit, valid input
 * is packed into an EntrustConfirmPacket for the confirm dialog, and the entrust number is read
 * back from the confirm reply.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustStockPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class BondActivity extends BuyEntrustActivity {

	protected NetworkEventHandler entrustCallback = new BondNetworkCallback(this);

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stock_buystock_activity);
		super.initData(savedInstanceState);
		// defaultTitle and the amount label are assigned after super.initData, so they take effect
		// over any value the parent sets there.
		defaultTitle = "委托卖出";
		entrustView.setEnableAmountLabel("可逆");
	}

	@Override
	protected void onRefreshData() {
		// A refresh sends a position query, with the credit flag taken from AccountHelper.
		TradeRequests.requestPositionQuery(entrustCallback, null, AccountHelper.isCreditType());
	}

	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		boolean handled = false;
		// Only EntrustStockPacket replies are consumed here; returning the parent's result keeps
		// every other reply flowing to BuyEntrustActivity.
		if (EntrustStockPacket.FUNCTION_ID == event.getFunctionId()) {
			EntrustStockPacket packet = new EntrustStockPacket(event.getMessageBody());
			entrustView.setEnableAmount(packet.getEnableAmount());
			handled = true;
		} else {
			handled = super.handleOtherReply(event);
		}
		return handled;
	}

	@Override
	protected String getEntrustNo2(INetworkEvent event) {
		EntrustConfirmPacket packet = new EntrustConfirmPacket(event.getMessageBody());
		return packet.getEntrustNo();
	}

	@Override
	protected void onPriceChanged(String newPrice) {
		// Nothing is queried until a stock has been chosen.
		if(currentStock == null){
			return;
		}
		String szStockAccount = entrustView.getAccountCode();
		if (szStockAccount != null && szStockAccount.length() > 0) {
			String cItem = entrustView.getPrice();
			String strEntrust;
			// strEntrust carries the new price only when the price field is empty or equals
			// codeZero, and is "1" otherwise. Example: with an empty field and newPrice "100.5" it
			// becomes "100.5", and with the field at "100.2" it becomes "1". An empty field with a
			// non-numeric newPrice stops here.
			if (StringUtils.isEmpty((CharSequence) cItem)
					|| OrderConstants.codeZero.equals(cItem)) {
				if (StringUtils.isEmpty((CharSequence) newPrice)
						|| !StringUtils.isNumber(newPrice)){
					return;
				}
				OrderConstants.codeZero.toString();
				strEntrust = newPrice;
			} else {
				strEntrust = "1";
			}
			// Only stock-type accounts query. A config value of 0 sends a price request with
			// direction "2", and any other value sends a stock-order request, which is the only
			// place strEntrust is used.
			if (AccountHelper.isStockType()) {
				if(getWinnerApplication().getConfigManager().getInt("bond_repo_circuit") == 0){
					EntrustPricePacket pack = new EntrustPricePacket();
					pack.setStockAccount(szStockAccount);
					pack.setExchangeType(entrustView.getExchangeType());
					pack.setStockCode(currentStock.getCode());
					pack.setEntrustProp("4");
					pack.setEntrustBs("2");
					TradeRequests.sendEntrustPrice(pack, entrustCallback);
				}else{
					TradeRequests.sendStockOrder(false, entrustCallback, currentStock.getCode(), szStockAccount, false, entrustView.getExchangeType(), "4", strEntrust);
				}
			}
		} else {
			showMessage("股东代码不存在!");
		}
	}

	@Override
	protected void onBeforeSubmit() {
		// Nothing is built or shown when isInputValid fails.
		if(isInputValid()){
			EntrustConfirmPacket pack = new EntrustConfirmPacket();
			pack.setExchangeType(entrustView.getExchangeType());
			pack.setStockCode(entrustView.getCodeInput());
			pack.setEntrustAmount(entrustView.getAmount());
			pack.setEntrustPrice(entrustView.getPrice());
			//设置买卖标志
			pack.setEntrustBs("2");
			// 设置委托属性
			pack.setEntrustProp("4");
			//设置股东代码
			pack.setStockAccount(entrustView.getAccountCode());
			showConfirmDialog(pack);
		}
	}

	@Override
	public CharSequence getActivityTitle() {
		return "债券逆回购";
	}
}
