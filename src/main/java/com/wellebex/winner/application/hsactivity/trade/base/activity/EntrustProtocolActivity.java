/*
 * Drives an order-entry screen with an entry form, a price panel and a holdings list for one
 * chosen stock. setStock stores the stock and sends one combined quote request through
 * networkHandler. Replies pass through dispatchEvent to handleComboReply, which updates the lot
 * size, the limit prices and the price panel, then hands formatted prices to onPriceData5. Pushed
 * quotes reach onRtdPacket while this activity is registered, between onCreateContent or onResume
 * and onPause. Several hooks, such as onTradeQuery, onPriceData5, doEntrust and getEntrustNo, are
 * empty here and only take effect when overridden.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.wellebex.winner.application.hsactivity.trade.base.view.TradeEntrustView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.FivePriceInfoView;
import com.wellebex.winner.application.hsactivity.trade.items.ProtocolViewCallback;
import com.wellebex.winner.application.hsactivity.trade.items.TradeQueryListView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EntrustProtocolActivity extends TradeAbstractActivity implements AutoPushListener {	

	/**
	 * Within this class it is read only in checkPrice, where it is one of two conditions that let
	 * a parsed price reach doEntrust.
	 */
	protected boolean priceFlag = true; // 根据此标志判断是否进入可改状态
	protected boolean numberFlag = false;

	protected QuoteItem stockInfo; // 股票信息
	protected TradeEntrustView entrustView; // 股票操作界面
	protected FivePriceInfoView fivePriceView; // 五档买卖和基本信息
	protected TradeQueryListView queryListView; // 持仓界面

	protected String priceText; // 传入价格

	protected String directionName = "委托买入";
	/**
	 * Only sellFunctionId takes part in dispatchEvent; replies with that id are routed to
	 * handleTradeQuery.
	 */
	protected int buyFunctionId = 302;
	protected int sellFunctionId = 403;
	/**
	 * handleComboReply applies the lot size from a quote reply only while this flag equals "1".
	 * setEntrustFlag never replaces it with null or an empty string.
	 */
	private String entrustFlag="1";

	/**
	 * These listeners are built during field initialisation with a reference to this activity, so
	 * they exist before onCreateContent runs.
	 */
	protected ProtocolViewCallback entrustListener = new EntrustProtocolCallback(this);
	private View.OnClickListener buttonClickListener = new EntrustProtocolOkClickListener(this);
	protected NetworkEventHandler networkHandler = new EntrustProtocolNetworkListener(this);

	protected QuoteSimpleStockInfoPacket stockSimpleInfo;

	private void handleEventType105(INetworkEvent event) {

	}

	/*
	 * 查询主要处理
	 * 
	 * @param event
	 */
	protected void handleTradeQuery(INetworkEvent event) {
		TradeQuery tradeQuery = new TradeQuery(event.getMessageBody());

		// The packet is parsed on the calling thread, and only onTradeQuery runs on the UI thread.
		runOnUiThread(new EntrustProtocolQueryRunnable(this, tradeQuery));
	}

	protected void onTradeQuery(TradeQuery tradeQuery) {

	}

	protected void onRefresh() {

	}

	/**
	 * 行情响应处理
	 */
	private void handleComboReply(INetworkEvent event) {
		// Without a selected stock there is no code to match the reply against, so the reply is
		// dropped.
		if (stockInfo == null) {
			return;
		}
		QuoteFieldsPacket quoteFields = null;
		// AutoPushManager is refreshed with this activity each time a combined reply is handled.
		AutoPushManager.update(this);
		QuoteSimpleStockInfoPacket simpleStockInfoPacket;
		QuoteRealTimePacket realtimePacket;
		QuoteComboPacket quoteComboPacket = new QuoteComboPacket(event.getMessageBody());

		int responseSize = quoteComboPacket.getAnsSize();
		if (responseSize <= 0) {
			// 没有返回数据
			return;
		}

		simpleStockInfoPacket = null;
		realtimePacket = null;
		for (int i = 0; i < responseSize; i++) {
			// Sub-replies are told apart by their packet type, not by their position, so the order
			// of the sub-requests in requestQuotes does not matter here.
			QuotePacket qp = QuoteReponsePacketFactory.getQuotePacket(quoteComboPacket.getAnsPacket(i));
			if (qp instanceof QuoteFieldsPacket) {
				quoteFields = (QuoteFieldsPacket) qp;
				if (quoteFields != null && quoteFields.getAnsDataObj() != null
						&& quoteFields.setAnsCodeInfo(stockInfo.getCodeInfo())) {
					int hand = quoteFields.getHand();
					// A lot size of 0 is ignored, so the form keeps its previous value.
					if (hand != 0 && getEntrustFlag().equals("1")) {
						entrustView.setHand(hand);
					}
				}
			} else if (qp instanceof QuoteRealTimePacket) {
				realtimePacket = (QuoteRealTimePacket) qp;
				if (stockInfo != null) {
					realtimePacket.setAnsCodeInfo(stockInfo.getCodeInfo());
				}
			} else if (qp instanceof QuoteSimpleStockInfoPacket) {
				simpleStockInfoPacket = (QuoteSimpleStockInfoPacket) qp;
			}
		}

		if (null != simpleStockInfoPacket) {
			// Previous close and limit prices are taken only when the simple-info reply matches
			// the current stock's code.
			if(simpleStockInfoPacket.setAnsCodeInfo(stockInfo.getCodeInfo())){
				stockInfo.setPreClose(simpleStockInfoPacket.getPrevClose());
				updateLimitPrice(realtimePacket, simpleStockInfoPacket);
			}
		}
		
		CodeInfo codeInfo = stockInfo.getCodeInfo();
		// For this code type the panel shows the field packet's two prices, and buy, sell and open
		// are passed as "0". Other types need a realtime sub-reply, and otherwise onPriceData5 is
		// not called.
		if (stockInfo != null && 12803 == stockInfo.getCodeType()) {
			if (quoteFields != null) {
				// quoteFields holds the last field packet seen in the loop, even one whose code
				// did not match.
				onPriceData5("0", "0", StringUtils.formatPrice(codeInfo, quoteFields.getCaeNewPrice()),
						"0", StringUtils.formatPrice(codeInfo, quoteFields.getCaeListPrice()));
			}
		} else if (realtimePacket != null) {
			onPriceData5(StringUtils.formatPrice(codeInfo, realtimePacket.getBuyPrice1()),StringUtils.formatPrice(codeInfo, realtimePacket.getSellPrice1()),
					StringUtils.formatPrice(codeInfo, realtimePacket.getNewPrice()),StringUtils.formatPrice(codeInfo, realtimePacket.getOpenPrice()),StringUtils.formatPrice(codeInfo, stockInfo.getPreClose()));
		}
		
		if (null != realtimePacket) {
			fivePriceView.updateRealTime(stockInfo, realtimePacket);
		}

	}

	/**
	 * 获取包含的股票代码
	 * 
	 * @return
	 */
	@Override
	public List<CodeInfo> getCodes() {
		ArrayList<CodeInfo> result = new ArrayList<CodeInfo>();
		// The result holds no codes or one code: the current stock's, and only when both the stock
		// and its code info are set.
		if (stockInfo != null&&stockInfo.getCodeInfo()!=null) {
			result.add(stockInfo.getCodeInfo());
		}
		return result;
	}

	public String getEntrustFlag() {
		return entrustFlag;
	}

	public void setEntrustFlag(String flag) {
		// A null or empty flag is ignored, so the flag keeps its value.
		if (!TextUtils.isEmpty(flag)) {
			this.entrustFlag = flag;
		}
	}

	protected void requestQuotes() {
		// 初始化行情数据
		if (stockInfo != null) {
			QuoteFieldsPacket fieldsReq = new QuoteFieldsPacket();
			fieldsReq.addCodeInfo(stockInfo.getCodeInfo());
			// The field ids passed to addField are sent as given.
			fieldsReq.addField((byte) 72);
			fieldsReq.addField((byte) -1);
			fieldsReq.addField((byte) -2);

			QuoteRealTimePacket quoteRealtimeReq = new QuoteRealTimePacket();
			quoteRealtimeReq.setReqCodeInfo(stockInfo.getCodeInfo());
			
			QuoteSimpleStockInfoPacket ssinfo = new QuoteSimpleStockInfoPacket();
			ssinfo.setReqCodeInfo(stockInfo.getCodeInfo());
			
			// One combined packet carries all three sub-requests, and its reply comes back to
			// networkHandler as a single event.
			QuoteComboPacket quoteComboPacket = new QuoteComboPacket();
			quoteComboPacket.addReqPacket(fieldsReq);
			quoteComboPacket.addReqPacket(ssinfo);
			quoteComboPacket.addReqPacket(quoteRealtimeReq);
			TradeNetwork.sendBizPacket(quoteComboPacket, networkHandler);
		}

	}

	protected boolean isSubmitEnabled() {
		// This reads submitButton, which initViews assigns, so it must not be called before
		// initViews.
		return submitButton.isEnabled();
	}

	protected void initViews() {
		// These views must exist before anything else runs: onCreateContent calls initViews before
		// it reads the intent or touches entrustView or fivePriceView.
		entrustView = (TradeEntrustView) findViewById(R.id.tradenormalentrustview);
		entrustView.setListener(entrustListener);
		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(sv);
		entrustView.bindKeyBoard(softKeyBoard);
		fivePriceView = (FivePriceInfoView) findViewById(R.id.fiveprice_view);
		queryListView = (TradeQueryListView) findViewById(R.id.chicang_view);
		queryListView.initView();
		queryListView.setItemListener(new EntrustProtocolStockSelectListener(this));
		fivePriceView.setListener(new EntrustProtocolPriceWatcher(this));
		submitButton = (Button) findViewById(R.id.trade_ok_btn);
		submitButton.setOnClickListener(buttonClickListener);
		// The custom keyboard is shown once, when the views are built, and only when the database
		// setting enables it.
		if(WinnerApplication.getInstance().getDbManager().isEntrustOptionEnabled()){
			showSoftKeyBoard();
		}
	}

	protected String buildConfirmMessage() {
		return entrustView.getSummary() + "\n买卖方向：" + directionName;
	}

	protected boolean checkInput() {
		if (!entrustView.validate()) {
			return false;
		}
		return true;
	}

	protected void onPrepare() {

	}

	public void onReset() {

	}

	/**
	 * 设置按钮样式
	 */
	protected final void setButtonState(int buyOrSell, String textResId) {
		// 0 selects the buy background, and any other value selects the sell background.
		int resId = buyOrSell == 0 ? R.drawable.btn_buy : R.drawable.btn_sell;
		submitButton.setBackgroundResource(resId);
		submitButton.setText(textResId);
		submitButton.setTextColor(getResources().getColor(R.color.white));
	}
	
	/**
	 * Assigned in initViews, and until then it is null.
	 */
	Button submitButton;

	/**
	 * 填充页面内容
	 */
	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		initViews();
		// 获取Intent传递过来的参数
		Intent intent = getIntent();
		if (intent.getExtras() != null) {
			// The price extra is read as a double and narrowed to float. For example, 12.5 becomes
			// priceText "12.5", while 0 or a missing key gives 0 and leaves priceText null.
			float f = (float) intent.getExtras().getDouble("stock_price_key");
			if (f > 0.00001) {
				priceText = "" + f;
			} else {
				priceText = null;
			}
		}
		stockInfo = (QuoteItem) intent.getSerializableExtra("stock_key");
		if (stockInfo != null) {
			// Only the code is put into the form here, and no quote is requested at this point.
			entrustView.setCode(stockInfo.getCode());
		}

		fivePriceView.hideRows();

		// Pushes are delivered to onRtdPacket from now on; onPause unregisters this listener and
		// onResume registers it again.
		AutoPushManager.register(this);

	}

	protected void onPriceData5(String buyPrice, String sellPrice,
			String newPrice, String openPrice, String prevPrice) {
		
	}

	protected void onPriceData3(String buyPrice, String sellPrice,
			String newPrice) {
		
	}

	protected void onPriceChanged(String price) {
		
	}

	protected void updateLimitPrice(QuoteRealTimePacket realtimePacket, QuoteSimpleStockInfoPacket simpleStockInfoPacket) {
		// The packet is kept so that later code can read the limit prices.
		stockSimpleInfo = simpleStockInfoPacket;
		// 涨跌停价
		fivePriceView.postWenzi(simpleStockInfoPacket.getUpperLimitStr(), simpleStockInfoPacket.getLowerLimitStr());
	}

	/**
	 * 自动推送
	 */
	@Override
	public void onRtdPacket(QuoteRtdAutoPacket packet) {
		if ((packet == null) || (packet.getAnsDataObj() == null)) {
			return;
		}

		if (stockInfo != null) {
			// The quote update is run on the UI thread, so views are touched only there. Pushes
			// that arrive while no stock is selected are dropped.
			runOnUiThread(new EntrustProtocolQuoteUpdateTask(this, packet));
		}
	}

	protected void checkPrice(String price){
		// When the price field is hidden or disabled, the order goes ahead with the fixed price
		// "1" and no input is checked.
		if (entrustView.isPriceShown() && entrustView.isPriceEnabled()) {
			// An empty price clears the available amount and does not place an order.
			if (StringUtils.isEmpty((CharSequence) price) ) {
				entrustView.setEnableAmount("");
				return;
			}
			if (priceFlag || entrustView.isPriceShown()) {
				float fPrice;
				try {
					fPrice = Float.parseFloat(price);
					// Prices below 0.00001, such as "0" or "0.000001", and text that cannot be
					// parsed stop the order with no message.
					if (0.00001 > fPrice) {
						return;
					}
				} catch (Exception e) {
					return;
				}
				doEntrust(price);
			}
		} else {
			doEntrust("1");
		}
		
	}

	protected void doEntrust(String price) {
		
		
	}

	protected void setStock(QuoteItem quoteItem) {
		stockInfo = quoteItem;
		// A price passed in through the intent fills the form only once, because it is cleared as
		// soon as it has been used.
		if (!StringUtils.isEmpty((CharSequence) this.priceText)) {
			entrustView.setPrice(priceText);
			priceText = null;
		}
		if (stockInfo != null) {
			requestQuotes();
		} else {
			// Setting a null stock clears the screen but does not clear the entry fields, because
			// reset is called with false.
			resetState(false);
		}
	}

	protected void resetState(boolean isclean) {
		// Prices are cleared only when a stock was set, while the form is reset every time with
		// the caller's flag.
		if (stockInfo != null) {
			stockInfo = null;
			fivePriceView.resetPrices();
		}
		entrustView.reset(isclean);

	}

	protected boolean dispatchEvent(INetworkEvent event) {
		// Replies with id 36862, replies with sellFunctionId and replies with id 105 return false
		// once handled. Any other id returns what handleOtherEvent decides, which is false by
		// default.
		if (event.getFunctionId() == 36862) {
			handleComboReply(event);
		} else if (event.getFunctionId() == sellFunctionId) {
			handleTradeQuery(event);
		} else if(event.getFunctionId() == 105){
			handleEventType105(event);
		}else {
			return handleOtherEvent(event);
		}

		return false;
	}

	protected boolean handleOtherEvent(INetworkEvent event) {
		// 未被处理的消息返回
		return false;
	}

	protected void handleEntrustResult(INetworkEvent event) {
		dismissProgressDialog();
		EntrustConfirmPacket packet = new EntrustConfirmPacket(event.getMessageBody());
		// An empty error number or "0" counts as success. Any other value shows a toast that uses
		// the server's error text when present and a fixed text otherwise.
		if (!StringUtils.isEmpty((CharSequence) packet.getErrorNum())
				&& !"0".equals(packet.getErrorNum())) {
			if (!StringUtils.isEmpty((CharSequence) packet.getErrorInfo())) {
				String errorMsg = packet.getErrorInfo();
				StringUtils.showToast("委托失败. " + (errorMsg == null ? "" : errorMsg));
			} else {
				String errorMsg = "委托失败！";
				StringUtils.showToast("委托失败. " + (errorMsg == null ? "" : errorMsg));
			}
		} else {// 委托提交成功
			// After a successful order the stock, the prices and the entry fields are all cleared
			// before the dialog is shown.
			resetState(true);
			StringUtils.showDialog(this,
					StringUtils.isEmpty((CharSequence) getEntrustNo(event)) ? "委托提交成功！"
							: "委托提交成功！ 委托号：" + getEntrustNo(event), new ResetRefreshDialogListener(this));
		}
	}

	protected String getEntrustNo(INetworkEvent event) {
		return null;
	}

	protected void submitEntrust(TablePacket entrustPacket) {
		// The progress dialog stays up until handleEntrustResult dismisses it.
		showProgressDialog();
		TradeRequests.sendPacketNoPage(entrustPacket, networkHandler);
	}

	protected void showConfirmDialog(TablePacket entrustPacket) {
		// Re-enabling happens through runOnUiThread, so the dialog may appear before the button
		// state changes.
		showProgress(false);
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(R.string.tradeconfirm_dialog_title)
				.setPositiveButton("确定", new EntrustProtocolPacketConfirmListener(this, entrustPacket))
				.setNegativeButton("取消", new EntrustProtocolDialogConfirmListener(this)).setIcon(
						android.R.drawable.ic_menu_agenda);
		String confirmMsg = buildConfirmMessage();
		// The direction line is appended only for code types that StringUtils reports as having a
		// direction. With the default getDirectionText this adds a blank line.
		if (stockInfo != null && (StringUtils.hasDirection(stockInfo.getCodeType()) || StringUtils.hasExtraDirection(stockInfo.getCodeType()))) {
			confirmMsg = confirmMsg + "\n" + getDirectionText(directionName);
		}
		LinearLayout customLayout = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
		lp.setMargins(5, 5, 5, 5);
		customLayout.setLayoutParams(lp);
		customLayout.setOrientation(LinearLayout.VERTICAL);
		TextView textView = new TextView(this);
		textView.setText(confirmMsg);
		textView.setPadding(20, 10, 10, 0);
		textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 18);
		textView.setTextColor(0xFFF8F8F8);
		customLayout.addView(textView);
		builder.setView(customLayout);
		builder.show();

	}

	protected String getDirectionText(String direction) {
		return "";
	}

	protected void showProgress(boolean visible) {
		runOnUiThread(new EntrustProtocolButtonEnabler(this, visible));
	}

	public void showMessage(String message) {
		if(message!=null){
			StringUtils.showDialog(this, message);
		}
	}

	@Override
	public CharSequence getCustomTitle() {
		// The title is looked up by activity id, and the parent title is used when none is
		// configured.
		CharSequence title = WinnerApplication.getInstance().getDataManager().getTitle(getActivityId());
		if(title == null){
			return super.getCustomTitle();
		}
		return title;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering here stops pushes from updating the views while the activity is paused.
		AutoPushManager.unregister(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// onRefresh runs on every resume, including the first one after creation, before pushes
		// are registered again.
		onRefresh();
		AutoPushManager.register(this);
	}
	
}
