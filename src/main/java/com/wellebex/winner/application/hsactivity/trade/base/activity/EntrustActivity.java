/*
 * Runs a stock order-entry screen. It reads a stock and an optional price from the launching
 * Intent, asks for that stock's quotes in one combined packet, and routes network replies by
 * function id into price, limit and five-level depth updates. initViews wires up the order form,
 * the five-price view and the holdings list, and their callbacks call back into this activity.
 * Orders pass through a confirmation dialog whose positive button holds the packet, and
 * handleEntrustResult turns the server's error number into a success or failure message. Push
 * updates arrive through onRtdPacket while the screen is registered between resume and pause.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustViewListener;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.FivePriceInfoView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeQueryListView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeViewCallback;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntrustActivity extends TradeAbstractActivity implements
		AutoPushListener {
	/**
	 * Set in initViews by casting the form view from the layout, so it is null before onCreate2
	 * runs; most methods below dereference it without a check.
	 */
	public EntrustViewListener entrustView;

	@Override
	public List<CodeInfo> getCodes() {
		// Holds at most one entry, the current stock's code, and stays empty when no stock is
		// chosen or the stock has no code info.
		ArrayList<CodeInfo> codeInfoArrayList = new ArrayList<CodeInfo>();
		if (this.currentStock != null && this.currentStock.getCodeInfo() != null) {
			codeInfoArrayList.add(this.currentStock.getCodeInfo());
		}
		return codeInfoArrayList;
	}

	/**
	 * Looked up in initViews; isOkButtonEnabled, setButtonStyle and setOkButtonText all need that
	 * to have run first.
	 */
	Button okButton;

	/**
	 * Handles the combo quote reply.
	 */
	private void handleComboReply(INetworkEvent networkEvent) {

		// These three locals collect the typed sub-answers of the combo; if two answers share a
		// type, the later one overwrites the earlier.
		QuoteRealTimePacket realtime = null;
		QuoteFieldsPacket quoteFields = null;
		QuoteSimpleStockInfoPacket simpleStockInfoPacket = null;
		if (currentStock != null) {
			// Push subscriptions are refreshed before the reply is parsed, while a stock is still
			// selected.
			AutoPushManager.update(this);
			QuoteComboPacket combo = new QuoteComboPacket(networkEvent
					.getMessageBody());
			int size = combo.getAnsSize();
			if (size > 0) {
				// Each raw answer is turned into a typed packet by the factory and sorted by
				// instanceof, so the order of answers in the reply does not matter.
				for (int i = 0; i < size; i++) {
					QuotePacket quotePacket = QuoteReponsePacketFactory
							.getQuotePacket(combo.getAnsPacket(i));
					if (quotePacket instanceof QuoteFieldsPacket) {
						quoteFields = (QuoteFieldsPacket) quotePacket;
						if (quoteFields != null
								&& quoteFields.getAnsDataObj() != null) {
							// The setAnsCodeInfo call returns true only when the answer holds the
							// current stock; only then is the hand value read. A nonzero hand, for
							// example 100, is passed to the form only while the direction is "1".
							if (quoteFields.setAnsCodeInfo(currentStock
									.getCodeInfo())) {
								int hand = quoteFields.getHand();
								if (hand != 0) {
									if (this.getDirection().equals("1")) {
										entrustView
												.setPercentSelection(hand);
									}
								}
							}
						}
					} else if (quotePacket instanceof QuoteRealTimePacket) {
						realtime = (QuoteRealTimePacket) quotePacket;
						if (currentStock != null) {
							realtime.setAnsCodeInfo(currentStock.getCodeInfo());
						}
					} else if (quotePacket instanceof QuoteSimpleStockInfoPacket) {
						simpleStockInfoPacket = (QuoteSimpleStockInfoPacket) quotePacket;
					}
				}
				// Applying the simple stock info first stores the previous close on currentStock,
				// so the realtime branch below can format it.
				if (simpleStockInfoPacket != null) {
					if (simpleStockInfoPacket
							.setAnsCodeInfo(currentStock.getCodeInfo())) {
						this.currentStock
								.setPreClose(simpleStockInfoPacket
										.getPrevClose());
						updateLimits(realtime, simpleStockInfoPacket);
					}
				}

				CodeInfo codeInfo = currentStock.getCodeInfo();
				// For code type 12803 the prices come from the field packet: buy, sell and open
				// show as "0", the new price goes in the third slot and the list price in the
				// last. Any other type uses the realtime buy1, sell1, new, open and previous
				// close.
				if (currentStock != null
						&& 12803 == currentStock.getCodeType()) {
					if (quoteFields != null) {
						// The price strings are formatted here, and the view update is posted to
						// the UI thread.
						runOnUiThread(new EntrustPriceInfoRunnable(this, "0",
								"0",
								StringUtils.formatPrice(codeInfo,
										quoteFields.getCaeNewPrice()),
								"0",
								StringUtils.formatPrice(codeInfo,
										quoteFields.getCaeListPrice())));
					}
				} else if (realtime != null) {
					runOnUiThread(new EntrustPriceInfoRunnable(this, StringUtils
							.formatPrice(codeInfo, realtime.getBuyPrice1()),
							StringUtils.formatPrice(codeInfo, realtime.getSellPrice1()),
							StringUtils.formatPrice(codeInfo, realtime.getNewPrice()),
							StringUtils.formatPrice(codeInfo, realtime.getOpenPrice()),
							StringUtils.formatPrice(codeInfo, currentStock.getPreClose())));
				}
				// The depth view is updated only when a realtime answer was present.
				if (realtime != null) {
					fivePriceView.updateRealTime(currentStock,realtime);
				}
			}
		}
	}

	/**
	 * Replies with function id 105 are consumed here, and onNetworkEvent still returns false for
	 * them.
	 */
	private void handleIgnoredReply(INetworkEvent networkEvent) {
		// Ignore. Do nothing...
	}

	public void refresh() {
		onRefreshData();
	}
	
	/**
	 * Starts at "1"; handleComboReply compares it with "1", and showConfirmDialog passes it to
	 * getPriceHint.
	 */
	private String direction="1";

	public String getDirection() {
		return direction;
	}

    /**
     * When true, checkPrice parses the typed price and rejects non-positive values before calling
     * onPriceChanged.
     */
    protected boolean priceCheckEnabled=true;

    /**
     * Builds three requests for the current stock: a field request carrying three field ids, a
     * simple stock info request and a realtime request. It sends them as one combo through
     * handler, and the reply comes back into onNetworkEvent. Nothing is sent when no stock is
     * chosen.
     */
    protected void requestQuoteData() {
		if (currentStock != null) {
			// 开始构造请求数据
			QuoteFieldsPacket quoteFields = new QuoteFieldsPacket();
			quoteFields.addCodeInfo(currentStock.getCodeInfo());
			quoteFields.addField((byte) 72);
			quoteFields.addField((byte) -1);
			quoteFields.addField((byte) -2);

			QuoteRealTimePacket quote = new QuoteRealTimePacket();
			quote.setReqCodeInfo(currentStock.getCodeInfo());

			QuoteSimpleStockInfoPacket realInfo = new QuoteSimpleStockInfoPacket();
			realInfo.setReqCodeInfo(currentStock.getCodeInfo());

			// 融合到一块
			QuoteComboPacket combo = new QuoteComboPacket();
            // handleComboReply matches answers by type, so the order in which requests are added
            // is not relied on.
            combo.addReqPacket(quoteFields);
			combo.addReqPacket(realInfo);
            combo.addReqPacket(quote);

			TradeNetwork.sendBizPacket(combo, handler);
		}
	}

	public int entrustFunctionId = 302;

	/**
	 * onNetworkEvent compares reply function ids with this value to route trade-query replies to
	 * handleTradeQuery.
	 */
	protected int queryFunctionId = 403;

	protected void onRefreshData() {
	}

	public boolean isOkButtonEnabled(){
		return okButton.isEnabled();
	}

	/**
	 * The keyboard is created before bindKeyBoard and is given the scroll view. The holdings list
	 * must be initialised before its item listener is set. The custom keyboard opens at once when
	 * the stored setting asks for it.
	 */
	protected void initViews() {
		this.entrustView = (EntrustViewListener) findViewById(R.id.tradenormalentrustview);
		this.entrustView.setListener(tradeListener);
		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		
		this.softKeyBoard = new MySoftKeyBoard(this, 0);
		this.softKeyBoard.setScrollView(sv);
		this.entrustView.bindKeyBoard(this.softKeyBoard);
		fivePriceView = (FivePriceInfoView) findViewById(R.id.fiveprice_view);
		holdingListView = (TradeQueryListView) findViewById(R.id.chicang_view);
		holdingListView.initView();
		holdingListView.setItemListener(new EntrustStockSelectListener(this));
		fivePriceView.setListener(new EntrustPriceWatcher(this));
		
		okButton = (Button) findViewById(R.id.trade_ok_btn);
		okButton.setOnClickListener(okClickListener);
		boolean isBoardMan = WinnerApplication.getInstance()
				.getDbManager().isCustomKeyboard();
		if (isBoardMan) {
			showSoftKeyBoard();
		}
	}

	/**
	 * Filled from the Intent's price extra, then used once by setStock, which writes it into the
	 * form and clears it.
	 */
	protected String pendingPrice;

	protected QuoteItem currentStock;
	protected QuoteSimpleStockInfoPacket simpleStockInfo;
	protected FivePriceInfoView fivePriceView;

	protected TradeQueryListView holdingListView;
	protected boolean submitting = false;

	/**
	 * These listeners are built at field initialisation with a reference to this activity, before
	 * any view exists.
	 */
	protected TradeViewCallback tradeListener = new EntrustActivityCallback(
			this);
	private View.OnClickListener okClickListener = new EntrustOkClickListener(this);
	protected NetworkEventHandler handler = new EntrustNetworkListener(this);
	/**
	 * Appended to the confirmation message as the direction line.
	 */
	protected String defaultTitle = "委托买入";

	/**
	 * 组装确认对话框的提示信息
	 *
	 * @return 提示信息
	 */
    protected String buildConfirmMessage() {
		// The form's summary comes first, followed by a line naming the direction.
		return entrustView.getEntrustSummary()+"\n买卖方向："+defaultTitle;
	}

	/**
	 * 检查界面数据合法性
	 *
	 * @return true means valid.
	 */
    protected boolean isInputValid() {
		boolean result = entrustView.isInputValid();

		return result;
	}

	protected void onBeforeSubmit() {

	}

	public void resetInput() {
		clearStock(true);
	}

	protected final void setButtonStyle(int direction, String title) {
		// A direction of 0 selects the buy background; any other value selects the sell
		// background.
		int drawableId = direction == 0 ? R.drawable.btn_buy
				: R.drawable.btn_sell;
		okButton.setBackgroundResource(drawableId);
		okButton.setText(title);
		okButton.setTextColor(getResources().getColor(R.color.white));
	}

	@Override
	public void onCreate2(Bundle instanceState) {
		// Views must exist before the Intent is read, because entrustView and fivePriceView are
		// used below.
		initViews();
		Intent intent = getIntent();
		if (intent.getExtras() != null) {
			// The double extra is narrowed to float, and values at or below 0.00001 count as no
			// price. For example, 12.5 becomes "12.5" while 0 becomes null. With no extras at all,
			// pendingPrice keeps its current value.
			float price = (float) intent.getExtras().getDouble("stock_price_key");
			if (price > 0.00001) {
				pendingPrice = "" + price;
			} else {
				pendingPrice = null;
			}
		}
		Serializable serializable = intent
				.getSerializableExtra("stock_key");
		// Only the code text is shown here; no quote request is made until setStock is called.
		currentStock = (QuoteItem) serializable;
		if (currentStock != null) {
			this.entrustView.setCodeText(currentStock.getCode());
		}
		fivePriceView.setDeepMode(false);
		// Registered here and unregistered in onPause, so push updates stop while the screen is
		// paused; onResume registers again.
		AutoPushManager.register(this);
	}

    protected void updateLimits(QuoteRealTimePacket real, QuoteSimpleStockInfoPacket info){
        // Keeps the stock info and passes its upper and lower limit strings to the five-price
        // view.
        simpleStockInfo = info;
        fivePriceView.postWenzi(info.getUpperLimitStr(), info.getLowerLimitStr());
    }

    @Override
    public void onRtdPacket(QuoteRtdAutoPacket rtd){
        // Push packets are dropped unless they carry data and a stock is selected; the update
        // itself runs on the UI thread.
        if(rtd != null && rtd.getAnsDataObj() != null && currentStock != null){
            runOnUiThread(new EntrustQuoteUpdateTask(this,rtd));
        }
    }


    protected void setStock(QuoteItem stock){
		currentStock = stock;
		// The pending price is applied before the quote request, and each Intent price is used
		// only once.
		if (!StringUtils.isEmpty((CharSequence) pendingPrice)) {
			entrustView.setPrice(pendingPrice);
			pendingPrice = null;
		}
		// A null stock clears the display through clearStock(false), which passes false to
		// clearInput.
		if (stock != null) {
			requestQuoteData();
		} else {
			clearStock(false);
		}
	}

    protected void showPriceInfo3(String buy, String sell, String open) {
    };

    protected void showPriceInfo5(String buy, String sell, String newPrice, String open, String yesterdayPrice) {
    }

	protected void clearStock(boolean needClearInputs) {
        // Prices are reset only if a stock was set, but the form is always told to clear using the
        // given flag.
        if (currentStock != null) {
            currentStock = null;
            fivePriceView.resetPrices();
        }
        entrustView.clearInput(needClearInputs);
	}

	protected boolean handleOtherReply(INetworkEvent networkEvent) {
		// Returning false makes onNetworkEvent report every reply it does not route itself as
		// unhandled.
		return  false;
	};

    public void onTradeReset(){
        return;
    }

    protected void handleTablePacket(TablePacket table){
        // Shows the progress dialog before sending the packet without paging; handleEntrustResult
        // dismisses it.
        showProgressDialog();
        TradeRequests.sendPacketNoPage(table, handler);
    }

    protected void handleTradeQuery(INetworkEvent networkEvent){
        // The reply is parsed on the calling thread, and only the list update is posted to the UI
        // thread.
        TradeQuery tradeQuery = new TradeQuery(networkEvent.getMessageBody());
        runOnUiThread(new EntrustQueryRunnable(this,tradeQuery));
    }

    /**
     * 在界面线程上切换委托按钮的状态
     * @param enabled
     */
	public void setLoading(final boolean enabled){
        // Hands the flag to a task on the UI thread, so callers on any thread can toggle the
        // button.
        runOnUiThread(new EntrustButtonEnabler(this,enabled));
    }

    /**
     * The positive button's listener receives the packet to send; cancelling goes to a separate
     * listener.
     */
    protected void showConfirmDialog(TablePacket packet){

		// 状态一定要恢复
        setLoading(false);

		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(R.string.tradeconfirm_dialog_title)
				.setPositiveButton("确定",new EntrustPacketConfirmListener(this,packet))
				.setNegativeButton("取消",new EntrustDialogConfirmListener(this))
				.setIcon(android.R.drawable.ic_menu_agenda);
		String message = buildConfirmMessage();

        // Bond and fund code types get an extra line from getPriceHint, which returns an empty
        // string here.
        if(currentStock != null && (StringUtils.isBondCodeType(currentStock.getCodeType()) || StringUtils.isFundCodeType(currentStock.getCodeType()))){
            message = message + "\n" + getPriceHint(this.getDirection());
        }

		LinearLayout linearLayout = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 1f);
		layoutParam.setMargins(5, 5, 5, 5);
		linearLayout.setLayoutParams(layoutParam);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		TextView txtview = new TextView(EntrustActivity.this);
		txtview.setText(message);
		txtview.setPadding(20, 10, 10, 0);
		txtview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		txtview.setTextColor(0xfff8f8f8);

		linearLayout.addView(txtview);
		// 将LinearLayout添加到dialog中
		builder.setView(linearLayout);
		builder.show();
	}

    /**
     * Returns true only when handleOtherReply does; combo, query and 105 replies all return false.
     */
    public boolean onNetworkEvent(INetworkEvent networkEvent) {
        boolean isOk = false;
        if (networkEvent.getFunctionId() == 36862) {
            // combo 回包处理，代表的是行情数据的加载
            handleComboReply(networkEvent);
        } else if (networkEvent.getFunctionId() == this.queryFunctionId) {
            handleTradeQuery(networkEvent);
        } else if (networkEvent.getFunctionId() == 105) {
            handleIgnoredReply(networkEvent);
        } else {
            isOk =  handleOtherReply(networkEvent);
        }
        return isOk;
    }

    protected String getEntrustNo2(INetworkEvent networkEvent){
        // Returns null here, so the success message carries no order number.
        return null;
    }

    /**
     * 委托返回，根据服务器返回的错误号处理后续业务
     */
	public void handleEntrustResult(INetworkEvent networkEvent) {
        dismissProgressDialog();
        EntrustConfirmPacket entrustConfirm = new EntrustConfirmPacket(
                networkEvent.getMessageBody());
        String errorNo = entrustConfirm.getErrorNum();
        // An empty or "0" error number counts as success. The stock and inputs are cleared, and
        // the dialog's listener handles the reset.
        if (StringUtils.isEmpty((CharSequence) errorNo) || "0".equals(errorNo)) {
            clearStock(true);
            StringUtils
                    .showMessageDialog(
                            this,
                            !StringUtils.isEmpty((CharSequence) getEntrustNo2(networkEvent))?"委托提交成功！ 委托号："+getEntrustNo2(networkEvent):"委托提交成功！",
                            new EntrustResetDialogListener(this));
        } else {
            // On failure the server's error text is used, or a default text if there is none. For
            // example, error "1" with empty info shows "委托失败. 委托失败！".
            String errorInfo = "";
            if (!StringUtils.isEmpty((CharSequence) entrustConfirm.getErrorInfo())) {
                errorInfo = entrustConfirm.getErrorInfo();
            } else {
                errorInfo = "委托失败！";
            }
            errorInfo = "委托失败. " + (errorInfo == null ? "" : errorInfo);
            StringUtils.showErrorMessage(errorInfo);
        }
	}

    protected void onPriceChanged(String price){
    }

    public void setDirection(String direction) {
        // The guard tests the current field, not the argument. Because the field starts as "1", a
        // call assigns unless an earlier call stored an empty or null value.
        if (!TextUtils.isEmpty(this.direction)) {
            this.direction = direction;
        }
    }

    protected void onSubmitPrice(String newPrice){
    }

    protected void setOkButtonText(String text){
        this.okButton.setText(text);
    }

    protected void checkPrice(final String newPrice){
        // When the price field is hidden or disabled, onPriceChanged receives "1" in place of a
        // typed price.
        if(!(entrustView.isPriceVisible()&&entrustView.isPriceEnabled())){
            onPriceChanged("1");
            return;
        }
        // An empty price clears the enabled-amount display and stops here.
        if(StringUtils.isEmpty((CharSequence) newPrice)){
            entrustView
                    .setEnableAmount("");
            return;
        }
        if(priceCheckEnabled||entrustView.isPriceVisible()){
            float theNewPrice = 0;
            try {
                // Unparsable text, and values at or below 0.00001, end the check without any
                // callback. For example, "0" stops here while "10.5" reaches
                // onPriceChanged("10.5").
                theNewPrice = Float.parseFloat(newPrice);
            } catch (Exception e) {
                return;
            }
            if (0.00001 > theNewPrice) {
                return;
            }
        }else {
            return;
        }
        onPriceChanged(newPrice);
    }

	protected String getPriceHint(String buySellTag){
        return "";
    }

    @Override
    public CharSequence getActivityTitle() {
        // A title configured for this activity id takes priority; otherwise the inherited title is
        // used.
        CharSequence title = WinnerApplication.getInstance().getDataManager().getTitleByKey(getActivityId());
        if(title==null) title = super.getActivityTitle();
        return title;
    }

    public void showToast(String message) {
		// A null message is ignored.
		if (message != null) {
			StringUtils.showMessage(this, message);
		}
	}

    public void onAfterSubmit(String entrustNo){

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here stops push updates while the screen is not in front.
        AutoPushManager.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is refreshed before push registration, so the screen is refreshed before it is
        // registered again.
        onRefreshData();
        AutoPushManager.register(this);
    }
}
