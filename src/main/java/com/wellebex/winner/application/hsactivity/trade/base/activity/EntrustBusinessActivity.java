/*
 * Runs the shared screen logic for placing a trade order. It wires an order-entry view, a
 * five-level quote panel, a position list and a confirm button, then keeps them in step with quote
 * and trade replies. Choosing a stock through setStock calls requestQuotes, which sends one
 * combined quote request. Replies come back through networkCallback, and dispatchEvent routes them
 * to handlers that fill in the lot size, limit prices and current prices. Live pushes reach
 * onRtdPacket while the activity is registered with AutoPushManager, which happens in
 * onActivityCreate and onResume and is undone in onPause.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.view.EntrustViewContract;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.FivePriceInfoView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.items.TradeQueryListView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses give the order its specific behavior by overriding the empty hooks
 * (onBuyPriceChanged, onSellPriceChanged, onPricesChanged, parseEntrustNo, onEntrustError,
 * handleOtherEvent, onRefresh) and by changing the function ids that dispatchEvent compares
 * against.
 */
public class EntrustBusinessActivity extends TradeAbstractActivity implements AutoPushListener {
	
	protected boolean useQuotePrice = true;		//价格是否跟随行情
	protected boolean manualMode = false;
	protected QuoteItem stock;					//当前股票
	protected String defaultTitle = "委托买入";	//默认Title
	protected EntrustViewContract entrustView;	//定义一个委托View
	protected FivePriceInfoView fivePriceView;	//行情五档盘口
	protected TradeQueryListView positionListView;	//持仓列表
	public int submitFunctionId = 302;
	/**
	 * dispatchEvent sends replies whose id equals queryFunctionId to handleQueryReply, and replies
	 * whose id equals confirmFunctionId to onEntrustError.
	 */
	protected int queryFunctionId = 403;
	protected int confirmFunctionId = 406;
	/**
	 * Only a non-empty value passed to setPriceFlag replaces this. handleQuoteReply applies the
	 * lot size from quote replies only while it equals "1".
	 */
	private String priceFlag = "1";//委托价格类型,默认为"1"

	/**
	 * 委托确认按钮
	 */
	Button confirmButton;	//委托确认button
	/**
	 * Set in onActivityCreate only when the launch price exceeds 1e-05, otherwise null. setStock
	 * writes it into the entry view once and then clears it, so it affects only the first setStock
	 * call.
	 */
	protected String presetPrice; //预设价格(从启动参数中带入的价格)
	/**
	 * Replaced on every quote reply whose stock-info answer accepts the current stock's code.
	 */
	protected QuoteSimpleStockInfoPacket stockInfoPacket; //停板信息缓存
	/**
	 * Each listener is created at field initialization and holds this activity. networkCallback
	 * receives both the quote replies from requestQuotes and the trade replies from sendEntrust.
	 */
	protected TradeBusinessCallback entrustListener = new EntrustBusinessCallback(this);
	private android.view.View.OnClickListener confirmClickListener = new EntrustBusinessOkClickListener(this);
	public NetworkEventHandler networkCallback = new EntrustBusinessNetworkListener(this);
	
	/**
	 * Must run before any other method touches entrustView, fivePriceView, positionListView or
	 * confirmButton, because they stay null until these lookups. onActivityCreate calls it first.
	 */
	protected void initViews() {
		/**
		 * 初始化委托买入功能界面
		 */
		entrustView = (EntrustViewContract) findViewById(R.id.tradenormalentrustview);
		// 添加输入契约
		entrustView.setListener(entrustListener);
		
		ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(scrollView);
		entrustView.bindKeyBoard(softKeyBoard);
		/**
		 * 初始化五档行情
		 */
		fivePriceView = (FivePriceInfoView) findViewById(R.id.fiveprice_view);
		
		// 持仓信息
		positionListView = (TradeQueryListView) findViewById(R.id.chicang_view);
		positionListView.initView();
		positionListView.setItemListener(new EntrustBusinessStockSelectListener(this));
		

		fivePriceView.setListener(new EntrustBusinessPriceWatcher(this));   //五档行情监听
		confirmButton = (Button) findViewById(R.id.trade_ok_btn);
		confirmButton.setOnClickListener(confirmClickListener);
	
		// The soft keyboard is shown right away only when the stored setting selects the custom
		// keyboard.
		if (WinnerApplication.getInstance().getDbManager()
				.isCustomKeyboard()) {
			showSoftKeyBoard();
		}
	}

