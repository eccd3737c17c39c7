/*
 * Callback a stock block list uses to ask its host for fresh data.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

/**
 * 板块列表要求宿主重新取数据时回调。
 */
public interface RefreshListener {
	public void onRefresh();
}
