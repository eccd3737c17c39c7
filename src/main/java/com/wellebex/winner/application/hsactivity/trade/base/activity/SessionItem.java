/*
 * Describes one account row in the session-switch list, with its account, type codes and logged-in
 * state; toString builds the row text.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

public class SessionItem {
	private String account;
	private String accountType;
	private String tradeType;
	private String displayName;
	private boolean loggedIn;

	/**
	 * accountType is not set here and stays null until setAccountType is called.
	 */
	public SessionItem(String account, String tradeType, String displayName, boolean loggedIn) {
		this.account = account;
		this.tradeType = tradeType;
		this.loggedIn = loggedIn;
		this.displayName = displayName;
	}

	public String getAccount() {
		return this.account;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public String getAccountType() {
		return this.accountType;
	}

	public String getTradeType() {
		return this.tradeType;
	}

	public boolean isLoggedIn() {
		return this.loggedIn;
	}

	@Override
	public String toString() {
		// The row is displayName, a colon and the account, so name N with account 88 gives "N:88",
		// followed by a logged-in marker when loggedIn is true.
		StringBuilder buffer = new StringBuilder(this.displayName);
		buffer.append(":").append(this.account);
		if (this.loggedIn) {
			buffer.append(" ( 已登录  )");
		}
		return buffer.toString();
	}
}
