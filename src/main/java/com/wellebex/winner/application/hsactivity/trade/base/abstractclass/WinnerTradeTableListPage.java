/*
 * Shows a paged trade query as paired column titles over a pull-to-refresh list, with behaviour
 * supplied by a logic object built by reflection from the route's page class. Each onResume stores
 * a fresh packet and reloads the paging callback, which sends it. Replies reach dispatchEvent;
 * list replies go through handleQueryEvent to the navigator and showQueryResult, and the others go
 * to the logic.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.PageNavigator;
import com.wellebex.winner.application.hsactivity.trade.base.items.SixInfoForthAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.logic.TableListPageLogic;
import com.wellebex.winner.application.navigation.RouteInfo;
import com.wellebex.winner.application.navigation.TradeRouteInfo;
import com.wellebex.winner.application.widget.pulllist.PullToRefreshListView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WinnerTradeTableListPage extends AbstractTradePage {

	protected PullToRefreshListView listView;
	protected TextView[] titleViews;
	protected SixInfoForthAdapter adapter;
	protected List<Integer> selectedIndexList;
	protected TradeQuery query;
	/**
	 * Four title views of two captions each hold exactly eight.
	 */
	protected int maxColumns = 8;
	
	protected AdapterView.OnItemClickListener itemClickListener = new TableListItemClickListener(this);
	
	private int selectedPosition = -1;

	
	/**
	 * Created lazily by getDataHandler, which initData calls; handleQueryEvent relies on that.
	 */
	private PageNavigator dataHandler;
	
	protected int getLayoutId(){
		return R.layout.winner_trade_list_forth_activity;
	}

	/**
	 * TableListQueryCallback writes position_str and request_num into this packet and resends it.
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

	protected PageNavigator getDataHandler() {
		if (dataHandler == null){
			dataHandler = new TableListQueryCallback(this);
		}
		return dataHandler;
	}

	private TableListPageLogic logic;
	
	/**
	 * The page class needs a public constructor taking exactly AbstractTradePage; otherwise the
	 * trace is printed and logic stays null.
	 */
	@Override
	protected void initLogic() {
		RouteInfo routeInfo = getRouteInfo();
		if (routeInfo instanceof TradeRouteInfo){
			Class<TableListPageLogic> logicClass = TableListPageLogic.class;
			Class srcClass = ((TradeRouteInfo)routeInfo).getPageClass();
			if (logicClass.isAssignableFrom(srcClass)){
				try {
					this.logic = (TableListPageLogic) srcClass.getConstructor(AbstractTradePage.class).newInstance(this);
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
		}
	}
	
	/**
	 * 创建数据包
	 */
	protected TablePacket createPacket(){
		if (logic != null)
			return logic.onCreatePacket();
		else
			return null;
	}
	
	protected SixInfoForthAdapter createOptionAdapter(){
		SixInfoForthAdapter t = logic.onCreateOptionAdapter();
		if(logic == null ||  t == null){
			t = new SixInfoForthAdapter(this);		
		}		
		return t;
	}
	
	@Override
	public void initData(Bundle savedState) {
		setContentView(getLayoutId());
		titleViews = new TextView[4];
		titleViews[0] = (TextView)findViewById(R.id.trade_list_title1);
		titleViews[1] = (TextView)findViewById(R.id.trade_list_title2);
		titleViews[2] = (TextView)findViewById(R.id.trade_list_title3);
		titleViews[3] = (TextView)findViewById(R.id.trade_list_title4);
		listView = (PullToRefreshListView)findViewById(R.id.trade_list);
		listView.setItemClickListener(itemClickListener);
		listView.setPageInfo(1, true, true);
		listView.setOnRefreshListener(getDataHandler());
	}
	
	protected void showQueryResult(TradeQuery query){
		
		// Emptied on every call, even with null, and that is all that queryPage's null call does.
		if (selectedIndexList == null)
			selectedIndexList = new ArrayList<Integer>(maxColumns);
		else selectedIndexList.clear();
		
		if(query != null){
			if (query.getRowCount() < 0){
				showError("无标题");
			}else{
				
				
				// Untitled columns are skipped and collection stops at maxColumns captions, so
				// selectedIndexList holds exactly the indexes behind the captions.
				int[] colIndexs = query.getListIndexs();
				if(colIndexs!=null){
					List<String> caps = new ArrayList<String>(maxColumns);
					for(int i=0;i<colIndexs.length;i++){
						String name = query.getShortTitle(colIndexs[i]);
						if (name != null){
							caps.add(name.trim());
							selectedIndexList.add(colIndexs[i]);
							if (caps.size() >= maxColumns)
								break;
						}
					}
					// One wide pair breaks every title: adjacent captions of 4 and 3 characters
					// total 7, over 6, so all pairs are joined with a slash and a line break.
					String newlineStr =  "/";
					for(int i = 0;i + 1<caps.size();i=i+2){
						if(caps.get(i).length()+caps.get(i+1).length() > 6){
							newlineStr =  "/\n";
							break;
						}
					}
					int len = caps.size();
					// Caption i goes to view i/2, so captions 0 and 1 share view 0, and an odd
					// last caption stands alone.
					for(int i=0; i<len; i+=2){
						String cap = caps.get(i);
						
				
						if(i+1<len){
							String nc = caps.get(i+1);
							cap=cap + newlineStr +nc;
						}
						titleViews[i/2].setVisibility(View.VISIBLE);
						titleViews[i/2].setText(cap);
					}
					// With 5 captions, (5+1)/2 = 3 views are filled and the fourth is hidden.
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
					adapter = createOptionAdapter();
					if(selectedPosition!=-1)
						adapter.setColorMode(selectedPosition);
					listView.setAdapter(adapter);
				}
				// A zero-row reply drops the adapter, so getQueryItem returns null and the next
				// reply builds a new one.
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


	/**
	 * 接收数据包
	 * @param event
	 */
	@Override
	protected void dispatchEvent(INetworkEvent event){
		// Without logic every reply is dropped; only replies with the logic's list function id end
		// the refresh.
		if (logic != null){
			if (logic.getListViewFunctionId() == event.getFunctionId()){
				handleQueryEvent(event);
				listView.onRefreshComplete();
			}else{
				handleOtherEvent(event);
			}
		}
	}
	
	/**
	 * 列表行点击
	 * @param index
	 */
	protected void onItemClicked(int index){
		if (logic != null){
			logic.OnItemClickListener(index);
		}
	}
	
	/**
	 * 查询事件数据
	 * @param event
	 */
	protected void handleQueryEvent(INetworkEvent event){
		// An error number that parses as negative, such as '-1', only toasts the error info; an
		// empty one counts as success.
		query = new TradeQuery(event.getMessageBody());
		if (query != null && !TextUtils.isEmpty(query.getErrorNo()) && Integer.valueOf(query.getErrorNo()).intValue() < 0) {
			StringUtils.showToast(query.getErrorInfo());
		} else {
			dataHandler.onQueryResult(query);
			showQueryResult(query);
		}
	}
	
	/**
	 * Null before the first non-empty reply and after a zero-row reply.
	 */
	public final TradeQuery getQueryItem(int position){
		if (adapter == null)
			return null;
		else
			return (TradeQuery)adapter.getItem(position);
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
	

	
	@Override
	protected void onResume() {
		super.onResume();
	
		// Every return to the foreground re-sends the query from the navigator's reset state.
		sendRequest();
	}
}
