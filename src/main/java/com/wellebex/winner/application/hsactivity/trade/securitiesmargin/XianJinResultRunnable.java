/*
 * Applies one network reply to XianJinHaiKuanActivity on the UI thread, choosing the action by
 * function id. The debit summary fills the balance and debt fields, a repayment reply shows a
 * result dialog and refreshes, account replies are stored in the session, and contract replies go
 * to handleContractResult. Both branches dismiss the progress indicator; a non-zero return code
 * only shows its error text as a toast.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.AlertDialog;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.margin.MarginDebitSummaryQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginFinReturnPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.StringUtils;

class XianJinResultRunnable implements Runnable {
	final XianJinHandler handler;
	final Message message;
	
	XianJinResultRunnable(XianJinHandler handler, Message message) {
		this.handler = handler;
		this.message = message;
	}
	
	@Override
	public void run() {
		INetworkEvent returnInfo = (INetworkEvent) message.obj;
		if(returnInfo.getReturnCode()!= 0) {
			handler.activity.dismissProgress();
			Toast.makeText(handler.activity, returnInfo.getErrorInfo(), Toast.LENGTH_SHORT).show();
		} else {
			int functionId = returnInfo.getFunctionId();
			byte[] data = returnInfo.getMessageBody();
			handler.activity.dismissProgress();
			// A successful reply without a body stops here, after the progress indicator has been
			// hidden.
			if (data == null) return;
			
			if (functionId == 705) {
				// debit summary
				MarginDebitSummaryQuery table = new MarginDebitSummaryQuery(data);
				if (table != null && table.getAnsDataObj() != null){
					boolean isValidData = false;
					if(table.getRowCount() > 0) {
						isValidData = true;
						// The enable balance is written even in contract mode; the remaining
						// fields are not.
						String temp = table.getEnableBalance();
						if (!StringUtils.isEmpty((CharSequence) temp)) {
							handler.activity.enableBalanceText.setText(temp);
						}
						if(handler.activity.isContractSpinnerEnabled()) {
							// In contract mode these fields hold the chosen contract's figures
							// from XianJinContractSpinnerListener, so the summary must not
							// overwrite them.
							return;
						}
						String finance_debit = table.getFinanceDebit();
						temp = table.getEnableReturnBalance();
						
						String temp2 = table.getFinCompactFare();
						// Contract-level fare and interest take precedence; for example, an empty
						// fin compact fare falls back to the fare debit.
						String fare_debit = (StringUtils.isEmpty((CharSequence) temp2)) ? table.getFareDebit() : table.getFinCompactFare();
						
						temp2 = table.getFinCompactInterest();
						String interest_debit = (StringUtils.isEmpty((CharSequence) temp2)) ? table.getInterestDebit() : table.getFinCompactInterest();
						
						if (!StringUtils.isEmpty((CharSequence) temp)) {
							handler.activity.returnBalanceText.setText(temp);
						}
						if (!StringUtils.isEmpty((CharSequence) finance_debit)) {
							handler.activity.financeAmountText.setText(finance_debit);
						}
						if (!StringUtils.isEmpty((CharSequence) fare_debit)) {
							handler.activity.financeFareText.setText(fare_debit);
						}
						if (!StringUtils.isEmpty((CharSequence) interest_debit)) {
							handler.activity.financeRateText.setText(interest_debit);
						}
					}
					// A summary with no rows clears the typed amount; otherwise, empty field
					// values leave the previous text in place.
					if(!isValidData) {
						handler.activity.clearBalanceInput();
					}
				}
			} else if (functionId == 707) {
				// repayment result
				MarginFinReturnPacket table = new MarginFinReturnPacket(data);
				if (table != null && table.getAnsDataObj() != null) {
					if (table.getRowCount() > 0) {
						String alertStr = "\u8fd8\u6b3e\u6210\u529f\uff01";
						// The serial and entrust numbers are appended only when they are non-blank
						// after trimming.
						if(table.getSerialNo().trim().length() > 0) {
							alertStr += "\u6d41\u6c34\u53f7\u4e3a\uff1a" + table.getSerialNo();
						}
						if(table.getEntrustNo().trim().length() > 0) {
							alertStr += "\u59d4\u6258\u53f7\u4e3a\uff1a" + table.getEntrustNo();
						}
						new AlertDialog.Builder(handler.activity).setTitle(R.string.trade_dialog_title).setNegativeButton("\u786e\u5b9a", null)
								.setIcon(android.R.drawable.ic_menu_agenda)
								.setMessage(alertStr).show();
					} else {
						new AlertDialog.Builder(handler.activity).setTitle(R.string.trade_dialog_title).setNegativeButton("\u786e\u5b9a", null)
								.setIcon(android.R.drawable.ic_menu_agenda)
								.setMessage("\u8fd8\u6b3e\u5931\u8d25\uff01").show();
					}
					// Runs whether or not the repayment reply had rows, so the amount is cleared
					// and refreshData requests new figures.
					handler.activity.clearInput();
					handler.activity.refreshData();
				}
			} else if (functionId == 407) {
				MarginStockAccountQuery packet = new MarginStockAccountQuery(data);
				// Unlike MarginTradeHandler, this loads the accounts only when the reply has rows.
				if (packet!= null && packet.getAnsDataObj() != null && packet.getRowCount() > 0) {
						WinnerApplication.getInstance().getStorage().getSession().loadMarginAccounts(packet);
					}
			} else if (720 == functionId) {
				handler.activity.handleContractResult(returnInfo);
			}
		}
	}
}
