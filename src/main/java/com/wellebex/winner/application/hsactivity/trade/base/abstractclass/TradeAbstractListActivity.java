/*
 * Base for trade query list screens: it parses network replies into a TradeQuery, fills the list
 * with one row view per record and writes up to three two-part column headers from the reply's
 * titles. Replies arrive through dataListener; onMessageReceived hands each non-empty body to a
 * runnable on the UI thread, which leads to onQueryResponse or the subclass hook onDataReceived.
 * tradeQuery holds the last parsed reply. Clicking a row opens a reusable detail popup, and
 * hasCustomTitle builds a title bar whose popup menu leads to two other trade screens. Subclasses
 * change behaviour through hooks such as useButtonView, emptyMessage, checkListView and
 * getButtonClickListener.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.application.hsactivity.base.adapter.TableAdapter;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;
import com.wellebex.winner.application.hsactivity.trade.base.items.DetailPopupWindow;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewBsName;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * 交易查询列表界面的基方法
 */
public abstract class TradeAbstractListActivity extends AbstractListActivity{

	/**
	 * Replaced on every query reply, even one that then turns out to carry no answer data.
	 */
	public TradeQuery tradeQuery;
	protected TextView titleLabels[];
	protected LinearLayout titleLayouts[];
	protected ImageButton tradePopButton;
	/**
	 * Shown when a successful query has zero rows, and as the fallback text for an error reply
	 * with no error info; an empty value turns off the zero-row notice.
	 */
	protected String emptyMessage = "没有记录!";
	public NetworkEventHandler dataListener = new TradeAbstractListActivityCallback(this);
	protected boolean autoRefresh = false;
	/**
	 * When true, rows use SixTradeButtonView with getButtonClickListener and checkListView;
	 * otherwise rows use SixInfoViewBsName.
	 */
	protected boolean useButtonView = false;
	protected int retryCount = 0;
	public int queryMode ;
	public String tradeTitle;
	/**
	 * Created on the first row click and reused after that.
	 */
	private DetailPopupWindow detailPopup;
	/**
	 * Built only in hasCustomTitle, so it stays null on screens that keep the default title.
	 */
	protected PopupWindow titlePopup;

	/**
	 * The default null is passed as the third argument of setPacket when useButtonView is true.
	 */
	public String checkListView(){
		return null;
	}

	protected boolean isSimpleMode(){
		return false;
	}

	public View.OnClickListener getButtonClickListener() {
		return null;
	}

