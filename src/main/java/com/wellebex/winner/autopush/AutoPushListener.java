package com.wellebex.winner.autopush;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

import java.util.List;

/**
 * 自动推送的监听。
 */
public interface AutoPushListener {
	/**
	 * 前置自动推送包的回调，用于分发给每个注册该接口的类。
	 */
	void onRtdPacket(QuoteRtdAutoPacket rtdPacket);

	/**
	 * 返回你需要接收其数据的股票代码。
	 */
	List<CodeInfo> getCodes();
}
