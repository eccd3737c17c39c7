package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;

/**
 * 通用字段集的接口
 */
public interface CommonFieldsPacket {
	/**
	 * 获得股票代码信息
	 */
	public CodeInfo getCodeInfo();

	/**
	 * 获得现手
	 */
	public int getHand();

	/**
	 * 昨收盘价
	 */
	public float getPreClosePrice();

	/**
	 * 今开盘价
	 */
	public float getOpenPrice();

	/**
	 * 当前股票的现价
	 */
	public float getNewPrice();

	/**
	 * 当前股票的最高价
	 */
	public float getMaxPrice();

	/**
	 * 当前股票的最低价
	 */
	public float getMinPrice();

	/**
	 * 成交量
	 */
	public long getVolume();

	/**
	 * 成交额
	 */
	public float getMoney();

	/**
	 * 获得股票名称
	 */
	public String getStockName();

	/**
	 * 5日量
	 */
	public long getFiveDayVol();
	
	/**
	 * 当前股票的涨停价
	 */
	public float getUpLimit(); 
	
	/**
	 * 当前股票的跌停价
	 */
	public float getDownLimit();
	
	/**
	 * 当前昨收盘价(精确行情)
	 */
	public String getPreClosePriceStr();
	
	/**
	 * 当前今开盘价(精确行情)
	 */
	public String getOpenPriceStr();
	
	/**
	 * 当前股票的现价(精确行情)
	 */
	public String getNewPriceStr();
	
	/**
	 * 当前股票的最高价(精确行情)
	 */
	public String getMaxPriceStr();
	
	/**
	 * 当前股票的最低价(精确行情)
	 */
	public String getMinPriceStr();

}