	public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
		return null;
	}

	/** 更新显示 */
	public void updateState() {
		isSimpleMode();
	}

	@Override
	public void initData(Bundle instance) {

		getCodes().setOnCreateContextMenuListener(this);
		getCodes().setTextFilterEnabled(false);
		getCodes().requestFocus();
		getCodes().requestFocusFromTouch();

		getCodes().setScrollingCacheEnabled(true);
		getCodes().setScrollContainer(true);

		// Each header holds two columns, so three headers cover six. setTitleTexts reads
		// titleLabels without null checks, so layouts must contain all three labels.
		titleLabels = new TextView[3];
		titleLabels[0] = (TextView) findViewById(R.id.tablethlabel1);
		titleLabels[1] = (TextView) findViewById(R.id.tablethlabel2);
		titleLabels[2] = (TextView) findViewById(R.id.tablethlabel3);

		titleLayouts = new LinearLayout[3];
		titleLayouts[0] = (LinearLayout) findViewById(R.id.tablethlayout1);
		titleLayouts[1] = (LinearLayout) findViewById(R.id.tablethlayout2);
		titleLayouts[2] = (LinearLayout) findViewById(R.id.tablethlayout3);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Disabled rows and rows that are not BaseItemView are ignored before super is called.
		if(v == null || !v.isEnabled()) {
			return;
		}
		if(!(v instanceof BaseItemView) ) {
			return;
		}
		super.onListItemClick(l, v, position, id);

		BaseItemView itemView = (BaseItemView) v;
		if(detailPopup == null){
			detailPopup = new DetailPopupWindow(this);
			detailPopup.setFocusable(true);
			detailPopup.setOutsideTouchable(false);
		}


		// A TableAdapter maps the list position to its row index. If that mapping throws, the raw
		// list position is used.
		int ind = position;
		//设置下详情
		try{
			if(l.getAdapter() instanceof TableAdapter)
				ind = ((TableAdapter)l.getAdapter()).getRowIndex(ind);
		}catch (Exception e) {
		}

		// With no configured title the resource string is used; otherwise a title T becomes T
		// followed by 详情.
		if(StringUtils.isEmpty(getTitleText())){
			detailPopup.setTitle(R.string.trade_query_detail_title);
		}else{
			detailPopup.setTitle(getTitleText() + "详情");
		}

		// The row's data must be a TradeQuery. The popup opens centred over the whole window.
		detailPopup.showDetail((TradeQuery)itemView.getData(),ind);
		detailPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

	}

	/** 处理网络错误 */
	protected void onNetworkError(INetworkEvent event) {
		// Progress is dismissed first so that a failed request does not leave the spinner up.
		// Blank error info shows nothing.
		dismissProgress();
		if (!StringUtils.isEmpty(event.getErrorInfo()))
			persistString(event.getErrorInfo());
	}

	/** 查询返回 */
	protected void onQueryResponse(byte[] data, int functionId){
		tradeQuery = new TradeQuery(data);
		tradeQuery.setFunctionId(functionId);
		// A reply without an answer data object ends here silently, without any message to the
		// user.
		if ((tradeQuery == null || tradeQuery.getAnsDataObj() == null)) {
			return;
		}
		// An empty error number or "0" means success. Any other value is a failure, shown with its
		// error info or with emptyMessage.
		if (!StringUtils.isEmpty(tradeQuery.getErrorNo()) && !"0".equals(tradeQuery.getErrorNo())) {
			if(!TextUtils.isEmpty(tradeQuery.getErrorInfo())) {
				persistString(tradeQuery.getErrorInfo());
			} else {
				persistString(emptyMessage);
			}
		} else {//查询成功
			showQueryResult(tradeQuery);
			// The empty list is still installed, so old rows are cleared before the notice
			// appears.
			if (tradeQuery.getRowCount() == 0 && !StringUtils.isEmpty(emptyMessage)) {
				persistString(emptyMessage);
			}
		}
	}

	/**
	 * 剥离消息Post，实现onDataReceived供子类调用
	 */
	protected void onMessageReceived(final Message message) {
		// message.obj must be an INetworkEvent, or the cast throws.
		INetworkEvent msg = (INetworkEvent)message.obj;
		final int functionId = msg.getFunctionId();
		final byte[] data = msg.getMessageBody();
		// A null message body is dropped. The reply of queryMode goes to onQueryResponse, any other
		// to onDataReceived, on the UI thread.
		if (data != null) {
			runOnUiThread(new TradeAbstractListActivityDataRunnable(this, functionId, data));
		}
	}

	/** 显示查询结果 */
	protected void showQueryResult(final TradeQuery query){
		// Headers are written before the adapter so that they match the new rows.
		setTitleTexts(query);
		if(useButtonView){
			TablePacketAdapter adapter = new TablePacketAdapter<SixTradeButtonView>(getApplicationContext(),SixTradeButtonView.class);
			adapter.setPacket(query, getButtonClickListener(), checkListView());
			setListAdapter(adapter);
		}else{
			TablePacketAdapter adapter = new TablePacketAdapter<SixInfoViewBsName>(getApplicationContext(),SixInfoViewBsName.class);
			adapter.setPacket(query);
			setListAdapter(adapter);
		}
	}

	protected void onDataReceived(byte[] data, int functionId){
	};

	/** 根据列数动态管理第2、3列头标题 */
	protected void hideTitleColumns(int columnNum) {
		if (columnNum <= 2) {
			if (titleLayouts[1] != null) {
				titleLayouts[1].setVisibility(View.GONE);
			}
			if (titleLayouts[2] != null) {
				titleLayouts[2].setVisibility(View.GONE);
			}
		}
		else if (columnNum <= 4) {
			if (titleLayouts[2] != null) {
				titleLayouts[2].setVisibility(View.GONE);
			}
		}
	}

	/** 设置列表的标题，没有标题的不需要覆盖改被方法 */
	public void setTitleTexts(TradeQuery query) {
		if(query == null){
			return;
		}
		// Seven slots, of which six are shown. Missing indexes leave "", and indexes after the
		// seventh are dropped.
		String[] labels = {"", "", "", "", "", "", ""};
		int[] indexs = query.getListIndexs();
		if(indexs == null){
			persistString("标题信息返回异常");
			return;
		}
		for (int i = 0; i < indexs.length && i < labels.length; i++) {
			labels[i] = query.getShortTitle(indexs[i]);
		}
		String middle = "/";
		// Pairs (0,1), (2,3) and (4,5) are checked. If any pair's combined length exceeds 6, for
		// example 4+4=8, every header breaks the line after the slash.
		for (int i = 0; i < 6; i+=2) {
			if(labels[i].length()+labels[i+1].length() > 6){
				middle = "/\n";
				break;
			}
		}
		titleLabels[0].setText(labels[0] + middle+ labels[1]);
		titleLabels[1].setText(labels[2] + middle+ labels[3]);
		titleLabels[2].setText(labels[4] + middle+ labels[5]);
		//去掉域值为空的标题项
		boolean isHidden = false;
		for (int i = 0, length = titleLabels.length; i < length; i++) {
			TextView titleLabel = titleLabels[i];
			//如果'/'分隔符后面没有内容
			if(!isHidden){
				String text = titleLabel.getText().toString();
				if((text.length()-1 == text.indexOf("/") || text.length()-2 == text.indexOf("/"))
						&& !StringUtils.isEmpty(text))
					titleLabel.setText(text.substring(0, text.indexOf("/")));
			}
			//如果去掉'/'之后为空
			if(i == 1 && "".equals(titleLabel.getText().toString())){
				isHidden = true;
			}
			if(isHidden){
				ViewParent parent = titleLabel.getParent();
				if(parent == null){
					continue;
				}
				if(!(parent instanceof View)){
					continue;
				}
				((View)parent).setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected boolean hasCustomTitle(){
		// Screen "1-21-1" keeps the default title and gets no title popup.
		if(getActivityId().equals("1-21-1")){
			return false;
		}
		getWindow().setFeatureInt(7, R.layout.winner_title_trade);
		View convertView = getLayoutInflater().inflate(R.layout.trade_title_pop, null);
		titlePopup = new PopupWindow(convertView,-1, -2,true);
		titlePopup.setTouchable(true);
		titlePopup.setFocusable(true);
		titlePopup.setOutsideTouchable(true);
		// The background drawable lets the popup respond to touches outside it.
		titlePopup.setBackgroundDrawable(new BitmapDrawable());
		convertView.findViewById(R.id.trade_stock_button).setOnClickListener(clickListener);
		convertView.findViewById(R.id.trade_more_button).setOnClickListener(clickListener);
		StringUtils.setButtonStyle((Button) convertView.findViewById(R.id.trade_stock_button));

		screenLayout = (RelativeLayout)findViewById(R.id.screen);
		titleText = (TextView) findViewById(R.id.title_text);
		titleChild = (TextView) findViewById(R.id.title_child);
		homeButton = (ImageButton) findViewById(R.id.home_button);
		if (homeButton != null) {
			homeButton.setOnClickListener(getHomeClickListener());
		}

		tradePopButton = (ImageButton) findViewById(R.id.trade_pop_button);
		if(tradePopButton != null){
			tradePopButton.setOnClickListener(clickListener);
		}

		if (titleText != null) {
			// An intent extra "title" takes priority over the configured title.
			String text = getIntent().getStringExtra("title");
			if(text != null){
				titleText.setText(text);
			}else{
				titleText.setText(getTitleText().toString().trim());
			}
		}

		return true;
	}

	/**
	 * One listener serves the title bar's pop button and the popup's two buttons. Those two
	 * buttons exist only inside titlePopup, so it is non-null when they fire.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = null;
			switch (v.getId()) {
			case R.id.trade_pop_button:
				if(titlePopup == null){
					return;
				}
				// The pop button toggles the menu, anchored at the top centre of screenLayout.
				if (!titlePopup.isShowing()) {
					titlePopup.showAtLocation(screenLayout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
				}else{
					titlePopup.dismiss();
				}
				return;

			case R.id.trade_more_button:

				// The popup is dismissed before navigating so it does not stay over this screen.
				titlePopup.dismiss();

				Navigator.navigateTo(TradeAbstractListActivity.this, "1-21-32");
				return;
			case R.id.trade_stock_button:{
				titlePopup.dismiss();

				Navigator.navigateTo(TradeAbstractListActivity.this, "1-21-4");
			}
			return;
			}

		}
	};

	@Override
	public CharSequence getTitleText() {
		// The per-screen title from the data manager wins, and the inherited title is used only
		// when none is configured.
		CharSequence title=WinnerApplication.getInstance().getDataManager().getActivityTitle(getActivityId());
		if(title==null)
			title=super.getTitleText();
		return title;

	}

	/**
	 * 按配置隐藏此页面的搜索按钮
	 */
	@Override
	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		// Runs after super.onCreate, which must have set searchButton or this call throws.
		if (WinnerApplication.getInstance().getDbManager().shouldHideSearch()) {
			this.searchButton.setVisibility(View.GONE);
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		isSimpleMode();
	}
}
