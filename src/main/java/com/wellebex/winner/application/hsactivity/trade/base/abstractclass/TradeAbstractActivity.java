/*
 * Base trading activity that sets up the trade title bar, with its popup menu, home button and
 * account subtitle, and chains the title lookups. initData calls five empty creation hooks in a
 * fixed order for subclasses to fill. The title comes from getTitleText, which passes through
 * getActivityTitle and getCustomTitle down to getPageTitle, so overriding any link replaces
 * everything below it. hasCustomTitle skips the trade bar for one activity id and otherwise
 * returns updateTabVisibility().
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.util.StringUtils;

/**
 * 交易界面的基类：交易标题栏（弹出菜单、切换账号）以及界面创建和标题的入口。
 * 子类在下列任一入口中创建界面内容，标题由 getActivityTitle/getCustomTitle/getPageTitle 给出。
 */
public abstract class TradeAbstractActivity extends AbstractActivity {

	/** 标题栏弹出菜单 */
	PopupWindow popupWindow;

	/** 底部菜单栏 */
	protected View mainDownLayout;
	/** 标题栏上的行情功能区和菜单区 */
	protected View quoteFunctions;
	protected View menuCodes;

	/** 标题栏右侧的按钮 */
	protected ImageButton titleButton;

	/**
	 * The title bar buttons, the search button and the popup's buttons all share this one
	 * listener.
	 */
	private View.OnClickListener titleClickListener = new TradeActivityClickListener(this);

	@Override
	public void initData(Bundle savedInstanceState) {
		// The order is fixed: onCreateContent, onCreate2, onActivityCreate, onCreateActivity, then
		// setupView.
		onCreateContent(savedInstanceState);
		onCreate2(savedInstanceState);
		onActivityCreate(savedInstanceState);
		onCreateActivity(savedInstanceState);
		setupView(savedInstanceState);
	}

	/** 界面内容的创建入口 */
	public void onCreateContent(Bundle savedInstanceState) {
	}

	/** 界面内容的创建入口 */
	public void onCreate2(Bundle savedInstanceState) {
	}

	/** 界面内容的创建入口 */
	public void onActivityCreate(Bundle savedInstanceState) {
	}

	/** 界面内容的创建入口 */
	public void onCreateActivity(Bundle savedInstanceState) {
	}

	/** 界面内容的创建入口 */
	public void setupView(Bundle savedInstanceState) {
	}

	/**
	 * 重新加载界面数据，由子类实现
	 */
	public void refresh() {
	}

	/**
	 * 显示进度对话框
	 */
	public void showProgressDialog() {
		showProgress();
	}

	/**
	 * 关闭进度对话框
	 */
	public void dismissProgressDialog() {
		dismissProgress();
	}

	/**
	 * 标题栏返回按钮
	 */
	public void onTitleBackClick() {
		// Handled as if homeButton had been clicked on the more-menu listener.
		moreMenuClickListener.onClick(homeButton);
	}

	/**
	 * 标题栏右侧按钮
	 */
	public void onTitleButtonClick() {
		// Before setSearchIcon has run, titleButton is null and the click is ignored.
		if (titleButton != null) {
			moreMenuClickListener.onClick(titleButton);
		}
	}

	/**
	 * 设置标题栏右侧按钮的图标
	 */
	public void setupTitleButton(ImageButton imageButton) {
		// Calls super.setSearchIcon, not this class's override, which calls back into this method.
		super.setSearchIcon(imageButton);
	}

	@Override
	public void setSearchIcon(ImageButton searchIcon) {
		// The button is stored first, so onTitleButtonClick can use it even if a subclass
		// overrides setupTitleButton.
		titleButton = searchIcon;
		setupTitleButton(searchIcon);
	}

	@Override
	protected View.OnClickListener getHomeClickListener() {
		return titleClickListener;
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		// The button may not exist; the listener is attached only when it does.
		if (searchButton != null) {
			searchButton.setOnClickListener(titleClickListener);
		}
	}

	@Override
	public CharSequence getTitleText() {
		return getActivityTitle();
	}

	public CharSequence getActivityTitle() {
		return getCustomTitle();
	}

	public CharSequence getCustomTitle() {
		return getPageTitle();
	}

	/**
	 * 配置中该功能的标题
	 */
	public CharSequence getPageTitle() {
		// With no data manager, or no configured title for this activity id, the title falls back
		// to the parent's getTitleText().
		CharSequence title = WinnerApplication.getInstance().getDataManager() == null ? null
				: WinnerApplication.getInstance().getDataManager().getTitle(getActivityId());
		return title != null ? title : super.getTitleText();
	}

	@Override
	protected boolean hasCustomTitle() {
		// 登录界面使用普通标题栏
		if ("1-21-1".equals(getActivityId())) {
			return false;
		}
		// The custom title layout is set before the lookups below, which search inside it.
		getWindow().setFeatureInt(7, R.layout.winner_title_trade);
		// Built on every call that passes the login-id check; the popup's buttons report to
		// titleClickListener.
		popupWindow = createTitlePopup(this, titleClickListener);

		screenLayout = (RelativeLayout) findViewById(R.id.screen);
		titleText = (TextView) findViewById(R.id.title_text);
		titleChild = (TextView) findViewById(R.id.title_child);
		if (titleChild != null) {
			// 点击副标题（当前账号）切换账号
			titleChild.setOnClickListener(new TradeActivityCancelClickListener(this));
		}
		homeButton = (ImageButton) findViewById(R.id.home_button);
		if (homeButton != null) {
			homeButton.setOnClickListener(getHomeClickListener());
		}
		ImageButton popButton = (ImageButton) findViewById(R.id.trade_pop_button);
		if (popButton != null) {
			popButton.setOnClickListener(titleClickListener);
		}
		if (titleText != null) {
			String text = getIntent().getStringExtra("title");
			// A "title" intent extra takes priority over getTitleText(), which is trimmed.
			titleText.setText(text != null ? text : getTitleText().toString().trim());
		}
		mainDownLayout = findViewById(R.id.main_down_layout);
		quoteFunctions = findViewById(R.id.trade_quote_functions);
		menuCodes = findViewById(R.id.trade_title_menu_codes);
		// Returns true by default, so callers see the trade title bar as in use.
		return updateTabVisibility();
	}

	/**
	 * 交易标题栏的弹出菜单，菜单上的按钮点击交给 listener
	 */
	static PopupWindow createTitlePopup(AbstractActivity activity, View.OnClickListener listener) {
		View convertView = activity.getLayoutInflater().inflate(R.layout.trade_title_pop, null);
		// The -1 width and -2 height are the platform's match-parent and wrap-content values, so
		// the popup is as wide as its anchor's window and as tall as its content; the final true
		// makes it focusable.
		PopupWindow popupWindow = new PopupWindow(convertView, -1, -2, true);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// Setting a background lets taps outside the popup dismiss it on older platform versions,
		// together with setOutsideTouchable.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		convertView.findViewById(R.id.trade_stock_button).setOnClickListener(listener);
		convertView.findViewById(R.id.trade_more_button).setOnClickListener(listener);
		StringUtils.setButtonStyle((Button) convertView.findViewById(R.id.trade_stock_button));
		return popupWindow;
	}

	/**
	 * 调整标题栏各区域的显示，返回是否使用交易标题栏
	 */
	protected boolean updateTabVisibility() {
		// Subclasses override this to show or hide title regions; the value becomes the result of
		// hasCustomTitle.
		return true;
	}
}
