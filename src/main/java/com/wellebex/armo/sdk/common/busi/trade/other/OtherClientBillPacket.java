/*
 * Builds the outgoing request for function 1521, a statement query over a begin and end date, and
 * reads check_tab_data back, all through the dataset mBizDataset inherited from
 * OtherTradeMarketPacket. Every setter follows one pattern: when the dataset exists, it adds the
 * named column, appends a row only if the dataset has none, and writes the string with
 * updateString. The row is created by whichever setter runs first on an empty dataset, so the
 * setters can be called in any order. When mBizDataset is null, the setters do nothing and the
 * getter returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/**
 * 
 * 其他-对账单查询接口（物理接口：1521，其他-对账单查询）
 */
public class OtherClientBillPacket extends OtherTradeMarketPacket{

	
	/**
	 * 功能代码：其他-对账单查询接口。
	 */
	public static final int FUNCTION_ID = 1521;
	
	/**
	 * 构造函数，通过收到的数据报文构造对象，业务上可直接使用该对象访问数据。初始化为功能号1521。
	 * 
	 * @param src 接收到的网络原始数据报文。
	 */
	public OtherClientBillPacket(byte[] src) {
		super(src);
		// This runs after super(src) has handled the raw bytes, so 1521 is the function id this
		// object carries once construction ends, whatever the parsing set.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造函数，构造要发送的对象，业务上通过设置对象数据来构成数据包。初始化为功能号1521。
	 */
	public OtherClientBillPacket() {
		// The send-side path hands 1521 straight to the superclass, so this constructor needs no
		// separate setFunctionId call.
		super(FUNCTION_ID);
	}

	/**
	 * 设置开始日期属性。
	 * <p/>属性字段描述：开始日期。
	 */
	public void setBeginDate(String beginDate)
	{
		// A null dataset makes this setter a silent no-op: the begin date is dropped without an
		// error. The same holds for every setter below.
		if (mBizDataset != null)
		{
			// Each setter registers only its own column, so a field whose setter is never called
			// gets no column from this class.
			mBizDataset.addColumn("begin_date");
			// This guarantees a row to write into. On a fresh dataset, the first setter called
			// (this one or any other) appends it, and later setters see a non-zero row count and
			// skip the append instead of adding a second row.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The date is stored exactly as given; this setter does not parse it or check its
			// format.
			mBizDataset.updateString("begin_date",beginDate);
		}
	}

	/**
	 * 设置营业部代码属性。
	 * <p/>属性字段描述：营业部代码。
	 */
	public void setBranchNo(String branchNo)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("branch_no",branchNo);
		}
	}

	/**
	 * 设置客户代码属性。
	 * <p/>属性字段描述：客户代码。
	 */
	public void setClientId(String clientId)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_id",clientId);
		}
	}

	/**
	 * 设置前端版本号属性。
	 * <p/>属性字段描述：前端版本号。
	 */
	public void setClientVer(String clientVer)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_ver",clientVer);
		}
	}

	/**
	 * 设置CPU序列号属性。
	 * <p/>属性字段描述：CPU序列号。
	 */
	public void setCpuid(String cpuid)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("cpuid");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cpuid",cpuid);
		}
	}

	/**
	 * 设置硬盘序列号属性。
	 * <p/>属性字段描述：硬盘序列号。
	 */
	public void setDiskSerialId(String diskSerialId)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("disk_serial_id");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("disk_serial_id",diskSerialId);
		}
	}

	/**
	 * 设置结束日期属性。
	 * <p/>属性字段描述：结束日期。
	 */
	public void setEndDate(String endDate)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// end_date is written independently of begin_date; nothing in this class checks that
			// both are set or that the range is ordered.
			mBizDataset.updateString("end_date",endDate);
		}
	}

	/**
	 * 设置二次验证标志属性。
	 * <p/>属性字段描述：二次验证标志。
	 */
	public void setEntrustSafety(String entrustSafety)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_safety",entrustSafety);
		}
	}

	/**
	 * 设置委托方式属性。
	 * <p/>属性字段描述：委托方式 <br>
	 * 0 -网上委托 1 -终端委托 2 -电话委托 3 －刷卡委托 4 －主站委托 <br>
	 * 5 -其他委托 6 -Cats委托更新 7 -自动委托更新 8 -磁盘故障更新 <br>
	 * 9 -系统内部操作委托 
	 */
	public void setEntrustWay(String entrustWay)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_way");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_way",entrustWay);
		}
	}

	/**
	 * 设置资金账号属性。
	 * <p/>属性字段描述：资金账号。
	 */
	public void setFundAccount(String fundAccount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_account",fundAccount);
		}
	}

	/**
	 * 获得校验标志属性。<p/>
	 * 属性字段描述：校验标志 <br/>
	 * <br>1 加密密码 2 明文密码 3 多柜员及整理加密密码 4 多柜员及整理明文密码 <br>
	 * 5 身份证号码 6 集中交易撤单明文密码校验 <br>
	 * 7 纯密码/明文密码校验  8 通讯密码校验 <br>
	 * 9 生成交易密码可以不用填写密码 <br>
	 * 10 明文客户密码 
	 */
	public String getCheckTabData()
	{
		// None of this class's setters write check_tab_data, so any value here comes from the
		// dataset as filled elsewhere. With no dataset, the result is "" rather than null.
		return (mBizDataset != null) ? mBizDataset.getString("check_tab_data") : "";
	}

	/**
	 * 设置MAC地址属性。
	 * <p/>属性字段描述：MAC地址。
	 */
	public void setMacAddr(String macAddr)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mac_addr",macAddr);
		}
	}

	/**
	 * 设置手机号码属性。
	 * <p/>属性字段描述：手机号码。
	 */
	public void setMobileCode(String mobileCode)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("mobile_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mobile_code",mobileCode);
		}
	}

	/**
	 * 设置货币代码属性。
	 * <p/>属性字段描述：货币代码 <br>
	 * 0 人民币 1 美元 2 港币 5 澳门币 <br>
	 * 9 日元 10 欧元 11 法国法郎 12 德国马克 <br>
	 * 13 瑞士法郎 14 英镑 15 荷兰盾 16 意大利里拉 <br>
	 * 17 比利时法郎 18 加拿大元 19 澳大利亚元 20 新加坡元 <br>
	 * 21 奥地利先令 22 芬兰马克 23 希腊德拉克马 24 印尼卢比 <br>
	 * 25 卢森堡法郎 26 挪威克朗 27 葡萄牙埃斯库多 28 西班牙比赛塔 <br>
	 * 29 瑞典克朗 30 菲律宾比索 
	 */
	public void setMoneyType(String moneyType)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("money_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("money_type",moneyType);
		}
	}

	/**
	 * 设置站点属性。
	 * <p/>属性字段描述：站点。
	 */
	public void setOpStation(String opStation)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_station",opStation);
		}
	}

	/**
	 * 设置密码属性。
	 * <p/>属性字段描述：密码。
	 */
	public void setPassword(String password)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The password goes into the dataset as a plain string field like any other; this
			// setter does not transform it.
			mBizDataset.updateString("password",password);
		}
	}

	/**
	 * 设置二次验证信息属性。
	 * <p/>属性字段描述：二次验证信息。
	 */
	public void setSafetyInfo(String safetyInfo)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("safety_info");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("safety_info",safetyInfo);
		}
	}

	/**
	 * 设置本地编号属性。
	 * <p/>属性字段描述：本地编号。
	 */
	public void setSessionNo(String sessionNo)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("session_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("session_no",sessionNo);
		}
	}

	/**
	 * 设置用户数据属性。
	 * <p/>属性字段描述：用户数据。
	 */
	public void setUserData(String userData)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("user_data");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("user_data",userData);
		}
	}

	/**
	 * 设置程序版本属性。
	 * <p/>属性字段描述：程序版本。
	 */
	public void setVersion(String version)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Like the others, this setter returns nothing, so the caller cannot tell whether the
			// value was stored or dropped because mBizDataset was null.
			mBizDataset.updateString("version",version);
		}
	}

}
