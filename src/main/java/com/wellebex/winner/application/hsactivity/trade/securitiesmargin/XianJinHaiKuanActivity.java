/*
 * Drives the margin cash repayment screen: it lays out the form, sends a debit summary query on
 * creation and keeps the amount, fee and interest fields in step with the replies. Every request
 * passes the XianJinHandler field, which posts XianJinResultRunnable to update these fields or to
 * call handleContractResult. While the repayment rows are visible, the first repayment-method
 * entry resends the summary, and the other entry queries contracts to fill contractNoSpinner.
 * XianJinContractSpinnerListener then shows the chosen contract's figures.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginDebitSummaryQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/***
 * 两融 现金还款 页面
 */
public class XianJinHaiKuanActivity extends TradeAbstractActivity {

	/**
	 * These fields are package-private because the listeners and runnables of this package read
	 * and write them.
	 */
	EditText balanceEditText;
	TextView returnBalanceText, enableBalanceText, financeAmountText, financeFareText, financeRateText;
	private Button okButton;
	
	private TableRow repaymentRow;	
	private Spinner repaymentSpinner;
	private TableRow contractNoRow;
	Spinner contractNoSpinner;
	/**
	 * Mirrors the visibility of the repayment and contract rows; initRepaymentSpinner and
	 * queryContractNo act only while it is true.
	 */
	private boolean repaymentVisible;
	
	/**
	 * Written by XianJinContractSpinnerListener on each selection and read by
	 * XianJinSelectContractTask to restore that selection after the contract list is rebuilt.
	 */
	String selectedSerialNo = null;
	
	/**
	 * Stays null until the first contract reply with rows, and is replaced on each such reply.
	 */
	ArrayAdapter<String> contractAdapter = null;

	private void initViews() {
		balanceEditText = (EditText) findViewById(R.id.balance_et);
		returnBalanceText = (TextView) findViewById(R.id.yinhuan_tv);
		enableBalanceText = (TextView) findViewById(R.id.kehuan_tv);
		financeAmountText = (TextView) findViewById(R.id.rongzi_amount_tv);
		financeFareText = (TextView) findViewById(R.id.rongzi_charge_tv);
		financeRateText = (TextView) findViewById(R.id.rongzi_rate_tv);
		okButton = (Button) findViewById(R.id.ok_button);
		repaymentRow = (TableRow)findViewById(R.id.repayment_row);
		repaymentSpinner = (Spinner)findViewById(R.id.repayment_sp);
		contractNoRow = (TableRow)findViewById(R.id.contract_no_row);
		contractNoSpinner = (Spinner)findViewById(R.id.contract_no_sp);
		contractNoSpinner.setPrompt("\u9009\u62e9\u5408\u7ea6\u53f7");
		
		// Both branches call initRepaymentSpinner, which builds the spinner only when
		// setRepaymentVisible has stored true.
		if(StringUtils.isFunctionEnabled(0)){
			setRepaymentVisible(true);
			initRepaymentSpinner();
		}else{
			setRepaymentVisible(false);
			initRepaymentSpinner();
		}
		
		ScrollView sv = (ScrollView) this.findViewById(R.id.sv);
		this.secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		this.secondSoftKeyBoard.setScrollView(sv);
		this.secondSoftKeyBoard.bindEditText(this.balanceEditText);

	}

	private void initRepaymentSpinner() {
		if(repaymentVisible){
			ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
			spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinnerAdapter.add(getResources().getString(R.string.rr_huan_kuan_fang_shi_auto));
			spinnerAdapter.add(getResources().getString(R.string.rr_huan_kuan_fang_shi_custom));
			repaymentSpinner.setAdapter(spinnerAdapter);
			repaymentSpinner.setOnItemSelectedListener(new XianJinPeriodSpinnerListener(this));
		}
	}

	final boolean isContractSpinnerEnabled() {
		// True only when the contract row is visible and the spinner is enabled. It decides both
		// the pay type that is sent and whether summary replies overwrite the contract figures.
		return contractNoSpinner.isShown() && contractNoSpinner.isEnabled();
	}
	
	/**
	 * Created with the activity instance, so all replies of this screen go through XianJinHandler.
	 */
	Handler handler = new XianJinHandler(this);
	

