/*
 * Request packet for function 7421 that carries account-opening details as flat string fields.
 * These are names, contact data, ID kind and number, address, zip code, fund_company,
 * shstock_account and action_in. Each setter only stores its value under one fixed key, so the
 * order of calls does not matter. A later call for the same key replaces the earlier value.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金外围开户
 */
public class FundPeripheryOpenAccount extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7421;

	/**
	 * 构造请求包
	 */
	public FundPeripheryOpenAccount() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundPeripheryOpenAccount(byte[] data) {
		super(data);
		// This is set after the parent has parsed the reply bytes, so the packet keeps 7421 as its
		// function number.
		setFunctionId(FUNCTION_ID);
	}

	public void setActionIn(String value) {
		setStringValue("action_in", value);
	}

	public void setAddress(String value) {
		setStringValue("address", value);
	}

	public void setClientName(String value) {
		setStringValue("client_name", value);
	}

	public void setClientType(String value) {
		setStringValue("client_type", value);
	}

	public void setContact(String value) {
		setStringValue("contact", value);
	}

	public void setContactMobile(String value) {
		setStringValue("contact_mobile", value);
	}

	public void setContidno(String value) {
		// The key contidno is written exactly as spelled, with no underscore, unlike id_no below.
		setStringValue("contidno", value);
	}

	public void setContidtype(String value) {
		setStringValue("contidtype", value);
	}

	public void setEMail(String value) {
		// The method name is setEMail, but the key written is email, with no separator.
		setStringValue("email", value);
	}

	public void setFundCompany(String value) {
		setStringValue("fund_company", value);
	}

	public void setIdKind(String value) {
		setStringValue("id_kind", value);
	}

	public void setIdNo(String value) {
		setStringValue("id_no", value);
	}

	public void setMobiletelephone(String value) {
		setStringValue("mobiletelephone", value);
	}

	public void setPhonecode(String value) {
		setStringValue("phonecode", value);
	}

	public void setShstockAccount(String value) {
		// Writes shstock_account, which is a different key from the stock_account used by the
		// other fund packets.
		setStringValue("shstock_account", value);
	}

	public void setZipcode(String value) {
		setStringValue("zipcode", value);
	}
}
