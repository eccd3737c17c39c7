/*
 * Screen for entering an ordinary futures order: the user picks a contract, sees its quote,
 * positions, risk and available funds, and places a buy or sell, open or close order through a
 * confirm dialog. initViews looks up the views and attaches the shared click, text and item
 * listeners. refreshQuote resolves the typed contract into currentStock and sends quote, position,
 * bail and fund requests whose replies go to quoteHandler. Pushed quotes arrive through
 * onRtdPacket and are applied on the UI thread. submitOrder checks the fields, picks an account
 * for exchangeType and hands the packet to the confirm listener, while onResume and onPause
 * register and unregister the push for the code getCodes returns.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustConfirmPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.AccountChooseDialog;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FuturesPuTongWeiTuoActivity extends TradeAbstractActivity implements AutoPushListener {

	TextView holdBuyTv, holdSellTv, lowerLimitTv, upperLimitTv, lastCloseTv;
	TextView buyPrice1Tv, sellPrice1Tv, latestPriceTv;
	TextView buyAmount1Tv, sellAmount1Tv;
	TextView riskAmountTv; // 风险度
	TextView availableAmountTv; // 可用金额
	/**
	 * Price handed in by the intent; initData replaces the -1 with the extra or 0, and initViews
	 * uses it only when it is above 0.
	 */
	double stockPrice = -1;
	EditText priceEt, amountEt;
	AutoCompleteTextView contractNameEt;
	QuoteItem currentStock;
	int tradeMode;
	/**
	 * Exchange of the current contract and the key into the session's account map; refreshQuote
	 * resets it to null, and submitOrder refuses to build an order while it is null.
	 */
	String exchangeType = null;
	boolean hasStockFromIntent;
	boolean quoteRequested;
	double bailValue = 0;

	private Button buyOpenBtn, saleOpenBtn, buyCloseBtn, saleCloseBtn;
	/**
	 * While true, refreshQuote keeps the price field and updateQuoteViews does not overwrite it
	 * with the latest price.
	 */
	private boolean priceSetByUser; // 有过用户输入价格
	/**
	 * One-shot flag: set when the intent supplied an amount, it makes the next refreshQuote keep
	 * that amount and is then cleared, so later contract changes empty the field.
	 */
	private boolean amountSetByIntent;
	private String initialAmount;
	private CheckBox hedgeCheckBox;
	private CheckBox pinjinCheckBox;
	private ImageButton quickButton1;
	private ImageButton quickButton2;
	private ImageButton quickButton3;
	private ImageButton quickButton4;

	private void initViews() {
		holdBuyTv = (TextView) findViewById(R.id.chicang_buy_tv);
		holdSellTv = (TextView) findViewById(R.id.chicang_sell_tv);

		lowerLimitTv = (TextView) findViewById(R.id.limitdown_tv);
		upperLimitTv = (TextView) findViewById(R.id.dailylimit_tv);
		lastCloseTv = (TextView) findViewById(R.id.last_close_tv);
		buyPrice1Tv = (TextView) findViewById(R.id.ftt_buy1_price_tv);
		sellPrice1Tv = (TextView) findViewById(R.id.ftt_sell1_price_tv);

		buyAmount1Tv = (TextView) findViewById(R.id.ftt_buy1_amount_tv);
		sellAmount1Tv = (TextView) findViewById(R.id.ftt_sell1_amount_tv);
		latestPriceTv = (TextView) findViewById(R.id.zuixin_tv);
		riskAmountTv = (TextView) findViewById(R.id.fengxian_amount_tv);
		availableAmountTv = (TextView) findViewById(R.id.keyong_amount_tv);

		lowerLimitTv.setOnClickListener(clickListener);
		upperLimitTv.setOnClickListener(clickListener);
		lastCloseTv.setOnClickListener(clickListener);
		buyPrice1Tv.setOnClickListener(clickListener);
		sellPrice1Tv.setOnClickListener(clickListener);
		buyAmount1Tv.setOnClickListener(clickListener);
		sellAmount1Tv.setOnClickListener(clickListener);
		latestPriceTv.setOnClickListener(clickListener);
		holdBuyTv.setOnClickListener(clickListener);
		holdSellTv.setOnClickListener(clickListener);

		buyOpenBtn = (Button) this.findViewById(R.id.buy_open);
		buyCloseBtn = (Button) this.findViewById(R.id.buy_close);
		saleOpenBtn = (Button) this.findViewById(R.id.sale_open);
		saleCloseBtn = (Button) this.findViewById(R.id.sale_close);

		buyOpenBtn.setOnClickListener(clickListener);
		buyCloseBtn.setOnClickListener(clickListener);
		saleOpenBtn.setOnClickListener(clickListener);
		saleCloseBtn.setOnClickListener(clickListener);

		contractNameEt = (AutoCompleteTextView) findViewById(R.id.heyue_code_name_et);
		amountEt = (EditText) findViewById(R.id.weituo_amount_et);

		amountEt.setSingleLine();
		amountEt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });

		priceEt = (EditText) findViewById(R.id.price_et);
		priceEt.setSingleLine();
		priceEt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });

		priceEt = (EditText) this.findViewById(R.id.price_et);
		amountEt = (EditText) this.findViewById(R.id.weituo_amount_et);

		quickButton1 = (ImageButton) findViewById(R.id.ImageButton01);
		quickButton2 = (ImageButton) findViewById(R.id.ImageButton02);
		quickButton3 = (ImageButton) findViewById(R.id.ImageButton03);
		quickButton4 = (ImageButton) findViewById(R.id.ImageButton04);

		quickButton1.setOnClickListener(clickListener);
		quickButton3.setOnClickListener(clickListener);
		quickButton2.setOnClickListener(clickListener);
		quickButton4.setOnClickListener(clickListener);

		// 投机套保
		hedgeCheckBox = (CheckBox) this.findViewById(R.id.taobao_box);
		pinjinCheckBox = (CheckBox) this.findViewById(R.id.pinjin_box);

		// 设置自动完成文本框
		FuturesPriceWatcher textWatcher = new FuturesPriceWatcher(this, 3, 6);
		contractNameEt.addTextChangedListener(textWatcher);

		contractNameEt.setOnItemClickListener(new FuturesItemClickListener(this));

		ScrollView scrollView = (ScrollView) findViewById(R.id.qhsv);

		// One soft keyboard serves the contract, amount and price fields, with the form's scroll
		// view attached to it.
		secondSoftKeyBoard = new MySoftKeyBoard(this, 3);
		secondSoftKeyBoard.setScrollView(scrollView);
		secondSoftKeyBoard.addEditText(contractNameEt);
		secondSoftKeyBoard.addEditText(amountEt);
		secondSoftKeyBoard.addEditText(priceEt);

		if (this.initialAmount != null && this.initialAmount.trim().length() > 0) {
			amountEt.setText(initialAmount);
			amountSetByIntent = true;
		}

		// A positive intent price fills the price field and counts as user-set, so quote replies
		// leave it alone; a price of 3456 appears as 3456.0 because the double is concatenated
		// with an empty string.
		if (this.stockPrice > 0) {
			priceEt.setText(stockPrice + "");
			priceSetByUser = true;
			amountEt.requestFocus();
		}

		if (currentStock != null) {
			String code = currentStock.getCode();
			contractNameEt.setText(code);
		}
	}

	private View.OnClickListener clickListener = new FuturesPriceClickListener(this);

	/**
	 * Receives the replies to every request sent from refreshQuote and to the account query in
	 * initData.
	 */
	Handler quoteHandler = new UiMessageHandler(this);

	/**
	 * The text in the contract field is resolved through the autocomplete adapter; a name the
	 * adapter doesn't know clears currentStock and stops here. With no adapter yet, the contract
	 * from the intent is kept. After the market check the views are blanked and four requests go
	 * out: a combined static plus real-time quote, query 1503, contract bail and client funds, all
	 * answering to quoteHandler.
	 */
	final void refreshQuote() {
		if (contractNameEt.getAdapter() != null) {
			com.wellebex.winner.application.hsactivity.base.adapter.TradeCodeTipAdapter adapter = (com.wellebex.winner.application.hsactivity.base.adapter.TradeCodeTipAdapter) contractNameEt.getAdapter();
			String contractName = contractNameEt.getText().toString();
			StockInfo stockInfo = adapter.getStockInfo(contractName);

			if (stockInfo != null) {
				currentStock = new QuoteItem();
				currentStock.setCodeInfo(new CodeInfo(stockInfo.getCode(), stockInfo.getCodeType()));
				currentStock.setName(stockInfo.getStockName());
			} else {
				currentStock = null;
			}

		}

		if (currentStock == null) {
			return;
		}

		// 16384: futures market
		if (currentStock.getCodeInfo().getMarket() != 16384) {
			showMessage("非期货代码,请重新输入!");
			currentStock = null;
			return;
		}

		// Cleared so the previous contract's exchange is not used for this one; until something
		// sets it again, submitOrder stops at the account check.
		exchangeType = null;

		// clear quote fields
		clearQuoteViews();
		
		// request stock info from quote server

		// 行情
		showProgress();

		// Static info and the real-time snapshot are bundled into one combo packet and sent in a
		// single call.
		QuoteComboPacket comboPacket = new QuoteComboPacket();

		// request static and real-time info
		QuoteSimpleStockInfoPacket staticInfoPacket = new QuoteSimpleStockInfoPacket();
		staticInfoPacket.setReqCodeInfo(currentStock.getCodeInfo());

		QuoteRealTimePacket rtdPacket = new QuoteRealTimePacket();
		rtdPacket.setReqCodeInfo(currentStock.getCodeInfo());

		comboPacket.addReqPacket(staticInfoPacket);
		comboPacket.addReqPacket(rtdPacket);

		TradeNetwork.sendBizPacketWithListener(comboPacket, null, null, quoteHandler);

		TradeRequests.queryTrade1503(quoteHandler);

		// 保证金等
		TradeRequests.queryFutsContractBail(currentStock.getCode(), quoteHandler);
		// 查询可用资金
        TradeRequests.queryFutsClientFund(quoteHandler);

		// 清空价格和数量栏

		if (!priceSetByUser) {
			priceEt.setText("");
		}

		if (!amountSetByIntent) {
			amountEt.setText("");
		} else {
			amountSetByIntent = false;
		}


	}

	/**
	 * Blanks every quote, position and fund label; runs when a new contract is looked up and on
	 * each resume, so values from another contract or from before a pause don't stay visible.
	 */
	private void clearQuoteViews() {
		
		availableAmountTv.setText("");
		riskAmountTv.setText("");
		holdBuyTv.setText("");
		holdSellTv.setText("");
		sellPrice1Tv.setText("");
		sellAmount1Tv.setText("");
		buyPrice1Tv.setText("");
		buyAmount1Tv.setText("");
		latestPriceTv.setText("");
		upperLimitTv.setText("");
		lastCloseTv.setText("");
		lowerLimitTv.setText("");
	}

	/**
	 * Fills the order-book and limit labels from a real-time packet. The same method handles the
	 * direct quote reply and pushed QuoteRtdAutoPacket updates, which differ only in how the price
	 * field is treated.
	 */
	void updateQuoteViews(QuoteRealTimePacket rtdPacket) {
		boolean autoPush = false;
		// is auto push or real time data
		if (rtdPacket instanceof QuoteRtdAutoPacket) {
			autoPush = true;
		}

		int decimalPointSize = QuoteSimpleInitPacket.getDecimalPointSize(currentStock
				.getCodeInfo());

		// Limits are formatted with the contract's decimal size; sizes outside 0 to 3 keep the
		// 0.00 default. For example, size 3 and a lower limit of 3456.5 give 3456.500.
		DecimalFormat df = new DecimalFormat("0.00");

		if (decimalPointSize == 2) {
			df = new DecimalFormat("0.00");
		} else if (decimalPointSize == 3) {
			df = new DecimalFormat("0.000");
		} else if (decimalPointSize == 0) {
			df = new DecimalFormat("0");
		} else if (decimalPointSize == 1) {
			df = new DecimalFormat("0.0");
		}

		buyAmount1Tv.setText(String.valueOf(rtdPacket.getBuyCount1()));
		sellAmount1Tv.setText(String.valueOf(rtdPacket.getSellCount1()));
		buyPrice1Tv.setText(rtdPacket.getBuyPrice1Str());
		
		// 只有买一和卖一价格不为零才进行变红变绿操作
		if(rtdPacket.getBuyPrice1() != 0 && currentStock.getPreClose() != 0){
		    buyPrice1Tv.setTextColor(ColorHelper.getPriceColor(rtdPacket.getBuyPrice1(),
	                currentStock.getPreClose()));
		}
		
		sellPrice1Tv.setText(rtdPacket.getSellPrice1Str());
		
        // 只有买一和卖一价格不为零才进行变红变绿操作
        if(rtdPacket.getSellPrice1() != 0 && currentStock.getPreClose() != 0){
            sellPrice1Tv.setTextColor(ColorHelper.getPriceColor(rtdPacket.getSellPrice1(),
                    currentStock.getPreClose()));
        }
        
        latestPriceTv.setText(rtdPacket.getNewPriceStr());
        
		// Pushed packets are skipped here, so the price field changes only on a direct quote reply
		// and not on every push.
		if (!priceSetByUser && !autoPush) {
			priceEt.setText(rtdPacket.getNewPriceStr());
		}

		// A zero limit is shown as -- instead of a formatted 0.
		if (rtdPacket.getLowerLim() == 0) {
			lowerLimitTv.setText("--");
		} else {
			String temp = df.format(rtdPacket.getLowerLim());
			lowerLimitTv.setText(temp);
		}

		if (rtdPacket.getUpperLim() == 0) {
			upperLimitTv.setText("--");
		} else {
			String temp = df.format(rtdPacket.getUpperLim());
			upperLimitTv.setText(temp);
		}
	}

	/**
	 * The fields are checked in order: code, price present, price above 0, price passing
	 * StringUtils, amount present, amount a nonzero int, amount passing StringUtils. The first
	 * failure shows a message and stops. buySell and openClose are display labels: they go into
	 * the confirm text unchanged and are mapped to codes by toEntrustBs and toFuturesDirection for
	 * the packet.
	 */
	void submitOrder(String buySell, String openClose) {
		String code = contractNameEt.getText().toString();
		String priceStr = priceEt.getText().toString();
		String entrustBs = buySell;
		String futuresDirection = openClose;
		String amountStr;

		if (TextUtils.isEmpty(code)) {
			showMessage(R.string.codeisnull);
			return;
		}

		if (TextUtils.isEmpty(priceStr)) {
			showMessage(R.string.priceisnull);
			return;
		}
		try {
			double price = Double.parseDouble(priceStr);
			if (price <= 0) {
				showMessage("委托价格输入错误！");
				return;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			showMessage(R.string.priceiserror);
			return;
		}
		if (StringUtils.isInvalidNumber(priceStr)) {
			showMessage(R.string.priceiserror);
			return;
		}

		amountStr = amountEt.getText().toString();

		if (TextUtils.isEmpty(amountStr)) {
			showMessage(R.string.amountisnull);
			return;
		}
		try {
			// Integer.parseInt rejects decimals such as 1.5 and values above Integer.MAX_VALUE,
			// both reported as amountiserror.
			int amount = Integer.parseInt(amountStr);
			if (amount == 0) {
				showMessage(R.string.amountiszero);
				return;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			showMessage(R.string.amountiserror);
			return;
		}
		if (StringUtils.isInvalidNumber(amountStr)) {
			showMessage(R.string.priceiserror);
			return;
		}

		FutsEntrustConfirmPacket ctp = new FutsEntrustConfirmPacket();
		ctp.setContractCode(code);
		ctp.setEntrustBs(toEntrustBs(entrustBs));
		ctp.setFuturesDirection(toFuturesDirection(futuresDirection));
		ctp.setHedgeType(getHedgeType());
		ctp.setEntrustAmount(amountStr);
		ctp.setFutuEntrustPrice(priceStr);
		ctp.setFutuExchType(exchangeType);

		// The account map is keyed by exchange type (initData requests it when the session has
		// none). A null map and a null exchangeType both end in the same not-yet-loaded message.
		Map<String, List<String>> accounts = WinnerApplication.getInstance().getTradeManager().getCurrentSession()
				.getAccountsByExchange();
		List<String> accountList = exchangeType == null || accounts == null ? null
				: accounts.get(exchangeType);
		if (accountList == null) {
			showMessage("期货账户信息尚未获取,请稍后再试!");
			return;
		}
		String selectedAccount;
		// With several accounts for the exchange, the user picks one in a dialog whose showAndWait
		// returns the choice; a null choice leaves the account null in the packet.
		if (accountList.size() > 1) {
			Object selected = new AccountChooseDialog(this, accountList)
					.showAndWait();
			selectedAccount = selected != null ? selected.toString() : null;
		} else {
			selectedAccount = accountList.get(0);
		}
		ctp.setFuturesAccount(selectedAccount);

		// The packet is handed to EntrustConfirmClickListener on the positive button; the cancel
		// button has no listener, so the dialog just closes.
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(R.string.tradeconfirm_dialog_title)
				.setPositiveButton("确定",
						new EntrustConfirmClickListener(this, ctp))
				.setNegativeButton("取消", null).setIcon(
						android.R.drawable.ic_menu_agenda);

		// The name line is added only when a contract with a known name is set, so otherwise the
		// message starts with a line break.
		String message = "";
		if (currentStock != null) {
			String stockName = currentStock.getName();
			if (stockName != null) {
				message += "合约名称：" + stockName;
			}
		}

		message += "\n合约代码：" + code;
		message += "\n委托价格：" + priceStr;
		message += "\n委托数量：" + amountStr;

		message += "\n买卖方向：" + buySell;
		message += "\n开平方向：" + openClose;
		if (hedgeCheckBox.isChecked()) {
			message += "\n投机套保：套保";
		} else {
			message += "\n投机套保：投机";
		}

		LinearLayout ll = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1);
		lp.setMargins(5, 5, 5, 5);
		ll.setLayoutParams(lp);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(this);
		tv.setText(message);
		tv.setPadding(20, 10, 10, 0);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		tv.setTextColor(0xffF8F8F8);
		ll.addView(tv);

		builder.setView(ll);
		builder.show();

	}

	/**
	 * 以字符串资源显示提示
	 */
	public void showMessage(int resId) {
		showMessage(getString(resId));
	}

	@Override
	public List<CodeInfo> getCodes() {
		// A new list on each call, holding at most the current contract's code.
		List<CodeInfo> codes = new ArrayList<CodeInfo>();
		// Registered from onResume before a contract is chosen, so an empty list is returned then.
		if (currentStock != null) {
			codes.add(currentStock.getCodeInfo());
		}

		return codes;
	}

	/**
	 * 1 when the hedge box is checked and 0 otherwise; the confirm text labels the same two states
	 * 套保 and 投机.
	 */
	public String getHedgeType() {
		return hedgeCheckBox.isChecked() ? "1" : "0";
	}

	@Override
	public CharSequence getTitleText() {
		Resources r = getResources();
		return r.getString(R.string.ftt_putongweituo);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Must come before initViews, which looks up every view by id. The extras read next are
		// stock_key for the contract, stock_price_key for the price (0 when missing, so the field
		// stays empty) and amount for the initial amount.
		setContentView(R.layout.trade_futures_putongweituo_activity);

		Intent it = getIntent();
		currentStock = (QuoteItem) it.getSerializableExtra("stock_key");

		if (currentStock != null) {
			hasStockFromIntent = true;
		}
		stockPrice = it.getDoubleExtra("stock_price_key", 0);
		this.initialAmount = it.getStringExtra("amount");

		initViews();

		// request futures account if not loaded yet
		if (WinnerApplication.getInstance().getTradeManager().getCurrentSession().getAccountsByExchange() == null) {
			TradeRequests.queryFutsAccount(quoteHandler);
		}

		// Suggestions appear after one typed character, and the drop-down takes a quarter of the
		// screen height.
		contractNameEt.setThreshold(1);
		contractNameEt.setDropDownHeight(SplashActivity.screenHeight / 4);
	}

	@Override
	public void onRtdPacket(QuoteRtdAutoPacket rtdPacket) {
		// Packets without data are dropped and pushes are ignored until a contract is chosen; the
		// rest go to RealTimeQuoteUpdateTask on the UI thread, because Android views may only be
		// changed there.
		if (rtdPacket == null || rtdPacket.getAnsDataObj() == null || currentStock == null ) {
			return;
		}

		runOnUiThread(new RealTimeQuoteUpdateTask(this, rtdPacket));
	}

	/**
	 * 处理查询返回的持仓数量
	 */
	public void showPositionAmounts(TradeQuery tradeQuery) {
		// Both labels start as --. Each row whose contract_code matches the current code, ignoring
		// case, writes enable_amount as a double into the buy or sell label according to
		// entrust_bs (1 or 买入, 2 or 卖出); an amount of 3 shows as 3.0. A later matching row for the
		// same side overwrites an earlier one, and a row whose amount fails to parse is skipped.
		holdBuyTv.setText("--");
		holdSellTv.setText("--");

		if (tradeQuery.getRowCount() > 0 && currentStock != null) {
			// Rewinds the cursor so that the first nextRow in the loop lands on row one.
			tradeQuery.beforeFirst();
			for (int i = 0; i < tradeQuery.getRowCount(); i++) {
				tradeQuery.nextRow();

				String t2 = tradeQuery.getInfoByParam("contract_code");
				if (t2 != null && t2.equalsIgnoreCase(currentStock.getCode())) {
					String futsDirection = tradeQuery
							.getInfoByParam("entrust_bs");
					double value = 0;

					try {
						if ("1".equals(futsDirection) || "买入".equals(futsDirection)) {
							value = Double.parseDouble(tradeQuery.getInfoByParam("enable_amount"));
							holdBuyTv.setText(String.valueOf(value));

						} else if ("2".equals(futsDirection) || "卖出".equals(futsDirection)) {
							value = Double.parseDouble(tradeQuery.getInfoByParam("enable_amount"));
							holdSellTv.setText(String.valueOf(value));
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		// A side whose text still equals the placeholder has no matching row and is shown as 0.
		if ("--".equals(holdBuyTv.getText())) {
			holdBuyTv.setText("0");
		}
		
		if ("--".equals(holdSellTv.getText())) {
			holdSellTv.setText("0");
		}
	}

	public String toEntrustBs(String direction) {
		// Any label containing 买 maps to 1 and any other non-blank label to 2, while a null or
		// blank label falls back to 1; for example, 卖出 gives 2.
		if (direction == null || direction.trim().length() <= 0) {
			return "1";
		}

		return direction.contains("买") ? "1" : "2";
	}

	public String toFuturesDirection(String direction) {
		// Labels containing 开仓 map to 1. Labels containing 平仓 map to 4 when the pinjin box is
		// checked and to 2 otherwise. Anything else, including null or blank, maps to 1. 开仓 is
		// tested first, so a label holding both gives 1.
		if (direction == null || direction.trim().length() <= 0) {
			return "1";
		}

		return direction.contains("开仓") ? "1" : direction.contains("平仓") ? pinjinCheckBox.isChecked() ? "4" : "2" : "1";
	}

	@Override
    protected void onPause() {
        // Pushes stop reaching the screen while it is paused; onResume registers again and blanks
        // the views, so figures from before the pause are not shown.
        AutoPushManager.unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AutoPushManager.register(this);
        this.clearQuoteViews();
    }
}
