package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;

/**
 * 编辑页确认上传：把本地自选股(无法解析的跳过)以给定的客户号上传，请求号记在 counter 里，
 * 由 EditMyStockResultHandler 按它认领应答。
 */
class EditMyStockSyncListener implements DialogInterface.OnClickListener {

	final EditMyStockActivity activity;
	final String customerNo;

	EditMyStockSyncListener(EditMyStockActivity activity, String customerNo) {
		this.activity = activity;
		this.customerNo = customerNo;
	}

	public void onClick(DialogInterface dialog, int which) {
		String[] stocks = activity.getWinnerApplication().getRuntimeConfig().getMyStockCodes();
		ArrayList<CodeInfo> codeInfos = activity.parseCodeInfos(stocks == null ? new String[0] : stocks);
		activity.showProgress();
		activity.counter = TradeRequests.requestUploadMyStock(codeInfos, customerNo, activity.handler12);
	}
}
