/*
 * Base for trade request and answer packets, built on TablePacket. Setters write named string
 * fields into the dataset row through setStringValue, and getters read them back from mBizDataset.
 * Every accessor copes with a missing dataset: it writes nothing, or returns "".
 */
package com.wellebex.armo.sdk.common.busi.trade;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 交易报文基类：子系统号默认为交易适配(103)，数据集的一行就是请求要素或应答记录
 */
public class TradePacket extends TablePacket {

	/**
	 * 构造交易请求包，子系统号为交易适配
	 *
	 * @param funcId 功能号
	 */
	public TradePacket(int funcId) {
		super(IBizPacket.SYS_HS_TRADE_ADAPTER, funcId);
	}

	/**
	 * 构造请求包
	 *
	 * @param subSys 子系统号
	 * @param funcId 功能号
	 */
	public TradePacket(int subSys, int funcId) {
		super(subSys, funcId);
	}

	/**
	 * 构造应答包
	 *
	 * @param data 应答字节流
	 */
	public TradePacket(byte[] data) {
		super(data);
	}

	/**
	 * 应答的错误号，没有错误时为""或"0"
	 */
	public String getErrorNum() {
		// error_no is read from the current row; with no dataset the result is "".
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}

	/**
	 * 应答的错误号，同getErrorNum
	 */
	public String getErrorNo() {
		return getErrorNum();
	}

	/**
	 * 设置交易类别(市场)
	 */
	public void setExchangeType(String exchangeType) {
		setStringValue("exchange_type", exchangeType);
	}

	/**
	 * 设置营业部号
	 */
	public void setBranchNo(String branchNo) {
		setStringValue("branch_no", branchNo);
	}

	/**
	 * 设置客户号
	 */
	public void setClientId(String clientId) {
		setStringValue("client_id", clientId);
	}

	/**
	 * 客户号
	 */
	public String getClientId() {
		return getStringValue("client_id");
	}

	/**
	 * 设置资金账号
	 */
	public void setFundAccount(String fundAccount) {
		setStringValue("fund_account", fundAccount);
	}

	/**
	 * 资金账号
	 */
	public String getFundAccount() {
		return getStringValue("fund_account");
	}

	/**
	 * 设置委托方式
	 */
	public void setOpEntrustWay(String opEntrustWay) {
		setStringValue("op_entrust_way", opEntrustWay);
	}

	/**
	 * 设置站点地址
	 */
	public void setOpStation(String opStation) {
		setStringValue("op_station", opStation);
	}

	/**
	 * 设置交易密码
	 */
	public void setPassword(String password) {
		setStringValue("password", password);
	}

	/**
	 * 设置MAC地址
	 */
	public void setMacAddr(String macAddr) {
		setStringValue("mac_addr", macAddr);
	}

	public void setMobileCode(String mobileCode) {
		setStringValue("mobile_code", mobileCode);
	}

	public void setVersion(String version) {
		setStringValue("version", version);
	}

	/**
	 * 会话号
	 */
	public String getSessionNo() {
		return getStringValue("session_no");
	}

	/**
	 * 用户代码
	 */
	public String getUserCode() {
		return getStringValue("user_code");
	}

	/**
	 * 用户数据
	 */
	public String getUserData() {
		return getStringValue("user_data");
	}

	/**
	 * 写入字符串要素：加列，没有行时加一行，再写当前行
	 */
	protected void setStringValue(String name, String value) {
		// With no dataset the value is dropped without any error.
		if (mBizDataset != null) {
			// Runs on every call, including when the column already exists.
			mBizDataset.addColumn(name);
			// The first setter call creates the row, and later calls reuse it instead of adding
			// rows.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString(name, value);
		}
	}

	/**
	 * 读字符串要素，没有数据集时返回""
	 */
	protected String getStringValue(String name) {
		// Reads from whichever row the dataset cursor is on.
		return mBizDataset != null ? mBizDataset.getString(name) : "";
	}
}
