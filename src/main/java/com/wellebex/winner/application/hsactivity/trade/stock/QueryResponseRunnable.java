/*
 * Applies network replies for the fund purchase/redeem screen on the UI thread, choosing the path
 * by function id. It loads stockholder accounts, and afterwards may retry the price query or
 * submit. It also resolves the typed fund code to a StockInfo, shows the available balance, amount
 * or upper limit, and reports entrust results. The activity's nameLoaded flag limits several
 * failure messages to one until ConfirmPurchaseClickListener resets it.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.BuyablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustCfmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockholderQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;

/**
 * @注释   ：进行各种查询的响应请求
 */
class QueryResponseRunnable implements Runnable {
	final OTLofHandler owner;
	final Message message;

	QueryResponseRunnable(OTLofHandler ownerHandler, Message messageIn) {
		owner = ownerHandler;
		message = messageIn;
	}

	@Override
	public void run() {
		// 获取返回的数据, 处理用户账号查询
		INetworkEvent netWorkEvent = (INetworkEvent) message.obj;
		// Progress is dismissed before any check, so it also closes on failure.
		owner.activity.dismissProgress();
		if (netWorkEvent.getReturnCode() != 0) {
			Toast.makeText(owner.activity, netWorkEvent.getErrorInfo(),
					Toast.LENGTH_SHORT).show();
		} else {
			byte[] data = netWorkEvent.getMessageBody();
			if (data == null) {
				return;
			}

			switch (netWorkEvent.getFunctionId()) {
			// 查询股东代码
			case StockholderQuery.FUNCTION_ID:
				StockholderQuery stockHolderQuery = new StockholderQuery(data);
				if (stockHolderQuery != null
						&& stockHolderQuery.getAnsDataObj() != null) {
					WinnerApplication.getInstance().getTradeManager()
							.getCurrentSession().loadStockholderAccounts(stockHolderQuery);
				}

				if (stockHolderQuery.getRowCount() > 0) {
					// After accounts load, queryEntrustPrice is retried if needsAccountRetry is
					// set, and onSubmit runs if amountChecked is set. The return after onSubmit
					// ends handling.
					if(owner.activity.needsAccountRetry){
						owner.activity.queryEntrustPrice();//获取股东代码后重新获取价格
					}
					// 更新完股东代码信息后再向服务器发送委托确认请求
					if (owner.activity.amountChecked) {
						owner.activity.onSubmit();
						return;
					}

				} else {
					// The first failure sets nameLoaded and shows the message. Later failures stay
					// silent until the flag is reset to false.
					if (!owner.activity.nameLoaded) {
						owner.activity.nameLoaded = true;
						owner.activity.persistString("\u67e5\u8be2\u80a1\u4e1c\u8d26\u53f7\u5931\u8d25!");
					}
				}
				break;
			case MacsStockExQuery.FUNCTION_ID:
				MacsStockExQuery query = new MacsStockExQuery(data);

				if (query == null || query.getAnsDataObj() == null) {
					return;
				}

				if (query.getRowCount() > 0) {
					for (int i = 0; i < query.getRowCount(); i++) {
						query.setIndex(i);

						// Only the row whose code equals lastCode is used. The method returns
						// after that row whether or not the info was passed on, and no match
						// produces no message.
						if (owner.activity.lastCode.equals(query.getStockCode())) {
							// 保存代码, 市场, 名称
							StockInfo stockInfo = new StockInfo(
									query.getStockCode(), (short) query
											.getStockType());
							stockInfo.setStockName(query.getStockName());

							// exchangeType is stored even when the name check below fails.
							owner.activity.exchangeType = query.getExchangeType();

							if (query.getStockName().trim().length() > 0
									&& owner.activity.exchangeType.trim()
											.length() > 0){
								owner.activity.onStockInfoLoaded(stockInfo);
							}

							return;
						}
					}
				} else {
					owner.activity.persistString("\u67e5\u627e\u57fa\u91d1\u4ee3\u7801\u5931\u8d25");
				}
				break;
			case 405:
				// Function 405 is parsed as a generic TradeQuery, and only the first row's
				// enable_balance is shown.
				TradeQuery tradeQuery = new TradeQuery(data);

				if (tradeQuery == null || tradeQuery.getAnsDataObj() == null) {
					return;
				}

				String enableMoney;
				if (tradeQuery.getRowCount() > 0) {
					tradeQuery.setIndex(0);
					enableMoney = tradeQuery.getInfoByParam("enable_balance");
					// 设置可用资金
					owner.activity.enableMoneyTextView.setText(enableMoney);
				} else {
					if (!owner.activity.nameLoaded) {
						owner.activity.nameLoaded = true;
						owner.activity.persistString("\u5f53\u524d\u6ca1\u6709\u53ef\u7528\u8d44\u91d1!");
					}
				}
				break;
			case BuyablePacket.FUNCTION_ID:
				BuyablePacket buyabePacket = new BuyablePacket(data);
				if (buyabePacket == null || buyabePacket.getAnsDataObj() == null)
					return;
				// Zero buyable rows shows a one-time message, guarded by nameLoaded.
				if (buyabePacket.getRowCount() > 0) {
					String upLimitAmount = buyabePacket.getEnableAmount();
					owner.activity.upLimitTextView.setText(upLimitAmount);
				} else {
					if (!owner.activity.nameLoaded) {
						owner.activity.nameLoaded = true;
						owner.activity.persistString("\u5f53\u524d\u6ca1\u6709\u53ef\u4ee5\u7533\u8d2d\u7684LOF\u57fa\u91d1!");
					}
				}
				break;
			// 查询可用资金
			case 403:
				// Function 403 writes the first row's enable_amount into the same text view that
				// 405 uses. It falls back to "0" when there are no rows.
				TradeQuery amountQuery = new TradeQuery(data);
				if (amountQuery == null || amountQuery.getAnsDataObj() == null) {
					return;
				}
				String enableAmount;
				if (amountQuery.getRowCount() > 0) {
					amountQuery.setIndex(0);
					enableAmount = amountQuery.getInfoByParam("enable_amount");
					// 设置可用资金
					owner.activity.enableMoneyTextView.setText(enableAmount);
				} else {
					owner.activity.enableMoneyTextView.setText("0");
				}
				break;
			case EntrustCfmPacket.FUNCTION_ID:
				EntrustCfmPacket ePacket = new EntrustCfmPacket(data);
				if (ePacket == null || ePacket.getAnsDataObj() == null)
					return;
				String message = null;
				// The failure text depends on purchaseMode and is used only when no row comes
				// back. A returned row replaces it with a success text that holds the number from
				// getEtstNum.
				if (owner.activity.purchaseMode) {
					message = "\u7533\u8d2d\u64cd\u4f5c\u5931\u8d25!";
				} else {
					message = "\u8d4e\u56de\u64cd\u4f5c\u5931\u8d25!";
				}
				if (ePacket.getRowCount() > 0) {
					String orderId = ePacket.getEtstNum();
					message = "\u59d4\u6258\u6210\u529f,\u59d4\u6258\u7f16\u53f7\uff1a" + orderId;
					OTLofFundPurchaseRedeemActivity.showWarning(owner.activity,
							message);
					// The fields are cleared only after a successful entrust.
					owner.activity.clearFields();
				} else {
					if (!owner.activity.nameLoaded) {
						owner.activity.nameLoaded = true;
						OTLofFundPurchaseRedeemActivity.showWarning(
								owner.activity, message);
					}
				}
				break;

			}
		}
	}
}
