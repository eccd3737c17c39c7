/*
 * Receives network events on this Handler and routes fund-in-company query replies to
 * FundCompanyDetailActivity. A nonzero return code closes the progress indicator and shows the
 * event's error text. A successful MacsFundInCompanyQuery reply is parsed from the message body
 * and posted to the activity, and other function ids are ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundInCompanyQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

class FundCompanyDetailHandler extends Handler {

	private final FundCompanyDetailActivity activity;

	FundCompanyDetailHandler(FundCompanyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if ((msg.obj != null) && (msg.obj instanceof INetworkEvent)) {
			INetworkEvent event = (INetworkEvent) msg.obj;
			if (event.getReturnCode() != 0) {// 出错
				activity.dismissProgress();
				StringUtils.showMessage(event.getErrorInfo());

			} else {
				switch (event.getFunctionId()) {// 表示是什么数据
				case MacsFundInCompanyQuery.FUNCTION_ID:
					// A reply carrying another request's event id is dropped and the progress
					// indicator stays up; event id 0 always passes.
					if ((activity.requestId != event.getEventId()) && (event.getEventId() != 0)) {// 无效的请求
						break;
					}
					activity.dismissProgress();
					MacsFundInCompanyQuery query = new MacsFundInCompanyQuery(event.getMessageBody());
					activity.postQuery(query);// 更新界面
					break;
				default:// 其它数据
					break;
				}
			}
		}
	}
}
