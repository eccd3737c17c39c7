/*
 * Lets the user split a fund holding. The user picks a shareholder account, enters a fund code and
 * an amount, and submits a partition request. initViews wires the code field's length watcher, the
 * amount watcher and the submit button to separate listener classes, each given this activity. The
 * package-visible queryCanPartitionAmount and submit send their packets through TradeRequests to
 * the same FundSplitResultHandler. Both packets read the exchangeType field, and the account is
 * parsed back out of the spinner label that loadShareholders builds.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskCanPartitionAmountPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskPartitionPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class FundSplitActivity extends TradeAbstractActivity
{

	/**
	 * Market type copied into both request packets; while it is empty, queryCanPartitionAmount
	 * sends nothing.
	 */
	String exchangeType;
    /**
     * Account cached by selectShareholder; it keeps its last matched value when a later lookup
     * finds no match.
     */
    private String shareholderCode;
    StockInfo stockInfo;

	private  Spinner shareholderSpinner ;
	private  EditText codeEditText;
	
	 EditText nameEditText;
	
	EditText availableAmountEditText;
	EditText amountEditText;
	private Button submitButton;
	
	private View.OnClickListener clickListener = new FundSplitSubmitClickListener(this);
	
	/**
	 * Receives the responses to both the available-amount query and the partition request.
	 */
	protected Handler handler =  new FundSplitResultHandler(this);

	@Override
	public void onCreateActivity(Bundle savedInstanceState) 
	{
		// The layout must be inflated before initViews looks views up by id.
		this.setContentView(R.layout.trade_fund_split_activity);
		super.onCreateActivity(savedInstanceState);
		initViews();
		// Runs after initViews because it fills shareholderSpinner, which is only assigned there.
		loadShareholders();
	}

	private void initViews()
	{
		shareholderSpinner = (Spinner)findViewById(R.id.fund_split_shareholder_sp);
		codeEditText = (EditText)findViewById(R.id.fundcode_et);
		nameEditText = (EditText)findViewById(R.id.fundname_et);
		availableAmountEditText = (EditText)findViewById(R.id.availableamount_et);
		amountEditText = (EditText)findViewById(R.id.amount_et);
		// The available-amount and name fields are display-only: with no cursor and no focus, they
		// can only be filled by code.
		availableAmountEditText.setCursorVisible(false);
		availableAmountEditText.setFocusable(false);
		availableAmountEditText.setFocusableInTouchMode(false);
		nameEditText.setCursorVisible(false);
		nameEditText.setFocusable(false);
		nameEditText.setFocusableInTouchMode(false);
		amountEditText.addTextChangedListener(
                new FundSplitNumericInputWatcher(this));
		submitButton = (Button)findViewById(R.id.submit_button);
		submitButton.setOnClickListener(clickListener);
		
		ScrollView sv = (ScrollView)findViewById(R.id.sv);
		// Both editable fields share one soft keyboard, which is given the scroll view that
		// contains the form.
		softKeyBoard = new MySoftKeyBoard(this,0);
		softKeyBoard.setScrollView(sv);
		softKeyBoard.bindEditText(codeEditText);
		softKeyBoard.bindEditText(amountEditText);
		
		InputLimitWatcher watcher = new InputLimitWatcher(1,6);
		watcher.setListener(new FundSplitCodeInputListener(this));
		codeEditText.addTextChangedListener(watcher);
	}
	
	/**
	 * Sends the query only when both the code text and exchangeType are non-empty; otherwise it
	 * returns without a request or a message.
	 */
	final void queryCanPartitionAmount()
	{
		if (!StringUtils.isEmpty(getFundCode())&&!StringUtils.isEmpty(exchangeType)){
		FundDiskCanPartitionAmountPacket packet = new FundDiskCanPartitionAmountPacket();
		packet.setStockCode(getFundCode());
		packet.setStockAccount(getShareholderAccount());
		packet.setExchangeType(exchangeType);
		TradeRequests.sendPacketNoPage(packet,this.handler);
		}
	}
	
	/**
	 * Checks the code, then the account, then the amount, and stops at the first failure with an
	 * alert. For the amount, only blankness is checked before the text is sent as is.
	 */
	final void submit() 
	{
		if (StringUtils.isBlank(this.codeEditText.getText().toString())) 
		{
			FundPanHouZhuanHuanActivity.showAlertDialog("基金代码不能为空！", this);
			return;
			
		}
		String stockAccount = getShareholderAccount();

		// The null test is needed because getShareholderAccount returns null when the spinner has
		// no selected item.
		if ((stockAccount == null) ||(StringUtils.isBlank(stockAccount))) 
		{// 判断股东代码是否为空
			FundPanHouZhuanHuanActivity.showAlertDialog("股东账号不能为空！", this);
			return;
		}
		
		try
		{
			// Any exception thrown while reading the amount text is reported with the same prompt
			// as a blank amount.
			String amount = this.amountEditText.getText().toString();
			if (StringUtils.isBlank(amount))
		{
			FundPanHouZhuanHuanActivity.showAlertDialog("请输入委托数量!", this);
			return;
		}
		}
		catch (Exception e){
			FundPanHouZhuanHuanActivity.showAlertDialog("请输入委托数量！", this);
			return;			
		}
		this.sendPartitionPacket();
		
	}
	
	/**
	 * Builds the partition packet from the raw field texts and the parsed account. The amount is
	 * not converted or range-checked here.
	 */
	private void sendPartitionPacket()
	{
		FundDiskPartitionPacket packet = new FundDiskPartitionPacket();
		packet.setStockCode(this.codeEditText.getText().toString());
		packet.setAmount(this.amountEditText.getText().toString());
		packet.setStockAccount(this.getShareholderAccount());
		packet.setExchangeType(exchangeType);
		TradeRequests.sendPacketNoPage(packet,this.handler);
		
	}
	
	 final String getFundCode() 
	 {
		return this.codeEditText.getText().toString();
	 }
		
	// 选中项的格式为“市场-股东账号”
	private String getShareholderAccount()
	{
		// For a selected label "X-123456", split("-") gives ["X", "123456"], so element 1,
		// "123456", is returned.
		Object shareholderObject = this.shareholderSpinner.getSelectedItem();
		if (shareholderObject!=null)
		{
		return shareholderObject.toString().split("-")[1];
		}
		else
			return null;
	}

	/**
	 * The builder is prepared on the calling thread, and the display step is passed to
	 * runOnUiThread, which runs it on the UI thread.
	 */
	void showResultDialog(String message,Context context)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setIcon(android.R.drawable.ic_dialog_info)
				.setCancelable(true).setTitle("交易结果")
				.setMessage(message);
		builder.setPositiveButton(android.R.string.ok, null);
		runOnUiThread(new SplitDialogRunnable(this, builder));
        
	}

	/**
	 * The session's sorted accounts are used as two parallel rows: row 0 holds exchange codes and
	 * row 1 holds account numbers. Label i becomes "exchange name-account", the format that
	 * getShareholderAccount splits. If either the array or row 0 is null, the spinner gets no
	 * adapter.
	 */
	protected void loadShareholders() 
	{
		CharSequence[][] shareholders = WinnerApplication.getInstance().getStorage().getCurrentSession()
			.getSortedAccounts();

		if (shareholders != null && shareholders[0] != null) {
			int length = shareholders[0].length;
			CharSequence[] names = new CharSequence[length];
			for (int i = 0; i < length; i++) {
				names[i] = StringUtils.getExchangeName(shareholders[0][i])
						+ "-" + shareholders[1][i];
			}
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
					this, R.layout.spinner_item_mktbuy, names);

			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				shareholderSpinner.setAdapter(adapter);

		}
	}

	protected void clearInputs() {
		this.codeEditText.setText("");
		this.nameEditText.setText("");
		// The available amount resets to the placeholder "--" rather than to empty.
		this.availableAmountEditText.setText("--");
		this.amountEditText.setText("");
	}

	@Override
	public CharSequence getCustomTitle() {
		return "基金分拆";
	}
	
	/**
	 * Selects the first column whose exchange code equals id and caches that column's account.
	 * This relies on spinner positions matching the session's columns, as loadShareholders built
	 * them. With no adapter or no match, the selection is left alone and the previous
	 * shareholderCode, possibly null, is returned.
	 */
	protected String selectShareholder(String id) {
		if(null!=shareholderSpinner.getAdapter()){
			int l = shareholderSpinner.getAdapter().getCount();
			CharSequence[][] shareholders = WinnerApplication.getInstance().getStorage().getCurrentSession().getSortedAccounts();
			for (int i=0; i<l; i++) {
				if (shareholders[0][i].equals(id)) {
					shareholderSpinner.setSelection(i);
					shareholderCode = shareholders[1][i].toString();
					break;
				}
			}
		}
		return shareholderCode;
	}
}
