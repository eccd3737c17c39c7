/*
 * Fetches client profile data with function 415. The class sets no request fields; its getters
 * read each reply field as a raw string under a fixed key, including the name, identity document
 * number and kind, contact details, address parts, status, type, nationality, opening date, remark
 * and session number. Getter names and keys do not always match: getPhoneCode reads phonecode,
 * getMobilePhone reads mobiletelephone and getEmail reads e_mail. A new field therefore needs its
 * key checked against the reply rather than derived from the method name.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 客户资料查询
 */
public class QueryUserInfo extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 415;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public QueryUserInfo(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public QueryUserInfo() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取客户姓名
	 */
	public String getClientName() {
		return getStringValue("client_name");
	}

	/**
	 * 获取证件号码
	 */
	public String getIDNum() {
		return getStringValue("id_no");
	}

	/**
	 * 获取邮政编码
	 */
	public String getZipCode() {
		return getStringValue("zipcode");
	}

	/**
	 * 获取手机号码
	 */
	public String getMobilePhone() {
		return getStringValue("mobiletelephone");
	}

	/**
	 * 获取联系电话
	 */
	public String getPhoneCode() {
		return getStringValue("phonecode");
	}

	/**
	 * 获取联系地址
	 */
	public String getAddress() {
		return getStringValue("address");
	}

	/**
	 * 获取城市
	 */
	public String getCity() {
		return getStringValue("city");
	}

	/**
	 * 获取客户状态
	 */
	public String getClientStatus() {
		return getStringValue("client_status");
	}

	/**
	 * 获取客户端类型
	 */
	public String getClientType() {
		return getStringValue("client_type");
	}

	/**
	 * 获取电子邮箱
	 */
	public String getEmail() {
		return getStringValue("e_mail");
	}

	/**
	 * 获取证件类别
	 */
	public String getIDKind() {
		return getStringValue("id_kind");
	}

	/**
	 * 获取国籍
	 */
	public String getNationality() {
		return getStringValue("nationality");
	}

	/**
	 * 获取开户日期
	 */
	public String getOpenDate() {
		return getStringValue("open_date");
	}

	/**
	 * 获取省份
	 */
	public String getProvince() {
		return getStringValue("province");
	}

	/**
	 * 获取备注
	 */
	public String getRemark() {
		return getStringValue("remark");
	}

	/**
	 * 获取区县
	 */
	public String getSection() {
		return getStringValue("section");
	}

	/**
	 * 获取会话号
	 */
	public String getSessionNum() {
		// session_no is the same key SecuLoginPacket reads and the credit freeze and unfreeze
		// requests write.
		return getStringValue("session_no");
	}
}
