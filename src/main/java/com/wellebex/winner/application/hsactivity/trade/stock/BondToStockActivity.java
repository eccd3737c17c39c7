/*
 * Runs a bond-to-stock conversion form with a bond-code field and an amount field. Code input
 * passes through an InputLimitWatcher to BondStockCodeInputListener, and the OK button goes to
 * BondToStockClickListener; both are built with this activity. submitOrder checks the inputs and
 * the package-private exchangeType, then resolves the shareholder account. If the account lookup
 * is still pending, submitOrder returns and marks isQuerying. Otherwise it builds the request map
 * and hands it to a confirm dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 债转股
 */
public class BondToStockActivity extends TradeAbstractActivity {
	EditText bondCodeEdit;
	EditText amountEdit;
	private Button okButton;
	private TextView sellBuyText;
	String exchangeType;

	/**
	 * Set to true when submitOrder stops to wait for the account lookup, and back to false once
	 * the confirm dialog is shown.
	 */
	boolean isQuerying = false;

	@Override
	public CharSequence getActivityTitle() {
		return getResources().getString(R.string.st_zzg);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stock_bondtostock_activity);
		initViews();
		setupKeyboard();
	}

	private void setupKeyboard() {
		ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.setScrollView(scrollView);
		secondSoftKeyBoard.addEditText(bondCodeEdit);
		secondSoftKeyBoard.addEditText(amountEdit);
	}

	private void initViews() {
		bondCodeEdit = (EditText) findViewById(R.id.bond_code_et);
		amountEdit = (EditText) findViewById(R.id.amount_et);
		okButton = (Button) findViewById(R.id.ok_button);

		InputLimitWatcher mWatcher = new InputLimitWatcher(1, 6);
		// Code text changes are forwarded to BondStockCodeInputListener through the watcher.
		mWatcher
				.setListener(new BondStockCodeInputListener(this));
		bondCodeEdit.addTextChangedListener(mWatcher);
		okButton
				.setOnClickListener(new BondToStockClickListener(this));

		sellBuyText = (TextView) findViewById(R.id.sell_buy_tv);
	}

	// 查询股东账户的回调
	Handler stockAccountHandler = new BondToStockHandler(this);

	protected void submitOrder() {

		String bondCode = bondCodeEdit.getText().toString();
		String number = amountEdit.getText().toString();
		if (TextUtils.isEmpty(bondCode)) {
			showMessage("代码不能为空！");
			return;
		}

		if (TextUtils.isEmpty(number)) {
			showMessage("数量不能为空！");
			return;
		}

		// exchangeType is not set anywhere in this class, so it must be filled before submitting,
		// or submission stops here.
		if (this.exchangeType == null) {
			showMessage("该代码无交易类别！");
			return;
		}
		// There are three outcomes: null means there is no account, the literal "getting" means a
		// lookup is still running so submission pauses, and any other value is used as the account
		// code.
		String stockAccount = StringUtils.getStockAccount(exchangeType, this,
				stockAccountHandler);
		if (stockAccount == null) {
			showMessage("股东代码不存在!");
			return;
		}else if("getting".equals(stockAccount)){
			isQuerying = true;
			return;
		}

		// BusinessType is fixed at "1"; the map goes to ConfirmOnceDialogListener only if the user
		// presses the positive button.
		Map<String, String> map = new HashMap<String, String>();
		map.put("stock_code", bondCode);
		map.put("entrust_amount", number);
		map.put("stock_account", stockAccount);
		map.put("exchange_type", this.exchangeType);
		map.put("BusinessType", "1");

		// 提交前再确认
		AlertDialog.Builder dialog = new AlertDialog.Builder(this)
				.setTitle(R.string.tradeconfirm_dialog_title)
				.setPositiveButton("确定", new ConfirmOnceDialogListener(this, map))
				.setNegativeButton("取消", null).setIcon(
						android.R.drawable.ic_menu_agenda);

		// The dialog body shows only the shareholder account, not the code or the amount.
		String tradeStr = "股东代码：" + stockAccount;

		LinearLayout myLayout = new LinearLayout(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
		params.setMargins(5, 5, 5, 5);
		myLayout.setLayoutParams(params);
		myLayout.setOrientation(LinearLayout.VERTICAL);

		TextView text = new TextView(this);
		text.setText(tradeStr);
		text.setPadding(20, 10, 10, 0);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		text.setTextColor(0xfff8f8f8);
		myLayout.addView(text);
		dialog.setView(myLayout);
		dialog.show();
		isQuerying = false;

	}
}
