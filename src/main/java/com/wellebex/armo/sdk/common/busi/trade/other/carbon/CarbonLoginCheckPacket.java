/*
 * Wraps function number 200 in the OtherTradeMarketPacket base. To send, a caller builds the
 * packet with the no-argument constructor and fills two request columns, account_content and
 * input_content, through the setters. To read, a caller wraps received bytes with the byte-array
 * constructor and reads the reply columns through the getters. Every setter and getter reaches the
 * inherited mBizDataset by column name, so the names here must match the names the other side
 * uses. Setters do nothing when the dataset is missing, and getters turn a missing dataset, a null
 * value or an empty value into "".
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**
 *碳结算系统登录校验
 */
public class CarbonLoginCheckPacket extends OtherTradeMarketPacket {
	/**
	 * 功能号
	 */
 	public static final int FUNCTION_ID = 200 ;
	
 	
	/**
	 * 构造函数
	 */
	public CarbonLoginCheckPacket(byte[] data) {
		// The parent gets the raw bytes first. setFunctionId runs after it, so the last function
		// number this constructor sets is 200.
		super(data) ;
		setFunctionId(FUNCTION_ID) ;
	}
	
	/**
	 * 构造函数
	 */
	public CarbonLoginCheckPacket() {
		// No bytes are given here. The setters below later write into whatever mBizDataset the
		// parent holds, and they do nothing if it is null.
		super(FUNCTION_ID) ;
	}

				
	/**
	* 设置客户帐号 
	* @param accountContent
	*/
	
	public void setAccountContent ( String accountContent ) {
		// With a null dataset the value is dropped without any error, so the caller cannot tell
		// from this method whether the field was stored.
		if (mBizDataset != null) {
			// The column is declared before any row is appended or written, so updateString below
			// has a named column to write into.
			mBizDataset.addColumn("account_content");
			// A row is appended only while the dataset is empty. After setAccountContent and then
			// setInputContent, the first call has added the row and the second reuses it, so both
			// values sit in one row.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// accountContent is not checked, so a null or "" reaches updateString unchanged.
			mBizDataset.updateString("account_content", accountContent);
		}
	}
								
	/**
	* 设置输入帐号 
	* @param inputContent
	*/
	
	public void setInputContent ( String inputContent ) {
		// This uses the same guard as setAccountContent: with a null dataset the input value is
		// discarded.
		if (mBizDataset != null) {
			mBizDataset.addColumn("input_content");
			// The setters can be called in either order. Whichever runs first appends the single
			// row, and the other writes into it.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("input_content", inputContent);
		}
	}
								
							
	/**
	 * 获取客户帐号 
	 */
	
	public String getAccountContent() {
		// The result is "" when mBizDataset is null, when getString returns null, or when it
		// returns a zero-length string; otherwise it is the stored text. An absent value and a
		// blank value therefore read the same, and getString may be called up to three times for
		// one read.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("account_content"))==null || (mBizDataset.getString("account_content")).length()<=0 ? "" : mBizDataset.getString("account_content")) : mBizDataset.getString("account_content");
		return tmp;
	}
				
	/**
	 * 获取客户号 
	 */
	
	public String getClientId() {
		// The client id is returned as stored text, untrimmed and unconverted. The same
		// empty-string fallback applies.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("client_id"))==null || (mBizDataset.getString("client_id")).length()<=0 ? "" : mBizDataset.getString("client_id")) : mBizDataset.getString("client_id");
		return tmp;
	}
				
	/**
	 * 获取客户姓名 
	 */
	
