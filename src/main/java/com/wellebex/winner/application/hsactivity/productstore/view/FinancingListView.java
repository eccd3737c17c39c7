/*
 * Paged list of financing products. loadPage sends a request for one page to the base class
 * handler. onDataLoaded either shows an empty notice and sets paused, or stores the reply as
 * lastPacket, fills a new adapter and posts a FinancingListPageLoader. onItemClicked reads the
 * tapped row from lastPacket and navigates to the detail screen.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.productstore.adapter.FinancingAdapter;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

public class FinancingListView extends ProductBaseListView {

	FinancingAdapter adapter;

	boolean initialLoad = true;

	public FinancingListView(final Context context) {
		super(context);
	}

	public FinancingListView(Context context, AttributeSet set) {
		super(context, set);
	}

	/**
	 * 加载下一页数据
	 */
	@Override
	protected void loadPage(int index) {
		if (!paused) {
			TablePacket requestPacket = new TablePacket(115, 720016);
			requestPacket
					.setInfoByParam("start", String.valueOf(index / pageSize + 1));
			// Asks for one row more than pageSize: with pageSize 20 the limit is "21", while start
			// still follows index / pageSize + 1.
			requestPacket.setInfoByParam("limit", String.valueOf(pageSize + 1));
			TradeNetwork.sendBizPacket(requestPacket, handler);
		}
	}

	@Override
	protected void onDataLoaded(TablePacket resultPacket) {
		onRefreshCompleteSafe();
		adapter = new FinancingAdapter(getContext(), FinancingListItemView.class);

		// Any empty reply here shows the toast and sets paused, whatever wrapContent holds.
		if (resultPacket.getRowCount() == 0) {
			// 无数据可显示
			handler.post(new FinancingListRefresher(FinancingListView.this));
			StringUtils.showToast("无展示内容");
			paused = true;
		} else {

			// This list reads no total count from the reply before updating the page flags.
			this.updatePageFlags(resultPacket);
			// 保存最后一次访问数据,用于点击其中某一行的时候显示
			this.lastPacket = resultPacket;
			adapter.setData(resultPacket);
			handler.post(new FinancingListPageLoader(FinancingListView.this));
		}
	}

	@Override
	protected void onItemClicked(int position) {
		final Intent i = new Intent();
		// Selects the tapped row so the following reads return that row's code and name.
		lastPacket.setIndex(position);
		i.putExtra("product_detail_type", "3");
		i.putExtra("product_code", lastPacket.getInfoByParam("prod_code"));
		i.putExtra("product_name", lastPacket.getInfoByParam("prod_name"));
		i.putExtra("product_detail_type", "1");
		Navigator.navigateWithIntent(getContext(), "1-50_1", i);
	}

	@Override
	protected void init() {
		super.init();
		// Set after super.init() so it replaces any value the base init assigned.
		this.functionId = 720016;
	}

}
