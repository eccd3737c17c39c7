/*
 * Periodic task for quote ranking requests. Each run either executes customTask, or builds a
 * QuoteMacsSortPacket from the stored market, begin, count, order, field tags and optional stock
 * list or single stock. That packet is posted through TradeNetwork to callbackHandler under
 * senderId. When needTimeSync is set, each run also requests server time, and that reply goes to a
 * QuoteSortTimeSyncHandler. The period comes from the "refresh_time" config value, with 5000 as
 * the fallback.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.os.Handler;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsGetSysTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.timertask.TimerTask;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeNetwork;

import java.util.ArrayList;

/**
 * 报价排名Task
 */
public class QuoteSortTimerTask extends TimerTask {

	private int marketType;

	private short begin; // 从哪只开始查

	private short count; // 查询个数

	private byte order; // 请求顺序

	private byte[] fieldTagList; // 请求的字段

	private int sequenceId;

	private Handler callbackHandler; // 回调handler

	private short senderId; // 发送者id

	private CodeInfo codeInfo; // 指定的stock

	private Runnable customTask;

	// 功能号
	private int functionId = 5009;
	/**
	 * This default is replaced in every constructor, either by the config value or by the same
	 * 5000 fallback.
	 */
	private int refreshPeriod = 5000;
	// 是否需要同步时间
	private boolean needTimeSync = false;
	// 时间同步的handler
	private Handler timeSyncHandler = new QuoteSortTimeSyncHandler(this);

	private ArrayList<CodeInfo> stockList;

	/**
	 * 构造方法
	 * 
	 * @param codeInfo
	 *            请求的单股信息 可以为null
	 */
	public QuoteSortTimerTask(int marketType, short begin, short count,
			int sequenceId, byte order, byte[] fieldTagList, CodeInfo codeInfo,
			Handler callbackHandler, short senderId) {
		super();
		this.marketType = marketType;
		this.begin = begin;
		this.count = count;
		this.fieldTagList = fieldTagList;
		this.sequenceId = sequenceId;
		this.order = order;
		this.callbackHandler = callbackHandler;
		this.senderId = senderId;

		this.codeInfo = codeInfo;

		// 初始化刷新时间
		try {
			// Any exception while reading "refresh_time" falls back to 5000, so setPeriodTime
			// always receives a value.
			refreshPeriod = WinnerApplication.getInstance().getConfigManager()
					.getInt("refresh_time");
		} catch (Exception e) {
			refreshPeriod = 5000;
		}
		setPeriodTime(refreshPeriod);
	}

	public QuoteSortTimerTask(int marketType, short begin, short count,
			int sequenceId, byte order, byte[] fieldTagList, CodeInfo codeInfo,
			Handler callbackHandler, short senderId, int functionId) {
		// The delegated constructor runs first, then functionId replaces the default 5009.
		this(marketType, begin, count, sequenceId, order, fieldTagList,
				codeInfo, callbackHandler, senderId);
		this.functionId = functionId;
	}

	/**
	 * This form stores a stock list and leaves codeInfo null, so run attaches the list instead of
	 * a single stock.
	 */
	public QuoteSortTimerTask(int marketType, short begin, short count,
			int sequenceId, byte order, byte[] fieldTagList,
			ArrayList<CodeInfo> stockList, Handler callbackHandler, short senderId) {
		super();
		this.marketType = marketType;
		this.begin = begin;
		this.count = count;
		this.fieldTagList = fieldTagList;
		this.sequenceId = sequenceId;
		this.order = order;
		this.callbackHandler = callbackHandler;
		this.senderId = senderId;
		this.stockList = stockList;

		// 初始化刷新时间
		try {
			refreshPeriod = WinnerApplication.getInstance().getConfigManager()
					.getInt("refresh_time");
		} catch (Exception e) {
			refreshPeriod = 5000;
		}
		setPeriodTime(refreshPeriod);
	}

	/**
	 * The time reply goes to timeSyncHandler, not to callbackHandler, which keeps it apart from
	 * the quote replies.
	 */
	private void syncServerTime() {
		MacsGetSysTimePacket timePacket = new MacsGetSysTimePacket();
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(timePacket);
		TradeNetwork.postEvent(event, timeSyncHandler);
	}

	/**
	 * Both values are narrowed by cast, so ints outside -32768..32767 wrap; for example, 40000
	 * becomes -25536.
	 */
	public void setBeginAndSender(int begin, int sender) {
		this.begin = (short) begin;
		senderId = (short) sender;
	}

	public void setNeedTimeSync(boolean need) {
		needTimeSync = need;
	}

	@Override
	public void run() {
		// 如果有设定customtask,则不调用默认的报价排名请求函数体
		if (customTask != null) {
			customTask.run();
		} else {
			QuoteMacsSortPacket quotePacket = new QuoteMacsSortPacket();
			quotePacket.setMarketType(marketType);
			quotePacket.setBegin(begin);
			quotePacket.setCount(this.count);
			quotePacket.setSequenceId(sequenceId);
			quotePacket.setOrder(order);
			// Field tags, stock list and single stock are set only when present, so otherwise the
			// packet keeps its own defaults.
			if (fieldTagList != null) {
				quotePacket.setFieldTagList(fieldTagList);
			}
			if (stockList != null) {
				quotePacket.setStockList(stockList);
				quotePacket.setCount(this.count);
			}
			if (codeInfo != null) {
				quotePacket.addRequestStock(codeInfo);
			}
			quotePacket.setFunctionId(functionId);
			INetworkEvent event = EventFactory.getEvent();
			event.setBizPacket(quotePacket);
			event.setSenderId(senderId);
			TradeNetwork.postEvent(event, callbackHandler);

			// 同时进行时间的同步
			if (needTimeSync) {
				syncServerTime();
			}
		}
	}
}
