/*
 * Shows a fund's details with a scrollable message panel and a paged list, one visible at a time.
 * loadFundDetail stores the product and stock codes and sends the detail request. loadPage and
 * loadAltPage switch to the list and request a page using the stored stock code, so loadFundDetail
 * must run first. Replies go to handler, and showResult posts a FundDetailUpdater to it. The
 * listeners for tab changes, list taps, list paging and the submit button are each built from this
 * view and attached in initView.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.product.InfoProductPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.info.activity.InfoContentPopup;
import com.wellebex.winner.application.hsactivity.info.adapter.ExpandInfoTitleAdapter;
import com.wellebex.winner.application.widget.MovePageListView;
import com.wellebex.winner.application.widget.OnPageEdgeListener;
import com.wellebex.winner.net.TradeNetwork;

public class FundDetailView extends LinearLayout {

	TextView riskLevelView, beginMoneyView, expectRateView, fundTypeView,
			tenThousandEarningsView, productExplainView, navTimeView;

	Button submitButton;

	RadioGroup tabGroup;
	MovePageListView detailList;
	ExpandInfoTitleAdapter infoAdapter;
	boolean loading;

	private RadioButton msgTab, dividendTab, noticeTab;

	private LinearLayout msgLayout;

	private ScrollView msgScroll;

	TextView advisorView, scaleView;

	private TextView msgView2, msgView3;

	/**
	 * Like every field initializer in this class, this runs before the constructor body, so
	 * initView finds it already set.
	 */
	private RadioGroup.OnCheckedChangeListener tabCheckListener = new FundDetailRadioListener(
			this);

	Handler handler = new FundDetailHandler(FundDetailView.this);

	// 当前页
	int pageIndex;

	/**
	 * Stored by loadFundDetail together with stockCode; the page requests send only stockCode.
	 */
	String productCode;

	TextView sevenDayView, tenThousandView;

	String fundName;

	// 基金类型
	String fundCategory;

	private String stockCode;

	InfoProductPacket infoPacket;

	InfoContentPopup contentPopup;

	// 点击的公告标题
	String noticeTitle;

	String extraCode;

	private AdapterView.OnItemClickListener itemClickListener = new FundDetailItemClickListener(this);

	public FundDetailView(Context context) {
		super(context);
		initView();
	}

	public FundDetailView(final Context context, AttributeSet set) {
		super(context, set);
		initView();
	}

	/**
	 * 选择默认的tab
	 */
	private void selectDefaultTab() {
		// 默认显示基本资料
		msgTab.setBackgroundResource(R.drawable.jijin_btn_bg);
		showMessagePanel();
	}

	/**
	 * 载入详情
	 */
	public void loadFundDetail(String productCode, String stockCode) {

		TablePacket pk = new TablePacket(115, 720003);
		pk.setInfoByParam("prod_code", productCode);
		// Both codes are remembered before sending, because the later page requests read stockCode
		// from this field.
		this.productCode = productCode;
		this.stockCode = stockCode;
		TradeNetwork.sendBizPacket(pk, handler);

	}

	private void initView() {

		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.product_fund_detail_view, this, true);

		fundTypeView = (TextView) findViewById(R.id.fund_type);
		riskLevelView = (TextView) findViewById(R.id.fund_risk_level);
		beginMoneyView = (TextView) findViewById(R.id.begin_money);
		navTimeView = (TextView) findViewById(R.id.nav_time);
		tenThousandEarningsView = (TextView) findViewById(R.id.ten_thousand_earnings);
		productExplainView = (TextView) findViewById(R.id.product_explain);
		expectRateView = (TextView) findViewById(R.id.expect_rate);
		submitButton = (Button) findViewById(R.id.submit);
		// clickListener is declared further down, but all field initializers have run by the time
		// initView is called, so it is not null.
		submitButton.setOnClickListener(clickListener);

		tabGroup = (RadioGroup) findViewById(R.id.fund_detail_tabs);
		tabGroup.setOnCheckedChangeListener(tabCheckListener);

		detailList = (MovePageListView) findViewById(R.id.fund_detail_list);
		detailList.setOnItemClickListener(itemClickListener);
		// scrollListener is likewise set by its field initializer before this call.
		detailList.setOnPageEdgeListener(scrollListener);
		msgTab = (RadioButton) findViewById(R.id.product_msg);
		dividendTab = (RadioButton) findViewById(R.id.product_fenhong);
		noticeTab = (RadioButton) findViewById(R.id.product_notice);
		msgLayout = (LinearLayout) findViewById(R.id.fund_detail_msg);
		msgScroll = (ScrollView) findViewById(R.id.fund_detail_msg_scroll);
		advisorView = (TextView) findViewById(R.id.msg_1);
		msgView2 = (TextView) findViewById(R.id.msg_2);
		msgView3 = (TextView) findViewById(R.id.msg_3);
		scaleView = (TextView) findViewById(R.id.msg_4);
		sevenDayView = (TextView) findViewById(R.id.seven_day_tv);
		tenThousandView = (TextView) findViewById(R.id.ten_thousand_tv);
		// 默认选择基本信息tab
		selectDefaultTab();

	}

	/**
	 * 显示结果
	 */
	void showResult(TablePacket packet) {
		handler.post(new FundDetailUpdater(
				FundDetailView.this, packet));
	}

	private OnClickListener clickListener = new FundDetailClickListener(this);

	String productStatus = "";

	/**
	 * Rows per page for loadPage and loadAltPage, and also the divisor that turns a row offset
	 * into a page number.
	 */
	int pageSize = 20;

	int pageOffset = 0;

	private OnPageEdgeListener scrollListener = new DetailPagingListener(this);

	/**
	 * The message panel and the list are shown in turn: this shows the panel and hides the list,
	 * and both page loaders do the reverse.
	 */
	final void showMessagePanel() {
		msgScroll.setVisibility(View.VISIBLE);
		detailList.setVisibility(View.GONE);
	}

	final void loadAltPage(int pageStart) {
		msgScroll.setVisibility(View.GONE);
		detailList.setVisibility(View.VISIBLE);
		InfoProductPacket sendPacket = new InfoProductPacket();
		// Identical to loadPage except for the service number.
		sendPacket.setServiceNo(101110l);
		sendPacket.setStockCode(stockCode);
		// Page numbers are 1-based: with pageSize 20, pageStart 0 gives "1" and pageStart 40 gives
		// "3".
		sendPacket.setInfoByParam("start", String.valueOf(pageStart / pageSize + 1));
		// Asks for pageSize + 1 rows, which is "21" with the default page size.
		sendPacket.setInfoByParam("limit", String.valueOf(pageSize + 1));
		TradeNetwork
				.sendBizPacket(sendPacket, handler);
	}

	void loadPage(int pageStart) {

		msgScroll.setVisibility(View.GONE);
		detailList.setVisibility(View.VISIBLE);
		InfoProductPacket sendPacket = new InfoProductPacket();
		sendPacket.setServiceNo(101111l);
		// stockCode stays null until loadFundDetail has run.
		sendPacket.setStockCode(stockCode);
		sendPacket.setInfoByParam("start", String.valueOf(pageStart / pageSize + 1));
		sendPacket.setInfoByParam("limit", String.valueOf(pageSize + 1));
		TradeNetwork
				.sendBizPacket(sendPacket, handler);

	}
}
