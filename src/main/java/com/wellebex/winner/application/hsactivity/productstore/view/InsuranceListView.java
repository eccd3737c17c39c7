/*
 * Paged list of insurance products. applyFilter stores the product type and sort fields, resets
 * offset and reloads from row 0. loadPage sends those fields with a fixed prod_kind to the base
 * class handler. onDataLoaded either shows a toast and pauses on an empty reply, or stores the
 * reply as lastPacket, fills a new adapter and posts an InsuranceListPageLoader. onItemClicked
 * reads the tapped row's code and short name from lastPacket and opens the detail screen.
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

public class InsuranceListView extends ProductBaseListView {

	FinanceRateAdapter adapter;

	String prodType;

	String orderColumn;

	String orderDirection;

	public InsuranceListView(Context context, AttributeSet set) {
		super(context, set);
	}

	public InsuranceListView(final Context context) {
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
		// true sets paused, so the loadPage(0) call below sends no request.
		this.paused = onDeclare;
		this.offset = 0;
		this.loadPage(0);
	}

	@Override
	protected void init() {
		super.init();
		// Set after super.init() so it replaces any value the base init assigned.
		this.functionId = 729001;
	}

	/**
	 * 加载下一页数据
	 */
	@Override
	protected void loadPage(int index) {
		if (!paused) {
			TablePacket requestPacket = new TablePacket(115, 729001);
			requestPacket
					.setInfoByParam("start", String.valueOf(index / pageSize + 1));
			requestPacket.setInfoByParam("limit", String.valueOf(pageSize));
			if (!StringUtils.isEmpty(this.prodType)) {
				requestPacket.setInfoByParam("prod_type", prodType);
			}

			if (!StringUtils.isEmpty(this.orderColumn)) {
				requestPacket.setInfoByParam("order_column", orderColumn);
			}
			if (!StringUtils.isEmpty(this.orderDirection)) {
				requestPacket.setInfoByParam("order_direction", orderDirection);
			}
			// Sent on every request whatever the filter holds, with the single quotes kept as part
			// of the value.
			requestPacket.setInfoByParam("prod_kind", "'4'");
			TradeNetwork.sendBizPacket(requestPacket, handler);
		}
	}

	@Override
	protected void onDataLoaded(TablePacket resultPacket) {
		onRefreshCompleteSafe();
		// A new adapter is built for every reply, even when the empty branch leaves it without
		// data.
		adapter = new FinanceRateAdapter(getContext(), FinanceListItemView.class);

		// With wrapContent true, an empty reply skips the toast and the pause and runs the else
		// branch.
		if (resultPacket.getRowCount() == 0 && !this.wrapContent) {
			// 无数据可显示
			this.handler.post(new InsuranceListRefresher(
					InsuranceListView.this));
			StringUtils.showToast("无展示内容");
			paused = true;
		} else {
			// 进入列表刷新
			String totalCount = resultPacket.getInfoByParam("l_total_count");
			// A missing or non-numeric l_total_count falls back to 0 here instead of leaving the
			// method with an exception.
			try {
				this.totalCount = Integer.valueOf(totalCount);
			} catch (NumberFormatException e) {
				this.totalCount = 0;
			}
			this.updatePageFlags(resultPacket);
			// 保存最后一次访问数据,用于点击其中某一行的时候显示
			this.lastPacket = resultPacket;
			adapter.setData(resultPacket);
			handler.post(new InsuranceListPageLoader(
					InsuranceListView.this));
		}
	}

	@Override
	protected void onItemClicked(int position) {

		final Intent i = new Intent();
		// Selects the tapped row so the reads below return that row's values; lastPacket must come
		// from an earlier onDataLoaded.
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

	/**
	 * Changes both the limit sent and the offset-to-page division in loadPage.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setEmptyHintEnabled(boolean wrapContent) {
		this.wrapContent = wrapContent;
	}

}
