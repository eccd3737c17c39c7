/*
 * Handles the fund merge screen. The code box's limit watcher notifies FundMergeCodeInputListener,
 * while queryCanPartitionAmount sends a mergeable-amount query for the code, spinner account and
 * exchangeType. The submit button uses FundMergeSubmitClickListener, and submitMerge checks code,
 * account and amount in that order before sendMergePacket issues the merge. Both requests report
 * to the shared FundMergeResultHandler. Spinner entries have the form "exchange name-account", and
 * getSelectedAccount splits the account number back out of the selected entry.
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
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskMergePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class FundMergeActivity extends TradeAbstractActivity {

	private EditText fundCodeInput; // 基金代码
	EditText amountInput, fundNameInput, // 委托数量, 基金名称
		availableAmountInput; // 可用份额
	private Button submitButton; // 提交
	
	/**
	 * Must be non-empty for queryCanPartitionAmount to send anything; it is also copied into the
	 * merge packet and matched by selectAccountByCode.
	 */
	String  exchangeType;
	
	StockInfo stockInfo;

	private Spinner accountSpinner; // 股东账号

	/**
	 * Set only by selectAccountByCode; the merge packet reads the spinner instead.
	 */
	private String stockAccount;

	private View.OnClickListener clickListener = new FundMergeSubmitClickListener(
			this);

	protected Handler handler = new FundMergeResultHandler(this);

	private void initViews() {
		this.accountSpinner = (Spinner) findViewById(R.id.fund_merge_shareholder_sp);
		this.fundCodeInput = (EditText) findViewById(R.id.fundcode_et);
		this.fundNameInput = (EditText) findViewById(R.id.fundname_et);
		this.availableAmountInput = (EditText) findViewById(R.id.availableamount_et);
		this.amountInput = (EditText) findViewById(R.id.amount_et);
		// Available amount and fund name are display-only: no cursor and no focus by key or touch.
		this.availableAmountInput.setCursorVisible(false);
		this.availableAmountInput.setFocusable(false);
		this.availableAmountInput.setFocusableInTouchMode(false);
		this.fundNameInput.setCursorVisible(false);
		this.fundNameInput.setFocusable(false);
		this.fundNameInput.setFocusableInTouchMode(false);
		this.amountInput.addTextChangedListener(new FundMergeNumericInputWatcher(this));
		this.submitButton = (Button) findViewById(R.id.submit_button);
		this.submitButton.setOnClickListener(clickListener);

		ScrollView scrollView = (ScrollView) this.findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(scrollView);
		softKeyBoard.addEditText(fundCodeInput);
		softKeyBoard.addEditText(amountInput);
		
		InputLimitWatcher w = new InputLimitWatcher(1, 6);
		w.setListener(new FundMergeCodeInputListener(this));
		fundCodeInput.addTextChangedListener(w);
	}

	final void queryCanPartitionAmount() {
		// With an empty code or exchangeType the query is skipped without any message.
		if (!StringUtils.isEmpty((CharSequence) getFundCode()) && !StringUtils.isEmpty((CharSequence) exchangeType)) {
			FundDiskCanPartitionAmountPacket packet = new FundDiskCanPartitionAmountPacket();
			packet.setStockCode(getFundCode());
			packet.setStockAccount(getSelectedAccount());
			packet.setExchangeType(exchangeType);
			TradeRequests.sendPacketNoPage(packet, handler);
		}
	}

	final void submitMerge() {
		// Each failed check shows an alert and stops, so at most one message appears per tap.
		if (StringUtils.isBlank(fundCodeInput.getText().toString())) {
			FundPanHouZhuanHuanActivity.showAlertDialog("基金代码不能为空！", this);
			return;
		}

		String acc = this.getSelectedAccount();
		if (acc != null && !StringUtils.isBlank(acc)) {
			this.availableAmountInput.getText().toString();
		
			String inputAmount = this.amountInput.getText().toString();
		
			try {
				if (StringUtils.isBlank(inputAmount)) {
					FundPanHouZhuanHuanActivity.showAlertDialog("请输入委托数量!", this);
					return;
				}
			} catch (Exception e) {
				FundPanHouZhuanHuanActivity.showAlertDialog("请输入委托数量！", this);
				return;
			}
			// 发出合并请求
			sendMergePacket();	
		}else {
			FundPanHouZhuanHuanActivity.showAlertDialog("股东账号不能为空！", this);
		}
	}

	private void sendMergePacket() {
		FundDiskMergePacket packet = new FundDiskMergePacket();
		packet.setStockCode(getFundCode());
		packet.setAmount(amountInput.getText().toString());
		// The packet uses the current spinner choice, the same account checked in submitMerge.
		packet.setStockAccount(getSelectedAccount());
		packet.setExchangeType(this.exchangeType);
		TradeRequests.sendPacketNoPage(packet, handler);
	}

	final String getFundCode() {
		return this.fundCodeInput.getText().toString();
	}

	private String getSelectedAccount() {
		Object selObj = accountSpinner.getSelectedItem();
		// Returns the part after the first "-", e.g. "name-123456" gives "123456"; null when
		// nothing is selected.
		return selObj != null ? selObj.toString().split("-")[1] : null;
	}

	void showResultDialog(String message, Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setIcon(android.R.drawable.ic_dialog_info).setCancelable(true)
				.setTitle("交易结果").setMessage(message);
		builder.setPositiveButton(android.R.string.ok, null);
		// runOnUiThread runs the dialog at once on the UI thread and posts it otherwise, so the
		// handler can call this from any thread.
		this.runOnUiThread(new MergeDialogRunnable(this, builder));
	}

	protected void loadAccounts() {
		CharSequence[][] result = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getSortedAccounts();
		// Without accounts the spinner gets no adapter, and selectAccountByCode then does nothing.
		if (result == null || result[0] == null) {
			return;
		}
		CharSequence[] accounts = new CharSequence[result[0].length];
		for (int i = 0; i < accounts.length; ++i) {
			accounts[i] = StringUtils.getExchangeTypeName(result[0][i]) + "-" + result[1][i];
		}
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
				this, R.layout.spinner_item_mktbuy, accounts);
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		accountSpinner.setAdapter(adapter);
	}

	protected void clearInputs() {
		fundCodeInput.setText("");
		fundNameInput.setText("");
		// "--" marks the available amount as unknown rather than zero.
		availableAmountInput.setText("--");
		amountInput.setText("");
	}

	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_fund_merge_activity);
		// The layout must be set before initViews looks up views by id.
		super.onCreateContent(savedInstanceState);

		initViews();
		loadAccounts();
	}

	/**
	 * Selects the first spinner entry whose exchange type matches and records its account. Adapter
	 * positions index the session's arrays directly because loadAccounts built the entries in that
	 * order. Without a match the previous stockAccount is returned unchanged.
	 */
	protected String selectAccountByCode(String exchangeType) {

		if (accountSpinner.getAdapter() != null) {
			int count = accountSpinner.getAdapter().getCount();
			CharSequence[][] result = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getSortedAccounts();
			for (int i = 0; i < count; i++) {
				if (result[0][i].equals(exchangeType)) {
					accountSpinner.setSelection(i);
					stockAccount = result[1][i].toString();
				   break;
				}
			}
		}
		return stockAccount;
	}

	@Override
	public CharSequence getActivityTitle() {
		return "基金合并";
	}
}
