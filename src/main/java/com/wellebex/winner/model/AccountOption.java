/*
 * Mutable holder for one account-type choice; toString returns only the name, so a spinner or list
 * built on toString shows just that.
 */
package com.wellebex.winner.model;

/**
 * 登录账号类型选项，如 "资金账号:1:0"：名称、账号类型代码、内容类别
 */
public class AccountOption {

	public String name;
	public String code;
	public String contentType;
	/** 用户为该类型输入的账号内容 */
	public String inputContent;

	public AccountOption(String name, String code, String contentType) {
		this.name = name;
		this.code = code;
		this.contentType = contentType;
	}

	@Override
	public String toString() {
		return name;
	}
}
