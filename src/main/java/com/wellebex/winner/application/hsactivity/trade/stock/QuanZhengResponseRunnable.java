/*
 * Applies each network reply for QuanZhengActivity on the UI thread, choosing the path by function
 * id. A stockholder reply loads accounts into the session and refills the account spinner. A stock
 * query reply finds the row matching rightsCode, stores its StockInfo and exchange type, updates
 * the display and calls queryRightsStock. A sellable reply shows the enable amount. An entrust
 * confirm reply clears the inputs when it succeeds. A failing return code only shows a toast.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustCfmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockholderQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;

/**
 * @注释   ：处理响应
 */
class QuanZhengResponseRunnable implements Runnable {
	final QuanZhengHandler owner;
	final Message message;

	QuanZhengResponseRunnable(QuanZhengHandler ownerActivity,
			Message messageIn) {
		owner = ownerActivity;
		message = messageIn;
	}

	@Override
	public void run() {
		// 获取返回的数据, 处理用户账号查询
		INetworkEvent netWorkEvent = (INetworkEvent) message.obj;

		// Progress is dismissed before the return code is checked, so it also closes on failure.
		owner.activity.dismissProgress();

		if (netWorkEvent.getReturnCode() != 0) {
			Toast.makeText(owner.activity, netWorkEvent.getErrorInfo(),
					Toast.LENGTH_SHORT).show();
		} else {
			int findId = netWorkEvent.getFunctionId();
			byte[] data = netWorkEvent.getMessageBody();
			// A successful reply with an empty body is dropped with no message.
			if (data == null)
				return;
			switch (findId) {
			// 股东账号返回
			case StockholderQuery.FUNCTION_ID:
				StockholderQuery stockHolderQuery = new StockholderQuery(data);
				// Zero rows is neither loaded nor reported. Only missing answer data shows the
				// failure message.
				if (stockHolderQuery != null
						&& stockHolderQuery.getAnsDataObj() != null) {

					// 返回记录数不为零
					if (stockHolderQuery.getRowCount() != 0) {
						WinnerApplication.getInstance().getTradeManager()
								.getCurrentSession().loadStockholderAccounts(stockHolderQuery);
						owner.activity.fillAccountSpinner(false);
					}
				} else {
					owner.activity.persistString("\u67e5\u8be2\u80a1\u4e1c\u8d26\u53f7\u5931\u8d25!");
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
						if (owner.activity.rightsCode.equals(query
								.getStockCode())) {
							// 保存代码, 市场, 名称
							owner.activity.stockInfo = new StockInfo(
									query.getStockCode(),
									(short) query.getStockType());
							owner.activity.stockInfo.setStockName(query.getStockName());
							// stockCode receives the exchange type. ConfirmOrderClickListener
							// later sends it together with selectedStockCode.
							owner.activity.stockCode = query
									.getExchangeType();

							// The amount row stays hidden until a SellablePacket reply makes it
							// visible with the new amount.
							owner.activity.amountRow
									.setVisibility(View.GONE);

							// The name and the exchange type must both be non-blank before the
							// info is shown and queryRightsStock is called. Otherwise the matched
							// row is stored and nothing more happens.
							if (query.getStockName().trim().length() > 0
									&& owner.activity.stockCode.trim()
											.length() > 0) {
								owner.activity
										.updateStockInfo(owner.activity.stockInfo);
								// 查询该只供股
								owner.activity.queryRightsStock();
							}

							// The loop stops at the first matching row. If no row matches
							// rightsCode, nothing is stored and no message is shown.
							break;
						}
					}

				} else {
					owner.activity.persistString("\u67e5\u627e\u80a1\u7968\u4ee3\u7801\u5931\u8d25");
				}
				break;
			case SellablePacket.FUNCTION_ID:
				SellablePacket sellablePacket = new SellablePacket(data);
				if (sellablePacket == null || sellablePacket.getAnsDataObj() == null)
					return;

				String enableAmount = sellablePacket.getEnableAmount();
				owner.activity.amountRow.setVisibility(View.VISIBLE);
				owner.activity.enableAmountView.setText(enableAmount);
				break;
			case EntrustCfmPacket.FUNCTION_ID:
				EntrustCfmPacket ePacket = new EntrustCfmPacket(data);
				if (ePacket == null || ePacket.getAnsDataObj() == null)
					return;
				// Any returned row counts as success. The inputs are cleared only in that case, so
				// a failed entrust keeps what the user typed.
				if (ePacket.getRowCount() > 0) {
					owner.activity.clearInputs();
					owner.activity.persistString("\u59d4\u6258\u6210\u529f\uff01");
				} else {
					owner.activity.persistString("\u59d4\u6258\u5931\u8d25\uff01");
				}
				break;
			default:
				break;
			}
		}
	}
}
