/*
 * Shows the result of an entrust request on the UI thread: a nonzero return code becomes a short
 * toast of the error text, and a confirm reply becomes a success or failure message by its row
 * count.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class EntrustResultRunnable implements Runnable
{
	
	AssignTradeHandler handler;
	
	Message message;

	EntrustResultRunnable(AssignTradeHandler handler,Message message)
	{
		super();
		this.handler=handler;
		this.message=message;
	}

	public void run() {
		// obj is cast without a check, so every message given to AssignTradeHandler must carry an
		// INetworkEvent.
		INetworkEvent event = (INetworkEvent) message.obj;
		handler.activity.dismissProgress();
		if(event.getReturnCode()!=0){
			Toast.makeText(handler.activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
		}else{
			int functionId = event.getFunctionId();
			byte[] bytes = event.getMessageBody();
			if (bytes != null) {
				// Only the confirm packet's function id is handled; other ids or a null body end
				// with just the progress dismissed.
				switch (functionId) {
				case EntrustConfirmPacket.FUNCTION_ID:
					EntrustConfirmPacket packet = new EntrustConfirmPacket(
							bytes);
					if (packet != null && packet.getAnsDataObj() != null) {
						if (packet.getRowCount() > 0) {
							handler.activity.showMessage("委托成功！");
						} else {
							handler.activity.showMessage("委托失败！");
						}
					}
					break;
				}
			}
		}
	}

}
