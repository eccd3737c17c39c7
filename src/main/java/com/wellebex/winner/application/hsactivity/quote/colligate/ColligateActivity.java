/*
 * Shows a combined quote screen for the single instrument held in currentStock, choosing one of
 * six layouts from its market code and code type. applyIntent sets the layout flags, inflates the
 * matching layout, binds the head, fenshi, detail and right views, and runs again on each new
 * intent. On resume, refreshHeadView builds the field list, loadData sends the full-quote request
 * (and, once per intent, the stock information page) with quoteHandler as the reply target, and
 * the activity registers for pushes. onRtdPacket rescales each pushed price into currentStock and
 * hands the packet to the fenshi, detail and right views until onPause unregisters.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.realtime.RealTimeData;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiView;
import com.wellebex.winner.application.hsactivity.trade.base.items.FivePriceInfoView;
import com.wellebex.winner.application.hsactivity.trade.base.items.OnPriceTapListener;
import com.wellebex.winner.application.widget.HsTabView4NinePatch;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ColligateActivity extends AbstractStockActivity implements View.OnClickListener, AutoPushListener {

	/**
	 * Layout flags: applyIntent clears all five and then sets at most one; when all are false the
	 * plain stock layout is used.
	 */
	private boolean isFutureLayout;

	private boolean isIndexLayout;

	private boolean isOptionLayout;

	private boolean isCulturalStockLayout;

	private boolean isCulturalIndexLayout;

	/**
	 * 综合屏上的点击事件
	 */
	private android.view.View.OnClickListener fenshiClickListener = new FenshiClickListener(this);

	private TextView moreInfoView;

	private ColligateStockInformationView stockInfoView;

	ColligateHeadView headView;

	FivePriceInfoView realtimeView;
	/**
	 * 综合屏-正下方信息显示区域
	 */
	ColligateDetailCallback detailView;

	/**
	 * In the stock and cultural stock layouts this is a FivePriceInfoView built in code, in the
	 * option layout a ColligateOptionDetailRightView, and otherwise a view taken from the inflated
	 * layout.
	 */
	ColligateDetailCallback rightView;

	/**
	 * 综合屏内的分时图的父容器
	 */
	ColligateFenshiView fenshiView;
	ChengjiaomingxiView tickDetailView;
	/**
	 * Holds the two tab pages in the same order they are added to viewPager, so tab index 0 is the
	 * page shown first.
	 */
	private ArrayList<View> views;
	ViewAnimator viewPager;

	/**
	 * Rebuilt by refreshHeadView on every resume and sent with each full-quote request.
	 */
	private List<Byte> requestFlags;

	/**
	 * 首次加载标识
	 */
	boolean firstLoad = true;

	/**
	 * 为true时延迟200毫秒后再加载数据
	 */
	boolean waitingRetry = true;

	/**
	 * 为true时在下次加载数据时同时请求个股资讯
	 */
	boolean needsDetailRefresh = true;

	/**
	 * The instrument may have changed, so the layout is rebuilt and the next load fetches the
	 * stock information again. Reset clears the values left from the previous instrument. The push
	 * manager is notified because getCodes now returns the new code.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		applyIntent(intent);
		needsDetailRefresh = true;
		if (null != headView) {
			headView.reset();
		}
		if (detailView != null) {
			detailView.reset();
		}
		if (rightView != null) {
			rightView.reset();
		}
		AutoPushManager.update(this);
	}

	/**
	 * setContentView must come before every findViewById. bindPriceListener runs after
	 * setupStockTabs, so the quick-buy listener set there is replaced by fivePriceListener.
	 */
	private void setupStockLayout() {
		setContentView(R.layout.quote_colligate_stock_activity);
		setupStockTabs();

		moreInfoView = (TextView) findViewById(R.id.TV_stock_information_more);
		moreInfoView.setOnClickListener(this);
		stockInfoView = (ColligateStockInformationView) findViewById(R.id.quote_colligate_stock_information_view);
		stockInfoView.setViewMode((byte)0);
		headView = (ColligateHeadView) findViewById(R.id.quote_colligate_head_view);
		fenshiView = (ColligateFenshiView) findViewById(R.id.quote_colligate_fenshi_view);
		detailView = (ColligateDetailCallback) findViewById(R.id.quote_colligate_detail_view);
		// When the database flag is set, both the information area and the stock information view
		// are hidden. Each is null-checked before use.
		if (WinnerApplication.getInstance().getDbManager().isStockInfoHidden()) {
			RelativeLayout xxdlView = (RelativeLayout) findViewById(R.id.quote_colligate_stock_xxdl_view);
			if(xxdlView != null){
				xxdlView.setVisibility(View.GONE);
			}
			if (null != stockInfoView) {
				stockInfoView.setVisibility(View.GONE);
			}
		}
		detailView.onQuoteChanged(currentStock);
		bindPriceListener();
	}

	/**
	 * Same tabs as the stock layout, but without the stock information area.
	 */
	private void setupCulturalStockLayout() {
		setContentView(R.layout.quote_colligate_cultural_stock_activity);
		setupStockTabs();

		headView = (ColligateHeadView) findViewById(R.id.quote_colligate_head_view);
		fenshiView = (ColligateFenshiView) findViewById(R.id.quote_colligate_fenshi_view);
		detailView = (ColligateDetailCallback) findViewById(R.id.quote_colligate_detail_view);
		bindPriceListener();
	}

	/**
	 * This layout has no tab pager, and no price listener is bound.
	 */
	private void setupIndexLayout() {
		setContentView(R.layout.quote_colligate_index_activity);
		rightView = (ColligateDetailCallback) findViewById(R.id.quote_colligate_right_view);
		headView = (ColligateHeadView) findViewById(R.id.quote_colligate_head_view);
		fenshiView = (ColligateFenshiView) findViewById(R.id.quote_colligate_fenshi_view);
		detailView = (ColligateDetailCallback) findViewById(R.id.quote_colligate_detail_view);
	}

	private void setupCulturalIndexLayout() {
		setContentView(R.layout.quote_colligate_cultural_index_activity);
		rightView = (ColligateDetailCallback) findViewById(R.id.quote_colligate_cultural_index_detail_right);
		headView = (ColligateHeadView) findViewById(R.id.quote_colligate_head_view);
		fenshiView = (ColligateFenshiView) findViewById(R.id.quote_colligate_fenshi_view);
		detailView = (ColligateDetailCallback) findViewById(R.id.quote_colligate_cultural_index_detail_down);
	}

	private void setupFutureLayout() {
		setContentView(R.layout.quote_colligate_future_activity);
		rightView = (ColligateDetailCallback) findViewById(R.id.quote_colligate_right_view);
		headView = (ColligateHeadView) findViewById(R.id.quote_colligate_head_view);
		fenshiView = (ColligateFenshiView) findViewById(R.id.quote_colligate_fenshi_view);
		detailView = (ColligateDetailCallback) findViewById(R.id.quote_colligate_detail_view);
	}

	private void setupOptionLayout() {
		setContentView(R.layout.quote_colligate_option_activity);
		setupOptionTabs();
		headView = (ColligateHeadView) findViewById(R.id.quote_colligate_head_view);
		fenshiView = (ColligateFenshiView) findViewById(R.id.quote_colligate_fenshi_view);
		detailView = (ColligateDetailCallback) findViewById(R.id.quote_colligate_detail_view);
	}

	/**
	 * Builds the two tab pages, the five-price view and the tick list, and wires the tab strip so
	 * that ColligateViewSwitchListener switches between them.
	 */
	private void setupStockTabs() {
		viewPager = (ViewAnimator) findViewById(R.id.vPager);
		rightView = new FivePriceInfoView(this);
		((FivePriceInfoView) rightView).setListener(new ColligateQuickBuyListener(this));
		((View) rightView).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		tickDetailView = new ChengjiaomingxiView(this);
		tickDetailView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		tickDetailView.setDisplayMode((byte)3);
		tickDetailView.setFontSize((int) StringUtils.pxToSp(StringUtils.getDimension(R.dimen.font_smaller)));
		// Id 0 is what onClick matches to open the full tick list.
		tickDetailView.setId(0);
		tickDetailView.setOnClickListener(this);
		views = new ArrayList<View>();
		views.add((View) rightView);
		views.add(tickDetailView);
		viewPager.addView((View) rightView);
		viewPager.addView(tickDetailView);
		viewPager.setDisplayedChild(0);


		HsTabView4NinePatch tabView = (HsTabView4NinePatch) this.findViewById(R.id.button_tab);
		tabView.addTab("盘口", 14.0f,getResources().getColor(R.color.colligate_little_dim));
		tabView.addTab("明细", 14.0f, getResources().getColor(R.color.colligate_little_dim));
		tabView.setTabBackgrounds(R.drawable.pan_kou_selector, 0, R.drawable.ming_xi_selector);
		tabView.setSelectedTabBackgrounds(R.drawable.s_pankoumingxi_selectedl_bgd, 0, R.drawable.s_pankoumingxi_selectedr_bgd);
		tabView.setOnIndexChangeListener(new ColligateViewSwitchListener(this));
		tabView.refresh();
	}

	/**
	 * The first page is the option detail view and the second is a FivePriceInfoView. That second
	 * view is not rightView, so bindPriceListener never touches it and it keeps the quick-sell
	 * listener.
	 */
	private void setupOptionTabs() {
		viewPager = (ViewAnimator) findViewById(R.id.vPager);
		
		rightView = new ColligateOptionDetailRightView(this);
		((View) rightView).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		realtimeView = new FivePriceInfoView(this);
		realtimeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Id 0 makes a click on this view take the same tick-list branch in onClick.
		realtimeView.setId(0);
		realtimeView.setListener(new ColligateQuickSellListener(this));
		realtimeView.setOnClickListener(this);
		views = new ArrayList<View>();
		views.add((View) rightView);
		views.add(realtimeView);
		viewPager.addView((View) rightView);
		viewPager.addView(realtimeView);
		viewPager.setDisplayedChild(0);

		HsTabView4NinePatch tabView = (HsTabView4NinePatch) this.findViewById(R.id.button_tab);
		tabView.addTab("实时", 14.0f, getResources().getColor(R.color.colligate_little_dim));
		tabView.addTab("盘口", 14.0f,getResources().getColor(R.color.colligate_little_dim));
		tabView.setTabBackgrounds(R.drawable.pan_kou_selector, 0, R.drawable.ming_xi_selector);
		tabView.setSelectedTabBackgrounds(R.drawable.s_pankoumingxi_selectedl_bgd, 0, R.drawable.s_pankoumingxi_selectedr_bgd);
		tabView.setOnIndexChangeListener(new ColligateSimpleViewSwitchListener(this));
		tabView.refresh();
	}

	/**
	 * If currentStock is null, nothing is inflated and the flags keep their earlier values.
	 */
	private void applyIntent(Intent intent) {
		if (null == currentStock) {
			return;
		}
		// Clearing every flag first stops a flag set for an earlier instrument from choosing the
		// layout.
		isFutureLayout = isIndexLayout = isOptionLayout = isCulturalIndexLayout = isCulturalStockLayout = false;

		// Market 12288 is checked before any code-type test. Kind 0 gives the cultural index
		// layout and every other kind gives the cultural stock layout.
		if (currentStock.getCodeInfo().getMarket() == 12288) {
			if (currentStock.getCodeInfo().getKind() == 0) {
				isCulturalIndexLayout = true;
			} else {
				isCulturalStockLayout = true;
			}
		}else{
			// The tests run in order and the first match wins, so a code type accepted as an index
			// never reaches the future or option test.
			if (StringUtils.isIndex(currentStock.getCodeType()) 
					|| StringUtils.isBlockIndex(currentStock.getCodeType())) {
				isIndexLayout = true;
			} else if (StringUtils.isFuture(currentStock.getCodeType())) {
				isFutureLayout = true;
			} else if (StringUtils.isOption(currentStock.getCodeType())) {
				isOptionLayout = true;
			}
		}

		if (isFutureLayout) {
			setupFutureLayout();
		} else if (isIndexLayout) {
			setupIndexLayout();
		} else if (isOptionLayout) {
			setupOptionLayout();
		} else if (isCulturalIndexLayout) {
			setupCulturalIndexLayout();
		} else if (isCulturalStockLayout) {
			setupCulturalStockLayout();
		}else {
			setupStockLayout();
		}

		// Every setup method assigns headView and fenshiView, so both are set here.
		headView.onQuoteChanged(currentStock);
		bindFenshiClick();

		updateTitleBar();
	}

	/**
	 * A null packet, or one with no answer data, is ignored. The change percent text is cleared
	 * rather than recomputed.
	 */
	void updateLeadTrend(QuoteLeadTrendPacket packet) {
		if (packet != null && packet.getAnsDataObj() != null) {
			fenshiView.onQuoteChanged(currentStock);
			fenshiView.setLeadTrendPacket(packet, currentStock.getCodeInfo());
			currentStock.setLastPrice(packet.getNewPrice());
			currentStock.setChangePercentText(null);
			fenshiView.postInvalidate();
		}
	}

	void updateTrend(QuoteTrendPacket packet) {
		packet.setAnsCodeInfo(currentStock.getCodeInfo());
		if (packet != null && packet.getAnsDataObj() != null) {
			fenshiView.onQuoteChanged(currentStock);
			fenshiView.setTrendPacket(packet, currentStock.getCodeInfo());
			currentStock.setLastPrice(packet.getNewPrice());
			// Example: with preClose 10.00 and a new price of 10.50, the change is 0.50 and the
			// percent is 0.50 × 100 / 10.00 = 5, formatted by getPercentFormat with "%" appended.
			double changePrice = packet.getNewPrice() - currentStock.getPreClose();
			double changePercent = changePrice * 100 / currentStock.getPreClose();
			currentStock.setChangePercentText(StringUtils.getPercentFormat().format(changePercent) + "%");
			fenshiView.postInvalidate();
		}
	}

	/**
	 * 刷新综合屏数据
	 */
	private void refreshHeadView() {
		// A fresh list each time keeps fields for an earlier instrument from piling up. If
		// headView is null, the request carries an empty list.
		requestFlags = new ArrayList<Byte>();
		if (null != headView) {
			headView.addFieldIds(currentStock, requestFlags);
		}
	}

	/**
	 * 请求个股资讯（期货、指数、期权除外）
	 */
	final void requestDetailData() {
		// stockInfoView is looked up only in the stock layout. The page is requested with size 10.
		if (stockInfoView != null && !isFutureLayout && !isIndexLayout && !isOptionLayout) {
			stockInfoView.loadPage(currentStock.getCodeInfo(), (short) 10);
		}
	}

	/**
	 * 加载综合屏所需的数据
	 */
	final void loadData() {
		// The first call finds waitingRetry true and only schedules ColligateRefreshTask 200 ms
		// later. needsDetailRefresh is cleared after use, so the information page loads once until
		// onNewIntent sets it again.
		if (waitingRetry) {
			quoteHandler.postDelayed(new ColligateRefreshTask(this), 200);
		} else {
			showProgress();
			requestTrendData();
			if (needsDetailRefresh) {
				requestDetailData();
				needsDetailRefresh = false;
			}
		}
	}

	/**
	 * 请求行情数据
	 */
	final void requestTrendData() {
		final CodeInfo codeInfo = currentStock.getCodeInfo();
		// When the instrument has not changed, cached head data is shown at once while the request
		// is in flight, and firstLoad is cleared.
		if (!isStockChanged()) {
			firstLoad = false;
			headView.showCachedStock();
		}
		TradeRequests.requestFullQuote(codeInfo, requestFlags, null,quoteHandler);
	}

	final void requestTickDetail(){
		showProgress();
		CodeInfo codeInfo = currentStock.getCodeInfo();
		// The visible row count and the requested tick count are both 15 and should stay equal.
		tickDetailView.setVisibleRows(15);
		TradeRequests.requestLimitTick(codeInfo, quoteHandler, 15);
	}

	/**
	 * 为五档视图绑定价格点击监听
	 */
	private void bindPriceListener() {
		// Only the stock and cultural stock layouts make rightView a FivePriceInfoView, so the
		// other layouts are skipped.
		if (rightView instanceof FivePriceInfoView) {
			((FivePriceInfoView) rightView).setListener(fivePriceListener);
		}
	}

	private void bindFenshiClick() {
		fenshiView.setOnClickListener(fenshiClickListener);
	}

	/**
	 * Field initializers run at construction, so this listener and quoteHandler exist before
	 * initData calls applyIntent.
	 */
	private OnPriceTapListener fivePriceListener = new ColligatePriceInputListener(
			this);

	public Handler quoteHandler = new ColligateMessageHandler(this);

	@Override
	public List<CodeInfo> getCodes() {
		ArrayList<CodeInfo> codes = new ArrayList<CodeInfo>();
		codes.add(currentStock.getCodeInfo());
		return codes;
	}

	@Override
	protected boolean initMoreMenuDialog() {
		return true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		applyIntent(getIntent());
	}

	/**
	 * 接收到实时推送的回调
	 */
	@Override
	public void onRtdPacket(QuoteRtdAutoPacket packet) {
		// Only packets carrying the current code are used. The raw price is divided by the
		// security type's price unit, or by 1000 when the type is unknown: for example, a raw
		// 10500 becomes 10.5.
		if (packet.getAnsCodeInfo(currentStock.getCodeInfo())) {
			RealTimeData realTimeData = packet.getRealTimeData(currentStock.getCodeInfo());
			SimpleSecuType suType = QuoteSimpleInitPacket.getInstance().getSecuType(currentStock.getCodeInfo().getCodeType());
			float priceUnit = suType != null ? suType.priceUnit : 1000.0f;
			currentStock.setLastPrice(realTimeData.getData().getNewPrice() / priceUnit);
			currentStock.setChangePercentText(null);
			fenshiView.onQuoteChanged(currentStock);
			fenshiView.setRtdAutoPacket(packet, currentStock.getCodeInfo());

			// Both callbacks get the same packet, after currentStock already holds the new price.
			detailView.updateRealTime(currentStock, packet);
			rightView.updateRealTime(currentStock, packet);
		}
	}

	@Override
	protected void showPrevStock(QuoteItem stock) {
		ActivityNavigator.openStockDetail(this, stock);
	}

	@Override
	protected void showNextStock(QuoteItem stock) {
		ActivityNavigator.openStockDetail(this, stock);
	}

	@Override
	public CharSequence getTitleText() {
		return "综合屏";
	}

	@Override
	protected void onPause() {
		// Unregistering before super.onPause stops pushes from reaching views of a paused screen.
		AutoPushManager.unregister(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// refreshHeadView must run before loadData, because requestTrendData sends the
		// requestFlags it builds.
		refreshHeadView();
		loadData();
		// Registering after the load request limits pushes to the span between onResume and
		// onPause.
		AutoPushManager.register(this);
	}

	@Override
	public void onClick(View v) {
		// TV_stock_information_more opens the information list. Id 0 is given to the tick view in
		// stock layouts and the five-price view in option layouts; either opens the tick detail
		// screen.
		final int resId = v.getId();

		if (resId == R.id.TV_stock_information_more) {
			ActivityNavigator.openInfoMore(this, currentStock);
		}else if (resId == 0) {
			ActivityNavigator.openChengjiaomingxi(this, currentStock);
		}
	}
}
