/*
 * Receives network events for FundMarketActivity and handles MacsFundCompnayQuery replies. An
 * error return code closes progress and shows the error text. A matching reply is parsed, posted
 * to the activity, sets isForward and is then handed to prepareQuery, and other function ids are
 * ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundCompnayQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

class FundMarketHandler extends Handler {
	final FundMarketActivity activity;

	FundMarketHandler(FundMarketActivity activity) {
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
				case MacsFundCompnayQuery.FUNCTION_ID:
					// A reply whose event id is neither 0 nor activity.requestId is dropped before
					// progress is dismissed.
					if ((activity.requestId != event.getEventId()) && (event.getEventId() != 0)) {// 无效的请求
						break;
					}
					activity.dismissProgress();
					MacsFundCompnayQuery query = new MacsFundCompnayQuery(event.getMessageBody());
					activity.postQuery(query);// 通知显示更新
					// isForward is true only above 20 rows, e.g. 21 rows gives true and 20 gives
					// false.
					if (query.getRowCount() > 20) {
						activity.isForward = true;
					} else {
						activity.isForward = false;
					}
					activity.prepareQuery(query);

					break;
				default:// 其它数据
					break;
				}
			}
		}
	}

}
