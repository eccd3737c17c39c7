/*
 * Receives the network result of a company declaration. Both the request-end and the success
 * callbacks turn the declare button back on. On success, a reply whose function id matches the
 * declaration packet is parsed, and its request id is shown in a dialog whose button clears the
 * inputs.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.hk.HKCompanyDeclarationPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class CompanyDeclarationHandler extends NetworkEventHandler
{
	final HKCompanyActionDeclarationActivity activity;
	
	CompanyDeclarationHandler(HKCompanyActionDeclarationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onRequestEnd()
	{
		this.activity.declarationButton.setEnabled(true);
	}

	@Override
	public void onSuccess(Message msg)
	{
		this.activity.declarationButton.setEnabled(true);
		INetworkEvent event = (INetworkEvent) msg.obj;
		// Replies carrying any other function id are ignored here, apart from re-enabling the
		// button.
		if (HKCompanyDeclarationPacket.FUNCTION_ID == event.getFunctionId())
		{
			HKCompanyDeclarationPacket packet = new HKCompanyDeclarationPacket(event.getMessageBody());
			this.activity.showConfirmDialog("提示", "申报成功,请求号为:" + packet.getRequestId(), new CompanyDeclarationResultListener(this), false);
		}
	}
}
