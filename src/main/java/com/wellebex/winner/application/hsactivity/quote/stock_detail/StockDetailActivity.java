/*
 * Shows a stock's detail screen: a quote header, a chart area and a bottom menu, all fed from
 * currentStock. Each resume, new intent or switch to a neighbouring stock sends a full quote
 * request. Its field list depends on app type, market, kind and code type, and replies go to
 * refreshHandler. While resumed, the activity is registered for pushed real-time data, which
 * onRtdPacket converts to a price and passes to the header and chart area.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.realtime.RealTimeData;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.base.items.BottomMenuView;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateHeadView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StockDetailActivity extends AbstractStockActivity  implements AutoPushListener {
	
	public Handler refreshHandler = new StockDetailActivityHandler(this);
	
	/**
	 * 报价标题部分的头视图
	 */
	ColligateHeadView colligateHeadView;

	/**
	 * 除报价以外的所有信息显示区域，包含标签+图表
	 */
	StockDetailView stockDetailView;
	
	BottomMenuView bottomMenuView;

	private void onBottomReached() {
		// The request names only the current stock, so currentStock must be set before any caller
		// runs this.
		CodeInfo codeInfo = currentStock.getCodeInfo();

		TradeRequests.requestFullQuote(codeInfo, buildFieldList(codeInfo), null, refreshHandler);
	}
	
	private List<Byte> buildFieldList(CodeInfo codeInfo){
		// Returns field ids in request order. Nine defaults come first, then one id chosen by app
		// type and kind. Type-specific ids follow, except for market 4096 with kind 3, where
		// nothing more is added.
		List<Byte> fieldList = new ArrayList<Byte>();
		
		 //默认字段
		fieldList.add((byte) 2);
		fieldList.add((byte) 3);
		fieldList.add((byte) 4);
		fieldList.add((byte) 5);
		fieldList.add((byte) 8);
		fieldList.add((byte) 41);
		fieldList.add((byte) 1);
		fieldList.add((byte) 77);
		fieldList.add((byte) 72);
		// The "cultural" app type always takes 14; other types take 12 only for kind 2.
		if(WinnerApplication.getInstance().getDbManager().getAppType().equals("cultural")){
			fieldList.add((byte) 14);
		}else{
			if(codeInfo.getKind() == 2){
				fieldList.add((byte) 12);
			}else{
				fieldList.add((byte) 14);
			}
		}
		if(codeInfo.getMarket() == 4096 && codeInfo.getKind() == 3) {
			
		} else {
			// The first matching test wins: index codes, then fund codes, then code type 9729;
			// every other code gets 40 and 7.
			if(StringUtils.isIndexCode(codeInfo.getCodeType())){//指数/或者行业
				fieldList.add((byte) 117);
			}else if(StringUtils.isFundCode(codeInfo.getCodeType())){//基金
				byte[] bytes = { 49, 50, 51, 47, 48, 46, 98, 84, 72, 52, 53, 62, 63, 78 };
				for(int i = 0; i < bytes.length; i ++){
					fieldList.add(bytes[i]);
				}
			}else if(codeInfo.getCodeType() == 9729){
				// Ids 8 and 41 are also among the defaults; the list keeps both copies in order.
				fieldList.add((byte) 6);
				fieldList.add((byte) 8);
				fieldList.add((byte) 120);
				fieldList.add((byte) 40);
				fieldList.add((byte) 31);
				fieldList.add((byte) 41);
				fieldList.add((byte) 17);
				fieldList.add((byte) 121);
				fieldList.add((byte) 44);
				fieldList.add((byte) 42);
				fieldList.add((byte) 18);
			}else{
				fieldList.add((byte) 40);
				fieldList.add((byte) 7);
			}
		}
		return fieldList;
	}
	
	private void initViews(Intent intent) {
		// Calls setContentView each time, so a new intent rebuilds the whole view tree and looks
		// up every view field again.
		setContentView(R.layout.quote_stockdetail_activity);
		
		bottomMenuView = (BottomMenuView)findViewById(R.id.bottomMenuView);
		bottomMenuView.updateForStock(currentStock);

		colligateHeadView = (ColligateHeadView)findViewById(R.id.quote_colligate_head_view);
		colligateHeadView.onQuoteChanged(currentStock);

		stockDetailView = (StockDetailView)findViewById(R.id.stock_detail_view);
		stockDetailView.setStockData(currentStock, colligateHeadView);
	}
	
	/**
	 * 对取到的Stock数据进行应用
	 * @param item
	 */
	private void applyStock(QuoteItem item) {
		/**
		 * 这里要将新股票信息保存到缓存里面去
		 */
		getWinnerApplication().getSettingsManager().cacheStock(item);

		// The item is cached first, then currentStock is replaced before the view updates and the
		// request below, since each of them reads it.
		currentStock = item;

		colligateHeadView.onQuoteChanged(currentStock);
		stockDetailView.setStockData(currentStock, colligateHeadView);

		bottomMenuView.updateForStock(currentStock);

		onBottomReached();
	}
	
	@Override
	public List<CodeInfo> getCodes() {
		ArrayList<CodeInfo> codes = new ArrayList<CodeInfo>();
		// Returns a new one-element list holding the current stock's code.
		codes.add(currentStock.getCodeInfo());
		return codes;
	}

	@Override
	protected boolean initMoreMenuDialog() {
		return false;
	}

	@Override
	public void initData(Bundle bundle) {
		super.initData(bundle);
		initViews(getIntent());
	}

	@Override
	public void onRtdPacket(QuoteRtdAutoPacket packet){
	    // Pushes for other codes are ignored. Prices arrive as integers scaled by the security
	    // type's priceUnit, or by 1000 when the type is unknown: a new price of 12340 with no type
	    // gives 12.34.
	    if(packet.getAnsCodeInfo(currentStock.getCodeInfo())){
	        RealTimeData data = packet.getRealTimeData(currentStock.getCodeInfo());
	        
	        QuoteSimpleInitPacket initPacket = QuoteSimpleInitPacket.getInstance();
	        SimpleSecuType secuType = initPacket.getSecuType(currentStock.getCodeInfo().getCodeType());
	        float scale = 1000;
	        if(secuType != null){
	            scale = secuType.priceUnit;
	        }
	        currentStock.setLastPrice(data.getData().getNewPrice()/scale);
	        currentStock.setChangePercentText(null);
    
	        // The header is redrawn only while it allows refresh; the detail area always gets the
	        // packet in both forms.
	        if( colligateHeadView != null && colligateHeadView.isRefreshEnabled()) {
	            colligateHeadView.showPacket(packet);
            }
	        stockDetailView.onRealTimeData((QuoteRealTimePacket)packet);
	        stockDetailView.onRtdAutoData(packet);
		}
	}

	@Override
	protected void showPrevStock(QuoteItem item) {
		applyStock(item);
	}

	@Override
	protected void showNextStock(QuoteItem item) {
		applyStock(item);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Rebuilds the views, clears the header and requests the quote again for currentStock.
		initViews(intent);
		if(colligateHeadView != null) {
		    colligateHeadView.reset();
		}
		onBottomReached();
	}

	@Override
	protected void onPause() {
		// Unregistering here and registering only in onResume keeps pushed data limited to the
		// time the screen is resumed.
		AutoPushManager.unregister(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		onBottomReached();
		AutoPushManager.register(this);
	}
}