	/***
	 * Requests the stock accounts when none are stored yet, then the debit summary.
	 */
	private void queryDebitSummary() {
		// A null account map triggers a holdings query first; its reply also comes back through
		// the handler.
		if (WinnerApplication.getInstance().getStorage().getSession().getAccountsByExchange() == null) {
			TradeRequests.queryHoldings(handler, 3);
		}
		MarginDebitSummaryQuery summaryQuery = new MarginDebitSummaryQuery();
		summaryQuery.setMoneyType("0");
		TradeRequests.sendMarginDebitSummaryQuery(summaryQuery, handler);
		okButton.setOnClickListener(new XianJinConfirmClickListener(this));
	}

	public void refreshData() {
		// In contract mode the contract list is queried again before the summary, because the
		// summary reply leaves the contract figures untouched while the spinner is enabled.
		if(isContractSpinnerEnabled()) {
			queryContractNo("0");
		}
		MarginDebitSummaryQuery summaryQuery = new MarginDebitSummaryQuery();
		summaryQuery.setMoneyType("0");
		TradeRequests.sendMarginDebitSummaryQuery(summaryQuery, handler);
	}

	/**
	 * For example: a blank entry shows a message, "0" or "-5" fails the positive check, "abc"
	 * throws a NumberFormatException that is caught, and "12.50" returns true.
	 */
	final boolean checkRepayAmount() {
		String balance = balanceEditText.getText().toString();
		if (StringUtils.isBlank(balance) == true) {
			showMessage("\u8fd8\u6b3e\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
			return false;
		}
		try {
			Double valueOf = Double.valueOf(Double.parseDouble(balance));
			if(valueOf <= 0) {
				showMessage("\u8fd8\u6b3e\u91d1\u989d\u5fc5\u987b\u5927\u4e8e0\uff01");
				return false;
			}
		} catch (Exception e) {
			showMessage("\u8fd8\u6b3e\u91d1\u989d\u53ea\u80fd\u662f\u6570\u5b57\uff01");
			return false;
		}
		return true;
	}

	final void clearBalanceInput() {
		balanceEditText.setText("");
	}

	/**
	 * Resets both balance fields to "--" and requests a fresh summary so they refill from the
	 * reply.
	 */
	final void clearSummary() {
		returnBalanceText.setText("--");
		enableBalanceText.setText("--");
		MarginDebitSummaryQuery summaryQuery = new MarginDebitSummaryQuery();
		summaryQuery.setMoneyType("");
		TradeRequests.sendMarginDebitSummaryQuery(summaryQuery, handler);
	}

	protected void clearInput() {
		balanceEditText.setText("");
		
	}

	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_securities_xjhk_activity);
		initViews();
		this.queryDebitSummary();

	}

	@Override
	public CharSequence getTitleText() {
		return this.getResources().getString(R.string.rr_xjhk);
	}

	/**
	 * Adds one spinner entry per row's serial_no and passes the same TablePacket to the listener,
	 * so a spinner position selects the matching row. With no rows, the spinner is disabled and
	 * the old adapter is kept.
	 */
	protected void handleContractResult(INetworkEvent msg) {
		TablePacket table = new TablePacket(msg.getMessageBody());
		if(table.getRowCount() > 0) {
			contractAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
			contractAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			for(int i = 0; i < table.getRowCount(); i++) {
				table.setIndex(i);
				contractAdapter.add(table.getInfoByParam("serial_no"));
			}
			contractNoSpinner.setEnabled(true);
			contractNoSpinner.setOnItemSelectedListener(new XianJinContractSpinnerListener(this, table));
			// Setting the adapter and restoring the previous selection happen in
			// XianJinSelectContractTask, after the listener has been attached.
			runOnUiThread(new XianJinSelectContractTask(this));
		} else {
			contractNoSpinner.setEnabled(false);
		}
	}

	public void setRepaymentVisible(boolean repaymentVisible) {
		this.repaymentVisible = repaymentVisible;
		if(repaymentVisible){
			repaymentRow.setVisibility(View.VISIBLE);
			contractNoRow.setVisibility(View.VISIBLE);
		} else {			
			repaymentRow.setVisibility(View.GONE);
			contractNoRow.setVisibility(View.GONE);
		}
	}
	
	public boolean queryContractNo(String exchangeType) {
		if(repaymentVisible) {
			// Function id 720 is the one that XianJinResultRunnable routes back to
			// handleContractResult.
			TradeQuery contractQuery = new TradeQuery(112, 720);
			contractQuery.setInfoByParam("query_type", "0");
			TradeRequests.sendTablePacket(contractQuery, handler, false);
		}
		return true;
	}

}
