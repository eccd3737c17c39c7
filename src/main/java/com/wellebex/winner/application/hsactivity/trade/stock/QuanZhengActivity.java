/*
 * Form for a rights-exercise order. initViews binds the widgets, caps the code field with
 * InputLimitWatcher(1, 6), and wires the available-amount text and the OK button to listener
 * classes; initKeyboard always attaches the custom keyboard to both inputs. fillAccountSpinner
 * fills the account spinner from the session's sorted accounts, a two-row array with market codes
 * in row 0 and account numbers in row 1 in matching columns. When no accounts are cached it
 * requests holdings through handler instead. queryRightsStock and confirmRights read the spinner
 * position as a column index into that array, and confirmRights disables OK and shows a
 * confirmation dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class QuanZhengActivity extends TradeAbstractActivity {
	private Spinner stockAccountSpinner;

	EditText codeEdit = null;

	EditText amountEdit = null;

	TableRow amountRow = null;

	Button okButton = null;

	String rightsCode = null;

	TextView enableAmountView = null;

	/**
	 * Passed to the holdings request and the sellable request sent from this screen.
	 */
	Handler handler = new QuanZhengHandler(this);

	StockInfo stockInfo;

	/**
	 * stockCode is compared with the row 0 market codes; selectedStockCode holds the account
	 * number taken from row 1.
	 */
	String stockCode, selectedStockCode;

	@Override
	public void initData(Bundle extras) {
		setContentView(R.layout.trade_stock_quanzhengxingquan_activity);
		initViews();
		initKeyboard();
		loadStockAccounts();
	}

	/**
	 * 初始化键盘
	 */
	private void initKeyboard() {
		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.setScrollView(sv);
		secondSoftKeyBoard.bindEditText(codeEdit);
		secondSoftKeyBoard.bindEditText(amountEdit);
	}

	/**
	 * 初始化组件
	 */
	private void initViews() {
		stockAccountSpinner = (Spinner) findViewById(R.id.quanzheng_stockAccount_SP);
		codeEdit = (EditText) findViewById(R.id.quanzheng_code_et);
		amountEdit = (EditText) findViewById(R.id.amount_et);
		amountRow = (TableRow) findViewById(R.id.amountableRow);
		okButton = (Button) findViewById(R.id.ok_button);
		enableAmountView = (TextView) findViewById(R.id.amount_enable_value);

		enableAmountView.setOnClickListener(new CopyClickListener(this));

		InputLimitWatcher quanzhengCodeWatcher = new InputLimitWatcher(1, 6);
		quanzhengCodeWatcher.setListener(new SixDigitInputWatcher(this));
		codeEdit.addTextChangedListener(quanzhengCodeWatcher);
		okButton.setOnClickListener(new RefreshClickListener(this));
	}

	/**
	 * 加载股东账号
	 */
	private void loadStockAccounts() {
		fillAccountSpinner(true);
	}

	/**
	 * 股东账号填充Spinner数据
	 *
	 * @param shouldQuery
	 *            - 是否查询
	 */
	void fillAccountSpinner(final boolean shouldQuery) {
		// getCurrentSession() is called without a null check, so a session must exist here.
		CharSequence[][] stockAccountStr = WinnerApplication.getInstance()
				.getStorage().getCurrentSession().getSortedAccounts();
		// With no cached accounts, shouldQuery true shows progress and sends a holdings request;
		// false does nothing and the spinner keeps its previous adapter.
		if (stockAccountStr == null) {
			if (shouldQuery) {
				showProgress();
				TradeRequests.queryHoldings(handler, 1);
			}
		} else {
			// One label per column: market name, a hyphen, then the account number.
			int c = stockAccountStr[0].length;
			CharSequence[] allStockAccounts = new CharSequence[c];
			for (int i = 0; i < c; i++) {
				String s = StringUtils.getMarketName(stockAccountStr[0][i])
						.toString()
						+ "-" + stockAccountStr[1][i];
				allStockAccounts[i] = s;
			}
			ArrayAdapter<CharSequence> av = new ArrayAdapter<CharSequence>(this,
					R.layout.spinner_item_mktbuy, allStockAccounts);
			av.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			stockAccountSpinner.setAdapter(av);
		}
	}

	/**
	 * 查询行权
	 */
	final void queryRightsStock() {
		CharSequence[][] stockAccountInfo = WinnerApplication.getInstance()
				.getStorage().getCurrentSession().getSortedAccounts();
		if (stockAccountInfo != null) {
			int position = stockAccountSpinner.getSelectedItemPosition();
			// A position outside row 1, such as -1 when nothing is selected, leaves
			// selectedStockCode null.
			selectedStockCode = position >= 0 && position < stockAccountInfo[1].length
					? stockAccountInfo[1][position].toString() : null;
			// An empty account list sends nothing and shows no message.
			if (stockAccountInfo[0].length != 0) {
				if (selectedStockCode == null) {
					persistString("股东代码不存在!");
				} else {
					// Sends rightsCode, stockCode and the chosen account with "P", replying to
					// handler.
					TradeRequests.sendSellable(rightsCode, stockCode, selectedStockCode,
							"P", handler);
				}
			}
		}
	}

	public void clearInputs() {
		codeEdit.setText("");
		amountEdit.setText("");
		// Resets the form, hiding the amount row and showing the available amount as "0".
		amountRow.setVisibility(View.GONE);
		enableAmountView.setText("0");
	}
	
	void updateStockInfo(StockInfo info) {

		selectDefaultAccount();
	}

	protected void selectDefaultAccount() {
		CharSequence[][] stockAccountInfo = WinnerApplication.getInstance()
				.getStorage().getCurrentSession().getSortedAccounts();
		if (stockAccountInfo != null) {
			// Selects the first column whose market code equals stockCode; with no match the
			// selection stays as it was.
			for (int i = 0; i < stockAccountInfo[0].length; i++) {
				if (stockAccountInfo[0][i].equals(stockCode)) {
					stockAccountSpinner.setSelection(i);
					break;
				}
			}
		}
	}

	/**
	 * 确认时弹出确认Dialog
	 */
	protected void confirmRights() {

		String amount = amountEdit.getText().toString();
		String code = codeEdit.getText().toString();
		// Both the code and the amount must be non-empty before any account check.
		if(TextUtils.isEmpty(amount)||TextUtils.isEmpty(code)){
			persistString("请确认行权代码和数量");
			return;
		}
		CharSequence[][] stockAccountInfo = getWinnerApplication().getStorage().getCurrentSession().getSortedAccounts();
		if (stockAccountInfo != null) {
			// A null row 0 counts as having no account and stops here.
			if (stockAccountInfo[0] == null) {
				persistString("无股东账号！");
				return;
			}
			if (stockAccountInfo[0].length == 0) {
				persistString("股东账号获取错误！");
			} else {
				selectedStockCode = stockAccountInfo[1][stockAccountSpinner
						.getSelectedItemPosition()].toString();
			}
		}else {
			persistString("无股东账号！");
			return;
		}
		if (selectedStockCode == null) {
			persistString("股东代码不存在!");
			return;
		}

		// The name line appears only when stockInfo is set and has a name.
		String stockName = stockInfo == null ? null : stockInfo.getStockName();
		String message = "股东代码：" + selectedStockCode;
		if (stockName != null) {
			message += "\n权证名称：" + stockName;
		}
		message += "\n行权代码：" + code;
		message += "\n行权数量：" + amount;
		// Disabling OK first stops a second dialog from being opened while this one is showing.
		okButton.setEnabled(false);
		AlertDialog.Builder b = new AlertDialog.Builder(this).setTitle("确认行权")
				.setMessage(message).setIcon(android.R.drawable.ic_dialog_alert);
		b.setPositiveButton(android.R.string.ok,
				new ConfirmOrderClickListener(this, code, amount));
		b.setNegativeButton(android.R.string.cancel,
				new QuanZhengDialogListener(this));
		// onCancel runs when the dialog is cancelled, such as by the back key; button presses
		// dismiss it instead, so re-enabling after them is left to the button listeners.
		b.show().setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				okButton.setEnabled(true);
			}
		});
	}

	@Override
	public CharSequence getTitleText() {
		return getResources().getString(R.string.st_quanzhengxingquan);
	}
}
