/*
 * Runs a bank-and-securities transfer screen whose direction comes from the "key_bank" intent flag
 * read in initData. initData reads the session account type, binds the views and fills the bank
 * spinner from seats cached on the session. When no seats are cached, it shows progress and sends
 * a bank-account query to the response handler, and onBankAccountsLoaded dismisses the progress
 * and loads again. The selected bank's password modes decide which password rows are visible, and
 * a successful transfer clears the three input fields. The listener objects built with this
 * activity work on its package-private fields.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.model.ChartConfig;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

import java.util.List;

public class BankSecuritiesActivity extends TradeAbstractActivity {
	private Button submitButton;

	@Override
	public CharSequence getActivityTitle() {
		String string = getResources().getString(R.string.st_stocktobank);
		// isBankToStock is only meaningful after initData has read the intent, and the chosen
		// string is also cached in title for the alert built in loadBankList.
		if (isBankToStock) {
			string = getResources().getString(R.string.st_banktostock);
		}
		title = string;
		return string;
	}

	/**
	 * The false default is overwritten in initData by the "key_bank" extra, which itself defaults
	 * to true when the extra is absent.
	 */
	boolean isBankToStock = false;
	List<String> bankNameList = null;
	private String fromActivity;

	EditText bankPwdEdit;
	EditText securitiesPwdEdit;
	EditText balanceEdit;
	Spinner bankTypeSpinner;
	Spinner moneyTypeSpinner;
	/**
	 * updateRowVisibility indexes this by spinner position, so it must hold the same entries in
	 * the same order as the labels returned by getSeatLabels.
	 */
	ChartConfig[] bankAccounts;
	String title;
	private TableRow bankPwdRow;
	private TableRow securitiesPwdRow;

	TableRow moneyTypeRow;

	/** 账号类型：1 普通，2 期货，3 信用 */
	int accountType = 1;
	/** 最近一次应答的出错信息 */
	String errorInfo;

	int marketType;

	/**
	 * A field initializer runs at construction, before initData, so the handler holds this
	 * activity from the start.
	 */
	NetworkEventHandler responseListener = new BankSecuritiesResponseHandler(
			this);

	@Override
	public void initData(Bundle savedInstanceState) {

		Intent intent = getIntent();
		isBankToStock = intent.getBooleanExtra("key_bank", true);
		fromActivity = intent.getStringExtra("fromActivity");
		setContentView(R.layout.trade_bank_activity);

		// Falls back to 1 when there is no session; otherwise marketType and accountType both take
		// the session's account-type value.
		marketType = 1;
		if (WinnerApplication.getInstance().getStorage().getCurrentSession() != null) {
			marketType = WinnerApplication.getInstance().getStorage().getCurrentSession()
					.getAccountType().getValue();
			accountType = WinnerApplication.getInstance().getStorage().getCurrentSession()
					.getAccountType().getValue();
		}

		// Views must be bound first, because loadBankList sets the spinner adapter and
		// setupKeyboard and bindAmountWatcher use the edit fields.
		initViews();

		loadBankList();

		setupKeyboard();
		bindAmountWatcher();
	}

	private void bindAmountWatcher() {
		balanceEdit.addTextChangedListener(new AmountTextWatcher(this));
	}

	private void setupKeyboard() {
		ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
		// Registers the three edit fields with the inherited custom keyboard, which is tied to the
		// screen's ScrollView.
		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.setScrollView(scrollView);
		secondSoftKeyBoard.addEditText(bankPwdEdit);
		secondSoftKeyBoard.addEditText(securitiesPwdEdit);
		secondSoftKeyBoard.addEditText(balanceEdit);
	}

	/**
	 * 根据 fromActivity 值获取转账类型
	 * @return 1  fromActivity 为空、1-21-6-1 或 1-21-6-2
	 *         2  1-21-7-2 或 1-21-7-3
	 *         0  其他
	 */
	private int getBusinessType() {
		// Example: a null fromActivity gives 1, "1-21-7-2" gives 2, and any other value such as
		// "1-21-5-1" gives 0.
		int currentBusinessType = 0;
		if(null == fromActivity || fromActivity.equals("1-21-6-2") || fromActivity.equals("1-21-6-1"))
			currentBusinessType = 1;
		else if(fromActivity.equals("1-21-7-3") || fromActivity.equals("1-21-7-2"))
			currentBusinessType = 2;

		return currentBusinessType;
	}
	final void loadBankList() {
		// A null result means the seats are not loaded yet, while an empty array means they are
		// loaded but there are none; the two cases are handled differently below.
		bankAccounts = getWinnerApplication().getStorage().getCurrentSession().getSeatsOfType(
				getBusinessType());

		if (null == bankAccounts) {
			showProgress();
			// Business type 1 queries by marketType and type 2 uses the mixed-account query; for
			// type 0 neither request is sent.
			if(getBusinessType() == 1)
				TradeRequests.queryBankAccountByType(marketType, responseListener);
			else if(getBusinessType() == 2)
				TradeRequests.queryMixAccoBankAccount(responseListener);
		} else {
			if (bankAccounts.length == 0) {

				// With an empty list the spinner gets no adapter, and the only way out offered is
				// the alert's close button handled by BankSecuritiesCloseListener.
				defaultMessage = "您没有银证转账相关银行！请确认";
				new AlertDialog.Builder(this).setIcon(
						android.R.drawable.ic_dialog_alert).setNegativeButton(
						"关闭", new BankSecuritiesCloseListener(this))
						.setTitle(title).setMessage(defaultMessage).show();
				return;
			}

			// 建立数据源
			String[] mItems = getWinnerApplication().getStorage().getCurrentSession()
					.getSeatLabels(getBusinessType());
			// 建立Adapter并且绑定数据源
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter(this,
					android.R.layout.simple_spinner_item, mItems);
			adapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			// 绑定 Adapter到控件
			bankTypeSpinner.setAdapter(adapter);
		}
	}

	private void initViews() {
		moneyTypeSpinner = (Spinner) findViewById(R.id.moneytypespinner);
		bankPwdEdit = (EditText) findViewById(R.id.bankpwd);
		securitiesPwdEdit = (EditText) findViewById(R.id.securitiespwd);
		bankPwdRow = (TableRow) findViewById(R.id.bankpwdRow);
		// If any one of the three storage modes is on, both password labels and the bank label are
		// replaced.
		if (WinnerApplication.getInstance().getDbManager().isPayPasswordMode()
				|| WinnerApplication.getInstance().getDbManager().isTransferBankMode()||
				WinnerApplication.getInstance().getDbManager().isPayLabelMode()) {
			((TextView) findViewById(R.id.securitiespwd_lable))
					.setText("支付密码");
			((TextView) findViewById(R.id.bankpwd_lable)).setText("支付密码");
			((TextView) findViewById(R.id.bankType_lable)).setText("转账银行");
		}
		securitiesPwdRow = (TableRow) findViewById(R.id.securitiespwdRow);

		balanceEdit = (EditText) findViewById(R.id.balance);

		moneyTypeRow = (TableRow) findViewById(R.id.moneyTypeRow);

		bankTypeSpinner = (Spinner) findViewById(R.id.bankTypeSpinner);

		// The currency row is hidden whenever the views are bound.
		moneyTypeRow.setVisibility(View.GONE);

		bankTypeSpinner.setOnItemSelectedListener(new BankTypeSelectedListener(
				this));

		submitButton = (Button) findViewById(R.id.submit_ok_button);

		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	/**
	 * 更新bankPwdRow 和 secPwdRow的可见性。<br />
	 * 1= 证券密码 <br />
	 * 2= 银行密码 <br />
	 * 3= 证券密码+银行密码 <br />
	 * 4= 不用密码<br />
	 */
	final void updateRowVisibility() {
		// Needs bankAccounts to be non-null and the selected position to be in range. It reads
		// firstMode for bank-to-stock and secondMode otherwise; for example, firstMode 3 shows
		// both rows, and a mode outside 1 to 4 leaves both rows as they were.
		ChartConfig curBankInfo = bankAccounts[bankTypeSpinner
				.getSelectedItemPosition()];
		if (isBankToStock) {
			if (curBankInfo.getFirstMode() == 2) {
				bankPwdRow.setVisibility(View.VISIBLE);
				securitiesPwdRow.setVisibility(View.GONE);
			} else if (curBankInfo.getFirstMode() == 1) {
				bankPwdRow.setVisibility(View.GONE);
				securitiesPwdRow.setVisibility(View.VISIBLE);
			} else if (curBankInfo.getFirstMode() == 3) {
				bankPwdRow.setVisibility(View.VISIBLE);
				securitiesPwdRow.setVisibility(View.VISIBLE);
			} else if (curBankInfo.getFirstMode() == 4) {
				bankPwdRow.setVisibility(View.GONE);
				securitiesPwdRow.setVisibility(View.GONE);
			}
		} else {
			if (curBankInfo.getSecondMode() == 2) {
				bankPwdRow.setVisibility(View.VISIBLE);
				securitiesPwdRow.setVisibility(View.GONE);
			} else if (curBankInfo.getSecondMode() == 1) {
				bankPwdRow.setVisibility(View.GONE);
				securitiesPwdRow.setVisibility(View.VISIBLE);
			} else if (curBankInfo.getSecondMode() == 3) {
				bankPwdRow.setVisibility(View.VISIBLE);
				securitiesPwdRow.setVisibility(View.VISIBLE);
			} else if (curBankInfo.getSecondMode() == 4) {
				bankPwdRow.setVisibility(View.GONE);
				securitiesPwdRow.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public DialogInterface.OnClickListener getOkListener() {
		return new BankSecuritiesDismissListener(this);
	}

	/**
	 * 银行列表已取得
	 */
	final void onBankAccountsLoaded() {
		// loadBankList reads the seats from the session again, so if they are still null it shows
		// progress and sends another query.
		dismissProgressDialog();
		loadBankList();
	}

	/**
	 * 转账委托已受理
	 */
	final void onTransferSucceeded() {
		// Only the inputs are reset; the spinner selection and row visibility stay as they were.
		clearInputs();
	}

	public void clearInputs() {
		bankPwdEdit.setText("");
		securitiesPwdEdit.setText("");
		balanceEdit.setText("");
	}

}