	/**
	 * 请求五档行情
	 */
	protected void requestQuotes() {
		// Does nothing without a current stock. Otherwise it packs three requests for the same
		// code into one combined packet: a field query for field 72, simple stock info and
		// real-time data. handleQuoteReply unpacks the combined reply.
		if (stock != null) {
			QuoteFieldsPacket qfp = new QuoteFieldsPacket();
			qfp.addCodeInfo(stock.getCodeInfo());
			qfp.addField((byte) 72);
			
			QuoteRealTimePacket rtp = new QuoteRealTimePacket();
			rtp.setReqCodeInfo(stock.getCodeInfo());
			
			QuoteSimpleStockInfoPacket ssp = new QuoteSimpleStockInfoPacket();
			ssp.setReqCodeInfo(stock.getCodeInfo());
			
			QuoteComboPacket packet = new QuoteComboPacket();
			packet.addReqPacket(qfp);
			packet.addReqPacket(ssp);
			packet.addReqPacket(rtp);
			TradeNetwork.sendBizPacket(packet, networkCallback);
		}
	}

	/**
	 * 空实现，供子类重写
	 */
	public void onSubmitDone() {
	}

	/**
	 * fivePriceView is reset only when a stock was set, but the entry view is always reset. flag
	 * goes through unchanged: handleEntrustResult passes true after a successful order, and
	 * setStock passes false when the stock is cleared.
	 */
	protected void clearStock(boolean flag) {
		if (stock != null) {
			stock = null;
			fivePriceView.resetPrices();
		}
		entrustView.reset(flag);
	}

	/**
	 * 依据事件传入value处理买入价格
	 */
	protected void handleBuyPrice(String str){
		// The text is checked only when the price field is both shown and enabled; otherwise the
		// hook receives the fixed price "1". An empty value clears the amount fields and skips the
		// hook. Text that fails to parse or is below 1e-05 is dropped silently, so "0" or "abc"
		// never reach onBuyPriceChanged while "10.5" does.
		if (this.entrustView.isPriceShown() && this.entrustView.isPriceEnabled()) {
			if (StringUtils.isEmpty(str)) {
				this.entrustView.setAmount("");// 买入数量
				this.entrustView.setEnableAmount("");// 买入金额
			} else {
				if ((!this.useQuotePrice) && (!this.entrustView.isPriceShown())) {
					return;
				}
				try {
					if (1e-05 > Float.parseFloat(str)) {// 价格不能小于等于0
						return;
					}
				} catch (Exception e) {
					return;
				}

				this.onBuyPriceChanged(str);
			}
		} else
			this.onBuyPriceChanged("1");
	}

	/**
	 * 依据事件传入value处理卖出价格
	 */
	protected void handleSellPrice(String str){
		// Uses the same gate and checks as handleBuyPrice. The difference is that an empty value
		// clears the sell price and the enabled sell amount instead.
		if (this.entrustView.isPriceShown() && this.entrustView.isPriceEnabled()) {
			if (StringUtils.isEmpty(str)) {
				this.entrustView.setSellPrice("");
				this.entrustView.setEnableSellAmount("");// 卖出金额
			} else {
				if ((!this.useQuotePrice) && (!this.entrustView.isPriceShown())) {
					return;
				}
				try {
					if (1e-05 > Float.parseFloat(str)) {// 价格不能小于等于0
						return;
					}
				} catch (Exception e) {
					return;
				}
				this.onSellPriceChanged(str);
			}
		} else
			this.onSellPriceChanged("1");	
	}

	/**
	 * 确认按钮是否可用
	 */
	protected boolean isConfirmEnabled() {
		return confirmButton.isEnabled();
	}
	
	/**
	 * 检查委托输入是否有效
	 */
	protected boolean isEntrustValid() {
		return entrustView.validate();
	}
	
	/**
	 * 空实现，供子类重写
	 */
	protected void onBeforeSubmit() {
	}

	/**
	 * 设置确认按钮的背景和文字，type为0时使用买入样式，否则使用卖出样式
	 */
	protected final void setConfirmButton(int type, String text) {
		// For example, type 0 gives the buy drawable, while 1 or any other value gives the sell
		// drawable. The text color is always set to white.
		int background = type == 0 ? R.drawable.btn_buy : R.drawable.btn_sell;
		confirmButton.setBackgroundResource(background);
		confirmButton.setText(text);
		confirmButton.setTextColor(getResources().getColor(R.color.white));
	}
	
