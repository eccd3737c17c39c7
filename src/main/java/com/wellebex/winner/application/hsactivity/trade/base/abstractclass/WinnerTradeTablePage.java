/*
 * Shows a paged trade query as up to six captions paired into three title views over a
 * pull-to-refresh list. Each onResume stores a fresh packet and reloads the paging callback, which
 * sends it. Replies with that packet's function id pass through handleQueryEvent to the navigator,
 * the titles and the adapter; all other replies go to the logic.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.PageNavigator;
import com.wellebex.winner.application.hsactivity.trade.base.items.DetailPopupWindow;
import com.wellebex.winner.application.hsactivity.trade.base.items.SixInfoAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.navigation.RouteInfo;
import com.wellebex.winner.application.navigation.TradeRouteInfo;
import com.wellebex.winner.application.widget.pulllist.PullToRefreshListView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Three-column-pair table page whose rows open a detail popup; packet creation and extra events go
 * through OtherEventPacketProvider.
 */
public class WinnerTradeTablePage extends AbstractTradePage {

	protected PullToRefreshListView listView;
	protected TextView[] titleViews;
	protected SixInfoAdapter adapter;
	protected List<Integer> selectedIndexList;
	/**
	 * Holds the latest parsed reply even when it carries a negative error number, unlike
	 * shownQuery.
	 */
	public TradeQuery query;
	/**
	 * Last reply whose rows are rendered in the list; row clicks read from it.
	 */
	private TradeQuery shownQuery;
	

	protected AdapterView.OnItemClickListener itemClickListener = new TablePageItemClickListener(this);
	
	protected SixInfoAdapter createAdapter(){
		return new SixInfoAdapter(this);
	}
	
	protected int getLayoutId(){
		return R.layout.winner_trade_list_activity;
	}

	/**
	 * Stays null when the route is not a TradeRouteInfo, its page class is not an
	 * OtherEventPacketProvider, or construction throws.
	 */
	private OtherEventPacketProvider logic;

	protected TablePacket createPacket(){
		if (logic != null)
			return logic.onCreatePacket();
		else
			return null;
	}
	
