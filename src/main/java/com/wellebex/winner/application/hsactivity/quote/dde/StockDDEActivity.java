/*
 * Shows one stock's DDE money flow: in, out and net amounts by order size, inflow bars, a pie
 * chart and DDX values under a header view. initData binds the views and picks the amount unit.
 * requestData runs on attach, and on later resumes, to subscribe to pushes for the stock and send
 * queries. Query replies go to uiHandler and pushes go to networkListener. updateDdx,
 * updateMoneyFlow and updateTitleBar hand their work to tasks run on the UI thread. Previous and
 * next wrap around stockList and reopen the screen for the chosen item.
 */
package com.wellebex.winner.application.hsactivity.quote.dde;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.util.MarketCovertUtils;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteDDXQueryPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMoneyFlowPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateHeadView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StockDDEActivity extends AbstractStockActivity {

	int[] periods = new int[] { 2, 3, 4, 5 };
	
	private TextView summaryInTitle;
	private TextView summaryOutTitle;
	private TextView summaryNetTitle;
	
	private TextView unitLabel;

	TextView summaryIn;
	TextView summaryOut;
	TextView summaryNet;

	TextView superIn;
	TextView superOut;
	TextView superNet;

	TextView largeIn;
	TextView largeOut;
	TextView largeNet;

	TextView middleIn;
	TextView middleOut;
	TextView middleNet;

	TextView smallIn;
	TextView smallOut;
	TextView smallNet;

	/**
	 * Bars whose ratio and colour come from updateInFlow.
	 */
	InFlowView superNetInflow;
	InFlowView largeNetInflow;
	InFlowView middleNetInflow;
	InFlowView smallNetInflow;

	private TableLayout ddxTable;

	TextView ddxToday;
	TextView ddxThreeDays;
	TextView ddxTenDays;

	PieChartView pieChart;

	ImageButton prevButton;
	ImageButton nextButton;

	List<QuoteItem> stockList;
	ColligateHeadView headView;

	/**
	 * Rebuilt on every resume and read only when the stock has changed, to build the header field
	 * query.
	 */
	private ArrayList<Byte> fieldIds;

	/**
	 * Set once the first request has gone out on attach, so resumes only re-request after that.
	 */
	private boolean attached;
	
	/**
	 * Stays 1 until initData sets 100000000 or 10000 to match the unit shown in the titles.
	 */
	private int unitDivisor = 1;//单位除数

	NetworkListener networkListener = new DdeResponseListener(this);

	Handler uiHandler = new DdeMessageHandler(this);
	
	private void updateTableVisibility() {
		boolean showTable =  !WinnerApplication.getInstance().getDbManager().contains("1-23");
		if (showTable) {
			ddxTable.setVisibility(View.VISIBLE);
		} else {
			ddxTable.setVisibility(View.GONE);
		}
	}


	private void bindViews() {
		headView = (ColligateHeadView) findViewById(R.id.quote_colligate_head_view);
		pieChart = (PieChartView) findViewById(R.id.piechart);

		summaryInTitle=(TextView)findViewById(R.id.summary_in_title);
		summaryOutTitle=(TextView)findViewById(R.id.summary_out_title);
		summaryNetTitle=(TextView)findViewById(R.id.summary_net_title);
		
		unitLabel=(TextView)findViewById(R.id.ddx_unit);
		
		summaryIn = (TextView) findViewById(R.id.summary_in);
		summaryOut = (TextView) findViewById(R.id.summary_out);
		summaryNet = (TextView) findViewById(R.id.summary_net);
		superIn = (TextView) findViewById(R.id.super_in);
		superOut = (TextView) findViewById(R.id.super_out);
		superNet = (TextView) findViewById(R.id.super_net);
		largeIn = (TextView) findViewById(R.id.large_in);
		largeOut = (TextView) findViewById(R.id.large_out);
		largeNet = (TextView) findViewById(R.id.large_net);
		middleIn = (TextView) findViewById(R.id.middle_in);
		middleOut = (TextView) findViewById(R.id.middle_out);
		middleNet = (TextView) findViewById(R.id.middle_net);
		smallIn = (TextView) findViewById(R.id.small_in);
		smallOut = (TextView) findViewById(R.id.small_out);
		smallNet = (TextView) findViewById(R.id.small_net);
		superNetInflow = (InFlowView) findViewById(R.id.super_net_inflow);
		largeNetInflow = (InFlowView) findViewById(R.id.large_net_inflow);
		middleNetInflow = (InFlowView) findViewById(R.id.middle_net_inflow);
		smallNetInflow = (InFlowView) findViewById(R.id.small_net_inflow);
		ddxTable = (TableLayout) findViewById(R.id.ddx_table);
		ddxToday = (TextView) findViewById(R.id.ddx_today);
		ddxThreeDays = (TextView) findViewById(R.id.ddx_three);
		ddxTenDays = (TextView) findViewById(R.id.ddx_ten);
	}

	

	private void subscribeQuote() {
		INetworkEvent subEvent = EventFactory.getEvent();
		subEvent.setQuoteSubscribe("105", MarketCovertUtils.codeInfoToStr(currentStock.getCodeInfo()));
		// networkListener receives the pushed data for this stock's subscription.
		TradeNetwork.setPushListener(networkListener);
		TradeNetwork.postEvent(subEvent, null);
	}

	private void initFieldList() {
		fieldIds = new ArrayList<Byte>();
		// The header view chooses the fields it needs. With no stock or header, the list stays
		// empty.
		if (headView != null && currentStock != null) {
			headView.addFieldIds(currentStock, fieldIds);
		}
	}

	/**
	 * 头部视图显示当前股票(名称、切换按钮)，并按它注册推送。
	 */
	private void initViews() {
		headView.onQuoteChanged(currentStock);
	}

	private void requestData() {
		if (currentStock != null) {
			subscribeQuote();
			sendQueries();
		}
	}

	private void sendQueries() {
		showProgress();
		CodeInfo codeInfo = currentStock.getCodeInfo();
		// An unchanged stock reuses the cached header and sends only the DDX query. A changed
		// stock also sends a combined header-field and realtime query first. Both post to
		// uiHandler.
		if (!isStockChanged()) {
			headView.showCachedStock();
			updateTitleBar();
			QuoteDDXQueryPacket packet = new QuoteDDXQueryPacket();
			packet.addCodeInfo(codeInfo);
			packet.pack();
			INetworkEvent ddeEvent = EventFactory.getEvent();
			ddeEvent.setBizPacket(packet);
			TradeNetwork.postEvent(ddeEvent, uiHandler);
		} else {
			// 发送合并查询
			QuoteComboPacket comboPacket = new QuoteComboPacket();
			// 股票头信息查询包
			QuoteFieldsPacket infoPacket = new QuoteFieldsPacket();
			infoPacket.addCodeInfo(codeInfo);
			// The Byte list is copied into the primitive array that addFields takes.
			byte[] fields = new byte[fieldIds.size()];
			for (int i = 0; i < fields.length; i++) {
				fields[i] = fieldIds.get(i);
			}
			infoPacket.addFields(fields);
			infoPacket.addField((byte) 1);
			comboPacket.addReqPacket(infoPacket);
			// 分时行情查询
			QuoteRealTimePacket dpweek_packet = new QuoteRealTimePacket();
			dpweek_packet.setReqCodeInfo(codeInfo);
			comboPacket.addReqPacket(dpweek_packet);

			INetworkEvent event = EventFactory.getEvent();
			event.setBizPacket(comboPacket);
			TradeNetwork.postEvent(event, uiHandler);

			QuoteDDXQueryPacket packet = new QuoteDDXQueryPacket();
			packet.addCodeInfo(codeInfo);
			packet.pack();
			INetworkEvent ddeEvent = EventFactory.getEvent();
			ddeEvent.setBizPacket(packet);
			TradeNetwork.postEvent(ddeEvent, uiHandler);
		}
	}
	private boolean useSumAmounts(){
		String appType=WinnerApplication.getInstance().getConfigManager().getValue("app_type");
		// A null app type counts as not matching.
		return appType!=null&&appType.equals("fzzq");
	}
	float getInAmount(final QuoteMoneyFlowPacket packet){
		// 特定应用类型下显示大小单的总资金流入、总资金流出、资金净流入字段，分别取packet字段m_amountInSum、m_amountOutSum、m_netAmountSum
		if(useSumAmounts()){
			return packet.getM_amountInSum();
		}
		return packet.getM_amountIn();
	}
	
	void setAmountText(final TextView view, final float value) {
		setAmountValue(view, value);
		view.setTextColor(getColorForValue(value));
	}

	void updateDdx(final QuoteDDXQueryPacket packet) {
		runOnUiThread(new DdxQueryTask(this, packet));
	}

	void updateInFlow(final InFlowView view, float value, float total) {
		view.setBarColor(getColorForValue(value));
		// The bar shows value as a fraction of total.
		view.setRatio(value / total);
		view.invalidate();
	}

	float getOutAmount(final QuoteMoneyFlowPacket packet){
		// 特定应用类型下显示大小单的总资金流入、总资金流出、资金净流入字段，分别取packet字段m_amountInSum、m_amountOutSum、m_netAmountSum
		if(useSumAmounts()){
			return packet.getM_amountOutSum();
		}
		return packet.getM_amountOut();
	}
	
	final void setOutAmountText(final TextView view, final float value) {
		setAmountValue(view, value);
		// Outflow is white within ±1e-5 of zero, and red otherwise whatever its sign.
		if (value > -1.0E-5 && value < 1.0E-5) {
			view.setTextColor(getResources().getColor(R.color.white));
		} else {
			view.setTextColor(getResources().getColor(R.color.red));
		}
	}

	float getNetAmount(final QuoteMoneyFlowPacket packet){
		// 特定应用类型下显示大小单的总资金流入、总资金流出、资金净流入字段，分别取packet字段m_amountInSum、m_amountOutSum、m_netAmountSum
		if(useSumAmounts()){
			return packet.getM_netAmountSum();
		}
		return packet.getM_netAmount();
	}
	
	final void setNetAmountText(final TextView view, final float value) {
		setAmountValue(view, value);
		// Net amounts use the same zero band but are green whenever non-zero.
		if (value > -1.0E-5 && value < 1.0E-5) {
			view.setTextColor(getResources().getColor(R.color.white));
		} else {
			view.setTextColor(getResources().getColor(R.color.green));
		}
	}

	final void setAmountValue(final TextView view, final float value) {
		// Formatting with unitDivisor keeps every amount in the unit named by the titles set in
		// initData.
		view.setText(StringUtils.formatAmount(value, 2, unitDivisor));
	}

	final void updateMoneyFlow(final QuoteMoneyFlowPacket packet) {
		runOnUiThread(new MoneyFlowTask(this, packet));
	}

	@Override
	protected boolean initMoreMenuDialog() {
		return false;
	}

	@Override
	public void updateTitleBar() {
		// runOnUiThread lets this be called from network callbacks as well as the UI thread.
		runOnUiThread(new DdeRefreshTask(this));
	}

	@Override
	protected void moveToPrevStock() {
		// If the current stock is not found, the index stays 0, so "previous" wraps to the last
		// item. For example, with 5 items, (5+0-1)%5 gives 4.
		int curIndex = 0;
		if (stockList != null) {
			if (currentStock != null) {
				for (int i = 0; i < stockList.size(); i++) {
					QuoteItem item = stockList.get(i);
					if (item.getCodeInfo().equals(currentStock.getCodeInfo())) {
						curIndex = i;
						break;
					}
				}
			}
			QuoteItem item = stockList.get((stockList.size() + curIndex - 1) % stockList.size());
			showPrevStock(item);
		}
	}

	@Override
	protected void moveToNextStock() {
		// If the current stock is not found, "next" goes to index 1. From the last of 5 items,
		// (4+1)%5 gives 0.
		int curIndex = 0;
		if (stockList != null && currentStock != null) {
			for (int i = 0; i < stockList.size(); i++) {
				QuoteItem item = stockList.get(i);
				if (item.getCodeInfo().equals(currentStock.getCodeInfo())) {
					curIndex = i;
					break;
				}
			}
		}
		if (stockList != null) {
			QuoteItem item = stockList.get((curIndex + 1) % stockList.size());
			showNextStock(item);
		}
	}

	public int getColorForValue(float value) {
		// Values within ±1e-5 count as zero and show white. Negative values are green and positive
		// values red.
		if (value < -1.0E-5) {
			return getResources().getColor(R.color.green);
		}
		if (value > 1.0E-5) {
			return getResources().getColor(R.color.red);
		}
		return getResources().getColor(R.color.white);
	}

	@Override
	public void initData(Bundle icicle) {
		super.initData(icicle);
		setContentView(R.layout.quote_stock_dde_activity);
		bindViews();
		 updateTableVisibility();
		 initViews();
		 
		 String summaryInTitleStr=getResources().getString(R.string.dde_summary_in);
		 String summaryOutTitleStr=getResources().getString(R.string.dde_summary_out);
		 String summaryNetTitleStr=getResources().getString(R.string.dde_summary_net);
		 // Kind 0 is shown in 亿 units, and every other kind in 万; a page opened with no stock
		 // shows 亿.
		 boolean unitYi = currentStock == null || currentStock.getCodeInfo().getKind()==0;
		 String unitStr=unitYi?getResources().getString(R.string.dde_unit_yi):getResources().getString(R.string.dde_unit_wan);
		 // Amounts are divided by 100000000 for 亿 or 10000 for 万, and the same unit text is
		 // appended to the three summary titles and the unit label.
		 unitDivisor=unitYi?100000000:10000;
		 summaryInTitle.setText(summaryInTitleStr+unitStr);
		 summaryOutTitle.setText(summaryOutTitleStr+unitStr);
		 summaryNetTitle.setText(summaryNetTitleStr+unitStr);
		 unitLabel.setText(unitStr);
	}

	@Override
	protected void showPrevStock(QuoteItem stockItem) {
		// Previous and next both just reopen the screen. The direction comes only from which item
		// moveToPrevStock or moveToNextStock picked.
		ActivityNavigator.openStockDde((Context) this, stockItem);
	}

	@Override
	protected void showNextStock(QuoteItem stockItem) {
		ActivityNavigator.openStockDde((Context) this, stockItem);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		requestData();
		Log.d("ChengjiaomingxiActivity", "onAttachedToWindow  requestData()");
		// The flag is set after the first request, so later onResume calls refresh the data.
		attached = true;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		headView.reset();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The fields are rebuilt before any request so the header query matches the current stock.
		initFieldList();
		if (attached) {
			requestData();
		}
	}
}
