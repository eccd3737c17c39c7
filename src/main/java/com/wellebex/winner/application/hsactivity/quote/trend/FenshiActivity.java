/*
 * Runs the intraday trend screen for currentStock. initData builds the head view, FenshiMainView
 * and FenshiView. The first data request comes from onAttachedToWindow and later ones from
 * onResume: a full quote (fields plus trend) when the stock changed, otherwise only a trend
 * request. Replies reach messageHandler, which calls handleTrend or handleLeadTrend to update the
 * stock's price and redraw the chart. Orientation decides fullscreen and whether the indicator
 * area, page dot and menu show.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateHeadView;
import com.wellebex.winner.application.hsactivity.quote.colligate.StockSelectionListener;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 分时走势activity
 */
public class FenshiActivity extends AbstractStockActivity {

	/**
	 * Set after the first attach. onResume requests data only once this is true, so on first
	 * launch the attach, not the resume, sends the initial request.
	 */
	private boolean hasAttached;
	/**
	 * Orientation recorded at initData time; onDestroy compares the current orientation against
	 * it.
	 */
	private int initialOrientation = Configuration.ORIENTATION_PORTRAIT;
	private FenshiMainView mainView;
	private FenshiView fenshiView;
	/**
	 * Field ids that the head view collects for currentStock; rebuilt by shouldHideHome on every
	 * resume and sent by getCodes.
	 */
	private List<Byte> requestTypes;
	
	private StockSelectionListener colligateListener = new FenshiActivityQuoteListener(this);
	ColligateHeadView colligateHeadView;
	public Handler messageHandler = new FenshiMessageHandler(this);

	private void getCodes() {
		// The progress indicator stays up until a trend or lead-trend reply with data, or an error
		// reply, dismisses it.
		showProgress();
		TradeRequests.requestFullQuote(currentStock.getCodeInfo(), requestTypes, null, messageHandler);
	}

	/**
	 * Path for an unchanged stock: shows the head view's cached data and asks only for the trend.
	 */
	private void onBottomReached() {
		colligateHeadView.showCachedStock();
		updateTitleBar();
		TradeRequests.requestTrend(currentStock.getCodeInfo(), messageHandler);
	}
	
	private void shouldHideHome() {
		requestTypes = new ArrayList<Byte>();
		if (colligateHeadView != null)
			colligateHeadView.addFieldIds(currentStock, requestTypes);
	}
	
	/**
	 * Landscape sets FLAG_FULLSCREEN and portrait clears it, so rotating back restores the status
	 * bar.
	 */
	private boolean updateFullscreenFlag() {
		Configuration configuration = getResources().getConfiguration();
		boolean fullScreen = false;
		applyOrientation();
		if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			fullScreen = true;
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		return fullScreen;
	}
	
	private void initViews(Intent intent) {
		updateFullscreenFlag();
		setContentView(R.layout.quote_trend_activity);
		colligateHeadView = (ColligateHeadView) findViewById(R.id.quote_colligate_head_view);
		colligateHeadView.onQuoteChanged(currentStock);
		colligateHeadView.setSwitchListener(colligateListener);
		mainView = (FenshiMainView) findViewById(R.id.fenshi_main_view);
		mainView.initView(getApplicationContext());
		fenshiView = (FenshiView) findViewById(R.id.fenshi_view);
		fenshiView.setStockInfo(currentStock);
		mainView.setStock(currentStock.getCodeInfo());
	}
	
	/**
	 * 按当前方向更新指示区、页点和菜单的显隐；内容视图尚未设置时(首次进入)不处理。
	 */
	private void applyOrientation() {
		if (findViewById(R.id.screen) != null && findViewById(R.id.switch_point) != null) {
			updateLayoutForOrientation(getResources().getConfiguration());
		}
	}

