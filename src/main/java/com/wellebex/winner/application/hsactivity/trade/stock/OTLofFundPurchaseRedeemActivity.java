/*
 * Handles buying or redeeming an over-the-counter LOF fund in one screen; the mode comes from the
 * intent's "PurchaseRedeemFlag" extra and defaults to purchase. Entering a complete code makes
 * onCodeChanged request the security, and onStockInfoLoaded then fills the name and calls
 * queryEntrustPrice. In purchase mode that method queries funds and the entrust price, and in
 * redemption mode it queries the position. Submitting validates the input, then opens a
 * confirmation dialog whose listener receives the code, market and amount. The fields lastCode,
 * exchangeType, stockAccount and purchaseMode are shared across these steps, and all requests
 * answer to the single OTLofHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class OTLofFundPurchaseRedeemActivity extends TradeAbstractActivity {
	private Spinner accountSpinner;
	private EditText codeEditText;
	private TextView nameTextView;
	private TextView enableMoneyLabel;
	
	
	TextView enableMoneyTextView;
	
	
	private TextView balanceLabel;
	private EditText balanceEditText;
	private TableRow upLimitRow;
	
	String exchangeType;
	
	TextView  upLimitTextView;
	Button submitButton = null;
	
	
	/**
	 * Filled from the session's account column at the spinner's position by queryEntrustPrice or
	 * buildConfirmDialog. onSubmit validates this cached value, so submission fails until one of
	 * them has run, and again after clearFields sets it to null.
	 */
	protected String  stockAccount = "";
    /**
     * The last six-character code that was queried: null means none yet, and onCodeChanged
     * compares against it so an unchanged code is not queried twice.
     */
    String lastCode;
    /**
     * Set when the account list was missing and holdings were requested.
     */
    boolean needsAccountRetry;
	boolean nameLoaded = false;
	boolean amountChecked = false;
	boolean purchaseMode = true;

    private TextChangeListener textChangeListener = new OTLofCodeInputListener(this);
	
	private View.OnClickListener clickListener = new OTLofClickListener(this);
	
	protected Handler handler =  new OTLofHandler(this);

	@Override
	public void onCreateActivity(Bundle savedInstanceState) {
		this.setContentView(R.layout.ot_loffund_purchase_activity);
		// Must be read before initViews, which chooses which rows and labels to show from it.
		purchaseMode = this.getIntent().getBooleanExtra("PurchaseRedeemFlag", true);
		this.initViews();
		this.initKeyboard();
		this.loadAccounts();

	}

	// 界面行容器、控件初始化。
	private void initViews() {
		this.upLimitRow = (TableRow) findViewById(R.id.lfp_enablepurchaseuplimit_row);
		 this.accountSpinner = (Spinner) findViewById(R.id.ot_loffund_purchase_stockAccount_SP);
		 this.codeEditText = (EditText) findViewById(R.id.ot_loffund_purchase_stockCode_ET);
		this.nameTextView = (TextView) findViewById(R.id.ot_loffund_purchase_stockName_TV);
		this.enableMoneyLabel = (TextView) findViewById(R.id.ot_loffund_purchase_enableMoney_TV_show);
		this.enableMoneyTextView = (TextView) findViewById(R.id.ot_loffund_purchase_enableMoney_TV_value);
		this.upLimitTextView = (TextView) findViewById(R.id.ot_loffund_purchase_enablePurchaseUpLimit_TV);
		this.balanceLabel = (TextView) findViewById(R.id.ot_loffund_purchase_purchaseBalance_TV_show);
		this.balanceEditText = (EditText) findViewById(R.id.ot_loffund_purchase_purchaseBalance_ET);
		this.submitButton = (Button) findViewById(R.id.ot_loffund_purchase_entrust_Btn);
		this.submitButton.setOnClickListener(this.clickListener);

		InputLimitWatcher codeWatcher = new InputLimitWatcher(1, 6);
		codeWatcher.setListener(this.textChangeListener);
		codeEditText.addTextChangedListener(codeWatcher);
		// Purchase shows the upper-limit row; redemption keeps it as laid out and relabels the
		// money and balance captions.
		if (purchaseMode){
			upLimitRow.setVisibility(View.VISIBLE);
		}else{
			this.enableMoneyLabel.setText(getResources().getString(R.string.ot_loffund_redeem_enableRedeemAmount));
			this.balanceLabel.setText(getResources().getString(R.string.ot_loffund_redeem_redeemBalance));
		}
	}

	// 保存输入，并且发送查价请求
	final void queryEntrustPrice() {
		// Three cases follow. If there are no accounts, it flags a retry and queries holdings. If
		// the list is empty, it returns silently. Otherwise it caches the selected account and
		// sends the mode's queries, and in purchase mode two requests go out together to the same
		// handler.
		String stockCode = this.codeEditText.getText().toString();
		
		CharSequence[][] shareholders = WinnerApplication.getInstance().getStorage().getCurrentSession().getSortedAccounts();
		 if (null == shareholders) {
			 this.needsAccountRetry = true;
			 this.showProgressDialog();
			 TradeRequests.queryHoldings(handler,
				1);
		 } else if (shareholders[0].length == 0) {
			 return;
		 } else {
			 // Spinner position i is used as an index into the session's account row, so both must
			 // keep the order loadAccountSpinner built.
			 this.stockAccount = shareholders[1][this.accountSpinner.getSelectedItemPosition()].toString();
			 
			if (this.purchaseMode) {
				
				this.showProgressDialog();
				TradeRequests.queryMoneyMarket(0, handler);
				EntrustPricePacket packet = new EntrustPricePacket();
				 packet.setStockAccount(this.stockAccount);
				packet.setStockCode(this.codeEditText.getText().toString());
				 // The price packet always carries the fixed price "1" and property "L", matching
				 // sendEntrustConfirm.
				 packet.setEntrustPrice("1");
				 packet.setEntrustProp("L");
				 packet.setExchangeType(this.exchangeType);
				 TradeRequests.sendPacket(packet, handler);
			} else {
				 this.showProgressDialog();
				 TradeRequests.queryPositionNoPage(this.handler, stockCode, false);
			}

		 }
	}
	// 基金代码是否完整
	private boolean isCodeComplete() {
		String s = codeEditText.getText().toString();
		// Complete means exactly six characters.
		return s != null && s.length() == 6;
	}
	// 初始化软键盘并调整软键盘视图
	private void initKeyboard() {
		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this,
				0);
		softKeyBoard.setScrollView(sv);
		softKeyBoard.bindEditText(this.codeEditText);
		softKeyBoard.bindEditText(this.balanceEditText);

	}
	
	//加载股东账号相关的内容
	private void loadAccounts() {
		// Passing true lets a missing account list trigger a holdings query.
		loadAccountSpinner( true);
	}

	final void clearFields() 
	 {
		 // Besides the text fields, it nulls lastCode, exchangeType and stockAccount. The next
		 // complete code is then queried afresh, and checkInput rejects submission until an
		 // account is cached again.
		 this.codeEditText.setText("");
		 this.nameTextView.setText("");
		 this.enableMoneyTextView.setText("");
		 this.balanceEditText.setText("");
		 this.upLimitTextView.setText("");
		 this.lastCode = null;
		 this.exchangeType = null;
		 this.stockAccount = null;
		
	 }

	// 构造自定义的确认对话框
	private AlertDialog buildConfirmDialog(String exchangeType,
			String amount, String code, String account) {
		
		// A missing account list triggers a holdings query, but the dialog is still built. In that
		// case the error message is shown, and the account label uses whatever stockAccount
		// already held.
		CharSequence[][] shareholders = getWinnerApplication().getStorage().getCurrentSession().getSortedAccounts();
		
		 if (null == shareholders) {

			 needsAccountRetry = true;
			 this.showProgressDialog();
			 TradeRequests.queryHoldings(handler,
					1);
		 }

		if (shareholders == null || shareholders[0].length == 0) {
			showMessage("股东账号获取错误！");
		} else {
			stockAccount = shareholders[1][accountSpinner
					.getSelectedItemPosition()].toString();
		}
		 String accountLabel =getResources().getString(R.string.lof_fund_stockaccount)
				 + "  :  " + this.stockAccount;
		 
		 String stockNameLabel =getResources().getString(R.string.lof_fund_name)
				 + "  :  "
			+ this.nameTextView.getText().toString();
		 String stockCodeLabel =getResources().getString(R.string.lof_fund_code)
				 + "  :  " + code;
		 
		 // The fourth line's caption follows the mode: purchase money or redemption balance.
		 String balanceLabel=purchaseMode? this.getResources().getString(R.string.lof_fund_purchase_money)
				 + "  :  "
			+ amount:this.getResources().getString(R.string.ot_loffund_redeem_redeemBalance)
			+ "  :  "
			+ amount;
		

		// The five text lines sit in a vertical layout inside a scroll view, so long content can
		// scroll within the dialog.
		LinearLayout mainView = new LinearLayout(this);
		ScrollView scrollView = new ScrollView(this);
		LinearLayout layout = new LinearLayout(this);
		TextView textView;
		
		
		 textView = new TextView(getApplicationContext());
		 textView.setText(accountLabel);
		 textView.setTextColor(Color.WHITE);
		 textView.setTextSize(16);
		
		 TextView extraTextView = new TextView(getApplicationContext());
		 extraTextView.setText(stockCodeLabel);
		 extraTextView.setTextColor(Color.WHITE);
		 extraTextView.setTextSize(16);
		 TextView extraTextView1 = new TextView(getApplicationContext());
		 extraTextView1.setText(stockNameLabel);
		 extraTextView1.setTextColor(Color.WHITE);
		 extraTextView1.setTextSize(16);
		 TextView extraTextView2 = new TextView(getApplicationContext());
		 extraTextView2.setText(balanceLabel);
		 extraTextView2.setTextColor(Color.WHITE);
		 extraTextView2.setTextSize(16);
		 TextView extraTextView3 = new TextView(getApplicationContext());
		 extraTextView3.setText("确定要发出委托吗?");
		 extraTextView3.setTextColor(Color.WHITE);
		 extraTextView3.setTextSize(16);
		


		layout.setPadding(10, 10, 10, 10);

		layout.addView(textView);
		layout.addView(extraTextView);
		layout.addView(extraTextView1);
		layout.addView(extraTextView2);
		layout.addView(extraTextView3);
		layout.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(layout);
		mainView.addView(scrollView);

		// The submit button is disabled while the confirmation dialog is open; the dialog's
		// listeners take over from here.
		submitButton.setEnabled(false);
		
		// The confirm listener receives the code, market and amount as they are now, so later
		// edits to the fields do not change what it holds.
		DialogInterface.OnClickListener d = new ConfirmPurchaseClickListener(this,code,exchangeType,amount);
		
		DialogInterface.OnClickListener cl = new CancelDialogClickListener(this);

		AlertDialog ad = new AlertDialog.Builder(this).setPositiveButton(
				android.R.string.ok, d).setNegativeButton(
				android.R.string.cancel, cl).setIcon(
				android.R.drawable.ic_dialog_alert).setView(mainView).create();
		// Cancelling by back press or by touching outside re-enables the submit button that was
		// disabled above.
		ad.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				submitButton.setEnabled(true);
			}
		});
		if (purchaseMode) {
			ad.setTitle(this.getResources().getString(
					R.string.ot_lof_purchase_title));
		} else {
			ad.setTitle(this.getResources().getString(
					R.string.ot_lof_redemption_title));
		}
		ad.show();
		return ad;

	}

	/**
	 * The dialog cannot be cancelled, so only its OK button dismisses it.
	 */
	public static void showWarning(Activity activity, String message) 
	{
		AlertDialog.Builder b = new AlertDialog.Builder(activity);
		b.setTitle("温馨提示");
		b.setPositiveButton(R.string.dialog_ok_btn_text, null);
		b.setCancelable(false);
		b.setMessage(message);
		b.show();
	}
	
	

	// 交易返回明细信息后的异步处理
	void onStockInfoLoaded( StockInfo stockInfo) {

		// The spinner is first aligned with exchangeType, because queryEntrustPrice reads the
		// selected position to choose the account.
		selectAccountPosition();
		// 根据代码没有查询到信息时，弹出提示
		if (null == stockInfo) {
			showMessage("基金代码错误,请重新输入!");
		} else if (stockInfo.getKind() == 0) {
			showMessage("指数不能进行买卖,请重新输入!");
		} else {
			this.nameTextView.setText(stockInfo.getStockName());
			this.queryEntrustPrice();
			this.nameLoaded = false;
		} 
	}

	// 加载股东账号至帐户选择列表框
	private void loadAccountSpinner( boolean query) {
		// If the accounts are missing, holdings are queried only when query is true. Otherwise
		// each label is built as "exchange name-account" in the session's column order.
		CharSequence[][] shareholders = WinnerApplication.getInstance().getStorage().getCurrentSession().getSortedAccounts();

		if (shareholders == null) {
			if (query) {
				this.showProgressDialog();
				TradeRequests.queryHoldings(handler,
						1);
			}
		} else {
			int l = shareholders[0].length;
			CharSequence[] names = new CharSequence[l];
			for (int i = 0; i < l; i++) {
				
					names[i] = StringUtils.getExchangeName(
							shareholders[0][i]).toString()+"-"+shareholders[1][i];
				
			}
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
					this, R.layout.spinner_item_mktbuy, names);

			adapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			this.accountSpinner.setAdapter(adapter);

		}
	}

	private void clearInputs(boolean totally) 
	 {
		// Sets lastCode to "" rather than null. A following six-character code then differs from
		// "" and is queried.
		this.lastCode = "";
		if (totally)
	 	{
	 		this.codeEditText.setText("");
	 	}
	 	this.balanceEditText.setText("");
	 	this.nameTextView.setText("");
	 	this.enableMoneyTextView.setText("");
	 	this.upLimitTextView.setText("");
	 }


	/**
	 * Checks run in order: code, then account, then amount. Whitespace-only text counts as empty.
	 * The amount error names the balance caption's current text, so the message matches the mode.
	 * The method returns true only when all three pass.
	 */
	private boolean checkInput(String amount,String code,String stockAccount) 
	{
		boolean passed = false;
		if (code == null || code.trim().length() <= 0) 
		{
			showMessage("代码不能为空!");
		} else if (stockAccount == null || stockAccount.trim().length() <= 0) 
		{
			showMessage("股东账号不能为空!");
		} else {
			if (!StringUtils.isValidNumber(amount)) 
			{
				showMessage(this.balanceLabel.getText()+"格式不正确,请重新输入!");
			} else {
				passed = true;
			}
		}
		return passed;
	}

	// 帐户列表框设定默认选项
	protected void selectAccountPosition() 
	{

		// Selects the first column whose exchange code equals exchangeType; with no match, or no
		// account list, the selection stays as it was.
		CharSequence[][] shareholders = WinnerApplication.getInstance().getStorage().getCurrentSession().getSortedAccounts();
		if (null != shareholders) {
			for (int i = 0; i < shareholders[0].length; i++) {
				if (shareholders[0][i].equals(exchangeType)) {
					this.accountSpinner.setSelection(i);
					break;
				}
			}
		}
	}

	
	//点击委托按钮后，首先检验输入项，然后报出确认对话框
    protected void onSubmit() 
    {
    	String code = this.codeEditText.getText().toString();
    	
    	String amount = this.balanceEditText.getText().toString();
    	// Uses the cached account, not the spinner's current item, so changing the spinner alone
    	// does not affect validation.
    	String stockAccount = this.stockAccount;
	
		if (checkInput(amount,code,stockAccount)) 
		{
			AlertDialog ad = this.buildConfirmDialog(this.exchangeType,
					amount,code,stockAccount);
			ad.show();
		}


    
    }
    
	protected void onButtonClick(View v) {

		// Only the submit button's id is handled; other views are ignored.
		switch (v.getId()) {
		case R.id.ot_loffund_purchase_entrust_Btn:
			this.onSubmit();
			break;
		}
	}


	protected void onCodeChanged(CharSequence src) {

		// Example: with lastCode null, typing "123456" sends a query. Typing "123456" again with
		// lastCode "123456" sends none, while "654321" sends a new one. Any other length resets
		// lastCode and clears the dependent fields.
		if (src.length() == 6) {
			if (this.lastCode == null && this.isCodeComplete() || this.lastCode != null && !this.codeEditText.getText().toString().equals(this.lastCode)) 
			{// 判断是否需要重新查询代码
				this.lastCode = this.codeEditText.getText().toString();// 保留最后一次输入的股票代码
				this.showProgressDialog();
				// Dependent fields are cleared before the new request so values from the previous
				// code are not shown while it runs.
				this.nameTextView.setText("");
				this.enableMoneyTextView.setText("");
				this.balanceEditText.setText("");
				this.upLimitTextView.setText("");
				 TradeRequests.requestStockEx(this.handler,
						 4,lastCode);
			}
		} else {
			this.lastCode = null;		
			this.clearInputs(false);
		}

	}

	/**
	 * Uses the fixed price "1" and property "L", with direction "1" for purchase and "2" for
	 * redemption. The account comes from the stockAccount field, not from a parameter.
	 */
	protected void sendEntrustConfirm(String stockCode, String exchangeType,
			String amount) {
		EntrustConfirmPacket packet = new EntrustConfirmPacket();
		packet.setStockCode(stockCode);
		packet.setEntrustPrice("1");
		packet.setEntrustProp("L");
		packet.setExchangeType(exchangeType);
		packet.setEntrustAmount(amount);
		packet.setStockAccount(stockAccount);
		if (this.purchaseMode) {
			packet.setEntrustBs("1");
		} else {
			packet.setEntrustBs("2");
		}
		TradeRequests.sendPacket(packet, handler);


	}

	@Override
	public CharSequence getCustomTitle() {
		// The title follows the mode read in onCreateActivity.
		return purchaseMode? this.getString(R.string.ot_lof_purchase_title):this.getString(R.string.ot_lof_redemption_title);
	}

}
