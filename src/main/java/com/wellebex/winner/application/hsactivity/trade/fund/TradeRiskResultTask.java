/*
 * Turns a trade risk reply into a callback or a dialog, on the UI thread where showRiskResult
 * posts it. Enable flag "1" forwards the risk flag straight to the caller's handler. "0" asks the
 * user to confirm despite the risk, showing the server text or a default. An empty flag shows the
 * cancel-only alert, and any other non-empty value does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundTradeRiskPacket;
import com.wellebex.stockwinner.zyjys.R;

class TradeRiskResultTask implements Runnable {
	TradeRiskResultTask(RiskCheckManager manager,
			FundTradeRiskPacket packet) {
		this.manager = manager;
		this.packet = packet;
	}

	public void run() {
		// The risk flag read here travels unchanged through every confirm path to
		// sendCorpValidFlag.
		String corpBuyValidFlag = this.packet.getRiskFlag();
		String riskEnable = this.packet.getEnableFlag();

		if (!TextUtils.isEmpty(riskEnable)) {
			if (riskEnable.equals("1")) {
				this.manager.sendCorpValidFlag(corpBuyValidFlag);
			} else if (riskEnable.equals("0")) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						this.manager.activity);
				builder.setTitle(R.string.fund_risk_alert_title);
				String dialogInfo = this.packet.getErrorInfo();
				if (!TextUtils.isEmpty(dialogInfo)) {
					builder.setMessage(dialogInfo);
				} else {
					builder.setMessage(R.string.fund_risk_is_overload);
				}
				builder.setPositiveButton(
						R.string.fund_risk_alert_ok_btn,
						new RiskSuperDangerConfirmListener(this, corpBuyValidFlag));

				builder.setNegativeButton(
						R.string.fund_risk_alert_cancel_btn,
						new DismissDialogListener(this));
				builder.show();
			}
		} else {
			this.manager.showRiskAlert(this.packet);
		}
	}

	final RiskCheckManager manager;

	final FundTradeRiskPacket packet;
}