	@Override
	protected void initLogic() {
		RouteInfo routeInfo = getRouteInfo();
		if (routeInfo instanceof TradeRouteInfo){
			Class<OtherEventPacketProvider> logicClass = OtherEventPacketProvider.class;
			Class srcClass = ((TradeRouteInfo)routeInfo).getPageClass();
			if (logicClass.isAssignableFrom(srcClass)){
				try {
					this.logic = (OtherEventPacketProvider) srcClass.getConstructor(AbstractTradePage.class).newInstance(this);
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
		}
	}
	
	/**
	 * TablePageQueryCallback writes position_str and request_num into this packet and resends it;
	 * dispatchEvent also matches replies against its function id.
	 */
	TablePacket packet;
	
	/**
	 * A null packet leaves the previous request and list untouched; the packet is stored first
	 * because queryPage reads it.
	 */
	protected void sendRequest(){
		TablePacket packet = createPacket();
		if (packet != null){
			this.packet = packet;
			PageNavigator dataHandler = getDataHandler();
			if (dataHandler != null){
				dataHandler.reset();
				dataHandler.reload();
			}else{
				TradeRequests.sendTablePacket(packet, handler, true);
			}
		}
	}

	private PageNavigator dataHandler;
	
	protected PageNavigator getDataHandler() {
		if (dataHandler == null){
			dataHandler = new TablePageQueryCallback(this);
		}
		return dataHandler;
	}
	
	public SixInfoAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void initData(Bundle savedState) {
		setContentView(getLayoutId());
		titleViews = new TextView[3];
		titleViews[0] = (TextView)findViewById(R.id.trade_list_title1);
		titleViews[1] = (TextView)findViewById(R.id.trade_list_title2);
		titleViews[2] = (TextView)findViewById(R.id.trade_list_title3);
		listView = (PullToRefreshListView)findViewById(R.id.trade_list);
		listView.setItemClickListener(itemClickListener);
		listView.setPageInfo(1, true, true);
		listView.setOnRefreshListener(getDataHandler());
	}
	
	protected void showQueryResult(TradeQuery query){
		
		// Emptied on every call, even with null, and that is all that queryPage's null call does.
		if (selectedIndexList == null)
			selectedIndexList = new ArrayList<Integer>(6);
		else selectedIndexList.clear();
		
		if(query != null){
			if (query.getRowCount() < 0){
				showError("无标题");
			}else{
				
				int[] colIndexs = query.getListIndexs();
				if(colIndexs!=null){
					List<String> caps = new ArrayList<String>(6);
					for(int i=0;i<colIndexs.length;i++){
						String name = query.getShortTitle(colIndexs[i]);
						if (name != null){
							caps.add(name.trim());
							selectedIndexList.add(colIndexs[i]);
							// Six captions fill three title views of two each; untitled columns
							// are skipped, which keeps selectedIndexList aligned with the
							// captions.
							if (caps.size() >= 6)
								break;
						}
					}
					// Adjacent captions of 4 and 3 characters total 7, over 6, so every pair is
					// joined by a slash and a line break.
					String newlineStr =  "/";
					for(int i = 0;i + 1<caps.size();i=i+2){
						if(caps.get(i).length()+caps.get(i+1).length() > 6){
							newlineStr =  "/\n";
							break;
						}
					}
					int len = caps.size();
					for(int i=0; i<len; i+=2){
						// All spaces are removed, not just trimmed, so 'Trade Date' shows as
						// 'TradeDate', though the width test above counted the space.
						String cap = caps.get(i).replaceAll(" ", "");
						
				
						if(i+1<len){
							String nc = caps.get(i+1).replaceAll(" ", "");
							cap=cap + newlineStr +nc;
						}
						titleViews[i/2].setVisibility(View.VISIBLE);
						titleViews[i/2].setText(cap);
					}
					// With 2 captions, (2+1)/2 = 1 view is filled and the other two are hidden.
					for(int i=(len+1)/2; i<titleViews.length;++i){
						titleViews[i].setVisibility(View.GONE);
					}
					// 去掉末尾多余的分隔符
					for(TextView textView:titleViews){
						// An empty second caption leaves a trailing slash: 'Price' and '' give
						// 'Price/', shown as 'Price'.
						String txt=textView.getText().toString();
						if((txt.length()-1==txt.indexOf("/") || txt.length()-2==txt.indexOf("/"))
								&& !StringUtils.isEmpty((CharSequence)txt)){
							textView.setText(txt.substring(0, txt.indexOf("/")));
						}
					}
				}else
					showError("标题信息返回异常");
				if (adapter == null){
					adapter = createAdapter();
					listView.setAdapter(adapter);
				}
				// A zero-row reply drops the adapter, so showDetail returns early and getQueryItem
				// returns null until the next reply builds a new one.
				if(query.getRowCount() == 0){
					showError("无记录");
					adapter = null;
					listView.setAdapter((ListAdapter) null);
				}else{
					adapter.setQuery(query, selectedIndexList);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	private DetailPopupWindow detailPopup;
	
	protected void showDetail(TradeQuery query, int index){
		// Needs both an adapter and a query; the popup is built once, focusable and ignoring
		// outside touches, and then reused.
		if (adapter == null || query == null)
			return;
		if (detailPopup == null){
			detailPopup = new DetailPopupWindow(this);
			detailPopup.setFocusable(true);
			detailPopup.setOutsideTouchable(false);
		}
		// The adapter maps the list position to a data row; a negative result shows nothing.
		int rowIndex = adapter.toRowIndex(index);
		if (rowIndex >= 0){
			if (TextUtils.isEmpty(getTitleText())) {
				detailPopup.setTitle(R.string.trade_query_detail_title);
			} else {
				detailPopup.setTitle(getTitleText()+"详情");
			}   
			detailPopup.showDetail(query, rowIndex);
			detailPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		}
	}

	/**
	 * 接收数据包
	 * @param event
	 */
	@Override
	protected void dispatchEvent(INetworkEvent event){
		// Before any packet is built, every reply goes to handleOtherEvent; a list reply also ends
		// the refresh.
		if (packet != null && event.getFunctionId() == packet.getFunctionId()){
			handleQueryEvent(event);
			listView.onRefreshComplete();
		}else{
			handleOtherEvent(event);
		}
	}
	
	/**
	 * 查询事件数据
	 * @param event
	 */
	protected void handleQueryEvent(INetworkEvent event){
		query = new TradeQuery(event.getMessageBody());
		// An error number that parses as negative, such as '-1', only toasts the error info; the
		// list, shownQuery and navigator stay unchanged.
		if (query != null && !TextUtils.isEmpty(query.getErrorNo()) && Integer.valueOf(query.getErrorNo()).intValue() < 0) {
			StringUtils.showToast(query.getErrorInfo());
		} else {
			// Rejected replies skip this, so after an error toast, clicks on the rows still on
			// screen keep showing their details.
			shownQuery = query;
			dataHandler.onQueryResult(query);
			showQueryResult(query);
		}
	}
	
	/**
	 * 列表行点击
	 * @param index
	 */
	protected void onItemClicked(int index){
		// Uses shownQuery rather than query, because query is also set by rejected replies.
		showDetail(shownQuery, index);
	}

	/**
	 * 处理其它事件
	 * @param event
	 */
	protected void handleOtherEvent(INetworkEvent event){
		if (logic != null){
			logic.handleOtherEvent(event);
		}
	}
	
	public final TradeQuery getQueryItem(int position){
		if (adapter == null)
			return null;
		else
			return (TradeQuery)adapter.getItem(position);
	}
	

	@Override
	protected void onResume() {
		super.onResume();
		
		// Every return to the foreground re-sends the query from the navigator's reset state.
		sendRequest();
	}

}
