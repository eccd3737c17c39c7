/*
 * Panel that switches between an intraday chart and a positions list, using two image-button tabs
 * that share one click listener. It opens on the positions side, and every showChicang sends a
 * position query handled by PositionQueryHandler. showQuery posts the returned TradeQuery to the
 * UI thread through PositionListUpdater. The chart, the positions layout and the list each get
 * their own touch listener, and a GestureDetector is kept for onTabTouch.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/***
 * 
 * 分时图、持仓列表切换模块<br>
 */
public class TradeFenshiChiCangView extends LinearLayout {

	ImageButton fenshiTab;
	private ImageButton chicangTab;
	ListView chicangList;

	private LinearLayout chicangLayout;
	private TradeFenshiView fenshiView;

	TextView[] tabViews;

	private OnClickListener tabClickListener = new ChiCangClickListener(this);
	StockCodeCallback stockCodeCallback;

	protected GestureDetector gestureDetector;
	protected GestureDetector.OnGestureListener gestureListener = new ChiCangGestureListener(
			this);

	private NetworkEventHandler stockPriceListener = new PositionQueryHandler(
			this);

	public TradeFenshiChiCangView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	};

	private void initView() {
		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, 0));
		View.inflate(getContext(), R.layout.trade_chicang_fenshi_item, this);
		fenshiTab = (ImageButton) findViewById(R.id.fenshi_tab);
		fenshiTab.setOnClickListener(tabClickListener);
		chicangTab = (ImageButton) findViewById(R.id.chicang_tab);
		chicangTab.setOnClickListener(tabClickListener);
		chicangList = (ListView) findViewById(R.id.chicang_lie_biao);

		chicangLayout = (LinearLayout) findViewById(R.id.chicang_linearlayout);

		tabViews = new TextView[3];
		tabViews[0] = (TextView) findViewById(R.id.leftview);
		tabViews[1] = (TextView) findViewById(R.id.centerview);
		tabViews[2] = (TextView) findViewById(R.id.rightview);
		fenshiView = (TradeFenshiView) findViewById(R.id.fenshi_view);
		fenshiView.setOnTouchListener(new ChiCangTouchListener(this));
		chicangLayout.setOnTouchListener(new ChiCangSecondTouchListener(this));
		chicangList.setOnTouchListener(new ChiCangThirdTouchListener(this));

		// The null check in onTabTouch covers calls made before this line runs.
		gestureDetector = new GestureDetector(getContext(), gestureListener);

		// Starting on the positions side means a position query is sent as soon as the view is
		// constructed.
		showChicang();
	}

	final void showFenshi() {
		chicangLayout.setVisibility(View.GONE);
		fenshiView.setVisibility(View.VISIBLE);
		fenshiTab.setBackgroundResource(R.drawable.btn_radio_on);
		chicangTab.setBackgroundResource(R.drawable.btn_radio_off);
	}

	final void showChicang() {
		chicangLayout.setVisibility(View.VISIBLE);
		fenshiView.setVisibility(View.GONE);
		fenshiTab.setBackgroundResource(R.drawable.btn_radio_off_main);
		chicangTab.setBackgroundResource(R.drawable.btn_radio_on_main);
		// Queries again on every switch to the positions side, so a new request goes out each time
		// that tab is chosen.
		updateTradeFlag();
	}

	/**
	 * 按当前账户类型查询持仓
	 */
	protected void updateTradeFlag() {
		// 根据账户类型决定查询参数
		boolean isSpecial = false;
		// Defaults to type 1 when there is no current account; only type 3 sets isSpecial, so type
		// 1, 2 or any other value passes false.
		int type = 1;
		if (WinnerApplication.getInstance().getStorage().getCurrentAccount() != null) {
			type = WinnerApplication.getInstance().getStorage()
					.getCurrentAccount().getAccountType().getValue();
		}
		if (type != 1) {
			if (type == 3) {
				isSpecial = true;

			}
		}

		TradeRequests.requestPositionQuery(stockPriceListener, null,
				isSpecial);
	}

	protected void showQuery(TradeQuery query) {

		// post runs the update on the UI thread, so showQuery may be called from any thread.
		post(new PositionListUpdater(this, query));
	}

	public void showMessage(String message) {
		StringUtils.showToast(message);
	}

	/**
	 * 将触摸事件交给手势识别处理
	 * @param v 触摸的视图
	 * @param event 触摸事件
	 * @return 事件是否被处理
	 */
	public boolean onTabTouch(View v, MotionEvent event) {
		// Gestures are used only when OrderConstants.sdkAtLeast5 is set; otherwise false is
		// returned and the event is not consumed here.
		if (OrderConstants.sdkAtLeast5) {
			if (gestureDetector != null) {
				return gestureDetector.onTouchEvent(event);
			}
		}
		return false;
	}
}
