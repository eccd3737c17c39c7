/*
 * Wraps the option login exchange for function 200: the no-argument constructor starts a request,
 * the setters write login fields into the inherited business dataset, and the byte-array
 * constructor takes a reply whose fields the getters read back. Every setter and getter goes
 * through the inherited mBizDataset. When it is null, setters do nothing and getters return an
 * empty string, except getMainFlag, which returns "1". Request fields share a single row: the
 * first setter called creates it and later setters reuse it. Several getters override parent
 * versions so that session, user, client and fund account values come from this reply's columns.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 登陆套包
 *
 */
public class OptionLoginPacket extends OptionTradePacket {

	/**
	 * Function number used by both constructors: the request constructor passes it to
	 * OptionTradePacket, and the parsing constructor applies it after the bytes are read.
	 * OptionTradePacket supplies the subsystem number 18.
	 */
	public static final int FUNCTION_ID = 200;

	/**
	 * 构造函数，用于解析返回包
	 */
	public OptionLoginPacket(byte[] data) {
		super(data);
		// This runs after the parent has parsed the bytes and OptionTradePacket has set subsystem
		// 18, so 200 is the last function number applied to a parsed packet.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造函数，用于构建请求包
	 */
	public OptionLoginPacket() {
		// Request path: OptionTradePacket turns this into a parent packet for subsystem 18 with
		// function 200, ready for the setters below.
		super(FUNCTION_ID);
	}

	/**
	 * 设置：账户内容
	 * @param account_content
	 */
	public void setAccountContent(String account_content) {
		// With no business dataset the value is dropped without an error, so the caller gets no
		// sign that the field was not set.
		if(mBizDataset != null){
			// The column is added on every call, including repeated calls to this setter; nothing
			// here checks whether it already exists.
			mBizDataset.addColumn("account_content");
			// Login fields all share one row. The first setter called finds a count of 0 and
			// appends the row. Later setters find a count above 0, skip the append, and so never
			// create a second row.
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			// A null argument goes straight to updateString; this setter does not replace it with
			// an empty string.
			mBizDataset.updateString("account_content", account_content);
		}
	}

	/**
	 * 设置：证件号码
	 * @param certificateno
	 */
	public void setCertificateno(String certificateno) {
		if(mBizDataset != null){
			mBizDataset.addColumn("certificateno");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("certificateno", certificateno);
		}
	}

	/**
	 * 设置：通讯密码
	 * @param comm_pwd
	 */
	public void setCommPwd(String comm_pwd) {
		// The password is stored in the dataset exactly as given; this class does not change it
		// before it goes into the request.
		if(mBizDataset != null){
			mBizDataset.addColumn("comm_pwd");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("comm_pwd", comm_pwd);
		}
	}

	/**
	 * 设置：账户类型
	 * @param content_type
	 */
	public void setContentType(String content_type) {
		if(mBizDataset != null){
			mBizDataset.addColumn("content_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("content_type", content_type);
		}
	}

	/**
	 * 设置：动态密码
	 * @param dyn_pwd
	 */
	public void setDynPwd(String dyn_pwd) {
		if(mBizDataset != null){
			mBizDataset.addColumn("dyn_pwd");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("dyn_pwd", dyn_pwd);
		}
	}

	/**
	 * 设置：输入内容
	 * @param input_content
	 */
	public void setInputContent(String input_content) {
		if(mBizDataset != null){
			mBizDataset.addColumn("input_content");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("input_content", input_content);
		}
	}

	/**
	 * 设置：开放基金实名制电子签名
	 * @param kf_sign_b64
	 */
	public void setKfSignB64(String kf_sign_b64) {
		// Like the other setters, this takes the signature text as given; nothing here checks or
		// re-encodes it.
		if(mBizDataset != null){
			mBizDataset.addColumn("kf_sign_b64");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("kf_sign_b64", kf_sign_b64);
		}
	}

	/**
	 * 设置：客户验证码
	 * @param mob_ck_code
	 */
	public void setMobCkCode(String mob_ck_code) {
		if(mBizDataset != null){
			mBizDataset.addColumn("mob_ck_code");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mob_ck_code", mob_ck_code);
		}
	}

	/**
	 * 设置：服务进程名
	 * @param proc_name
	 */
	public void setProcName(String proc_name) {
		if(mBizDataset != null){
			mBizDataset.addColumn("proc_name");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("proc_name", proc_name);
		}
	}

	/**
	 * 设置：系统ID
	 * @param system_id
	 */
	public void setSystemId(String system_id) {
		if(mBizDataset != null){
			mBizDataset.addColumn("system_id");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("system_id", system_id);
		}
	}

	/**
	 * 获取：账户内容
	 * @return account_content
	 */
	public String getAccountContent() {
		// With no dataset this returns an empty string rather than null, so callers cannot tell a
		// missing dataset from an empty field.
		return mBizDataset==null?"":mBizDataset.getString("account_content");
	}

	/**
	 * 获取：账户类型
	 * @return content_type
	 */
	public String getContentType() {
		return mBizDataset==null?"":mBizDataset.getString("content_type");
	}

	/**
	 * 获取：会话号
	 * @return SessionNo
	 */
	@Override
	public String getSessionNo() {
		// Overrides the parent so the session number comes from this reply's SessionNo column. The
		// mixed-case name is passed to getString exactly as written, unlike the snake_case names
		// used elsewhere.
		return mBizDataset==null?"":mBizDataset.getString("SessionNo");
	}

	/**
	 * 获取：用户代码
	 * @return UserCode
	 */
	@Override
	public String getUserCode() {
		// Overrides the parent to read the reply's UserCode column, again using the mixed-case
		// column name.
		return mBizDataset==null?"":mBizDataset.getString("UserCode");
	}

	/**
	 * 获取：同步流水串
	 * @return user_data
	 */
	@Override
	public String getUserData() {
		// Overridden like getSessionNo, but the column here is user_data.
		return mBizDataset==null?"":mBizDataset.getString("user_data");
	}

	/**
	 * 获取：信息
	 * @return alert_info
	 */
	public String getAlertInfo() {
		return mBizDataset==null?"":mBizDataset.getString("alert_info");
	}

	/**
	 * 获取：资产属性
	 * @return asset_prop
	 */
	public String getAssetProp() {
		return mBizDataset==null?"":mBizDataset.getString("asset_prop");
	}

	/**
	 * 获取：资产类型
	 * @return asset_type
	 */
	public String getAssetType() {
		return mBizDataset==null?"":mBizDataset.getString("asset_type");
	}

	/**
	 * 获取：认证产品类型
	 * @return auth_product_type
	 */
	public String getAuthProductType() {
		return mBizDataset==null?"":mBizDataset.getString("auth_product_type");
	}

	/**
	 * 获取：银行代码
	 * @return bank_no
	 */
	public String getBankNo() {
		return mBizDataset==null?"":mBizDataset.getString("bank_no");
	}

	/**
	 * 获取：银行转接标志
	 * @return bank_trans_flag
	 */
	public String getBankTransFlag() {
		return mBizDataset==null?"":mBizDataset.getString("bank_trans_flag");
	}

	/**
	 * 获取：营业部代码
	 * @return branch_no
	 */
	public String getBranchNo() {
		return mBizDataset==null?"":mBizDataset.getString("branch_no");
	}

	/**
	 * 获取：客户号
	 * @return client_id
	 */
	@Override
	public String getClientId() {
		// Overrides the parent client id so it is read from the reply's client_id column, with the
		// same empty-string fallback as the other getters.
		return mBizDataset==null ? "" : mBizDataset.getString("client_id");
	}

	/**
	 * 获取：客户名称
	 * @return client_name
	 */
	public String getClientName() {
		return mBizDataset==null?"":mBizDataset.getString("client_name");
	}

	/**
	 * 获取：客户权限
	 * @return client_rights
	 */
	public String getClientRights() {
		return mBizDataset==null?"":mBizDataset.getString("client_rights");
	}

	/**
	 * 获取：风险等级
	 * @return client_risklevel
	 */
	public String getClientRisklevel() {
		return mBizDataset==null?"":mBizDataset.getString("client_risklevel");
	}

	/**
	 * 获取：客户状态
	 * @return client_status
	 */
	public String getClientStatus() {
		return mBizDataset==null?"":mBizDataset.getString("client_status");
	}

	/**
	 * 获取：客户状态名称
	 * @return client_status_name
	 */
	public String getClientStatusName() {
		return mBizDataset==null?"":mBizDataset.getString("client_status_name");
	}

	/**
	 * 获取：公司名称（显示用）
	 * @return company_name
	 */
	public String getCompanyName() {
		return mBizDataset==null?"":mBizDataset.getString("company_name");
	}

	/**
	 * 获取：测评开始日期
	 * @return corp_begin_date
	 */
	public String getCorpBeginDate() {
		return mBizDataset==null?"":mBizDataset.getString("corp_begin_date");
	}

	/**
	 * 获取：投资者客户群
	 * @return corp_client_group
	 */
	public String getCorpClientGroup() {
		return mBizDataset==null?"":mBizDataset.getString("corp_client_group");
	}

	/**
	 * 获取：测评结束日期
	 * @return corp_end_date
	 */
	public String getCorpEndDate() {
		return mBizDataset==null?"":mBizDataset.getString("corp_end_date");
	}

	/**
	 * 获取：风险承受级别
	 * @return corp_risk_level
	 */
	public String getCorpRiskLevel() {
		return mBizDataset==null?"":mBizDataset.getString("corp_risk_level");
	}

	/**
	 * 获取：产品风险承受能力名称
	 * @return corp_risklevel_name
	 */
	public String getCorpRisklevelName() {
		return mBizDataset==null?"":mBizDataset.getString("corp_risklevel_name");
	}

	/**
	 * 获取：资金余额
	 * @return current_balance
	 */
	public String getCurrentBalance() {
		// Balances are returned as the raw strings held in the dataset. No number parsing happens
		// here, so callers must convert them and must handle an empty string first.
		return mBizDataset==null?"":mBizDataset.getString("current_balance");
	}

	/**
	 * 获取：可用资金
	 * @return enable_balance
	 */
	public String getEnableBalance() {
		return mBizDataset==null?"":mBizDataset.getString("enable_balance");
	}

	/**
	 * 获取：交易市场名称
	 * @return exchange_name
	 */
	public String getExchangeName() {
		return mBizDataset==null?"":mBizDataset.getString("exchange_name");
	}

	/**
	 * 获取：交易市场
	 * @return exchange_type
	 */
	public String getExchangeType() {
		return mBizDataset==null?"":mBizDataset.getString("exchange_type");
	}

	/**
	 * 获取：资金账号数量
	 * @return fundaccount_count
	 */
	public String getFundaccountCount() {
		// The account count is also a string; an empty result from a missing dataset has to be
		// handled before any numeric use.
		return mBizDataset==null?"":mBizDataset.getString("fundaccount_count");
	}

	/**
	 * 获取：资金账号
	 * @return fund_account
	 */
	@Override
	public String getFundAccount() {
		// Overrides the parent fund account so it is read from this reply's fund_account column.
		return mBizDataset==null?"":mBizDataset.getString("fund_account");
	}

	/**
	 * 获取：开户日期
	 * @return init_date
	 */
	public String getInitDate() {
		return mBizDataset==null?"":mBizDataset.getString("init_date");
	}

	/**
	 * 获取：初始密码标志
	 * @return initpasswd_flag
	 */
	public String getInitpasswdFlag() {
		return mBizDataset==null?"":mBizDataset.getString("initpasswd_flag");
	}

	/**
	 * 获取：最后上传日期
	 * @return last_date
	 */
	public String getLastDate() {
		return mBizDataset==null?"":mBizDataset.getString("last_date");
	}

	/**
	 * 获取：最后一次登陆日期
	 * @return last_login_date
	 */
	public String getLastLoginDate() {
		// The login date and time come from separate string columns (last_login_date and
		// last_login_time); this class neither joins nor formats them.
		return mBizDataset==null?"":mBizDataset.getString("last_login_date");
	}

	/**
	 * 获取：最后一次登陆信息
	 * @return last_login_msg
	 */
	public String getLastLoginMsg() {
		return mBizDataset==null?"":mBizDataset.getString("last_login_msg");
	}

	/**
	 * 获取：最后一次登陆时间
	 * @return last_login_time
	 */
	public String getLastLoginTime() {
		return mBizDataset==null?"":mBizDataset.getString("last_login_time");
	}

	/**
	 * 获取：最后操作MAC地址
	 * @return last_mac_addr
	 */
	public String getLastMacAddr() {
		return mBizDataset==null?"":mBizDataset.getString("last_mac_addr");
	}

	/**
	 * 获取：最后委托类别
	 * @return last_op_entrust_way
	 */
	public String getLastOpEntrustWay() {
		return mBizDataset==null?"":mBizDataset.getString("last_op_entrust_way");
	}

	/**
	 * 获取：最后操作IP地址
	 * @return last_op_ip
	 */
	public String getLastOpIp() {
		return mBizDataset==null?"":mBizDataset.getString("last_op_ip");
	}

	/**
	 * 获取：最后操作状态
	 * @return last_op_stat
	 */
	public String getLastOpStat() {
		return mBizDataset==null?"":mBizDataset.getString("last_op_stat");
	}

	/**
	 * 获取：最后操作站点
	 * @return last_op_station
	 */
	public String getLastOpStation() {
		return mBizDataset==null?"":mBizDataset.getString("last_op_station");
	}

	/**
	 * 获取：登陆次数
	 * @return login_times
	 */
	public String getLoginTimes() {
		return mBizDataset==null?"":mBizDataset.getString("login_times");
	}

	/**
	 * 获取：主资金账号标识
	 * @return main_flag
	 */
	public String getMainFlag() {
		// Unlike every other getter in this class, a missing dataset yields "1" rather than an
		// empty string, so code that checks this flag sees "1" whenever there is no reply data.
		return mBizDataset == null ? "1" : mBizDataset.getString("main_flag");
	}

	/**
	 * 获取：消息标志
	 * @return message_flag
	 */
	public String getMessageFlag() {
		return mBizDataset==null?"":mBizDataset.getString("message_flag");
	}

	/**
	 * 获取：委托资金
	 * @return money_count
	 */
	public String getMoneyCount() {
		return mBizDataset==null?"":mBizDataset.getString("money_count");
	}

	/**
	 * 获取：资金币种
	 * @return money_type
	 */
	public String getMoneyType() {
		return mBizDataset==null?"":mBizDataset.getString("money_type");
	}

	/**
	 * 获取：在线时长
	 * @return online_time
	 */
	public String getOnlineTime() {
		return mBizDataset==null?"":mBizDataset.getString("online_time");
	}

	/**
	 * 获取：密码错次
	 * @return password_errors
	 */
	public String getPasswordErrors() {
		// The error count is a string like the balances; a caller comparing it to a number must
		// parse it and allow for an empty result.
		return mBizDataset==null?"":mBizDataset.getString("password_errors");
	}

	/**
	 * 获取：预存信息
	 * @return prestore_info
	 */
	public String getPrestoreInfo() {
		return mBizDataset==null?"":mBizDataset.getString("prestore_info");
	}

	/**
	 * 获取：产品成交标志
	 * @return product_flag
	 */
	public String getProductFlag() {
		return mBizDataset==null?"":mBizDataset.getString("product_flag");
	}

	/**
	 * 获取：备注
	 * @return remark
	 */
	public String getRemark() {
		return mBizDataset==null?"":mBizDataset.getString("remark");
	}

	/**
	 * 获取：是否已绑定安全设备
	 * @return safety_device_bound
	 */
	public String getSafetyDeviceBound() {
		return mBizDataset==null?"":mBizDataset.getString("safety_device_bound");
	}

	/**
	 * 获取：平仓标志
	 * @return square_flag
	 */
	public String getSquareFlag() {
		return mBizDataset==null?"":mBizDataset.getString("square_flag");
	}

	/**
	 * 获取：股东代码
	 * @return stock_account
	 */
	public String getStockAccount() {
		return mBizDataset==null?"":mBizDataset.getString("stock_account");
	}

	/**
	 * 获取：sysnode_id
	 * @return sysnode_id
	 */
	public String getSysnodeId() {
		return mBizDataset==null?"":mBizDataset.getString("sysnode_id");
	}

	/**
	 * 获取：系统状态
	 * @return sys_status
	 */
	public String getSysStatus() {
		return mBizDataset==null?"":mBizDataset.getString("sys_status");
	}

	/**
	 * 获取：系统状态名称
	 * @return sys_status_name
	 */
	public String getSysStatusName() {
		return mBizDataset==null?"":mBizDataset.getString("sys_status_name");
	}

	/**
	 * 获取：电子签名标识
	 * @return tabconfirm_flag
	 */
	public String getTabconfirmFlag() {
		return mBizDataset==null?"":mBizDataset.getString("tabconfirm_flag");
	}

	/**
	 * 获取：有效标志
	 * @return valid_flag
	 */
	public String getValidFlag() {
		return mBizDataset==null?"":mBizDataset.getString("valid_flag");
	}

	/**
	 * 获取：公告信息
	 * @return warning_info
	 */
	public String getWarningInfo() {
		// The last reply field. Like the rest, it returns whatever getString gives for the column,
		// with a default only when the dataset is null.
		return mBizDataset==null?"":mBizDataset.getString("warning_info");
	}

}
