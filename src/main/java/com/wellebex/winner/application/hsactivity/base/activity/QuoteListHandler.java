/*
 * Adds nothing to BaseEventHandler; it only binds that handler to a quote list activity.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

/**
 * 行情列表请求的应答处理(排序包翻页、刷新结束)，见BaseEventHandler
 */
class QuoteListHandler extends BaseEventHandler {

	QuoteListHandler(AbstractBaseHListActivity activity) {
		super(activity);
	}
}