	private void updateLayoutForOrientation(Configuration configuration) {
		View indicatorBox = (View) findViewById(R.id.screen).getParent();
		View dot = findViewById(R.id.switch_point);
		int visible = View.VISIBLE;
		// Only landscape calls applyLayoutMode here; onConfigurationChanged calls it for both
		// orientations.
		if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			colligateHeadView.applyLayoutMode(configuration.orientation);
			visible = View.GONE;
		}
		indicatorBox.setVisibility(visible);
		dot.setVisibility(visible);
		setMenuVisibility(visible);
	}
	
	void handleLeadTrend(QuoteLeadTrendPacket quoteleadtrendpacket) {
		// A reply without answer data is ignored and leaves the progress indicator showing.
		if (quoteleadtrendpacket != null) {
			if (quoteleadtrendpacket.getAnsDataObj() != null) {
				currentStock.setLastPrice(quoteleadtrendpacket.getNewPrice());
				// The change-percent text is cleared here instead of being recomputed as
				// handleTrend does.
				currentStock.setChangePercentText(null);;
				refreshStock(currentStock);
				fenshiView.setLeadPacket(quoteleadtrendpacket, currentStock.getCodeInfo());
				fenshiView.postInvalidate();
				dismissProgress();
			}
		}
	}
	
	void handleTrend(QuoteTrendPacket quotetrendpacket) {
		if (quotetrendpacket != null) {
			if (quotetrendpacket.getAnsDataObj() != null) {
				currentStock.setLastPrice(quotetrendpacket.getNewPrice());
				// Example: preClose 10.00 and new price 10.50 give change 0.50, and 0.50 * 100 /
				// 10.00 = 5, which is formatted and given a "%" suffix.
				double change = quotetrendpacket.getNewPrice() - currentStock.getPreClose();
				currentStock.setChangePercentText(StringUtils.getDecimalFormat().format(change * 100 / currentStock.getPreClose()) + "%");
				refreshStock(currentStock);
				fenshiView.setTrendPacket(quotetrendpacket, currentStock.getCodeInfo());
				fenshiView.postInvalidate();
				dismissProgress();
				Log.d("FenshiActivity","QuoteTrendPacket != null");
			}
		}
	}
	
	/**
	 * Keeps the chart and the main view pointed at the same stock.
	 */
	private synchronized void refreshStock(QuoteItem quoteitem) {
		fenshiView.setStockInfo(quoteitem);
		mainView.setStock(quoteitem.getCodeInfo());
	}

	@Override
	protected boolean initMoreMenuDialog() {
		// False while the chart has a selection, true otherwise.
		return !fenshiView.hasSelection();
	}
	
	@Override
	public void initData(Bundle bundle) {
		initialOrientation = getResources().getConfiguration().orientation;
		super.initData(bundle);
		initViews(getIntent());
		
	}
	
	@Override
	protected void showPrevStock(QuoteItem quoteinem) {
		// Previous and next stock both reopen this screen for the given item through the listener.
		colligateListener.onStockAdded(quoteinem);
	}

	@Override
	protected void showNextStock(QuoteItem quoteitem) {
		colligateListener.onStockRemoved(quoteitem);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (isStockChanged())
			getCodes();
		else
			onBottomReached();
		hasAttached = true;
	
		
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		updateFullscreenFlag();
		if (configuration != null) {
			updateLayoutForOrientation(configuration);
			if (colligateHeadView != null) {
				colligateHeadView.applyLayoutMode(configuration.orientation);
			}
		}
	}

	@Override
	protected void onDestroy() {
		Configuration configuration = getResources().getConfiguration();
		// If the orientation differs from the one at creation, currentStock is put into the intent
		// under "stock_key".
		if (initialOrientation != configuration.orientation) {
			getIntent().putExtra("stock_key", currentStock);
		}
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The head view is cleared before it is reloaded with currentStock.
		colligateHeadView.reset();
		colligateHeadView.onQuoteChanged(currentStock);
		
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// requestTypes must be rebuilt before getCodes uses it, both here and, on first launch,
		// ahead of onAttachedToWindow.
		shouldHideHome();
		if (hasAttached)
			if (isStockChanged())
				getCodes();
			else
				onBottomReached();
		// Runs on every resume so that visibility matches the current orientation.
		updateLayoutForOrientation(getResources().getConfiguration());

	}
}
