/*
 * Logs in to securities trading through function 200. A request is filled with the account content
 * and type, branch, passwords, dynamic code, input content, station, mobile check code, entrust
 * way and safety mode. The reply is read for the session, branch, login date and time, risk
 * rating, rights and last-login details. Values such as session_no and client_rights come back
 * under keys that other packets in this package write, so a login reply can supply them.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 证券登录
 */
public class SecuLoginPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 200;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public SecuLoginPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public SecuLoginPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置安全方式
	 */
	public void setEtstSafety(String etstSafety) {
		setStringValue("entrust_safety", etstSafety);
	}

	/**
	 * 设置通讯密码
	 */
	public void setCommPwd(String commPwd) {
		// setCommPwd and setCommpassWord write different keys, comm_pwd and comm_password, and
		// setting one leaves the other unset, so a caller has to pick the key the server reads.
		setStringValue("comm_pwd", commPwd);
	}

	/**
	 * 设置通讯密码
	 */
	public void setCommpassWord(String commpassWord) {
		setStringValue("comm_password", commpassWord);
	}

	/**
	 * 设置动态口令
	 */
	public void setDynPwd(String dynPwd) {
		setStringValue("dyn_pwd", dynPwd);
	}

	/**
	 * 设置营业部号
	 */
	public void setBranchNum(String branchNum) {
		setStringValue("branch_no", branchNum);
	}

	/**
	 * 设置输入内容
	 */
	public void setInputContent(String inputContent) {
		setStringValue("input_content", inputContent);
	}

	/**
	 * 设置账号类别
	 */
	public void setContentType(String contentType) {
		// content_type and account_content are the same keys TradeDynSynchronizePacket writes, so
		// both requests describe an account the same way.
		setStringValue("content_type", contentType);
	}

	/**
	 * 设置账号内容
	 */
	public void setAccountContent(String accountContent) {
		setStringValue("account_content", accountContent);
	}

	/**
	 * 设置站点信息
	 */
	public void setOPStation(String oPStation) {
		setStringValue("op_station", oPStation);
	}

	/**
	 * 获取营业部号
	 */
	public String getBranchNo() {
		// Reads branch_no, the same key setBranchNum writes, so the reply can confirm the branch
		// used.
		return getStringValue("branch_no");
	}

	/**
	 * 获取会话号
	 */
	public String getSessionNum() {
		// The session number returned here uses the session_no key that QueryUserInfo reads and
		// the credit freeze and unfreeze packets write.
		return getStringValue("session_no");
	}

	/**
	 * 获取登录日期
	 */
	public String getLoginDate() {
		return getStringValue("login_date");
	}

	/**
	 * 获取登录时间
	 */
	public String getLoginTime() {
		return getStringValue("login_time");
	}

	/**
	 * 获取提示信息
	 */
	public String getAlertInfo() {
		return getStringValue("alert_info");
	}

	/**
	 * 获取用户参数1
	 */
	public String getUserParam1() {
		// The three generic user parameters are exposed as raw strings, with no meaning attached
		// here.
		return getStringValue("user_param1");
	}

	/**
	 * 获取用户参数2
	 */
	public String getUserParam2() {
		return getStringValue("user_param2");
	}

	/**
	 * 获取用户参数3
	 */
	public String getUserParam3() {
		return getStringValue("user_param3");
	}

	/**
	 * 获取客户姓名
	 */
	public String getClientName() {
		return getStringValue("client_name");
	}

	/**
	 * 获取风险测评到期日
	 */
	public String getCorpEndDate() {
		return getStringValue("corp_end_date");
	}

	/**
	 * 获取风险等级
	 */
	public String getCorpRiskLevel() {
		return getStringValue("corp_risk_level");
	}

	/**
	 * 获取风险等级名称
	 */
	public String getCorpRisklevelName() {
		return getStringValue("corp_risklevel_name");
	}

	/**
	 * 获取有效标志
	 */
	public String getValidFlag() {
		return getStringValue("valid_flag");
	}

	/**
	 * 获取资产属性
	 */
	public String getAssetType() {
		return getStringValue("asset_type");
	}

	/**
	 * 获取客户权限
	 */
	public String getClientRights() {
		return getStringValue("client_rights");
	}

	/**
	 * 获取预留信息
	 */
	public String getUserReserveMesg() {
		return getStringValue("user_reserve_mesg");
	}

	/**
	 * 获取上次登录站点
	 */
	public String getLastOpStation() {
		return getStringValue("last_op_station");
	}

	/**
	 * 获取上次登录MAC地址
	 */
	public String getLastMacAddr() {
		return getStringValue("last_mac_addr");
	}

	/**
	 * 获取上次登录地区
	 */
	public String getLastLoginRegion() {
		return getStringValue("last_login_region");
	}

	/**
	 * 设置手机校验码
	 */
	public void setMobCkCode(String mobCkCode) {
		setStringValue("mob_ck_code", mobCkCode);
	}

	/**
	 * 设置委托方式
	 */
	public void setEntrustWay(String entrustWay) {
		setStringValue("entrust_way", entrustWay);
	}
}
