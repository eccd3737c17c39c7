/*
 * Screen for moving funds between a master account and a slave account. Both account spinners
 * share one list of labels, a third spinner shows the currency of the outgoing account, and text
 * views show the current and collect balances for each side. initData builds the views, sends the
 * mixed-account fund query through MasterSlaveEventHandler and binds the custom keyboard to the
 * amount field. The chosen rows are held in outAccountIndex and inAccountIndex.
 * showTransferConfirm leads to a dialog whose OK passes the amount to TransferConfirmListener.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoFundInfoQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

public class MultiBankMasterSlaveActivity extends
		TradeAbstractActivity {// 主辅资金划转Activity

	private Spinner outAccountSpinner;// 转出账号
	private Spinner inAccountSpinner;// 转入账号
	private Spinner moneyTypeSpinner;// 币种
	EditText balanceInput;// 转帐金额

	private TextView outCurrentBalanceView;// 转出账户余额
	private TextView inCurrentBalanceView;// 转入账户余额
	private TextView outEnableBalanceView;// 转出账户可用资金
	private TextView inEnableBalanceView;// 转入账户可用资金

	private Button submitButton;// 提交button

	String selectedAccount;
	MixAccoFundInfoQuery fundInfoQuery;
	/**
	 * Rows of fundInfoQuery picked in the out and in spinners, both starting at row 0;
	 * refreshBalances moves the query cursor to them.
	 */
	int outAccountIndex = 0;
	int inAccountIndex = 0;

	ArrayAdapter<String> accountAdapter;// 账号适配器
	ArrayAdapter<String> moneyTypeAdapter;// 币种适配器
	/**
	 * Receives the reply to the fund query sent by registerFundListener.
	 */
	NetworkEventHandler queryListener = new MasterSlaveEventHandler(this);
			
	final void registerFundListener() {
		TradeRequests.queryMixAccoFundInfo(queryListener);
	}

	private void initViews() {
		accountAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);
		accountAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		moneyTypeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);
		moneyTypeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		outAccountSpinner = (Spinner) findViewById(R.id.outAccountSpinner);
		inAccountSpinner = (Spinner) findViewById(R.id.inAccountSpinner);
		moneyTypeSpinner = (Spinner) findViewById(R.id.moneytypespinner);
		// Both account spinners share accountAdapter, so they always list the same accounts, while
		// each one has its own selection listener.
		outAccountSpinner.setAdapter(accountAdapter);
		inAccountSpinner.setAdapter(accountAdapter);
		moneyTypeSpinner.setAdapter(moneyTypeAdapter);
		outCurrentBalanceView = (TextView) findViewById(R.id.out_current_balance);
		inCurrentBalanceView = (TextView) findViewById(R.id.in_current_balance);
		outEnableBalanceView = (TextView) findViewById(R.id.out_enable_balance);
		inEnableBalanceView = (TextView) findViewById(R.id.in_enable_balance);
		balanceInput = (EditText) findViewById(R.id.balance);

		// 主辅资金划转监听事件
		outAccountSpinner
				.setOnItemSelectedListener(new MasterAccountSelectListener(this));
		inAccountSpinner
				.setOnItemSelectedListener(new SlaveAccountSelectListener(this));
		moneyTypeSpinner
				.setOnItemSelectedListener(new MoneyTypeSelectListener(this));
		submitButton = (Button) findViewById(R.id.submit_ok_button);
		submitButton.setOnClickListener(new TransferSubmitListener(this));// 提交button

	}

	/**
	 * Builds a spinner label as the fund account followed by bank name and main-flag name in
	 * brackets; for example, account 123, bank B and flag name M give "123[B M]".
	 */
	String formatAccountLabel(MixAccoFundInfoQuery query) {
		return new StringBuffer().append(query.getFundAccount()).append("[")
				.append(query.getBankName()).append(" ")
				.append(query.getMainFlagName()).append("]").toString();
	}

	/**
	 * Reads whatever row the query cursor is on, so callers set the index first. Only the out side
	 * also refreshes the currency list.
	 */
	void updateBalances(MixAccoFundInfoQuery query, boolean isOut) {
		if (isOut) {
			this.outCurrentBalanceView.setText(query.getCurrentBalance());
			this.outEnableBalanceView.setText(query
					.getInfoByParam("collect_balance"));

			updateMoneyTypes(query);
		} else {
			this.inCurrentBalanceView.setText(query.getCurrentBalance());
			this.inEnableBalanceView.setText(query
					.getInfoByParam("collect_balance"));
		}
	}

	/**
	 * Clears the currency list and refills it with the single currency for the row's money type.
	 * Any code other than 0, 1 or 2 leaves the spinner empty.
	 */
	void updateMoneyTypes(MixAccoFundInfoQuery query) {
		this.moneyTypeAdapter.clear();
		if (query.getMoneyType().equals("0"))// 人民币
			this.moneyTypeAdapter.add("人民币");
		else if (query.getMoneyType().equals("1"))// 美圆
			this.moneyTypeAdapter.add("美圆");
		else if (query.getMoneyType().equals("2"))// 港币
			this.moneyTypeAdapter.add("港币");
		this.moneyTypeAdapter.notifyDataSetChanged();
	}

	/**
	 * Re-reads both sides from query: the cursor moves to the out row and then to the in row, so
	 * afterwards it rests on inAccountIndex.
	 */
	void refreshBalances(MixAccoFundInfoQuery query) {
		query.setIndex(this.outAccountIndex);
		this.outCurrentBalanceView.setText(query.getCurrentBalance());
		this.outEnableBalanceView.setText(query
				.getInfoByParam("collect_balance"));
		updateMoneyTypes(query);
		query.setIndex(this.inAccountIndex);
		this.inCurrentBalanceView.setText(query.getCurrentBalance());
		this.inEnableBalanceView.setText(query
				.getInfoByParam("collect_balance"));
	}

	/**
	 * The amount is passed to TransferConfirmListener, which is attached only to OK; Cancel just
	 * closes the dialog.
	 */
	void showTransferConfirm(String balance) {
		defaultMessage = "确定要转金额数量为" + balance;
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton("确定", new TransferConfirmListener(this,balance))
				.setNegativeButton("取消", null).setTitle("主辅资金划转").setMessage(defaultMessage).show();
	}

	/**
	 * Shows defaultMessage with a close button handled by DismissClickListener2.
	 */
	public void showResultDialog() {
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setNegativeButton("关闭", new DismissClickListener2(this)).setTitle("主辅资金划转").setMessage(defaultMessage).show();
	}

	/**
	 * initViews must run before initSoftKeyboard, which binds the keyboard to the balanceInput
	 * field that initViews sets.
	 */
	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.multi_bank_master_slave_transfer);
		initViews();
		registerFundListener();
		initSoftKeyboard();
	}

	@Override
	public CharSequence getTitleText() {
		return "主辅资金划转";
	}

	/**
	 * Attaches the keyboard held in the inherited secondSoftKeyBoard field to the amount field and
	 * to the scroll view that wraps the form.
	 */
	private void initSoftKeyboard() {
		ScrollView view = (ScrollView) findViewById(R.id.sv);
		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.setScrollView(view);
		secondSoftKeyBoard.bindEditText(balanceInput);
	}
}