	@Override
	public void onActivityCreate(Bundle savedInstanceState) {
		initViews();		
		Intent intent = getIntent();
		// The launch price is read as a double and narrowed to float. A missing key reads as 0.0,
		// so presetPrice becomes null, while 12.5 gives "12.5". When the intent has no extras at
		// all, presetPrice keeps its current value.
		if(intent.getExtras()!=null){
			float temp=(float)intent.getExtras().getDouble("stock_price_key");
			if(temp>1e-05){
				presetPrice=""+temp;
			}else{
				presetPrice=null;
			}
		}
		// Only the code is written to the entry view here, and this method itself sends no quote
		// request for the stock.
		stock = (QuoteItem) intent.getSerializableExtra("stock_key");
		if (stock != null){
			entrustView.setCode(stock.getCode());
		}
		fivePriceView.setDeepMode(false);
		// Registration here is paired with unregister in onPause; onResume registers again, so
		// pushes come back after a pause.
		AutoPushManager.register(this);
	}
	
	/**
	 * 显示进度框并发送委托包
	 * @param packet
	 */
	protected void sendEntrust(TablePacket packet) {
		// The progress indicator stays up until something hides it; showConfirmDialog and
		// handleEntrustResult both call setProgressVisible(false).
		showProgress();
		TradeRequests.sendPacketNoPage(packet, networkCallback);
	}
	/**
	 * 弹出委托确认框
	 */
	protected void showConfirmDialog(TablePacket packet, String message) {	
		// Progress is hidden before the dialog is built. The confirm button's listener receives
		// the packet, while the cancel listener receives only the activity.
		setProgressVisible(false);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
		.setTitle(R.string.tradeconfirm_dialog_title)
		.setPositiveButton("确定", new EntrustBusinessPacketConfirmListener(this,packet))
		.setNegativeButton("取消", new EntrustBusinessDialogConfirmListener(this))
		.setIcon(android.R.drawable.ic_menu_agenda);
		/**
		 * 用LinearLayout展示对话框内容
		 */
		LinearLayout linearLayout = new LinearLayout(this);
		// The container fills the dialog with weight 1 and a 5-pixel margin on each side. The
		// message is drawn at 18sp in a near-white color.
		android.widget.LinearLayout.LayoutParams layoutParams1 = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
		layoutParams1.setMargins(5, 5, 5, 5);
		linearLayout.setLayoutParams(layoutParams1);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		/**
		 * 添加对话框信息
		 */
		TextView textView = new TextView(this);
		textView.setText(message);
		textView.setPadding(20, 10, 10, 0);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
		textView.setTextColor(0xfff8f8f8);
		linearLayout.addView(textView);
		
		builder.setView(linearLayout);
		builder.show();
	}
	
	protected void setProgressVisible(final boolean flag) {
		// The change is posted to the UI thread rather than applied directly, and the flag is
		// handed to EntrustBusinessButtonEnabler.
		runOnUiThread(new EntrustBusinessButtonEnabler(this,flag));			
	}
	
	/**
	 * 缓存股票信息并显示涨跌停价
	 * @param realTimePacket
	 * @param stockInfoPacket
	 */
	protected void updateStockInfo(QuoteRealTimePacket realTimePacket, QuoteSimpleStockInfoPacket stockInfoPacket) {
		// Caches the stock-info packet and passes its upper and lower limit strings to the
		// five-price panel.
		this.stockInfoPacket = stockInfoPacket;
		fivePriceView.postWenzi(stockInfoPacket.getUpperLimitStr(), stockInfoPacket.getLowerLimitStr());
	}
	
	@Override
	public void onRtdPacket(QuoteRtdAutoPacket rtd) {
		// Pushes are ignored when no stock is selected or the push carries no data. Accepted
		// pushes are processed on the UI thread.
		if (rtd != null && rtd.getAnsDataObj() != null && stock != null) {
			runOnUiThread(new EntrustBusinessQuoteUpdateTask(this, rtd));
		}
	}
	
