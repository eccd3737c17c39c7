/*
 * Routes replies to the requests RiskCheckManager sends, by function id, dismissing progress first
 * on both the success and the error path. A 7424 table is parsed into the session and starts the
 * dialog chain. A trade risk body goes to TradeRiskResultTask from either path alike, and a 7425
 * reply reports success or opens the error dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundTradeRiskPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class RiskPacketHandler extends NetworkEventHandler {
	RiskPacketHandler(RiskCheckManager manager) {
		this.manager = manager;
	}

	@Override
	public void dispatchError(INetworkEvent networkEvent) {
		this.manager.activity.dismissProgress();

		// A failed 7424 query is dropped silently, so no status is saved and no dialog chain runs.
		if (7424 != networkEvent.getFunctionId()) {
			if (FundTradeRiskPacket.FUNCTION_ID == networkEvent.getFunctionId()) {
				FundTradeRiskPacket riskPacket = new FundTradeRiskPacket(
						networkEvent.getMessageBody());
				this.manager.showRiskResult(riskPacket);
			} else {
				super.dispatchError(networkEvent);
			}
		}
	}

	@Override
	public void onRequestEnd() {
	}

	@Override
	public void onSuccess(Message msg) {
		final INetworkEvent networkEvent = (INetworkEvent) msg.obj;
		this.manager.activity.dismissProgress();

		if (7424 == networkEvent.getFunctionId()) {
			TablePacket tablePacket = new TablePacket(networkEvent
					.getMessageBody());
			this.manager.handleQueryResult(tablePacket);
		} else if (FundTradeRiskPacket.FUNCTION_ID == networkEvent.getFunctionId()) {
			FundTradeRiskPacket riskPacket = new FundTradeRiskPacket(
					networkEvent.getMessageBody());
			this.manager.showRiskResult(riskPacket);
		} else if (7425 == networkEvent.getFunctionId()) {
			// A non-zero return code counts as failure and leads to RiskErrorDialogTask.
			if (networkEvent.getReturnCode() == 0) {
				manager.activity.persistString("设置成功.");
			} else {
				manager.activity.runOnUiThread(new RiskErrorDialogTask(this, networkEvent));
			}
		}
	}

	final RiskCheckManager manager;
}
