/*
 * Handles function 1002, a contract code check. A caller sets contract_code and futures_account,
 * and the getters read contract details such as name, exchange, price step, multiplier and unit
 * from mBizDataset. Setters add their column, append a row only when the dataset is empty, and
 * write the string; getters return an empty string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/**
 * 
 * 其他-代码校验接口（物理接口：1002，其他-代码校验）
 */
public class OtherCodeCheckPacket extends OtherTradeMarketPacket{

	
	/**
	 * 功能代码：其他-代码校验接口
	 */
	public static final int FUNCTION_ID = 1002;
	
	/**
	 * 构造函数，通过收到的数据报文构造对象，业务上可直接使用该对象访问数据。初始化为功能号1002。
	 * 
	 * @param src 接收到的网络原始数据报文。
	 */
	public OtherCodeCheckPacket(byte[] src) {
		super(src);
		// This is set after super(src) has handled the bytes, so the object ends up tagged 1002.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造函数，构造要发送的对象，业务上通过设置对象数据来构成数据包。初始化为功能号1002。
	 */
	public OtherCodeCheckPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置合约代码属性。
	 * <p/>属性字段描述：合约代码。
	 */
	public void setContractCode(String contractCode)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("contract_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// contract_code is one column used for both input and output, so getContractCode reads
			// back whatever this setter wrote into it.
			mBizDataset.updateString("contract_code",contractCode);
		}
	}

	/**
	 * 设置期货账户属性。
	 * <p/>属性字段描述：期货账户。
	 */
	public void setFuturesAccount(String futuresAccount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("futures_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("futures_account",futuresAccount);
		}
	}

	/**
	 * 获得合约代码属性。<p/>
	 * 属性字段描述：合约代码 <br/>
	 * 根据输入的合约代码返回相应的记录集 <br>
	 * 合约代码可为空，如果为空返回连接中全部记录集
	 */
	public String getContractCode()
	{
		// This follows the same null rule as every getter here: no dataset gives "" instead of
		// null, so callers cannot tell a missing dataset from an empty field.
		return (mBizDataset != null) ? mBizDataset.getString("contract_code") : "";
	}

	/**
	 * 获得合约名称属性。<p/>
	 * 属性字段描述：合约名称 <br/>
	 * 业务说明:根据输入的合约代码返回相应的记录集 合约代码为空返回连接中全部记录集
	 */
	public String getContractName()
	{
		return (mBizDataset != null) ? mBizDataset.getString("contract_name") : "";
	}

	/**
	 * 获得交易所名称属性。<p/>
	 * 属性字段描述：交易所名称 <br/>
	 * 当前行交易所所对应的中文名
	 */
	public String getExchangeName()
	{
		return (mBizDataset != null) ? mBizDataset.getString("exchange_name") : "";
	}

	/**
	 * 获得交易所类别属性。<p/>
	 * 属性字段描述：交易所类别 <br/>
	 * <br>1 一套期货
	 */
	public String getFutuExchType()
	{
		return (mBizDataset != null) ? mBizDataset.getString("futu_exch_type") : "";
	}

	/**
	 * 获得合约变动价位属性。<p/>
	 * 属性字段描述：合约变动价位
	 */
	public String getFutuPriceStep()
	{
		return (mBizDataset != null) ? mBizDataset.getString("futu_price_step") : "";
	}

	/**
	 * 获得合约乘数属性。<p/>
	 * 属性字段描述：合约乘数
	 */
	public String getPriceUnit()
	{
		return (mBizDataset != null) ? mBizDataset.getString("price_unit") : "";
	}

	/**
	 * 获得交易单位属性。<p/>
	 * 属性字段描述：交易单位 <br/>
	 * 当前行交易品种单位
	 */
	public String getUnitName()
	{
		return (mBizDataset != null) ? mBizDataset.getString("unit_name") : "";
	}

}
