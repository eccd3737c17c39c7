/*
 * Service product list built on ProductBaseListView, with function id 729001. loadPage sends a
 * paged query with optional type and sort filters. The reply comes back through ProductBaseHandler
 * into onDataLoaded, which builds a fresh ServiceAdapter, updates totalCount and the page flags,
 * keeps the packet for clicks and posts a page loader. applyFilter resets to the first page before
 * loading.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.productstore.adapter.ServiceAdapter;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

public class ServiceListView extends ProductBaseListView {
	String orderColumn;
	String orderDirection;
	
	ServiceAdapter adapter;
	String prodType;
	
	public ServiceListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ServiceListView(Context context) {
		super(context);
	}
	
	@Override
	protected void init(){
		super.init();
		functionId = 729001;
	}
	
	// 加载页面
	@Override
	protected void loadPage(int offset){
		// While paused, nothing is sent, so applyFilter with isSort true stores the filter without
		// making a request.
		if(!paused)
		{
			TablePacket packet = new TablePacket(115, 729001);
			// start is a 1-based page number: offset 40 with pageSize 20 sends "3".
			packet.setInfoByParam("start", String.valueOf(offset / pageSize + 1));
			packet.setInfoByParam("limit", String.valueOf(pageSize));
			if(!StringUtils.isBlank(prodType))
				packet.setInfoByParam("prod_type", prodType);
			if(!StringUtils.isBlank(orderColumn))
				packet.setInfoByParam("order_column", orderColumn);
			if(!StringUtils.isBlank(orderDirection))
				packet.setInfoByParam("order_direction", orderDirection);
			
			packet.setInfoByParam("prod_kind", "'s'");
			TradeNetwork.sendBizPacket(packet, handler);
		}
	}
	
	// 数据加载
	@Override
	protected void onDataLoaded(TablePacket packet){
		onRefreshCompleteSafe();
		adapter = new ServiceAdapter(getContext(), ServiceListItemView.class);
		// An empty reply outside wrapContent mode posts a refresher for the new empty adapter,
		// shows "无展示内容" and pauses the list.
		if(packet.getRowCount() == 0 && !wrapContent)
		{
			handler.post(new ServiceListRefresher(ServiceListView.this));
			StringUtils.showToast("无展示内容");
			paused = true;
		}
		else
		{
			String totalCountText = packet.getInfoByParam("l_total_count");
			// A missing or non-numeric l_total_count counts as 0, which updatePageFlags treats as
			// having no next page.
			try {
				totalCount = Integer.valueOf(totalCountText);
			}
			catch (NumberFormatException e){
				totalCount = 0;
			}
			updatePageFlags(packet);
			lastPacket = packet;
			adapter.setPacket(packet);
			
			handler.post(new ServiceListPageLoader(ServiceListView.this));
		}
	}
	
	public void applyFilter(String prodType, boolean isSort, String orderColumn, String orderDirection){
		this.orderColumn = orderColumn;
		this.orderDirection = orderDirection;
		this.prodType = prodType;
		this.paused = isSort;
		offset = 0;
		loadPage(offset);
	}

	// 是否展示全部内容
	public void setWrapContent(boolean wrapContent){
		this.wrapContent = wrapContent;
	}
	
	// 点击列表，打开详情页面
	@Override
	protected void onItemClicked(int position){
		Intent intent = new Intent();
		// Points the kept packet at the clicked row before its code and short name are read.
		lastPacket.setIndex(position);
		intent.putExtra("product_detail_type", "5");
		intent.putExtra("product_code", lastPacket.getInfoByParam("prod_code"));
		intent.putExtra("product_name", lastPacket.getInfoByParam("prod_abbrname"));
		Navigator.navigateWithIntent(getContext(), "1-50_1", intent);
	}

	public void setPageSize(int pageSize){
		this.pageSize = pageSize;
	}
}
