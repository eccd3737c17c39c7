/*
 * Paged list of funds. applyFilter stores the product type and sort fields, resets offset and
 * calls loadPage(0). loadPage sends those fields and the page window to the base class handler.
 * onDataLoaded keeps a non-empty reply as lastPacket and posts a FundListPageTask. When
 * wrapContent is false, an empty reply instead posts a FundListRefreshTask, shows a toast and sets
 * paused. onItemClicked passes the tapped row's code, short name and id to the detail screen.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.productstore.adapter.FundAdapter;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

public class FundListView extends ProductBaseListView {
	FundAdapter adapter;

	private String prodType;

	String orderColumn;

	String orderDirection;

	public FundListView(Context context, AttributeSet set) {
		super(context, set);
	}

	public FundListView(final Context context) {
		super(context);
	}

	/**
	 * 筛选
	 */
	public void applyFilter(String cond, boolean onlyOnDeclare,
			String orderColumn, String orderDirection) {
		this.orderColumn = orderColumn;
		this.orderDirection = orderDirection;
		this.prodType = cond;
		// true pauses loading, so even the loadPage(0) call just below sends nothing.
		this.paused = onlyOnDeclare;
		this.offset = 0;
		loadPage(0);
	}

	@Override
	protected void init() {
		super.init();
		this.functionId = 720001;
	}

	/**
	 * 加载下一页数据
	 */
	@Override
	protected void loadPage(int index) {
		if (!paused) {
			TablePacket requestPacket = new TablePacket(115, 720001);
			requestPacket
					.setInfoByParam("start", String.valueOf(index / pageSize + 1));
			requestPacket.setInfoByParam("limit", String.valueOf(pageSize));
			// Blank filter or sort values are omitted from the request rather than sent empty.
			if (!StringUtils.isEmpty(prodType)) {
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
		adapter = new FundAdapter(getContext(), FundListItemView.class);

		// With wrapContent true, an empty reply goes through the else branch with no toast and no
		// pause.
		if (resultPacket.getRowCount() == 0 && !this.wrapContent) {
			// 无数据可显示
			handler.post(new FundListRefreshTask(FundListView.this));
			StringUtils.showToast("无展示内容");
			paused = true;
		} else {
			// 进入列表刷新
			String totalCount = resultPacket.getInfoByParam("l_total_count");
			// Throws NumberFormatException when l_total_count is missing or not numeric.
			this.totalCount = Integer.valueOf(totalCount);
			this.updatePageFlags(resultPacket);
			// 保存最后一次访问数据,用于点击其中某一行的时候显示
			this.lastPacket = resultPacket;
			adapter.setData(resultPacket);
			handler.post(new FundListPageTask(FundListView.this));
		}
	}

	@Override
	protected void onItemClicked(int position) {
		final Intent i = new Intent();
		// Moves the packet to the tapped row; the three reads below all come from that row.
		lastPacket.setIndex(position);
		i.putExtra("product_detail_type", "3");
		i.putExtra("product_code", lastPacket.getInfoByParam("prod_code"));
		i.putExtra("product_name", lastPacket.getInfoByParam("prod_abbrname"));
		i.putExtra("product_id", lastPacket.getInfoByParam("prod_id"));
		Navigator.navigateWithIntent(getContext(), "1-50_1", i);
	}

	/**
	 * Changes both the request limit and the offset-to-page division, so a value of 0 makes
	 * loadPage throw ArithmeticException.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setEmptyHintEnabled(boolean wrapContent) {
		this.wrapContent = wrapContent;
	}
}
