/*
 * Pairs a display label with a value; toString returns the label, so an adapter such as
 * ArrayAdapter shows the label while callers read getValue.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

public class BranchItem {
	final LoginActivity activity;

	public BranchItem(LoginActivity loginActivity, String label, String value) {
		activity = loginActivity;
		this.label = label;
		this.value = value;
	}

	private String label;
	private String value;

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return label;
	}
}
