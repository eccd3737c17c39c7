/*
 * Sends a cash repayment when the OK button is clicked and the entered amount passes
 * checkRepayAmount. It builds a MarginFinReturnPacket and posts it with the activity's handler,
 * and XianJinResultRunnable presents the reply.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.margin.MarginFinReturnPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

class XianJinConfirmClickListener implements View.OnClickListener {
	final XianJinHaiKuanActivity activity;

	XianJinConfirmClickListener(XianJinHaiKuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int tag = v.getId();
		if (tag == R.id.ok_button && activity.checkRepayAmount()) {
			activity.showProgress();
			MarginFinReturnPacket packet = new MarginFinReturnPacket();
			packet.setOccurBalance(activity.balanceEditText.getText().toString());
			packet.setMoneyType("0");
			// Pay type "0" is the default. It becomes "1", together with the selected contract
			// serial number, only when the contract spinner is both shown and enabled.
			packet.setPayType("0");
			CharSequence[][] stockData = WinnerApplication.getInstance()
					.getStorage().getSession().getSortedAccounts();
			// The first entry of row 0 is sent as the exchange type and the first entry of row 1
			// as the stock account.
			if (stockData != null && stockData[0].length > 0) {
				packet.setExchangeType(stockData[0][0].toString());
				packet.setStockAccount(stockData[1][0].toString());
			}
			if(activity.isContractSpinnerEnabled()) {
				packet.setPayType("1");
				packet.setSerialNo((String)activity.contractNoSpinner.getSelectedItem());
			}
			TradeRequests.sendMarginFinReturn(packet, activity.handler);
		}
	}
}
