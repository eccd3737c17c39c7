/*
 * Receives network replies on the Android message queue, and after a successful branch query turns
 * the reply rows into a comma-separated "name:id" string. TradeSessionManager parses that string
 * into branchTable and pushes it into its entrust ways.
 */
package com.wellebex.winner.data.model;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsBranchPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class BranchHandler extends Handler {

	final TradeSessionManager manager;

	BranchHandler(TradeSessionManager tradeSessionManager) {
		this.manager = tradeSessionManager;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		INetworkEvent event = (INetworkEvent) msg.obj;
		if (event.getReturnCode() == 0) {
			int functionId = event.getFunctionId();
			byte[] data = event.getMessageBody();
			if (functionId == MacsBranchPacket.FUNCTION_ID) {
				MacsBranchPacket pack = new MacsBranchPacket(data);
				if (pack != null && pack.getAnsDataObj() != null) {
					String fullName = "";
					// Rows are joined in order: two rows named A and B with ids 10 and 20 give
					// "A:10,B:20". parseBranches later splits this back into columns, and a reply
					// with no rows leaves the old table in place.
					for (int i = 0; i < pack.getRowCount(); i++) {
						if (i > 0) fullName += ",";
						pack.setIndex(i);
						fullName += pack.getName()
								+ ":" + pack.getBranchId();
					}
					if (fullName.trim().length() > 0) {
						manager.branchTable = manager.parseBranches(fullName);
						manager.applyBranches();
					}
				}
			}
		}
	}
}