	public String getClientName() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("client_name"))==null || (mBizDataset.getString("client_name")).length()<=0 ? "" : mBizDataset.getString("client_name")) : mBizDataset.getString("client_name");
		return tmp;
	}
				
	/**
	 * 获取客户权限 
	 */
	
	public String getClientRights() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("client_rights"))==null || (mBizDataset.getString("client_rights")).length()<=0 ? "" : mBizDataset.getString("client_rights")) : mBizDataset.getString("client_rights");
		return tmp;
	}
				
	/**
	 * 获取公司机构全称 
	 */
	
	public String getCompanyName() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("company_name"))==null || (mBizDataset.getString("company_name")).length()<=0 ? "" : mBizDataset.getString("company_name")) : mBizDataset.getString("company_name");
		return tmp;
	}
				
	/**
	 * 获取集团客户号 
	 */
	
	public String getCorpClientGroup() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("corp_client_group"))==null || (mBizDataset.getString("corp_client_group")).length()<=0 ? "" : mBizDataset.getString("corp_client_group")) : mBizDataset.getString("corp_client_group");
		return tmp;
	}
				
	/**
	 * 获取账户当前余额 
	 */
	
	public String getCurrentBalance() {
		// The balance comes back as raw text, not a number. A missing value reads as "", so new
		// BigDecimal(getCurrentBalance()) throws NumberFormatException in that case; check for ""
		// before parsing.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("current_balance"))==null || (mBizDataset.getString("current_balance")).length()<=0 ? "" : mBizDataset.getString("current_balance")) : mBizDataset.getString("current_balance");
		return tmp;
	}
				
	/**
	 * 获取账户可用余额 
	 */
	
	public String getEnableBalance() {
		// Like getCurrentBalance, this is a string. Parse it only after checking it is not "".
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("enable_balance"))==null || (mBizDataset.getString("enable_balance")).length()<=0 ? "" : mBizDataset.getString("enable_balance")) : mBizDataset.getString("enable_balance");
		return tmp;
	}
				
	/**
	 * 获取资金帐户 
	 */
	
	public String getFundAccount() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("fund_account"))==null || (mBizDataset.getString("fund_account")).length()<=0 ? "" : mBizDataset.getString("fund_account")) : mBizDataset.getString("fund_account");
		return tmp;
	}
				
	/**
	 * 获取资金帐户个数 
	 */
	
	public String getFundaccountCount() {
		// The count is text, and Integer.parseInt("") throws NumberFormatException, so an absent
		// count must be handled before parsing.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("fundaccount_count"))==null || (mBizDataset.getString("fundaccount_count")).length()<=0 ? "" : mBizDataset.getString("fundaccount_count")) : mBizDataset.getString("fundaccount_count");
		return tmp;
	}
				
	/**
	 * 获取开户日期 
	 */
	
	public String getInitDate() {
		// The date is returned exactly as the dataset holds it. No parsing or formatting is
		// applied.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("init_date"))==null || (mBizDataset.getString("init_date")).length()<=0 ? "" : mBizDataset.getString("init_date")) : mBizDataset.getString("init_date");
		return tmp;
	}
				
	/**
	 * 获取初始密码标志 
	 */
	
	public String getInitpasswdFlag() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("initpasswd_flag"))==null || (mBizDataset.getString("initpasswd_flag")).length()<=0 ? "" : mBizDataset.getString("initpasswd_flag")) : mBizDataset.getString("initpasswd_flag");
		return tmp;
	}
				
	/**
	 * 获取上一次操作日期 
	 */
	
	public String getLastDate() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("last_date"))==null || (mBizDataset.getString("last_date")).length()<=0 ? "" : mBizDataset.getString("last_date")) : mBizDataset.getString("last_date");
		return tmp;
	}
				
	/**
	 * 获取上次登录日期 
	 */
	
	public String getLastLoginDate() {
		// This value and getLastLoginTime read separate columns. Either one can be "" while the
		// other is filled.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("last_login_date"))==null || (mBizDataset.getString("last_login_date")).length()<=0 ? "" : mBizDataset.getString("last_login_date")) : mBizDataset.getString("last_login_date");
		return tmp;
	}
				
	/**
	 * 获取上次登录时间 
	 */
	
	public String getLastLoginTime() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("last_login_time"))==null || (mBizDataset.getString("last_login_time")).length()<=0 ? "" : mBizDataset.getString("last_login_time")) : mBizDataset.getString("last_login_time");
		return tmp;
	}
				
	/**
	 * 获取上次委托方式 
	 */
	
	public String getLastOpEntrustWay() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("last_op_entrust_way"))==null || (mBizDataset.getString("last_op_entrust_way")).length()<=0 ? "" : mBizDataset.getString("last_op_entrust_way")) : mBizDataset.getString("last_op_entrust_way");
		return tmp;
	}
				
	/**
	 * 获取上次操作IP 
	 */
	
	public String getLastOpIp() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("last_op_ip"))==null || (mBizDataset.getString("last_op_ip")).length()<=0 ? "" : mBizDataset.getString("last_op_ip")) : mBizDataset.getString("last_op_ip");
		return tmp;
	}
				
	/**
	 * 获取上次操作站点 
	 */
	
	public String getLastOpStation() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("last_op_station"))==null || (mBizDataset.getString("last_op_station")).length()<=0 ? "" : mBizDataset.getString("last_op_station")) : mBizDataset.getString("last_op_station");
		return tmp;
	}
				
	/**
	 * 获取是否开通消息 
	 */
	
	public String getMessageFlag() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("message_flag"))==null || (mBizDataset.getString("message_flag")).length()<=0 ? "" : mBizDataset.getString("message_flag")) : mBizDataset.getString("message_flag");
		return tmp;
	}
				
	/**
	 * 获取账户币种个数 
	 */
	
	public String getMoneyCount() {
		// This count is also returned as text, with "" when absent.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("money_count"))==null || (mBizDataset.getString("money_count")).length()<=0 ? "" : mBizDataset.getString("money_count")) : mBizDataset.getString("money_count");
		return tmp;
	}
				
	/**
	 * 获取账户币种 
	 */
	
	public String getMoneyType() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("money_type"))==null || (mBizDataset.getString("money_type")).length()<=0 ? "" : mBizDataset.getString("money_type")) : mBizDataset.getString("money_type");
		return tmp;
	}
				
	/**
	 * 获取在线时间 
	 */
	
	public String getOnlineTime() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("online_time"))==null || (mBizDataset.getString("online_time")).length()<=0 ? "" : mBizDataset.getString("online_time")) : mBizDataset.getString("online_time");
		return tmp;
	}
				
	/**
	 * 获取备注 
	 */
	
	public String getRemark() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("remark"))==null || (mBizDataset.getString("remark")).length()<=0 ? "" : mBizDataset.getString("remark")) : mBizDataset.getString("remark");
		return tmp;
	}
				
	/**
	 * 获取是否开通轧差 
	 */
	
	public String getSquareFlag() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("square_flag"))==null || (mBizDataset.getString("square_flag")).length()<=0 ? "" : mBizDataset.getString("square_flag")) : mBizDataset.getString("square_flag");
		return tmp;
	}
				
	/**
	 * 获取证券账户 
	 */
	
	public String getStockAccount() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("stock_account"))==null || (mBizDataset.getString("stock_account")).length()<=0 ? "" : mBizDataset.getString("stock_account")) : mBizDataset.getString("stock_account");
		return tmp;
	}
				
	/**
	 * 获取系统状态 
	 */
	
	public String getSysStatus() {
		// The raw status value is returned. getSysStatusName reads a separate column, so the code
		// and its name are not cross-checked here.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("sys_status"))==null || (mBizDataset.getString("sys_status")).length()<=0 ? "" : mBizDataset.getString("sys_status")) : mBizDataset.getString("sys_status");
		return tmp;
	}
				
	/**
	 * 获取系统状态名称 
	 */
	
	public String getSysStatusName() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("sys_status_name"))==null || (mBizDataset.getString("sys_status_name")).length()<=0 ? "" : mBizDataset.getString("sys_status_name")) : mBizDataset.getString("sys_status_name");
		return tmp;
	}
				
	/**
	 * 获取签收标志 
	 */
	
	public String getTabconfirmFlag() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("tabconfirm_flag"))==null || (mBizDataset.getString("tabconfirm_flag")).length()<=0 ? "" : mBizDataset.getString("tabconfirm_flag")) : mBizDataset.getString("tabconfirm_flag");
		return tmp;
	}
				
	/**
	 * 获取银行号 
	 */
	
	public String getBankNo() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("bank_no"))==null || (mBizDataset.getString("bank_no")).length()<=0 ? "" : mBizDataset.getString("bank_no")) : mBizDataset.getString("bank_no");
		return tmp;
	}
				
	/**
	 * 获取银行转账标志 
	 */
	
	public String getBankTransFlag() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("bank_trans_flag"))==null || (mBizDataset.getString("bank_trans_flag")).length()<=0 ? "" : mBizDataset.getString("bank_trans_flag")) : mBizDataset.getString("bank_trans_flag");
		return tmp;
	}
				
	/**
	 * 获取营业部代码 
	 */
	
	public String getBranchNo() {
		// The branch number is read from branch_no with the same "" fallback as every getter in
		// this class.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("branch_no"))==null || (mBizDataset.getString("branch_no")).length()<=0 ? "" : mBizDataset.getString("branch_no")) : mBizDataset.getString("branch_no");
		return tmp;
	}
				

}
