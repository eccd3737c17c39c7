/*
 * Builds a trading screen with a row of tabs above a list area and a few other layout regions, all
 * looked up in initData before any subclass code runs. Subclasses add tabs with addTab or addItem
 * and then call refreshList to select the first one. Each tab carries an extra object in its tag,
 * and selection flows from onTabSelected through showTabData to onDataChanged, so a subclass can
 * hook in at any of the three levels. The bottom menu comes from getFunctionItems, which defaults
 * to getTabItems. Menu clicks go to handleSpecialItemClick before the parent's handler sees them.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.MenuNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 上部为标签、下部为列表（或明细）的交易界面基类。
 * 标签被选中时调用 {@link #showTabData(Object)}，默认交给 {@link #onDataChanged(Object)}。
 * 列表区域显示功能列表或明细。
 */
public abstract class AbstractTradeTabListActivity extends AbstractTradePage {

	/** 标签容器 */
	protected RadioGroup tabContainer;
	/** 功能列表 */
	protected ListView listView;

	/** 界面的各个区域 */
	protected View defaultLayout;
	protected View extraLayout;
	protected View optionLayout;
	protected View menuItems;
	protected View menuCodes;
	/** 底部菜单栏 */
	protected View mainDownLayout;
	/** 标题栏上的普通账号、信用账号区域 */
	protected View normalLayout;
	protected View marginLayout;

	/** 侧边弹出菜单 */
	protected PopupWindow leftPopup;
	protected PopupWindow rightPopup;

	/**
	 * One listener instance is shared by every tab that addTab creates.
	 */
	private TabCheckedChangeListener tabListener = new TabCheckedChangeListener(this);

	protected int getLayoutId() {
		return R.layout.winner_trade_main_activity;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The content view must be set before the findViewById calls below, or they would find
		// nothing.
		setContentView(getLayoutId());
		tabContainer = (RadioGroup) findViewById(R.id.tabview);
		listView = (ListView) findViewById(R.id.list);
		defaultLayout = findViewById(R.id.trade_default_layout);
		extraLayout = findViewById(R.id.trade_extra_layout);
		optionLayout = findViewById(R.id.trade_option_layout);
		menuItems = findViewById(R.id.trade_menu_items);
		menuCodes = findViewById(R.id.trade_menu_codes);
		mainDownLayout = findViewById(R.id.main_down_layout);

		// switchViews hides optionLayout, so it has to run before showOptionLayout; in the reverse
		// order the option area would end up hidden again.
		switchViews();
		// The option area is shown only when a current user exists and reports risk level four;
		// with no user it stays hidden.
		if (WinnerApplication.getInstance().getStorage().getCurrentUser() != null
				&& WinnerApplication.getInstance().getStorage().getCurrentUser().isRiskLevelFour()) {
			showOptionLayout();
		}
		// Runs last, so subclass code can use every field assigned above.
		onCreateActivity(savedInstanceState);
	}

	/**
	 * 子类界面内容的创建入口，在布局初始化之后调用
	 */
	public void onCreateActivity(Bundle savedInstanceState) {
	}

	@Override
	protected boolean hasCustomTitle() {
		boolean result = super.hasCustomTitle();
		// These lookups run after super.hasCustomTitle(), so they can find views that call
		// installs; the parent's result is returned unchanged.
		normalLayout = findViewById(R.id.normal_account_layout);
		marginLayout = findViewById(R.id.trade_margin_layout);
		return result;
	}

	/**
	 * 显示普通界面：标签和功能列表
	 */
	protected boolean switchViews() {
		defaultLayout.setVisibility(View.VISIBLE);
		extraLayout.setVisibility(View.GONE);
		optionLayout.setVisibility(View.GONE);
		return true;
	}

	/**
	 * 期权用户显示期权区域
	 */
	protected boolean showOptionLayout() {
		optionLayout.setVisibility(View.VISIBLE);
		return true;
	}

