package com.wellebex.armo.sdk.common.busi.quote.fields;

/**
 * 期货字段集的接口
 */
public interface FuturesFieldsPacket extends CommonFieldsPacket {

	/**
	 * 获得昨日持仓量
	 */
	public int getPreChiCang();

	/**
	 * 获得结算价
	 */
	public float getCurrentClosePrice();

	/**
	 * 获得结算价
	 */
	public String getCurrentClosePriceStr();

	/**
	 * 获得昨结算
	 */
	public float getPrevSettlementPrice();

	/**
	 * 获得最高限价
	 */
	public int getHighLimit();

	/**
	 * 获得最低限价
	 */
	public int getLowLimit();

	/**
	 * 获得名义开仓
	 */
	public int getNominalOpen();

	/**
	 * 获得名义平仓
	 */
	public int getNominalFlat();
	
	/**
	 * 获得开仓量
	 */
	public int getPositionOpen();

	/**
	 * 获得平仓量
	 */
	public int getPositionFlat();
	
	/**
	 * 获得买入量
	 */
	public long getBuyCount();

	/**
	 * 获得卖出量
	 */
	public long getSellCount();
	
	/**
	 * 获得历史最高
	 */
	public int getHisHigh();
	
	/**
	 * 获得历史最低
	 */
	public int getHisLow();
}
