/*
 * Callback contract a register view uses to report that a request started, finished or failed.
 */
package com.wellebex.winner.application.hsactivity.register.views;

public interface RegisterViewCallback {
	public void onRequestStart();

	public void onRequestFinish();

	public void onRequestError();
}
