/*
 * Base activity for screens that show one stock, currentStock, read from the "stock_key" intent
 * extra. The title arrows move between stocks in the application's item list, and horizontal
 * swipes handled by StockGestureListener move between the sibling tab screens in tabCodes,
 * skipping hidden functions. The stock's code type decides which menu set is used and which
 * entries are hidden. lifecycleChecked requires initData, onNewIntent or onRestart to run before
 * each onStart, and title updates are posted to the UI thread.
 */
package com.wellebex.winner.application.hsactivity.quote.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateHeadView;
import com.wellebex.winner.application.navigation.MenuFactory;
import com.wellebex.winner.application.navigation.MenuSet;
import com.wellebex.winner.config.function.FunctionConfig;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.model.QuoteData;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractStockActivity extends AbstractActivity {
	/**
	 * Time of the last swipe-triggered switch. It is static, so the 500 ms pause in
	 * StockGestureListener still applies after the next activity starts.
	 */
	static long lastSwitchTime;
	public GestureDetector gestureDetector;
	protected View.OnClickListener clickListener = new StockActivityClickHandler(
			this);

	/**
	 * Ordered tab ids for swipe navigation, rebuilt by getCodes whenever setCurrentStock receives
	 * a non-null stock.
	 */
	private List<String> tabCodes = new ArrayList<String>();
	public QuoteItem currentStock;
	ImageButton leftButton;
	ImageButton rightButton;
	/**
	 * Set by initData, onNewIntent and onRestart, and cleared by onStart, which throws if it is
	 * still false.
	 */
	private boolean lifecycleChecked;

	// Builds the tab ids the swipe gesture cycles through
	private void getCodes() {
		// The list is cleared first so a stock change leaves no stale ids. With a null stock it
		// stays empty and both tab lookups return null.
		tabCodes.clear();
		if (currentStock == null)
			return;
		// For any non-null stock the list ends up as 1-6-1, 1-6-2, 1-6-3 in that order, whichever
		// branch is taken.
		if (StringUtils.isNonTradableType(currentStock.getCodeInfo()
				.getCodeType())) {
			tabCodes.add("1-6-1");
			tabCodes.add("1-6-2");
			tabCodes.add("1-6-3");
		} else {
			if (16384 == currentStock.getCodeInfo().getMarket()
					&& WinnerApplication.getInstance().getDbManager()
							.isFutureType()) {
				tabCodes.add("1-6-1");
				tabCodes.add("1-6-2");
				tabCodes.add("1-6-3");
			} else {
				tabCodes.add("1-6-1");
				tabCodes.add("1-6-2");
				tabCodes.add("1-6-3");
			}
		}
	}

	@Override
	protected boolean handleMenuItemClick(View v, MenuNode menu) {

		// Returns true when the title resource matches a known action, telling the caller the
		// click was handled. Any other menu gives false.
		boolean ret = true;
		switch (menu.getTitleResId()) {
		case R.string.mt_composite:
			ActivityNavigator.openStockDetail(AbstractStockActivity.this,
					currentStock);
			break;
		case R.string.mt_MaiRu:
			// The two order entries differ only in the first boolean flag. Both pass the stock's
			// last price, so currentStock must not be null.
			ActivityNavigator.openTradeOrder(this, currentStock, true, false,
					currentStock.getLastPrice());
			break;
		case R.string.mt_MaiChu:
			ActivityNavigator.openTradeOrder(this, currentStock, false, false,
					currentStock.getLastPrice());
			break;
		case R.string.mt_KXian:
			ActivityNavigator.openKline(this, currentStock);
			break;
		case R.string.mt_GeZi:
			ActivityNavigator.openInfoMore(this, currentStock);
			break;
		case R.string.mt_MingXi:
			ActivityNavigator.openChengjiaomingxi(this, currentStock);
			break;
		case R.string.mt_FenShi:
			ActivityNavigator.openFenshi(this, currentStock);
			break;

		case R.string.menu_dde:
			ActivityNavigator.openStockDdePage(this, currentStock);
			break;

		case R.string.mt_StockBlock:
			ActivityNavigator.openStockBlock(this, currentStock);
			break;
		case R.string.mt_F10:
			ActivityNavigator.openF10Quote(this, currentStock);
			break;

		default:
			ret = false;
		}
		return ret;
	}

	protected abstract void showNextStock(QuoteItem stock);

	protected abstract void showPrevStock(QuoteItem stock);

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector sees every touch first but never consumes it, and the event always
		// continues to the normal dispatch.
		if (OrderConstants.sdkAtLeast5 && gestureDetector != null) {
			gestureDetector.onTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	protected GestureDetector.OnGestureListener gestureListener = new StockGestureListener(
			this);

	// for particular activity
	protected abstract boolean initMoreMenuDialog();

	@Override
	protected boolean hasCustomTitle() {

		// Installs the custom title layout and binds its views. The search, left and right buttons
		// share clickListener, which routes them by view id.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.abstract_stock_winner_title);
		screenLayout = (RelativeLayout) findViewById(R.id.screen);
		titleText = (TextView) findViewById(R.id.title_text);
		titleChild = (TextView) findViewById(R.id.title_child);

		homeButton = (ImageButton) findViewById(R.id.home_button);
		homeButton.setOnClickListener(getHomeClickListener());
		searchButton = (ImageButton) findViewById(R.id.search_button);
		searchButton.setOnClickListener(clickListener);

		leftButton = (ImageButton) findViewById(R.id.left_button);
		rightButton = (ImageButton) findViewById(R.id.right_button);

		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);

		// A "title" intent extra takes precedence over the activity's own title text.
		String titleStr = getIntent().getStringExtra("title");
		if (titleStr != null) {
			titleText.setText(titleStr);
		} else {
			titleText.setText(getTitleText().toString().trim());
		}

		updateTitleBar();
		return true;
	}

	/**
	 * previous tab id, skipping hidden functions
	 */
	protected String getLeftStockId() {
		String curId = getActivityId();
		int idx = tabCodes.indexOf(curId);
		if (idx == -1) {
			return null;
		} else {
			FunctionConfig dbManager = WinnerApplication.getInstance()
					.getDbManager();
			while (true) {
				// Adding size before subtracting keeps the index non-negative: with three ids,
				// index 0 wraps to 2.
				idx = (idx + tabCodes.size() - 1) % tabCodes.size();
				String nextId = tabCodes.get(idx);
				// Hidden ids are skipped by stepping again. If every other id is hidden, the loop
				// comes back to the current id and returns it when it is not hidden.
				if (dbManager.isFunctionHidden(nextId))
					continue;
				return nextId;
			}
		}
	}

	/**
	 * next tab id, skipping hidden functions
	 */
	protected String getRightStockId() {
		String curId = getActivityId();
		int idx = tabCodes.indexOf(curId);
		if (idx == -1) {
			return null;
		} else {
			FunctionConfig dbManager = WinnerApplication.getInstance()
					.getDbManager();
			while (true) {

				// Wraps forward: with three ids, index 2 becomes 0.
				idx = (idx + tabCodes.size() + 1) % tabCodes.size();

				String nextId = tabCodes.get(idx);
				if (dbManager.isFunctionHidden(nextId))
					continue;
				return nextId;
			}
		}
	}

	protected void initGestureDetector() {
		gestureDetector = new GestureDetector(this, gestureListener);
	}

	protected boolean isStockChanged() {
		// Compares against quote data shared through ColligateHeadView. No snapshot, a different
		// code or a different code type each count as a change. currentStock must be non-null
		// here.
		QuoteData quoteData = ColligateHeadView.getSharedQuoteState();
		return quoteData.getSnapshot() == null
				|| !quoteData.getSnapshot().getCode().equals(
						this.currentStock.getCode())
				|| quoteData.getSnapshot().getCodeType() != this.currentStock
						.getCodeType();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// setCurrentStock is called even when the extra is missing, so the menu buttons are still
		// initialised.
		currentStock = (QuoteItem) getIntent().getSerializableExtra(
				"stock_key");
		setCurrentStock(currentStock);
		initGestureDetector();
		lifecycleChecked = true;
	}

	@Override
	protected void updateMenuButton(MenuNode menu, Button menuButton) {
		if (currentStock != null) {

			// For non-tradable code types, the 1-6-5 and 1-6-4 entries are hidden and disabled
			// before the base class styles the button.
			if (StringUtils.isNonTradableType(currentStock.getCodeInfo()
					.getCodeType())
					&& ("1-6-5".equals(menu.getLabel()) || "1-6-4"
							.equals(menu.getLabel()))) {
				menu.setVisible(false);
				menuButton.setEnabled(false);
				menuButton.setSelected(false);
			}
		}
		super.updateMenuButton(menu, menuButton);
	}

	public void updateTitleBar() {
		runOnUiThread(new StockActivityTitleUpdater(this));
	}

	protected void moveToPrevStock() {
		int position = 0;
		List<QuoteItem> items = WinnerApplication.getInstance().getItemHolder().getItems();
		if (items != null) {
			if (currentStock != null) {
				for (int i = 0; i < items.size(); i++) {
					if (items.get(i).getCodeInfo().equals(
							currentStock.getCodeInfo())) {
						position = i;
						break;
					}
				}
			}
			// If currentStock is null or not in the list, position stays 0 and moving back wraps
			// to the last item. With 5 items, position 0 gives 4.
			position = (items.size() + position - 1) % items.size();
			showPrevStock(items.get(position));
		}
	}

	protected void moveToNextStock() {
		int position = 0;
		List<QuoteItem> items = WinnerApplication.getInstance().getItemHolder().getItems();
		if (items != null) {
			if (currentStock != null) {
				for (int i = 0; i < items.size(); i++) {
					if (items.get(i).getCodeInfo().equals(
							currentStock.getCodeInfo())) {
						position = i;
						break;
					}
				}
			}
		}
		if (items != null) {
			// From position 0, which is also the fallback when the stock is not found, this moves
			// to item 1. The last item wraps to 0.
			position = (position + 1) % items.size();
			showNextStock(items.get(position));
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Throws unless initData, onNewIntent or onRestart set the flag since the last start.
		// Clearing it demands that again next time.
		if (!lifecycleChecked)
			throw new RuntimeException(
					"must call super.onHundunCreate() or super.onNewIntent()");
		lifecycleChecked = false;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stock with the one from the new intent, refreshes the title and sets the
		// flag, so the following onStart passes.
		currentStock = (QuoteItem) intent.getSerializableExtra("stock_key");
		setCurrentStock(currentStock);
		updateTitleBar();
		lifecycleChecked = true;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// A restart keeps the current stock but still has to satisfy the onStart check.
		lifecycleChecked = true;
	}

	protected void setCurrentStock(QuoteItem currentStock) {
		// Menu buttons are rebuilt before the stock changes. A null argument leaves currentStock,
		// the saved last stock and tabCodes untouched.
		initMenuButtons();
		if (currentStock != null) {
			getWinnerApplication().getSettingsManager().setLastStock(currentStock);
			this.currentStock = currentStock;
			getCodes();
		}
	}

	protected void startRightActivity() {
		// The activity finishes before the next screen opens. It opens the tab from
		// getLeftStockId, and a null id is passed on as is.
		finish();

		Log.d("guaji", "startRightActivity");

		if (getLeftStockId() != null) {
			Log.d("AbstractStockActivity", "leftId=" + getLeftStockId());
		}
		ActivityNavigator.openInfoSite(this, getLeftStockId(), currentStock);
	}

	protected void startLeftActivity() {
		// Mirror of startRightActivity, opening the tab given by getRightStockId.
		finish();

		Log.d("guaji", "startLeftActivity");

		if (getRightStockId() != null) {
			Log.d("AbstractStockActivity", "rightId="
					+ getRightStockId());
		}
		ActivityNavigator.openInfoSite(this, getRightStockId(), currentStock);
	}

	@Override
	protected List<MenuNode> getMenuItems() {

		List<MenuNode> items = super.getMenuItems();
		// An empty base list is returned unchanged, so no stock-specific menu is added.
		if (items.size() == 0)
			return items;

		MenuNode[] menuNodes = null;
		if (currentStock != null) {
			MenuSet set = MenuFactory.getInstance().buildMenuSet(
					MenuFactory.menuMode);
			// The checks run in order, so a type that is both primary and primary-sub gets
			// leftMenu, and a type matching none falls back to sideMenu. The chosen set replaces
			// the base items.
			if (StringUtils.isNonTradableType(currentStock
					.getCodeType()))
				menuNodes = set.footerMenu;
			else if (StringUtils.isSecondaryType(currentStock
					.getCodeType()))
				menuNodes = set.rightMenu;
			else if (StringUtils.isPrimaryType(currentStock
					.getCodeType())
					&& !StringUtils.isPrimarySubType(currentStock
							.getCodeType()))
				menuNodes = set.topMenu;
			else if (StringUtils.isPrimarySubType(currentStock
					.getCodeType()))
				menuNodes = set.leftMenu;
			else
				menuNodes = set.sideMenu;
		}

		if (menuNodes != null) {
			items.clear();
			for (int i = 0; i < menuNodes.length; i++) {
				items.add(menuNodes[i]);
			}
		}
		return items;
	}

	@Override
	public void showMenuGrid(List<MenuNode> menus, int page, int pageSize) {
		if (currentStock != null) {
			if (StringUtils.isNonTradableType(currentStock.getCodeInfo()
					.getCodeType())) {
				// Only visibility changes; the entries stay in the list passed to the base grid.
				for (int i = 0; i < menus.size(); i++) {
					String menuLanel = menus.get(i).getLabel();
					if ("1-6-5".equals(menuLanel) || "1-23-1".equals(menuLanel)
							|| "1-6-4".equals(menuLanel)) {

						menus.get(i).setVisible(false);

					}
				}
			}
		}

		super.showMenuGrid(menus, page, pageSize);
	}
}
