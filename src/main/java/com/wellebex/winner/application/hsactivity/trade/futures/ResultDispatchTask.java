/*
 * Handles one network reply for the futures order-entry screen on the UI thread. It reads the
 * INetworkEvent from the message and hides progress, and it toasts the error when the return code
 * is nonzero. Otherwise it switches on the function id and parses the body into the matching
 * packet type. Results fill the activity's fields and views: code suggestions, the session's
 * account list, funds and risk, price step and exchange, positions, the order result and combined
 * quotes.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.AlertDialog;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsClientFundQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsContractBailQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.adapter.TradeCodeTipAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

class ResultDispatchTask implements Runnable {
	final UiMessageHandler handler;
	final Message message;
	
	ResultDispatchTask(UiMessageHandler handler, Message message) {
		this.handler = handler;
		this.message = message;
	}
	
	public void run() {
		// message.obj must hold an INetworkEvent, because any other object fails this cast.
		INetworkEvent ne = (INetworkEvent) message.obj;
		// Any nonzero return code ends handling here with a toast of the server's error text.
		if (ne.getReturnCode() != 0) {
			handler.activity.dismissProgress();
			Toast.makeText(handler.activity, ne.getErrorInfo(), Toast.LENGTH_SHORT).show();
			return;
		}

		int fid = ne.getFunctionId();
		byte[] xmlData = ne.getMessageBody();
		// Progress is hidden before the null check, so a reply without a body still ends the wait.
		handler.activity.dismissProgress();
		if (xmlData == null) {
			return;
		}
		switch (fid) {
		case MacsStockExQuery.FUNCTION_ID:
			// Code lookup replies whose event id differs from the activity's tradeMode are
			// ignored.
			if (ne.getEventId() != handler.activity.tradeMode) {
				break;
			}
			MacsStockExQuery qeury = new MacsStockExQuery(xmlData);
			if (qeury != null && qeury.getAnsDataObj() != null) {
				// Suggestions are rebuilt from scratch as a map from code to StockInfo plus an
				// array of codes in row order, both sized by the row count. A repeated code
				// overwrites its map entry but appears twice in the array.
				HashMap<String, StockInfo> mapBySymbolCache = new HashMap<String, StockInfo>(
						qeury.getRowCount());
				String[] symbols = new String[qeury.getRowCount()];
				int i = 0;
				qeury.beforeFirst();
                while(qeury.nextRow()) {
					StockInfo sinfo2 = new StockInfo(qeury.getStockCode(),
							(short)qeury.getStockType());
					sinfo2.setStockName(qeury.getStockName());
					mapBySymbolCache.put(sinfo2.getCode(), sinfo2);
					symbols[i] = qeury.getStockCode();
					i++;
				}

				TradeCodeTipAdapter adapter = new TradeCodeTipAdapter(handler.activity
						.getApplicationContext(), mapBySymbolCache, symbols);
				adapter.getFilter().filter(handler.activity.contractNameEt.getText());
				handler.activity.contractNameEt.setAdapter(adapter);
				// A five or six character code triggers refreshQuote when at most one code matched
				// (a typed contract) or a lookup or update was waiting; both pending flags are
				// cleared first so it fires once.
				if ((handler.activity.contractNameEt.getText().toString().length() == 5 || handler.activity.contractNameEt.getText()
						.toString().length() == 6)
						&& (adapter.getCount() <= 1 || handler.activity.hasStockFromIntent || handler.activity.quoteRequested)) {
					handler.activity.hasStockFromIntent = false;
					handler.activity.quoteRequested = false;
					handler.activity.refreshQuote();
				}
			}
			break;
		case FutsAccountQuery.FUNCTION_ID: // 客户期货账户查询
			FutsAccountQuery packet = new FutsAccountQuery(xmlData);
			if (packet != null && packet.getAnsDataObj() != null) {
				// The parsed accounts are stored in the current trade session, and no view changes
				// here.
				WinnerApplication.getInstance().getTradeManager().getCurrentSession().loadFuturesAccounts(packet);
			}

			break;
		case FutsClientFundQuery.FUNCTION_ID: // 商品期货客户资金查询
			FutsClientFundQuery fundQuery = new FutsClientFundQuery(xmlData);
			// Fund figures are written only when at least one row came back; otherwise the views
			// keep their previous text.
			if (fundQuery != null && fundQuery.getAnsDataObj() != null
					&& fundQuery.getRowCount() > 0) {
				handler.activity.availableAmountTv.setText(StringUtils.formatAmount(fundQuery
						.getEnableBalance(), 2, false));
				handler.activity.riskAmountTv.setText(fundQuery.getClientRisk());
			}
			break;

		case FutsContractBailQuery.FUNCTION_ID: // 客户期货保证金查询
			FutsContractBailQuery bailQuery = new FutsContractBailQuery(
					xmlData);
			if (bailQuery != null && bailQuery.getAnsDataObj() != null
					&& bailQuery.getRowCount() == 1) {
				String steps = bailQuery.getFutuPriceStep();
				// A step of "0.2" gives bailValue 0.2. A non-numeric step throws
				// NumberFormatException, which is not caught here.
				handler.activity.bailValue = Double.parseDouble(steps);
				handler.activity.exchangeType = bailQuery.getFutuExchType();
			}
			break;

		// Function 1503 replies go to showPositionAmounts. The same query is sent again after a
		// successful order below.
		case 1503:
			TradeQuery positionQuery = new TradeQuery(xmlData);
			if (positionQuery != null && positionQuery.getAnsDataObj() != null) {
				handler.activity.showPositionAmounts(positionQuery);
			}

			break;

		case FutsEntrustConfirmPacket.FUNCTION_ID: // 期货委托下单
			FutsEntrustConfirmPacket entrustPacket = new FutsEntrustConfirmPacket(
					xmlData);
			if (entrustPacket != null && entrustPacket.getAnsDataObj() != null) {
				String contractCode = entrustPacket.getEntrustNo();
				String str = "委托成功";
				// The entrust number is appended only when it is non-blank, so number 123 yields
				// 委托成功,委托编号：123.
				if (contractCode != null && contractCode.trim().length() > 0) {
					str = str + ",委托编号：" + contractCode;
				}

				new AlertDialog.Builder(handler.activity).setTitle(R.string.trade_dialog_title)
						.setNegativeButton("确定", null).setIcon(
								android.R.drawable.ic_menu_agenda).setMessage(
								str).show();
				// After a successful order the price and amount inputs are cleared and the 1503
				// query is resent, so positions reload.
				handler.activity.priceEt.setText("");
				handler.activity.amountEt.setText("");
				TradeRequests.queryTrade1503(handler.activity.quoteHandler);
			}

			break;
		case 36862: // 组合行情包(查询)
			QuoteComboPacket comboResponsePacket = new QuoteComboPacket(
					xmlData);
			// This case returns instead of breaking; nothing follows the switch, so the effect is
			// the same.
			if (comboResponsePacket == null
					|| comboResponsePacket.getAnsDataObj() == null) {
				return;
			}
			int resultSize = comboResponsePacket.getAnsSize();
			// The factory turns each sub-answer into a typed packet. Entries it cannot build, or
			// that lack data, are skipped, and types other than simple info and real-time are
			// ignored.
			for (int j = 0; j < resultSize; j++) {
				QuotePacket quotePacket = QuoteReponsePacketFactory
						.getQuotePacket(comboResponsePacket.getAnsPacket(j));
				if (quotePacket == null || quotePacket.getAnsDataObj() == null) {
					continue;
				}
				if (quotePacket instanceof QuoteSimpleStockInfoPacket) {
					QuoteSimpleStockInfoPacket quoteSimpleStockInfoPacket = (QuoteSimpleStockInfoPacket) quotePacket;
					if (quoteSimpleStockInfoPacket != null
							&& quoteSimpleStockInfoPacket.getAnsDataObj() != null) {
						boolean flag = quoteSimpleStockInfoPacket
								.setAnsCodeInfo(handler.activity.currentStock.getCodeInfo());
						// Simple info supplies the previous close, which is stored on the contract
						// and shown in lastCloseTv, but only when the packet accepts the current
						// contract's code.
						if (flag) {
							handler.activity.currentStock
									.setPreClose(quoteSimpleStockInfoPacket.getPrevClose());
							handler.activity.lastCloseTv
									.setText(quoteSimpleStockInfoPacket
											.getPrevCloseStr());
						}
					}
				} else if (quotePacket instanceof QuoteRealTimePacket) {

					QuoteRealTimePacket quoteRealTimePacket = (QuoteRealTimePacket) quotePacket;
					if (quoteRealTimePacket != null
							&& quoteRealTimePacket.getAnsDataObj() != null) {
						boolean flag = quoteRealTimePacket
								.setAnsCodeInfo(handler.activity.currentStock.getCodeInfo());
						// Real-time data reaches updateQuoteViews only under the same code check
						// as the simple-info branch.
						if (flag) {
							handler.activity.updateQuoteViews(quoteRealTimePacket);
						}

					}
				}
			}

			break;
		default:
			break;
		}
	}
}
