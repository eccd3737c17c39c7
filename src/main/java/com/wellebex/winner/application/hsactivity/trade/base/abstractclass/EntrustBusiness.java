/*
 * Base for business logic placed on an entrust page; getEntrustPage casts getPage() to
 * WinnerTradeEntrustPage, so the page must be of that type.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

/**
 * 通用委托界面上的业务基类，持有所在的委托界面
 */
public abstract class EntrustBusiness extends AbstractTradeView {

	public EntrustBusiness(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);
	}

	/**
	 * 所在的委托界面
	 */
	public WinnerTradeEntrustPage getEntrustPage() {
		return (WinnerTradeEntrustPage) getPage();
	}
}
