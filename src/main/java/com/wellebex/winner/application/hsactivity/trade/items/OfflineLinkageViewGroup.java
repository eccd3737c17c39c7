/*
 * Starts a code lookup once exactly six characters have been entered. It keeps the returned
 * request id and routes the reply to a StockCodeQueryHandler that holds this view. postCallback
 * queues a QueryCallbackRunner on the view's message queue.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.wellebex.winner.net.TradeRequests;

/**
 * 脱机模式联动代码输入组
 */
public class OfflineLinkageViewGroup extends LinkageViewGroup {
	StockQueryCallback callback;
	private Handler messageHandler = new StockCodeQueryHandler(this);
	int requestId;

	public OfflineLinkageViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void postCallback(StockQueryCallback callback) {
		post(new QueryCallbackRunner(this, callback));
	}

	public void setCallback(StockQueryCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void onSearchText(CharSequence seq) {
		if (seq.length() == 6) {
			// requestId is assigned while holding the handler's monitor.
			synchronized (messageHandler) {
			requestId = TradeRequests.requestEtfCodeInfoByCode3(seq, messageHandler);
			}
		}
	}
}
