/*
 * Base for generic trade pages. It builds the routed page handler and logic classes exactly once
 * for each creation run, before the page content uses them. createPage sets routeClassesPending.
 * Then the first of three points creates the classes: a setContentView call during creation,
 * createPage itself when a layout was already set, or the end of onPageCreate when no layout is
 * set. onCreate covers subclasses whose initData never reaches createPage. Network replies go
 * through TradePageMessageHandler to interceptEvent and dispatchEvent.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * 通用交易页面的基类：路由给出的业务类在页面创建时生成，
 * 网络应答经 {@link TradePageMessageHandler} 交给页面分发。
 */
public abstract class AbstractTradePage extends AbstractActivity {

	/** 标题栏弹出菜单 */
	PopupWindow popupWindow;

	/** 网络请求的回调，应答交给 dispatchEvent */
	protected NetworkEventHandler handler = new TradePageMessageHandler(this);

	/** 界面线程的 Handler */
	private Handler uiHandler = new Handler();

	private View.OnClickListener popupClickListener = new TradePopupClickListener(this);

	/** initData 已经走过页面创建流程 */
	private boolean pageCreated = false;

	/** 页面创建中，业务类和逻辑类还没有生成 */
	private boolean routeClassesPending = false;

	/** 布局已经设好 */
	private boolean contentViewSet = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 子类覆盖了 initData 时，页面创建流程在这里补上：布局已设好，业务类先于页面内容生成
		// (资产/份额查询页在 onPageCreate 里用业务类发查询)
		if (!isFinishing() && !pageCreated) {
			// Runs only if creation has not happened yet. routeClassesPending is still false here,
			// so any earlier setContentView created nothing, and both classes are built directly
			// before onPageCreate.
			pageCreated = true;
			initPageHandler();
			initLogic();
			onPageCreate(savedInstanceState);
		}
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		createPage(savedInstanceState);
	}

	private void createPage(Bundle savedInstanceState) {
		pageCreated = true;
		// Marks the classes as due. createRouteClasses clears the flag, so whichever trigger comes
		// first builds them and the later triggers do nothing.
		routeClassesPending = true;
		// 布局已在 initData 里设好、onPageCreate 不再设布局的页面
		if (contentViewSet) {
			// Covers a layout set before createPage: the classes are built before onPageCreate
			// runs.
			createRouteClasses();
		}
		onPageCreate(savedInstanceState);
		// 始终没有设布局的页面
		createRouteClasses();
	}

	/**
	 * 路由给出的业务类、逻辑类在构造时就用到布局里的控件(如设提交按钮的文字)，
	 * 所以在页面创建中布局建好后、页面用到它们之前生成
	 */
	@Override
	public void setContentView(int resource) {
		super.setContentView(resource);
		contentViewSet = true;
		// When onPageCreate sets the layout, this creates the classes right after the views exist
		// and before the rest of onPageCreate. Outside a creation run nothing is pending, so
		// nothing is created.
		createRouteClasses();
	}

	private void createRouteClasses() {
		if (routeClassesPending) {
			routeClassesPending = false;
			// The page handler is always built before the logic class.
			initPageHandler();
			initLogic();
		}
	}

	/**
	 * 由路由信息构建业务处理类
	 */
	protected void initPageHandler() {
	}

	/**
	 * 由路由信息构建页面逻辑类
	 */
	protected void initLogic() {
	}

	/**
	 * 页面内容的创建
	 */
	public void onPageCreate(Bundle savedInstanceState) {
	}

	/**
	 * 网络请求使用的回调
	 */
	public Handler getPageHandler() {
		return handler;
	}

	/**
	 * 界面线程的 Handler，用于延时执行
	 */
	public Handler getUiHandler() {
		return uiHandler;
	}

	/**
	 * 分发成功的网络应答
	 */
	protected void dispatchEvent(INetworkEvent event) {
		onNetworkEvent(event);
	}

	protected void onNetworkEvent(INetworkEvent event) {
	}

	/**
	 * 出错的应答先给页面处理，返回 true 表示已处理
	 */
	boolean interceptEvent(INetworkEvent event) {
		return onErrorEvent(event);
	}

	protected boolean onErrorEvent(INetworkEvent event) {
		return false;
	}

	public void showError(String message) {
		StringUtils.showToast(message);
	}

	public CharSequence getPageTitle() {
		return getTitleText();
	}

	protected DatePickerDialog.OnDateSetListener createDateListener() {
		return null;
	}

	@Override
	protected DatePickerDialog.OnDateSetListener getDateSetListener() {
		return createDateListener();
	}

	@Override
	protected boolean hasCustomTitle() {
		// Swaps in the trade title layout with the title menu popup. Each title view is looked up
		// by id, and a missing button is skipped.
		getWindow().setFeatureInt(7, R.layout.winner_title_trade);
		popupWindow = TradeAbstractActivity.createTitlePopup(this, popupClickListener);

		screenLayout = (RelativeLayout) findViewById(R.id.screen);
		titleText = (TextView) findViewById(R.id.title_text);
		titleChild = (TextView) findViewById(R.id.title_child);
		homeButton = (ImageButton) findViewById(R.id.home_button);
		if (homeButton != null) {
			homeButton.setOnClickListener(getHomeClickListener());
		}
		ImageButton popButton = (ImageButton) findViewById(R.id.trade_pop_button);
		if (popButton != null) {
			popButton.setOnClickListener(popupClickListener);
		}
		if (titleText != null) {
			String text = getIntent().getStringExtra("title");
			// A "title" intent extra overrides the page title. Without it, the trimmed
			// getPageTitle text is used.
			titleText.setText(text != null ? text : getPageTitle().toString().trim());
		}
		return true;
	}
}
