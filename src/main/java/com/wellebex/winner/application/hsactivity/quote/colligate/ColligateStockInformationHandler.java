/*
 * Handles a network response with function id 207, and ignores all other ids. It parses the body
 * into a stock info packet and records the paging state. It copies each row's serial number,
 * title, send date, group and file path into parallel arrays on the view. When rows exist, the
 * packet goes to showStockInfo. When there are none and a non-blank category is set, a toast
 * thread is started.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsStockInfoIndexPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * 网络回调：负责处理资讯数据列表的返回（转存至视图对外状态并调用「数据转列表项」方法）
 */
class ColligateStockInformationHandler extends NetworkEventHandler {
	final ColligateStockInformationView view;

	ColligateStockInformationHandler(ColligateStockInformationView v) {
		this.view = v;
	}

	@Override
	public void onSuccess(Message msg) {
		INetworkEvent event = (INetworkEvent) msg.obj;
		int functionId = event.getFunctionId();
		if (functionId == 207) {
			MacsStockInfoIndexPacket res = new MacsStockInfoIndexPacket(event.getMessageBody());
			res.beforeFirst();
			// One row more than pageSize signals a further page, so that extra row is deleted and
			// startIndex is set back to pageSize. For example, pageSize 20 with 21 rows gives
			// hasNextPage true and 20 rows kept.
			view.startIndex = res.getRowCount();
			// 判断是否需要分页但不显示在界面上
			if (view.startIndex == view.pageSize + 1) {
				view.hasNextPage = true;
				res.deleteRow(view.pageSize);
				view.startIndex = view.pageSize;
			} else {
				view.hasNextPage = false;
			}
			// The selected index is reset so that a click made on earlier data does not carry over
			// to the new list.
			view.endIndex = 0;

			// The arrays are rebuilt with startIndex entries only if there is a first row. With
			// zero rows, the previous arrays stay on the view.
			if (res.nextRow()) {
				view.rowTitles = new String[view.startIndex];
				view.rowValues = new String[view.startIndex];
				view.colTitles = new String[view.startIndex];
				view.colValues = new String[view.startIndex];
				view.extraTitles = new String[view.startIndex];
				// 用以展示的数据
				for (int i = 0; i < view.startIndex; i++) {
					res.setIndex(i);
					view.rowTitles[i] = res.getSerialNo();
					view.rowValues[i] = res.getTitle();
					view.colTitles[i] = res.getSendDate();
					view.colValues[i] = res.getGroup();
					view.extraTitles[i] = res.getFilePath();
				}
			}
			// The row count is read after the paging row has been deleted.
			if (res.getRowCount() > 0) {
				// 传入TablePacket，获取点击事件中的详情
				view.showStockInfo(res);
			} else {// 显示无资讯提示
				if (view.category != null && view.category.trim().length() > 0) {
					new ColligateStockInformationToastThread(this).start();
				}
			}
		}
	}

	@Override
	public void onRequestEnd() {
	}
}