	protected void setStock(QuoteItem item) {		
		stock = item;
		// A non-empty presetPrice is written once and then cleared, even when item is null. A
		// non-null item triggers requestQuotes, while null resets the entry view through
		// clearStock(false).
		if(!StringUtils.isEmpty(presetPrice)){
			entrustView.setPrice(presetPrice);
			presetPrice=null;
		}

		if(item!=null){
			requestQuotes();
		}else{
			clearStock(false);
		}
	}	

	protected void setQuoteInfo(String code, String name, String action) {
	}
	 
	/**
	 * 行情价格更新时调用，供子类重写
	 */
	protected void onPricesChanged(String stockCode, String preClosePrice, String newPrice, String upPrice, String downPrice) {
	}
	
	protected boolean handleOtherEvent(INetworkEvent event) {
		return false;
	}
	
	protected void onSellPriceChanged(String price) {
	}

	
	protected void onAmountChanged(String str) {
	}

	protected void onBuyPriceChanged(String price) {
		
	}

	protected void setPriceValue(String str) {
		// Double.parseDouble throws for a null or non-numeric string, so nothing reaches the view
		// in that case. The same string goes to both the price and the enabled amount.
		Double.parseDouble(str);
		this.entrustView.setPrice(str);// 设置委托价格
		this.entrustView.setEnableAmount(str);// 买入金额
	}
	
	public void showMessage(String message) {
		// Null messages are skipped; all others are shown as a toast.
		if (message != null) {
			StringUtils.showToast(this, message);
		}
	}
	
	@Override
	public List<CodeInfo> getCodes() {
		// Returns an empty list rather than null when there is no stock or no code info, and at
		// most one code otherwise.
		ArrayList<CodeInfo> codes = new ArrayList<CodeInfo>();
		if (stock != null && stock.getCodeInfo() != null) {
			codes.add(stock.getCodeInfo());
		}
		return codes;
	}

	/**
	 * 处理行情返回包
	 */
	private void handleQuoteReply(INetworkEvent event) {
		// Replies that arrive after the stock was cleared are dropped.
		if(stock == null) {
			return;
		}
		
		AutoPushManager.update(this);
		QuoteComboPacket packet = new QuoteComboPacket(event.getMessageBody());
		
		int ansSize = packet.getAnsSize();
		if (ansSize > 0) {
			QuoteRealTimePacket qrp = null;
			QuoteSimpleStockInfoPacket ssp = null;
			// The factory turns each answer into a typed packet, which is matched by its class. If
			// several answers of one type arrive, the last one is the one kept.
			for (int i = 0; i < ansSize; i++) {
				QuotePacket p = QuoteReponsePacketFactory.getQuotePacket(packet.getAnsPacket(i));
				if (p instanceof QuoteFieldsPacket) {
					QuoteFieldsPacket qfp = (QuoteFieldsPacket)p;
					// The lot size is applied only when the fields answer has data, setAnsCodeInfo
					// accepts the current stock's code, the size is non-zero and priceFlag is "1".
					if (qfp != null && qfp.getAnsDataObj() != null && qfp.setAnsCodeInfo(stock.getCodeInfo())) {
						int hand = qfp.getHand();
						if(hand!=0&&getPriceFlag().equals("1")){
							this.entrustView.setHand(hand);
						}					
					}
				} else if (p instanceof QuoteRealTimePacket) {
					qrp = (QuoteRealTimePacket)p;
					if (stock != null) {
						qrp.setAnsCodeInfo(stock.getCodeInfo());
					}
				} else if (p instanceof QuoteSimpleStockInfoPacket) {
					ssp = (QuoteSimpleStockInfoPacket)p;
				}
			}
			if (ssp != null && ssp.setAnsCodeInfo(stock.getCodeInfo())) {
				// The previous close is stored on the stock before the prices below are formatted,
				// because zs reads stock.getPreClose().
				stock.setPreClose(ssp.getPrevClose());
				updateStockInfo(qrp, ssp);
			}
			if(qrp != null) {
				/**
				 * 更新价格
				 */
				CodeInfo codeInfo = stock.getCodeInfo();
				// Each price is formatted for the stock's code. They are passed in this order: buy
				// price 1, sell price 1, latest price, open price, previous close.
				String sz = StringUtils.formatPrice(codeInfo, qrp.getBuyPrice1());
				String xx = StringUtils.formatPrice(codeInfo, qrp.getSellPrice1());
				String cj = StringUtils.formatPrice(codeInfo, qrp.getNewPrice());
				String jk = StringUtils.formatPrice(codeInfo, qrp.getOpenPrice());
				String zs = StringUtils.formatPrice(codeInfo, stock.getPreClose());
				onPricesChanged(sz, xx, cj, jk, zs);		
				
				fivePriceView.updateRealTime(stock, qrp);
			}
		}
	}
	
