/*
 * Processes the block-constituents reply for RegionDetailListActivity. On success it sets
 * hasNextPage from the row count, rebuilds the activity's codeList and calls requestData. On an
 * empty reply or a failed event, it dismisses progress and shows a toast.
 */
package com.wellebex.winner.application.hsactivity.quote.block;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryBlockStocksPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

class RegionDetailMessageHandler extends Handler {

	final RegionDetailListActivity activity;

	RegionDetailMessageHandler(RegionDetailListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj instanceof INetworkEvent) {
			INetworkEvent data = (INetworkEvent) msg.obj;

			byte[] body = data.getMessageBody();
			if (TradeNetwork.isEventSuccess(data)) {
				switch (data.getFunctionId()) {
					case MacsQueryBlockStocksPacket.FUNCTION_ID:
						MacsQueryBlockStocksPacket pk = new MacsQueryBlockStocksPacket(body);
						if (pk.getAnsDataObj() == null || pk.getRowCount() == 0) {
							activity.dismissProgress();
							StringUtils.showToast("没有数据");
							return;
						}
						pk.beforeFirst();
						// With pageSize2 at 20, a reply of 21 rows means there is another page.
						// hasNextPage is set and row 20, the extra one, is deleted so only 20 rows
						// are listed.
						if(pk.getRowCount() == activity.pageSize2 + 1) {//还有下一页
							activity.hasNextPage = true;
							pk.deleteRow(activity.pageSize2);
						}else {
							activity.hasNextPage = false;
						}
						//构造codeList
						if(activity.codeList == null) {
							activity.codeList = new ArrayList<CodeInfo>();
						}else {
							activity.codeList.clear();
						}
						while(pk.nextRow()) {
							CodeInfo codeInfo = new CodeInfo(pk.getStockCode(), (short) pk.getStockType());
							activity.codeList.add(codeInfo);
						}
						// requestData is skipped when no row produced a code; in that case
						// progress is not dismissed here.
						if(activity.codeList != null && activity.codeList.size() >0) {
							activity.requestData();
						}
						break;
				}
			} else {
				activity.dismissProgress();
				StringUtils.showToast(data.getErrorInfo());
			}
		}
	}
}
