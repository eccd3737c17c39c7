/*
 * Lists third-market quotes, each row shown through NewThridmarketQuoteView with a button labelled
 * from checkListView. On the simple-mode path it sends the quote request with two empty strings.
 * onQueryResponse wraps raw bytes in a new TradeQuery and warns on zero rows. showQueryResult
 * records whether a position string came back, and that is what turns paging on. Row buttons share
 * one QuoteQueryTabClickListener. setupPagingListeners opens the packet page for the current
 * query, with a title and trade type picked from its transaction type.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.application.hsactivity.trade.items.NewThridmarketQuoteView;
import com.wellebex.winner.application.hsactivity.trade.items.NewThridmarketTradeView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ActivityNavigator;

/**
 * 三板行情查询
 */
public class NewthridmarketQuoteQueryActivity extends TradePagingListActivity {
	private View.OnClickListener clickListener;
	int datasetIndex;
	/**
	 * Set by showQueryResult; isPagingSupported returns it, so paging stays off until a result
	 * carries position_str.
	 */
	private boolean hasPosition = false;
	
	final void setupPagingListeners() {
		Intent intent = new Intent();
		intent.putExtra("dataset_index", datasetIndex);
		String tradeType = "" ;
		String transTypeStr = super.currentQuery.getInfoByParam("trans_type");
		// Normalized trans_type "6B" picks title "1-21-30-6" and type IS, and "6S" picks
		// "1-21-30-5" and IB. Any other value leaves the title empty and adds no tradeType extra.
		if("6B".equals(NewThridmarketTradeView.normalizeTransType(transTypeStr))){
			tradeType = "1-21-30-6";
			intent.putExtra("tradeType", EntrustType.IS);
		} else if("6S".equals(NewThridmarketTradeView.normalizeTransType(transTypeStr))){
			tradeType = "1-21-30-5";
			intent.putExtra("tradeType", EntrustType.IB);
		}
		final String titleId = tradeType;
		ActivityNavigator.openPacketPage(this, this.currentQuery, intent, titleId);
	}

	@Override
	protected boolean isPagingSupported(){
		return hasPosition;
	}
	
	@Override
	public String checkListView() {
		return "交易";
	}
	
	@Override
	protected boolean isSimpleMode() {
		TradeRequests.queryThirdMarketQuote("", "" ,this.dataListener , true);
		return true;
	}
	
	@Override
	public View.OnClickListener getButtonClickListener() {
		// Built on the first call and reused, so every row shares one listener instance.
		if (this.clickListener != null) {
			return this.clickListener;
		}
		this.clickListener = new QuoteQueryTabClickListener(this);
		return this.clickListener;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		this.setContentView(R.layout.trade_newthridmarket_quotequery_activity);
		TextView tv=(TextView) findViewById(R.id.operate);
		tv.setText("操作");
		this.useButtonView =true;
		//设置查询所需的功能号
		this.queryMode = 393;
		super.initData(savedInstanceState);
		this.tradeTitle = "1-21-30-8";
	}
	
	
	@Override
	protected void onQueryResponse(byte[] data, int functionId) {
		this.tradeQuery = new TradeQuery(data);
		this.tradeQuery.setFunctionId(functionId);
		TablePacketAdapter adapter = new TablePacketAdapter(getApplicationContext(), NewThridmarketQuoteView.class);
		adapter.setPacket(this.tradeQuery, getButtonClickListener(),checkListView());
		setListAdapter(adapter);
		//结果为空时给出提示
		if(this.tradeQuery.getRowCount() == 0){
			showMessage(emptyMessage);
		}
	}
	
	
	@Override
	protected void showQueryResult(TradeQuery tradeQuery) {
		hasPosition = !TextUtils.isEmpty(tradeQuery.getInfoByParam("position_str"));
		this.setTitleTexts(tradeQuery);
		TablePacketAdapter adapter = new TablePacketAdapter(getApplicationContext(), NewThridmarketQuoteView.class);
		adapter.setPacket(tradeQuery, getButtonClickListener(),checkListView());
		setListAdapter(adapter);
	}
	
	
	
}
