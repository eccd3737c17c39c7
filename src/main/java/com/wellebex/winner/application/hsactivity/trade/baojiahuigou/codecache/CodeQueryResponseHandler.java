/*
 * Handles the reply to the code query that CodeQueryCache.registerListener sends. It parses the
 * message body into a BjhgCodeQuery, stores it in the cache's static field and in the current
 * session, and then marks the cache as loaded.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.codecache;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * 报价回购代码查询响应处理
 */
final class CodeQueryResponseHandler extends NetworkEventHandler {

	@Override
	public void onSuccess(android.os.Message msg) {
		INetworkEvent resultEvent = (INetworkEvent) msg.obj;
		CodeQueryCache.codeQuery = new BjhgCodeQuery(
				resultEvent.getMessageBody());
		//放入缓存
		WinnerApplication.getInstance().getStorage().getCurrentSession().setQueryPacket(CodeQueryCache.codeQuery);
		
		// The flag is set last, so isLoaded turns true only after codeQuery has been assigned.
		CodeQueryCache.loaded = true;
	}

	@Override
	public void onRequestEnd() {
	}
}