	/**
	 * 增加一个标签
	 *
	 * @param caption 标签文字
	 * @param extra   标签选中时传给 {@link #onTabSelected(Object)} 的数据
	 * @return 标签控件
	 */
	protected View addTab(CharSequence caption, Object extra) {
		// Re-shows the tab bar, which clearTabs leaves hidden.
		tabContainer.setVisibility(View.VISIBLE);
		RadioButton tab = new RadioButton(this);
		tab.setText(caption);
		tab.setTag(extra);
		// A transparent button drawable hides the radio circle, so only the text and the
		// background show.
		tab.setButtonDrawable(android.R.color.transparent);
		tab.setGravity(android.view.Gravity.CENTER);
		tab.setBackgroundResource(R.drawable.tabs_item_bg);
		tab.setOnCheckedChangeListener(tabListener);
		// Width 0 with weight 1 makes the tabs share the row equally; with three tabs each takes a
		// third.
		tabContainer.addView(tab, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return tab;
	}

	/**
	 * 增加一个数据项，显示为标签
	 */
	protected View addItem(CharSequence name, Object data) {
		return addTab(getItemCaption(name), data);
	}

	/**
	 * 币种代码显示为币种名称
	 */
	private CharSequence getItemCaption(CharSequence name) {
		// Only the codes "0", "1" and "2" are mapped to string resources; any other name, such as
		// "3", is shown as passed.
		if ("0".equals(name)) {
			return getString(R.string.mt_RenMinBi);
		} else if ("1".equals(name)) {
			return getString(R.string.mt_MeiYuan);
		} else if ("2".equals(name)) {
			return getString(R.string.mt_GangBi);
		}
		return name;
	}

	/**
	 * 数据项增加完毕，选中第一项
	 */
	protected void refreshList() {
		// A RadioGroup reports -1 when nothing is checked. So this clicks the first tab only when
		// tabs exist and none is selected yet, and calling it again after a selection changes
		// nothing.
		if (tabContainer.getChildCount() > 0 && tabContainer.getCheckedRadioButtonId() == -1) {
			tabContainer.getChildAt(0).performClick();
		}
	}

	/**
	 * 清除全部标签并隐藏标签栏
	 */
	protected void clearTabs() {
		// After this the bar stays hidden until the next addTab.
		tabContainer.removeAllViews();
		tabContainer.setVisibility(View.GONE);
	}

	/**
	 * 标签选中
	 */
	protected void onTabSelected(Object extra) {
		showTabData(extra);
	}

	protected void showTabData(Object extra) {
		onDataChanged(extra);
	}

	/**
	 * 选中的数据变化
	 */
	protected void onDataChanged(Object data) {
	}

	/**
	 * 在列表区域显示明细
	 */
	protected void showDetailView(ListAdapter detailAdapter) {
		listView.setAdapter(detailAdapter);
	}

	protected void setListAdapter(ListAdapter adapter) {
		listView.setAdapter(adapter);
	}

	protected void setItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}

	protected void dismissPopups() {
		// Neither popup is assigned in this class, so both may be null; each is dismissed only if
		// it exists and is showing.
		if (leftPopup != null && leftPopup.isShowing()) {
			leftPopup.dismiss();
		}
		if (rightPopup != null && rightPopup.isShowing()) {
			rightPopup.dismiss();
		}
	}

	/**
	 * 退出界面
	 */
	public void onExitRequested() {
		finish();
	}

	/**
	 * 底部菜单项
	 */
	protected List<MenuNode> getTabItems() {
		return super.getMenuItems();
	}

	protected List<MenuNode> getFunctionItems() {
		return getTabItems();
	}

	@Override
	protected List<MenuNode> getMenuItems() {
		List<MenuNode> items = getFunctionItems();
		// Callers never get null; a null from getFunctionItems becomes an empty list.
		return items != null ? items : new ArrayList<MenuNode>();
	}

	/**
	 * 特殊菜单项的处理，返回true表示已处理
	 */
	protected boolean handleSpecialItemClick(View view, MenuNode item) {
		return false;
	}

	@Override
	protected boolean handleMenuItemClick(View v, MenuNode menuNode) {
		// The || short-circuits, so the parent's handler runs only when handleSpecialItemClick
		// returns false.
		return handleSpecialItemClick(v, menuNode) || super.handleMenuItemClick(v, menuNode);
	}
}
