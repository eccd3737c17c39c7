/*
 * Fetches real-time news for every market type listed in the "xnrealtime_market_type" config.
 * Depending on the "info_data_mode" config, it sends either one index query per code or one
 * serial-number request per code, all answered to realtimeHandler. Each reply is merged into the
 * packet gathered so far. A new adapter is then built over the merged packet and set on the list
 * from the UI thread. The title comes from desktop item "1-44", falling back to the "title" extra
 * and then to a fixed default.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoIndexQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;
import com.wellebex.winner.application.hsactivity.info.adapter.ColligateInfoSimpleAdapter;
import com.wellebex.winner.application.hsactivity.info.adapter.ExpandInfoTitleAdapter;
import com.wellebex.winner.application.hsactivity.info.item.ExpandInfoTitleView;
import com.wellebex.winner.config.function.DesktopItem;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 实时资讯
 */
public class InfoRealtimeActivity extends AbstractActivity {
	InfoIndexQuery indexQuery ;
	ExpandInfoTitleAdapter indexAdapter;
	InfoGetSerialNoPacket serialPacket ;
	ColligateInfoSimpleAdapter serialAdapter ;
	ListView listView;
	GestureDetector gestureDetector;
	/**
	 * The default is replaced by the config value as soon as getCodes runs.
	 */
	String dataMode ="0";
	
	private AdapterView.OnItemClickListener itemClickListener = new InfoRealtimeItemClickListener(this);

	private Handler realtimeHandler = new InfoRealtimeHandler(this);
	
	/**
	 * The first reply becomes the accumulated packet, and later replies are appended to it. Each
	 * time, a fresh adapter covers every row received so far.
	 */
	void handleSerialPacket(InfoGetSerialNoPacket packet){
		if(packet != null){
			if(serialPacket == null){
				serialPacket =packet;				
			}else{
				serialPacket.addPacket(packet);
			}	
			serialAdapter = new ColligateInfoSimpleAdapter(getApplicationContext(),
					ColligateInfoTitleView.class);
			
			serialAdapter.setPacket(serialPacket);		
			runOnUiThread(new InfoRealtimeSetTableAdapterRunnable(this));
		}
	}
	/**
	 * Same merging as handleSerialPacket, but for index queries, with its own packet and adapter.
	 */
	void handleIndexQuery(InfoIndexQuery x1) {
		if(x1 != null){
			if (indexQuery == null) {
				indexQuery = x1;
			} else {
				indexQuery.addPacket(x1);
			}
			indexAdapter = new ExpandInfoTitleAdapter(getApplicationContext(),
					ExpandInfoTitleView.class);
			indexAdapter.setPacket(indexQuery);

			runOnUiThread(new InfoRealtimeSetListAdapterRunnable(this));
		}
	}
	public void getCodes(){
		// Progress is shown before any request is sent.
		this.showProgress();
        dataMode = WinnerApplication.getInstance().getConfigManager().getConfig("info_data_mode");
        String xnrealtimeStr = WinnerApplication.getInstance().getConfigManager()
                .getConfig("xnrealtime_market_type");

        if(xnrealtimeStr != null && xnrealtimeStr.length() != 0){
            // Entries are comma-separated, and the code is the part after the first "-". For
            // example, "a-101,b-102" sends two requests, for 101 and 102.
            String[] lists = xnrealtimeStr.split(",");
            String limit = "20";
            // One market gets 20 rows, and two or more markets get 10 rows each.
            if(lists.length>1)
            	limit="10";
            // Index queries, starting at row 1 on subsystem 115, are used only when the mode
            // equals OrderConstants.enabledFlag. Any other mode sends serial-number requests.
            if(dataMode.equals(OrderConstants.enabledFlag)){
            	for (int i = 0; i < lists.length; i++) {
            		String code = lists[i].split("-")[1];
            		InfoIndexQuery query = new InfoIndexQuery();
            		query.setServiceNo(code);
            		query.setStart("1");
            		query.setLimit(limit);
            		query.setSubSystemNo(115);
            		TradeNetwork.sendBizPacket(query, realtimeHandler);
            	}
            }else{
            	for (int i = 0; i < lists.length; i++) {
            		String code = lists[i].split("-")[1];
            		TradeRequests.requestSerialNo(code, "0", Integer.valueOf(limit), realtimeHandler);
            	}
            }
        }
	}
	@Override
	public void initData(Bundle bundle) {
		setContentView(R.layout.info_realtime_activity);
		listView = (ListView) findViewById(R.id.list);
		listView.setOnItemClickListener(itemClickListener);
		// gestureListener is a field initializer, so it is already built when initData creates the
		// detector.
		gestureDetector = new GestureDetector(this, gestureListener);
		listView.setOnTouchListener(new InfoRealtimeTouchListener(this));
		getCodes();
	}

	@Override
	public CharSequence getTitleText() {
		String title = "实时资讯";
		try {

			// Any exception while reading the desktop item's name sends control to the fallback
			// below.
			DesktopItem item = WinnerApplication
					.getInstance().getDbManager()
					.getDesktopItems().get("1-44");
			title = item.getName();
		} catch (Exception e) {
			String tmp = this.getIntent().getStringExtra("title");
			// An empty or missing "title" extra keeps the fixed default.
			if (StringUtils.isEmpty((CharSequence) tmp)) {
				title = "实时资讯";
			} else {
				title = this.getIntent().getStringExtra("title");
			}

		}
		return title;
		
	}
	private GestureDetector.OnGestureListener gestureListener = new RealtimeGestureListener(
			this);
	
	

}
