/*
 * Lets callers walk tick-by-tick trade records with a cursor and, after choosing a security, read
 * time, side, price, volume, bid, ask and open interest of the current record.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;

/**
 * 成交明细(逐笔)查询接口
 */
public interface QuoteTickInterface {

	/**
	 * 获取返回的成交明细条数
	 */
	int getDataSize();

	void setIndex(int index);

	/**
	 * 从头开始遍历：之后的next()取第一条
	 */
	void setPreviousIndex();

	boolean hasNext();

	void next();

	/**
	 * 此处放具体股票代码相关信息的初始化
	 */
	boolean setAnsCodeInfo(CodeInfo codeInfo);

	/**
	 * 成交时间(开盘后的分钟数)
	 */
	short getMinutes();

	byte getSecond();

	/**
	 * 买盘(0)/卖盘(1)
	 */
	byte getBuyOrSell();

	float getPrice();

	/**
	 * 本笔成交量
	 */
	long getVolume();

	float getBuyPrice();

	float getSellPrice();

	long getChiCang();
}
