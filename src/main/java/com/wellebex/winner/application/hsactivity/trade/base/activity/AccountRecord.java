/*
 * Holds one saved account as six strings; serialize joins them with ampersands and parse splits
 * such a line back into the fields in the same order.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

public class AccountRecord {
	final LoginActivity activity;

	public String accountNo;
	public String accountType;
	public String tradeType;
	public String accountName;
	public String accountStatus;
	public String accountExtra;

	public AccountRecord(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	public String serialize() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(this.accountNo).append("&").append(this.accountType).append("&").append(this.tradeType).append("&").append(this.accountName).append("&").append(this.accountStatus).append("&").append(this.accountExtra);
		return buffer.toString();
	}

	public void parse(String data) {
		if (data == null) {
			return;
		}
		// The limit of -1 keeps trailing empty fields, so "a&b&&&&" still gives six parts; a line
		// with fewer than six parts leaves every field unchanged.
		String[] datas = data.split("&", -1);
		if (datas.length >= 6) {
			this.accountNo = datas[0];
			this.accountType = datas[1];
			this.tradeType = datas[2];
			this.accountName = datas[3];
			this.accountStatus = datas[4];
			this.accountExtra = datas[5];
		}
	}
}
