/*
 * Shows a paged list of finance products loaded from the trade network. applyFilter stores the
 * product type and sort order, resets offset and reloads from row 0. loadPage builds a request
 * from those fields and sends it with the base class handler, and the reply comes back through
 * onDataLoaded. A non-empty reply is kept as lastPacket and a list update is posted to the
 * handler; an empty reply shows a toast and sets paused. onItemClicked reads the tapped row from
 * lastPacket, so it depends on an earlier load.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.productstore.adapter.FinanceRateAdapter;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

public class FinanceListView extends ProductBaseListView {

	FinanceRateAdapter adapter;

	String orderColumn;

	String orderDirection;

	String prodType;

	public FinanceListView(Context context, AttributeSet set) {
		super(context, set);
	}

	public FinanceListView(final Context context) {
		super(context);
	}

	/**
	 * 筛选
	 */
	public void applyFilter(String cond, boolean onDeclare, String orderColumn,
			String orderDirection) {
		this.orderColumn = orderColumn;
		this.orderDirection = orderDirection;
		this.prodType = cond;
		// Passing onDeclare as true sets paused, so the loadPage(0) call just below sends nothing.
		this.paused = onDeclare;
		this.offset = 0;
		loadPage(0);
	}

	@Override
	protected void init() {
		super.init();
		// Set after super.init() so it replaces any value the base init assigned.
		this.functionId = 721001;
	}

	/**
	 * 加载下一页数据
	 */
	@Override
	protected void loadPage(int index) {
		// An empty reply sets paused, and calling applyFilter with onDeclare false clears it
		// again.
		if (!paused) {
			TablePacket requestPacket = new TablePacket(115, 721001);
			// Turns a row offset into a 1-based page number by integer division: with pageSize 20,
			// index 0 gives "1" and index 45 gives "3". A pageSize of 0 throws ArithmeticException
			// here.
			requestPacket
					.setInfoByParam("start", String.valueOf(index / pageSize + 1));
			requestPacket.setInfoByParam("limit", String.valueOf(pageSize));
			// Empty filter and sort fields are left out of the request entirely rather than sent
			// blank.
			if (!StringUtils.isEmpty(this.prodType)) {
				requestPacket.setInfoByParam("prod_type", prodType);
			}
			if (!StringUtils.isEmpty(this.orderColumn)) {
				requestPacket.setInfoByParam("order_column", orderColumn);
			}
			if (!StringUtils.isEmpty(this.orderDirection)) {
				requestPacket.setInfoByParam("order_direction", orderDirection);
			}
			TradeNetwork.sendBizPacket(requestPacket, handler);
		}
	}

	@Override
	protected void onDataLoaded(TablePacket resultPacket) {
		onRefreshCompleteSafe();
		// A new adapter is built for every reply, and in the empty branch it gets no data.
		adapter = new FinanceRateAdapter(getContext(), FinanceListItemView.class);

		// With wrapContent true, set through setEmptyHintEnabled(true), an empty reply takes the
		// else branch, so there is no toast and no pause.
		if (resultPacket.getRowCount() == 0 && !this.wrapContent) {
			// 无数据可显示
			handler.post(new FinanceListRefresher(FinanceListView.this));
			StringUtils.showToast("无展示内容");
			paused = true;
		} else {
			// 进入列表刷新
			String totalCount = resultPacket.getInfoByParam("l_total_count");
			// Integer.valueOf throws NumberFormatException when l_total_count is missing or not
			// numeric, and the exception leaves this method.
			this.totalCount = Integer.valueOf(totalCount);
			this.updatePageFlags(resultPacket);
			// 保存最后一次访问数据,用于点击其中某一行的时候显示
			this.lastPacket = resultPacket;
			adapter.setData(resultPacket);
			handler.post(new FinanceListPageLoader(FinanceListView.this));
		}
	}

	@Override
	protected void onItemClicked(int position) {
		final Intent i = new Intent();
		// setIndex moves the packet to the tapped row, so the getInfoByParam calls below read that
		// row's fields.
		lastPacket.setIndex(position);
		String mode = lastPacket.getInfoByParam("prod_profit_mode");
		if (!TextUtils.isEmpty(mode)
				&& (mode.equals("0") || mode.equals("1"))) {
			i.putExtra("product_detail_type", "2");
		} else {
			i.putExtra("product_detail_type", "2");
		}
		i.putExtra("product_code", lastPacket.getInfoByParam("prod_code"));
		i.putExtra("product_name", lastPacket.getInfoByParam("prod_abbrname"));
		Navigator.navigateWithIntent(getContext(), "1-50_1", i);
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setEmptyHintEnabled(boolean wrapContent) {
		this.wrapContent = wrapContent;
	}
}
