/*
 * Bottom action bar for a quote screen, with a favorite toggle, buy, sell and a "more" button that
 * opens a popup of further actions for the current quote item. The constructor inflates the bar
 * and builds the popup. updateForStock must run before the favorite, buy or sell buttons are
 * clicked, because their handlers read stockInfo; it also rebuilds the popup and hides buttons by
 * code type and by configured pages. Popup clicks go to PopupMenuClickListener, which reads this
 * view's package-private stockInfo, perHand and popupWindow fields.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;
import java.util.Set;

public class BottomMenuView extends LinearLayout implements View.OnClickListener {

	private LayoutInflater inflater;
	private View rootView;
	private Button addOrDelButton, buyButton, sellButton, moreButton;
	/**
	 * Quote item last passed to updateForStock; it is null until then and is shared with
	 * PopupMenuClickListener.
	 */
	QuoteItem stockInfo;
	/**
	 * Cached favorite state, read from the settings manager in updateForStock and flipped on each
	 * toggle click, so the label stays in step without another lookup.
	 */
	private boolean isFavorite;
	PopupWindow popupWindow;
	private Button detailButton;
	private Button relatedSectorButton;
	private Button relatedNewsButton;
	private Button f10Button;
	private Button fundFlowButton;
	/**
	 * Value given by setPerHand. With 0, the detail popup entry uses the default detail
	 * navigation; any other value is sent as the per_hand extra.
	 */
	int perHand = 0;

	protected void setListeners() {
		addOrDelButton.setOnClickListener(this);
		buyButton.setOnClickListener(this);
		sellButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);
	}

	/**
	 * Order matters here: initViews finds the bar buttons and sets the inflater, and setListeners
	 * and initPopupMenu both depend on them.
	 */
	public BottomMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
		setListeners();
		initPopupMenu();
	}

	public void setPerHand(int perHand) {
		this.perHand = perHand;
	}

	/**
	 * Only positive sizes override the layout value, so passing 0 keeps it. For example, (button,
	 * 216, 0) sets the width to 216 and leaves the height as it was. A null view is ignored.
	 */
	private void setViewSize(View origin, int width, int height) {
		if (origin == null) {
			return;
		}
		ViewGroup.LayoutParams params = origin.getLayoutParams();
		if (width > 0) {
			params.width = width;
		}
		if (height > 0) {
			params.height = height;
		}
		origin.setLayoutParams(params);
	}

	/**
	 * Inflating with attachToRoot true adds the layout to this view and returns this view, so
	 * rootView is the bar itself.
	 */
	protected void initViews(Context context) {
		inflater = LayoutInflater.from(context);
		rootView = inflater.inflate(R.layout.quote_bottom_menu_layout, this,
				true);
		addOrDelButton = (Button) rootView.findViewById(R.id.bmenu_addordel);
		buyButton = (Button) rootView.findViewById(R.id.bmenu_mairu);
		sellButton = (Button) rootView.findViewById(R.id.bmenu_maichu);
		moreButton = (Button) rootView.findViewById(R.id.bmenu_more);
	}

	/**
	 * Visibility is reset in a fixed order: the bar buttons go back to visible, the popup is
	 * rebuilt so its buttons start visible, and then each hide rule is applied. The rules only
	 * ever hide, so a button hidden by any one rule stays hidden.
	 */
	public void updateForStock(QuoteItem stockInfo) {
		this.stockInfo = stockInfo;
		isFavorite = WinnerApplication.getInstance().getSettingsManager()
				.isMyStock(stockInfo.getCodeInfo());
		if (isFavorite) {
			addOrDelButton.setText("删除自选");
		} else {
			addOrDelButton.setText("添加自选");
		}
		addOrDelButton.setVisibility(View.VISIBLE);
		buyButton.setVisibility(View.VISIBLE);
		sellButton.setVisibility(View.VISIBLE);
		moreButton.setVisibility(View.VISIBLE);
		// Rebuilding drops buttons that were hidden for a previous item. Without it, entries
		// hidden for an index would stay hidden after switching to an ordinary stock.
		initPopupMenu();
		boolean isShowKeyNews = WinnerApplication.getInstance()
				.getConfigManager()
				.getBoolean("source_of_information");
		if (StringUtils.isIndexType(stockInfo.getCodeType())
				|| StringUtils.isSectorType(stockInfo.getCodeType())) {
			relatedSectorButton.setVisibility(View.GONE);
			if (!isShowKeyNews) {
				relatedNewsButton.setVisibility(View.GONE);
			}
			relatedNewsButton.setVisibility(View.GONE);
			f10Button.setVisibility(View.GONE);
			if (fundFlowButton != null) {
				fundFlowButton.setVisibility(View.GONE);
			}
		}
		// For futures only the fund flow entry can remain. If page 1-23-1 is disabled, that entry
		// is hidden too and the more button is hidden outright.
		if (StringUtils.isFuturesType(stockInfo.getCodeType())) {
			detailButton.setVisibility(View.GONE);
			relatedSectorButton.setVisibility(View.GONE);
			relatedNewsButton.setVisibility(View.GONE);
			f10Button.setVisibility(View.GONE);
			if (!WinnerApplication.getInstance().getDbManager()
					.isPageEnabled("1-23-1")) {
				moreButton.setVisibility(View.GONE);
				if (fundFlowButton != null) {
					fundFlowButton.setVisibility(View.GONE);
				}
			}
		} else if (StringUtils.isForexType(stockInfo.getCodeType())
				|| StringUtils.isGlobalIndexType(stockInfo.getCodeType())) {
			// Forex and global index items get no popup at all.
			moreButton.setVisibility(View.GONE);
		}
		// Fund flow is hidden whenever page 1-23-1 is disabled, which matches the four-way width
		// split chosen in initPopupMenu.
		if (!WinnerApplication.getInstance().getDbManager()
				.isPageEnabled("1-23-1")) {
			if (fundFlowButton != null) {
				fundFlowButton.setVisibility(View.GONE);
			}
		}
		if (WinnerApplication.getInstance().getDbManager().isRelatedInfoHidden()) {
			relatedSectorButton.setVisibility(View.GONE);
			relatedNewsButton.setVisibility(View.GONE);
		}
		// F10 is hidden when page 1-6-5 is among the page ids but has no custom page entry.
		Set<String> set = WinnerApplication.getInstance().getDbManager().getPageIds();
		HashMap<String, String> customMap = WinnerApplication.getInstance()
				.getDbManager().getCustomPages();
		if (set.contains("1-6-5")
				&& !customMap.containsKey("1-6-5")) {
			f10Button.setVisibility(View.GONE);
		}

	}

	/**
	 * Builds a fresh popup on each call and reassigns all five popup button fields. The popup
	 * spans the full width, is as tall as its content, and is drawn on a background at alpha 200
	 * of 255.
	 */
	protected void initPopupMenu() {
		View popupView = inflater.inflate(R.layout.quote_bottom_popmenu_layout,
				null);
		popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.shape_black));
		popupWindow.getBackground().setAlpha(200);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		OnClickListener clickListener = new PopupMenuClickListener(this);
		fundFlowButton = (Button) popupView
				.findViewById(R.id.widget_menu_zijinliu);
		fundFlowButton.setOnClickListener(clickListener);
		// The buttons split the screen width evenly: five ways when the fund flow page is enabled,
		// otherwise four. On a 1080-pixel screen that gives 216 or 270 pixels per button.
		int buttonWidth = 0;
		if (WinnerApplication.getInstance().getDbManager()
				.isPageEnabled("1-23-1")) {
			buttonWidth = getResources().getDisplayMetrics().widthPixels / 5;
			setViewSize(fundFlowButton, buttonWidth, 0);
		} else {
			buttonWidth = getResources().getDisplayMetrics().widthPixels / 4;
		}

		detailButton = (Button) popupView.findViewById(R.id.widget_menu_mingxi);
		detailButton.setOnClickListener(clickListener);
		setViewSize(detailButton, buttonWidth, 0);

		relatedSectorButton = (Button) popupView
				.findViewById(R.id.widget_menu_guanlianbankuai);
		relatedSectorButton.setOnClickListener(clickListener);
		setViewSize(relatedSectorButton, buttonWidth, 0);

		relatedNewsButton = (Button) popupView
				.findViewById(R.id.widget_menu_guanlianzixun);
		relatedNewsButton.setOnClickListener(clickListener);
		setViewSize(relatedNewsButton, buttonWidth, 0);
		if (!WinnerApplication.getInstance().getConfigManager()
				.getBoolean("source_of_information")) {
			relatedNewsButton.setVisibility(View.GONE);
		}
		f10Button = (Button) popupView.findViewById(R.id.widget_menu_f10);
		f10Button.setOnClickListener(clickListener);
		setViewSize(f10Button, buttonWidth, 0);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bmenu_addordel:
			// The label and the cached flag flip even when the settings call returns false. The
			// toast appears only when the call succeeds and code info is non-null. Removal is
			// keyed by code, while addition uses code info.
			if (isFavorite) {
				if (WinnerApplication.getInstance().getSettingsManager()
						.removeMyStock(stockInfo.getCode())) {
					if (stockInfo.getCodeInfo() != null) {
						StringUtils.showToast(stockInfo.getName() + " 删除成功");
					}
				}
				addOrDelButton.setText("添加自选");
				isFavorite = false;
			} else {
				if (WinnerApplication.getInstance().getSettingsManager()
						.addMyStock(stockInfo.getCodeInfo())) {
					if (stockInfo.getCodeInfo() != null) {
						StringUtils.showToast(stockInfo.getName() + " 添加成功");
					}
				}
				addOrDelButton.setText("删除自选");
				isFavorite = true;
			}
			break;
		case R.id.bmenu_mairu:
			// Code type 9729 skips the other rules and goes to page 1-21-39 with index 1 for buy,
			// provided the account check passes.
			if (stockInfo.getCodeType() == 9729) {
				// If trade is logged in on a session that is not a stock account, a toast asks the
				// user to switch accounts and nothing opens. When trade is not logged in,
				// navigation goes ahead.
				if (WinnerApplication.getInstance().getStorage().isTradeLoggedIn()
						&& !WinnerApplication.getInstance().getStorage()
								.getCurrentSession().isStockAccount()) {
					StringUtils.showToast("请切换到普通交易账号,再重新操作");
					break;
				}
				Intent intent = new Intent();
				intent.putExtra("index", 1);
				intent.putExtra("stock_key", stockInfo);
				intent.putExtra("trade_is_buy_key", true);
				ActivityNavigator
						.openPageWithLogin(getContext(), "1-21-39", intent);
				break;
			}

			if (StringUtils.isForexType(stockInfo.getCodeType())
					|| StringUtils.isGlobalIndexType(stockInfo.getCodeType())
					|| (StringUtils.isIndexType(stockInfo.getCodeType()))) {
				ActivityNavigator.openDefaultPage(getContext());
				break;
			}
			// Masking keeps only the high byte, so every code type from 0x1C00 to 0x1CFF (7168 to
			// 7423) takes this branch.
			if (7168 == (stockInfo.getCodeType() & 0xff00)) {
				// If page 1-21-30 is not found, a toast is shown and nothing opens.
				if (WinnerApplication.getInstance().getDataManager()
						.findPage("1-21-30") == null) {
					StringUtils.showToast("本版本暂不支持股转交易");
					break;
				}
				if (WinnerApplication.getInstance().getStorage().isTradeLoggedIn()
						&& !WinnerApplication.getInstance().getStorage()
								.getCurrentSession().isStockAccount()) {
					StringUtils.showToast("请切换到普通交易账号,再重新操作");
					break;
				}
				Intent intent = new Intent();
				intent.putExtra("index", "2");
				intent.putExtra("stock_key", stockInfo);
				intent.putExtra("trade_is_buy_key", true);
				ActivityNavigator.openPageWithLogin(getContext(),
						"1-21-30-3", intent);
			} else if (WinnerApplication.getInstance().getDbManager()
					.isTradePageMode()) {
				// In trade page mode, buy opens page 1-21-4-1 with index "1". Otherwise the order
				// screen opens directly, which needs the context to be an Activity.
				Intent intent = new Intent();
				intent.putExtra("index", "1");
				intent.putExtra("stock_key", stockInfo);
				intent.putExtra("trade_is_buy_key", true);
				ActivityNavigator.openPageWithLogin(getContext(), "1-21-4-1", intent);
			} else {
				ActivityNavigator.openTradeOrder((Activity) getContext(),
						stockInfo, true, false, -1);
			}
			break;
		// Sell mirrors buy with trade_is_buy_key set to false and uses the paired page in each
		// branch (1-21-39, 1-21-30-4, 1-21-4-2). The index extra is swapped: 2 for code type 9729,
		// "2" in trade page mode, and "1" in the 0x1C00 branch.
		case R.id.bmenu_maichu:
			if (stockInfo.getCodeType() == 9729) {
				if (WinnerApplication.getInstance().getStorage().isTradeLoggedIn()
						&& !WinnerApplication.getInstance().getStorage()
								.getCurrentSession().isStockAccount()) {
					StringUtils.showToast("请切换到普通交易账号,再重新操作");
					break;
				}
				Intent intent = new Intent();
				intent.putExtra("index", 2);
				intent.putExtra("stock_key", stockInfo);
				intent.putExtra("trade_is_buy_key", false);
				ActivityNavigator
						.openPageWithLogin(getContext(), "1-21-39", intent);
				break;
			}
			if (StringUtils.isForexType(stockInfo.getCodeType())
					|| StringUtils.isGlobalIndexType(stockInfo.getCodeType())
					|| (StringUtils.isIndexType(stockInfo.getCodeType()))) {
				ActivityNavigator.openDefaultPage(getContext());
				break;
			}
			if (7168 == (stockInfo.getCodeType() & 0xff00)) {
				if (WinnerApplication.getInstance().getDataManager()
						.findPage("1-21-30") == null) {
					StringUtils.showToast("本版本暂不支持股转交易");
					break;
				}
				if (WinnerApplication.getInstance().getStorage().isTradeLoggedIn()
						&& !WinnerApplication.getInstance().getStorage()
								.getCurrentSession().isStockAccount()) {
					StringUtils.showToast("请切换到普通交易账号,再重新操作");
					break;
				}
				Intent intent = new Intent();
				intent.putExtra("index", "1");
				intent.putExtra("stock_key", stockInfo);
				intent.putExtra("trade_is_buy_key", false);
				ActivityNavigator.openPageWithLogin(getContext(),
						"1-21-30-4", intent);
			} else if (WinnerApplication.getInstance().getDbManager()
					.isTradePageMode()) {
				Intent intent = new Intent();
				intent.putExtra("index", "2");
				intent.putExtra("stock_key", stockInfo);
				intent.putExtra("trade_is_buy_key", false);
				ActivityNavigator.openPageWithLogin(getContext(), "1-21-4-2", intent);
			} else {
				ActivityNavigator.openTradeOrder((Activity) getContext(),
						stockInfo, false, false, -1);
			}
			break;
		case R.id.bmenu_more:
			// Gravity.BOTTOM with a y offset equal to the bar height places the popup just above
			// the bar.
			popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0,
					rootView.getHeight());
			break;
		}
	}
}
