/*
 * Runs the ETF subscription or redemption screen, with the mode taken from the intent's
 * "PurchaseRedeemFlag" extra. On creation it fills the account spinner from the session's sorted
 * accounts, or requests holdings when they are absent, and sends a position query with no code. A
 * six-character code typed in the code box leads to requestStockEx, and handleStockInfo takes the
 * stock info from there. It picks the matching account, shows the name, and calls
 * queryEntrustPrice, which sends purchase or redemption queries to the shared handler. The
 * sorted-account arrays pair result[0] (exchange types) with result[1] (account numbers) by index,
 * the same order as the spinner entries, so spinner positions index both.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * ETF基金申购/赎回
 */
public class ETFPurchaseRedemptActivity extends TradeAbstractActivity implements
		AdapterView.OnItemClickListener {

	/**
	 * 当前选择
	 */
	boolean isPurchase = true;// true为申购界面，false为赎回界面

	/**
	 * 页面上的所有控件
	 */
	private EditText purchaseBalanceInput, stockCodeInput;
	private Button entrustButton = null;
	private Spinner stockAccountSpinner;
	private TextView stockNameView, enableMoneyLabel,
			purchaseBalanceLabel;
	TextView enableMoneyView;
	TextView enablePurchaseUpLimitView;
	private TableRow enablePurchaseUpLimitRow;
	/**
	 * Three header cells, each showing two column titles joined by "/"; showQueryResult fills
	 * them.
	 */
	private TextView[] etfInfoViews;
	private ListView etfListView = null;
	/**
	 * 标志是否正在等待委托价格返回,查询账份返回,查询股票信息返回
	 */
	boolean queryPending = false;
	/**
	 * Set true whenever the session has no sorted accounts and a holdings query is sent instead.
	 */
	boolean accountMissing = false;
	boolean stockInfoPending = false;
	/**
	 * 交易类别
	 */
	String exchangeType;
	/**
	 * Account number copied from result[1] at the spinner's position; it stays empty until a
	 * lookup succeeds, and checkInputs rejects it while blank.
	 */
	String stockAccount = "";
	/**
	 * 列表中各项的代码
	 */
	String[] codeList;
	/**
	 * Code of the last stock lookup; onCodeChanged compares against it so the same code is not
	 * queried twice in a row.
	 */
	String lastCode;
	boolean checked;
	/**
	 * 输入框的监听
	 */
	private TextChangeListener codeCallback = new ETFInputListener(this);

	/**
	 * 请求结果回调
	 */
	Handler handler = new ETFHandler(this);

	/**
	 * Attached to the entrust button in initViews.
	 */
	private View.OnClickListener submitClickListener = new ETFClickListener(
			this);

	private void initViews() {
		this.etfInfoViews = new TextView[3];
		this.etfInfoViews[0] = (TextView) findViewById(R.id.etfleftview);
		this.etfInfoViews[1] = (TextView) findViewById(R.id.etfcenterview);
		this.etfInfoViews[2] = (TextView) findViewById(R.id.etfrightview);
		this.enablePurchaseUpLimitRow = (TableRow) findViewById(R.id.lfp_enablepurchaseuplimit_row);
		this.stockAccountSpinner = (Spinner) findViewById(R.id.ot_loffund_purchase_stockAccount_SP);
		this.stockCodeInput = (EditText) findViewById(R.id.ot_loffund_purchase_stockCode_ET);
		this.stockNameView = (TextView) findViewById(R.id.ot_loffund_purchase_stockName_TV);
		this.enableMoneyLabel = (TextView) findViewById(R.id.ot_loffund_purchase_enableMoney_TV_show);
		this.enableMoneyView = (TextView) findViewById(R.id.ot_loffund_purchase_enableMoney_TV_value);
		this.enablePurchaseUpLimitView = (TextView) findViewById(R.id.ot_loffund_purchase_enablePurchaseUpLimit_TV);
		this.purchaseBalanceLabel = (TextView) findViewById(R.id.ot_loffund_purchase_purchaseBalance_TV_show);
		this.purchaseBalanceInput = (EditText) findViewById(R.id.ot_loffund_purchase_purchaseBalance_ET);
		this.entrustButton = (Button) findViewById(R.id.ot_loffund_purchase_entrust_Btn);
		this.etfListView = (ListView) findViewById(R.id.etf_list);
		this.etfListView.setOnItemClickListener(this);
		// Code edits pass through the limit watcher to codeCallback.
		this.entrustButton.setOnClickListener(submitClickListener);

		InputLimitWatcher w = new InputLimitWatcher(1, 6);
		w.setListener(codeCallback);
		stockCodeInput.addTextChangedListener(w);

		// Purchase mode shows the upper-limit row; redemption leaves the row as laid out and
		// relabels the money and balance fields with the redemption strings.
		if (this.isPurchase) {
			this.enablePurchaseUpLimitRow.setVisibility(View.VISIBLE);
		} else {
			this.enableMoneyLabel.setText(this.getResources().getString(
					R.string.ot_loffund_redeem_enableRedeemAmount));
			this.purchaseBalanceLabel.setText(this.getResources().getString(
					R.string.ot_loffund_redeem_redeemBalance));
		}
	}

	/**
	 * Resolves the account, then queries price data for the typed code. With no sorted accounts it
	 * only requests holdings and returns; with zero accounts it returns silently. Purchase sends a
	 * money-market query and an entrust-price packet with price "1" and the current exchangeType;
	 * redemption sends a position query for this code.
	 */
	final void queryEntrustPrice() {
		String stockCode = this.stockCodeInput.getText().toString();

		CharSequence[][] result = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getSortedAccounts();
		if (result == null) {
			this.accountMissing = true;
			this.showProgress();
			TradeRequests.queryHoldings(handler, 1);
			return;
		} else if (result[0].length != 0) {
			// Spinner position indexes result[1] because loadStockAccounts builds the spinner
			// entries in result order.
			this.stockAccount = result[1][this.stockAccountSpinner
					.getSelectedItemPosition()].toString();
		} else {
			return;
		}

		if (this.isPurchase) {
			this.showProgress();
			TradeRequests.queryMoneyMarket(0, handler);
			EntrustPricePacket packet = new EntrustPricePacket();
			packet.setStockAccount(this.stockAccount);
			packet.setStockCode(this.stockCodeInput.getText().toString());
			packet.setEntrustPrice("1");
			packet.setExchangeType(this.exchangeType);
			TradeRequests.sendEntrustPrice(packet, handler);
		} else {
			this.showProgress();
			TradeRequests.requestPositionQuery(handler, stockCode, false);
		}
	}

	/*
	 * 用户输入完毕后才会触发查询信息
	 */
	private boolean isCodeValid() {
		String s = this.stockCodeInput.getText().toString();
		// Exactly six characters count as a complete code; shorter or longer input never
		// qualifies.
		return s != null && s.length() == 6;
	}

	private void setupSoftKeyboard() {
		ScrollView mainScrollView = (ScrollView) this.findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(mainScrollView);
		// The soft keyboard serves only the code and balance inputs.
		softKeyBoard.addEditText(stockCodeInput);
		softKeyBoard.addEditText(purchaseBalanceInput);
	}

	private void loadInitialData() {
		// forced=true makes a missing account list trigger a holdings query instead of silently
		// returning.
		loadStockAccounts(true);
		queryStockInfo();
	}

	private void queryStockInfo() {
		showProgress();
		this.queryPending = true;
		// A null code asks for all positions rather than one stock.
		TradeRequests.requestPositionQuery(handler, null, false);
	}

	final void clearInputs() {
		stockCodeInput.setText("");
		stockNameView.setText("");
		enableMoneyView.setText("");
		purchaseBalanceInput.setText("");
		this.enablePurchaseUpLimitView.setText("");
	}

	/**
	 * Repeats the account lookup so the dialog shows the spinner's current account. When accounts
	 * are missing it requests holdings but still builds the dialog with whatever stockAccount
	 * already holds. Padding scales with the screen: on 1080x1920 it is 27px sideways and 38px
	 * vertically (76px above the question), and the scroll area is 1026x768.
	 */
	private AlertDialog showConfirmDialog(String marketcode, String amount,
			String stockCode, String account) {
		CharSequence[][] result = this.getWinnerApplication().getTradeManager().getCurrentSession().getSortedAccounts();
		if (result == null) {
			this.accountMissing = true;
			this.showProgress();
			TradeRequests.queryHoldings(this.handler, 1);
		}
		if (result != null && result[0].length != 0) {
			this.stockAccount = result[1][this.stockAccountSpinner.getSelectedItemPosition()]
					.toString();
		} else {
			this.showMessage("股东账号获取错误！");
		}
		String s1 = this.getResources().getString(R.string.lof_fund_stockaccount)+"  :  "+this.stockAccount;
		String s2s1 = this.getResources().getString(R.string.lof_fund_name)+"  :  "+
		this.stockNameView.getText().toString();
		String s3 = this.getResources().getString(R.string.lof_fund_code)+"  :  "+stockCode;
		String s4 = null;
		if (this.isPurchase) {
			s4 = this.getResources().getString(R.string.lof_fund_purchase_money)+"  :  "+ amount;
		} else {
			s4 = this.getResources().getString(R.string.ot_loffund_redeem_redeemBalance)+"  :  "+amount;
		}
		Display dis = getWindowManager().getDefaultDisplay();
		int width = dis.getWidth(); // 宽度
		int height = dis.getHeight(); // 高度
		LinearLayout linearLayout = new LinearLayout(this);
		ScrollView scrollView = new ScrollView(this);
		LinearLayout verticalLayout = new LinearLayout(this);// 纵向布局
		TextView zhgh = new TextView(getApplicationContext());// 股东账号
		zhgh.setText(s1);
		zhgh.setTextColor(Color.WHITE);
		zhgh.setTextSize(16);
		TextView fundcode = new TextView(getApplicationContext());
		fundcode.setText(s3);
		fundcode.setTextColor(Color.WHITE);
		fundcode.setTextSize(16);
		TextView fundname = new TextView(getApplicationContext());
		fundname.setText(s2s1);
		fundname.setTextColor(Color.WHITE);
		fundname.setTextSize(16);
		TextView money = new TextView(getApplicationContext());
		money.setText(s4);
		money.setTextColor(Color.WHITE);
		money.setTextSize(16);
		TextView qr = new TextView(getApplicationContext());
		qr.setText("确定要发出委托吗?");
		qr.setTextColor(Color.WHITE);
		qr.setTextSize(16);
		zhgh.setPadding((int) (width*0.025), (int) (height*0.02), (int) (width*0.025), (int) (height*0.02));
		fundcode.setPadding((int) (width*0.025), (int) (height*0.02), (int) (width*0.025), (int) (height*0.02));
		fundname.setPadding((int) (width*0.025), (int) (height*0.02), (int) (width*0.025), (int) (height*0.02));
		money.setPadding((int) (width*0.025), (int) (height*0.02), (int) (width*0.025), (int) (height*0.02));
		qr.setPadding((int) (width*0.025), (int) (height*0.04), (int) (width*0.025), (int) (height*0.02));
		verticalLayout.setPadding((int) (width*0.025), (int) (height*0.02), (int) (width*0.025), (int) (height*0.02));
		verticalLayout.addView(zhgh);
		verticalLayout.addView(fundcode);
		verticalLayout.addView(fundname);
		verticalLayout.addView(money);
		verticalLayout.addView(qr);
		verticalLayout.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(verticalLayout);
		linearLayout.addView(scrollView,(int) (width * 0.95), (int) (height * 0.40));
		// The confirm listener gets code, market and amount; the account is not passed to it.
		EtfConfirmClickListener confirmListener = new EtfConfirmClickListener(
				ETFPurchaseRedemptActivity.this, stockCode, marketcode, amount);
		EtfCancelClickListener cancelListener = new EtfCancelClickListener(
				ETFPurchaseRedemptActivity.this);
		AlertDialog d = new AlertDialog.Builder(this)
				.setPositiveButton(android.R.string.ok, confirmListener)
				.setNegativeButton(android.R.string.cancel, cancelListener)
				.setIcon(android.R.drawable.ic_dialog_alert).setView(
						linearLayout).create();
		if (this.isPurchase) {
			d
					.setTitle(this
							.getResources()
							.getString(R.string.stock_etf_purchase_title));
		} else {
			d
					.setTitle(this
							.getResources()
							.getString(R.string.stock_etf_redemption_title));
		}
		d.show();
		return d;
	}

	/**
	 * Non-cancelable notice with a single OK button; the null listener means OK just dismisses it.
	 */
	public static void showNoticeDialog(Activity context, String s) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("温馨提示");
		builder
				.setPositiveButton(R.string.dialog_ok_btn_text, null);
		builder.setCancelable(false);
		builder.setMessage(s);
		builder.show();
	}

	void handleStockInfo(StockInfo info) {
		// Selecting the account first makes queryEntrustPrice, reached below, read the spinner
		// entry that matches exchangeType.
		selectStockAccount();
		if (info == null) {
			this.showMessage("基金代码错误,请重新输入!");
			return;
		} else if (info.getKind() == 0) {
			this.showMessage("指数不能进行买卖,请重新输入!");
			return;
		} else {
			stockNameView.setText(info.getStockName());
			queryEntrustPrice();
			// stockInfoPending is cleared only on this success path; both error returns leave it
			// unchanged.
			this.stockInfoPending = false;
		}
	}

	/*
	 * 加载股东账户
	 */
	void loadStockAccounts(boolean forced) {
		// With forced false and no accounts, nothing is requested and the spinner keeps its old
		// adapter.
		CharSequence[][] result = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getSortedAccounts();
		if (result == null) {
			if (forced) {
				this.showProgress();
				TradeRequests.queryHoldings(handler, 1);
			}
			return;
		}
		CharSequence[] accounts = new CharSequence[result[0].length];
		for (int i = 0; i < accounts.length; ++i) {
			String exchangeType = StringUtils.getExchangeTypeName(result[0][i]).toString();
			CharSequence stockAccount = result[1][i];
			// Entries read "exchange name-account", one per sorted account, in the same order as
			// result.
			accounts[i] = exchangeType + "-" + stockAccount;
		}
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
				this, R.layout.spinner_item_mktbuy, accounts);
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		stockAccountSpinner.setAdapter(adapter);
	}

	/**
	 * Only code and account are checked, and whitespace-only values count as empty; the amount is
	 * not validated here.
	 */
	private boolean checkInputs(String amount, String stockCode,
			String account) {
		if (stockCode == null || stockCode.trim().length() <= 0) {
			this.showMessage("代码不能为空!");
			return false;
		}
		if (account == null || account.trim().length() <= 0) {
			this.showMessage("股东账号不能为空!");
			return false;
		}
		return true;
	}

	/**
	 * Moves the spinner to the first account whose exchange type equals exchangeType; with no
	 * match or no accounts the selection is left as is.
	 */
	protected void selectStockAccount() {
		CharSequence[][] c = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getSortedAccounts();
		if (c != null) {
			for (int i = 0; i < c[0].length; i++) {
				if (c[0][i].equals(this.exchangeType)) {
					this.stockAccountSpinner.setSelection(i);
					break;
				}
			}
		}
	}

	protected void submitEntrust() {
		String stockCode = stockCodeInput.getText()
		.toString();
		String amount = purchaseBalanceInput.getText().toString();
		// The account comes from the last lookup rather than the spinner; showConfirmDialog
		// refreshes it before display.
		String account = this.stockAccount;
		if (checkInputs(amount, stockCode, account)) {
			showConfirmDialog(this.exchangeType, amount, stockCode,
					account).show();
		}
	}

	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		this.setContentView(R.layout.trade_etffund_purchase_activity);
		// Read before initViews, which branches on isPurchase; a missing extra means purchase.
		this.isPurchase = this.getIntent().getBooleanExtra("PurchaseRedeemFlag", true);
		initViews();
		setupSoftKeyboard();
		loadInitialData();
	}

	protected void onClick(View v) {
		switch (v.getId()) {
		case R.id.ot_loffund_purchase_entrust_Btn:
			this.submitEntrust();
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the first six of up to seven column titles, two per header cell, and binds the rows to
	 * the list. Unfilled titles stay empty, and a trailing "/" is trimmed: with three titles A, B,
	 * C the cells read "A/B", "C" and "". A null index array shows an error but the rows are still
	 * bound; zero rows changes nothing.
	 */
	protected void showQueryResult(TradeQuery packet) {
		if (packet.getRowCount() > 0) {
			// 设置标题
			final int MAX_TITLE = 7;
			String[] columnNameArray = new String[MAX_TITLE];
			for (int i = 0; i < MAX_TITLE; i++) {
				columnNameArray[i] = "";
			}

			int[] columnShowIndexArray = packet.getListIndexs();
			if (columnShowIndexArray == null) {
				this.showMessage("标题信息返回异常");
			} else {
				for (int i = 0; i < columnShowIndexArray.length
						&& i < columnNameArray.length; i++) {
					columnNameArray[i] = packet
							.getShortTitle(columnShowIndexArray[i]);
				}

				this.etfInfoViews[0].setText(columnNameArray[0] + "/"
						+ columnNameArray[1]);
				this.etfInfoViews[1].setText(columnNameArray[2] + "/"
						+ columnNameArray[3]);
				this.etfInfoViews[2].setText(columnNameArray[4] + "/"
						+ columnNameArray[5]);
				for (TextView tv : this.etfInfoViews) {
					String text = tv.getText().toString();
					// A trailing "/" means the second title of the pair was empty.
					if (text.length() - 1 == text.indexOf("/")) {
						tv.setText(text.substring(0, text.indexOf("/")));
					}
				}
			}

			// 表格内容
			TablePacketAdapter adapter = new TablePacketAdapter(this,
					SixInfoViewIncome.class);
			adapter.setPacket(packet);
			etfListView.setAdapter(adapter);
		}
	}

	/**
	 * Fires a stock lookup only when a six-character code is first entered or differs from
	 * lastCode. Dependent fields are cleared first so values from the previous code do not linger.
	 */
	protected void onCodeChanged(CharSequence s) {
		// 输入了6个数字，并且两次代码不同，则触发查询
		if (s.length() == 6) {
			// 能够进入到这个分支，则当前代码字符串至少有6个字符
			if ((this.lastCode == null && this.isCodeValid())// 第一次查询（前提是输入的真的是代码）
					|| (this.lastCode != null && !this.stockCodeInput.getText()
							.toString().equals(this.lastCode))// 代码已改变
			) {
				this.lastCode = this.stockCodeInput.getText().toString();
				showProgress();
				stockNameView.setText("");
				enableMoneyView.setText("");
				purchaseBalanceInput.setText("");
				this.enablePurchaseUpLimitView.setText("");
				TradeRequests.requestStockEx(handler, 4, this.lastCode);
			}
		}
	}

	@Override
	public CharSequence getActivityTitle() {
		if (this.isPurchase) {
			return getString(R.string.stock_etf_purchase_title);
		}
		return getString(R.string.stock_etf_redemption_title);
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		// Taps are ignored until codeList has been set.
		if (this.codeList != null) {
			stockCodeInput.setText(this.codeList[position]);
		}
	}
}