	/**
	 * 处理查询返回包
	 */
	protected void handleQueryReply(INetworkEvent event) {
		// The reply is parsed on the calling thread; only the view update is posted to the UI
		// thread.
		final TradeQuery datas = new TradeQuery(event.getMessageBody());
		runOnUiThread(new EntrustBusinessQueryRunnable(this,datas));				
	}

	/**
	 * 委托操作
	 * @param event
	 */
	protected void handleEntrustResult(INetworkEvent event) {
		setProgressVisible(false);
		EntrustConfirmPacket packet = new EntrustConfirmPacket(event.getMessageBody());
		// An empty or "0" error number counts as success. The panel is then cleared with
		// clearStock(true), and a dialog shows the success text. The order number is appended only
		// when parseEntrustNo returns a non-empty value, which this class never does. On failure,
		// an alert shows "委托失败. " followed by the server's error text or a fixed fallback.
		if (StringUtils.isEmpty(packet.getErrorNum()) || "0".equals(packet.getErrorNum())) {
			/**
			 * 清空刷新委托面板
			 */
			clearStock(true);
			String message = "委托提交成功！";
			String no = parseEntrustNo(event);
			if (!StringUtils.isEmpty(no)) {
				message = message+" 委托号："+ parseEntrustNo(event);
			}
			/**
			 * 弹出提示框
			 */
			StringUtils.showDialog(this, message, 
					new EntrustBusinessRetryListener(this));
		}else {
			/**
			 * 弹出错误提示
			 */
			if (!StringUtils.isEmpty(packet.getErrorInfo())) {
				String errorString = packet.getErrorInfo();
				String message = "委托失败. ";
				if (errorString != null) {
					message += errorString;
				}
				StringUtils.showAlert(message);
			}else {
				String message = "委托失败. ";
				String errorString = "委托失败！";
				if (errorString != null) {
					message += errorString;
				}
				StringUtils.showAlert(message);
			}

		}
	}

	private void onReservedEvent(INetworkEvent event) {
	}
	
	protected String parseEntrustNo(INetworkEvent event) {
		return null;
	}

	protected void onEntrustError(INetworkEvent msg) {
	}
	
	/**
	 * 按功能号分发网络事件
	 */
	protected boolean dispatchEvent(INetworkEvent msg) {
		// Quote replies are matched by the fixed id 36862 before the configurable ids are checked.
		// So a subclass that sets queryFunctionId or confirmFunctionId to 36862 never reaches
		// those handlers. Every matched id returns false, and only the fallback can return true,
		// through handleOtherEvent.
		if (msg.getFunctionId() == 36862) {// 行情
			handleQuoteReply(msg);
		} else if (msg.getFunctionId() == queryFunctionId) {// 查询
			handleQueryReply(msg);
		} else if (msg.getFunctionId() == confirmFunctionId) {
			onEntrustError(msg);
		} else if (msg.getFunctionId() == 105) {
			onReservedEvent(msg);
		} else {
			return handleOtherEvent(msg);
		}
		return false;
	}

	public void setPriceFlag(String priceFlag) {
		// Null or empty values are ignored, so the flag keeps its previous value, which starts as
		// "1".
		if(!TextUtils.isEmpty(priceFlag)){
			this.priceFlag = priceFlag;
		}
		
	}
	public String getPriceFlag(){
		return priceFlag;
	}
	
	@Override
	public CharSequence getActivityTitle(){
		// Uses the title configured in the data manager for this activity id, and falls back to
		// the parent's title when none is set.
		CharSequence sequence = WinnerApplication.getInstance().getDataManager().getTitleText(getActivityId());
		if(sequence == null)
			return super.getActivityTitle();
		else 
			return sequence;
	}	
	
	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering stops push delivery while paused. onResume registers again after calling
		// onRefresh.
		AutoPushManager.unregister(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();	
		// onRefresh is an empty hook here; it runs on every resume, before push registration.
		onRefresh();
		AutoPushManager.register(this);
	}
	
	protected void onRefresh() {
		
	}
}
