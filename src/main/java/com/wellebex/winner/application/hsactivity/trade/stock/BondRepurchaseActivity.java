/*
 * Runs a bond repurchase order screen on top of SellEntrustActivity, setting direction "2" while
 * its own packets use entrust direction "1" and property "4". A price change triggers either a
 * bond financing query or a price request, depending on the "bond_repo_circuit" config.
 * handleOtherReply shows the enable amount from either reply type and hands anything else to the
 * parent. On submit, valid input is packed into an EntrustConfirmPacket for the confirm dialog,
 * and getEntrustNo2 reads the entrust number from the confirm reply.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.stock.BondEnableQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SellEntrustActivity;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class BondRepurchaseActivity extends SellEntrustActivity {

	protected NetworkEventHandler entrustCallback = new BondRepurchaseNetworkCallback(this);

	@Override
	public void initData(Bundle savedInstanceState) {
		//制定layout
		setContentView(R.layout.trade_stock_buystock_activity);
		super.initData(savedInstanceState);
		// setDirection and the label run after super.initData, so they replace whatever the
		// parent's setup left in place.
		setDirection("2");
		defaultTitle = "委托买入";
		entrustView.setEnableAmountLabel("可融");
	}

	@Override
	protected void onRefreshData() {
		TradeRequests.requestPositionQuery(entrustCallback, null, AccountHelper.isCreditType());

	}
	
	@Override
	protected boolean handleOtherReply(INetworkEvent event) {
		boolean handled = false;
		// The financing query reply supplies getBondFinAmount, and the price reply supplies
		// getEnableAmount; both go to the same enable-amount field.
		if (BondEnableQuery.FUNCTION_ID == event.getFunctionId()) { // 债券融资查询
			BondEnableQuery query = new BondEnableQuery(event.getMessageBody());
			entrustView.setEnableAmount(query.getBondFinAmount());
			handled = true;
		} else if (EntrustPricePacket.FUNCTION_ID == event.getFunctionId()) {
			EntrustPricePacket packet = new EntrustPricePacket(event.getMessageBody());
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
	protected void onPriceChanged(String newPrice){
		if(currentStock == null){
			return;
		}
		String szStockAccount = entrustView.getAccountCode();
		if (szStockAccount != null && szStockAccount.length() > 0) {
			String cItem = entrustView.getPrice();
			// This check only gates the query: an empty or zero price field together with a
			// non-numeric newPrice stops here, and no price value is carried into the request.
			if (StringUtils.isEmpty((CharSequence) cItem)
					|| OrderConstants.codeZero.equals(cItem)) {
				if (StringUtils.isEmpty((CharSequence) newPrice)
						|| !StringUtils.isNumber(newPrice)){
					return;
				}
				OrderConstants.codeZero.toString();
			}

			if (AccountHelper.isStockType()) {
				// A config value of 0 sends the financing query through sendQueryOnly3, and any
				// other value sends a price request with direction "1"; accounts that are not
				// stock type send neither.
				if (getWinnerApplication().getConfigManager().getInt(
						"bond_repo_circuit") == 0) {
					BondEnableQuery pack = new BondEnableQuery();
					pack.setStockAccount(szStockAccount);
					pack.setExchangeType(entrustView.getExchangeType());
					pack.setStockCode(currentStock.getCode());
					TradeRequests.sendQueryOnly3(pack, entrustCallback);
				} else {
					EntrustPricePacket pack = new EntrustPricePacket();
					pack.setStockAccount(szStockAccount);
					pack.setExchangeType(entrustView.getExchangeType());
					pack.setStockCode(currentStock.getCode());
					pack.setEntrustProp("4");
					pack.setEntrustBs("1");
					TradeRequests.sendEntrustPrice(pack, entrustCallback);
				}
			}
		}else{
			showMessage("股东代码不存在!");
		}
	}


	@Override
	protected void onBeforeSubmit() {
		// When validation fails, no packet is built and no dialog is shown.
		if(isInputValid()){
			EntrustConfirmPacket pack = new EntrustConfirmPacket();
			pack.setExchangeType(entrustView.getExchangeType());
			pack.setStockCode(entrustView.getCodeInput());
			pack.setEntrustAmount(entrustView.getAmount());
			pack.setEntrustPrice(entrustView.getPrice());
			//设置买卖标志
			pack.setEntrustBs("1");
			// 设置委托属性
			pack.setEntrustProp("4");
			//设置股东代码
			pack.setStockAccount(entrustView.getAccountCode());
			showConfirmDialog(pack);
		}
	}

	@Override
	public CharSequence getActivityTitle() {
		return "债券回购";
	}
}
