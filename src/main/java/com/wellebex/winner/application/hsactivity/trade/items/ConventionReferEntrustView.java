/*
 * Entry form holding only a contract code and an amount, built on the shared entrust view.
 * initFields finds both inputs in the layout named by getLayoutResId and attaches a watcher to
 * each. getTextView exposes them by TradeField and returns null for anything else. isValid checks
 * the amount and then the code, and onViewInit clears both.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

public class ConventionReferEntrustView extends TradeEntrustMainView {
	private EditText codeInput;
	private EditText amountInput;

	public ConventionReferEntrustView(Context context) {
		super(context);
	}

	public ConventionReferEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.convention_refer_entrust_view;
	}

	@Override
	public TextView getTextView(TradeField field) {
		EditText view = null;
		switch (field) {
		case code:
			view = codeInput;
			break;
		case amount:
			view = amountInput;
			break;
		default:
			break;
		}
		return view;
	}

	@Override
	protected void initFields() {
		super.initFields();
		codeInput = (EditText) findViewById(R.id.trade_code);
		amountInput = (EditText) findViewById(R.id.trade_amount);
		addAmountWatcher(codeInput, 1);
		addAmountWatcher(amountInput, 1);
	}

	@Override
	public boolean isValid() {
		// Checks stop at the first failure, so one toast at most is shown: a bad amount is
		// reported even when the code is also empty, and the code is looked at only once the
		// amount passes.
		boolean ret = isValidNumber(amountInput);
		if (!ret) {
			StringUtils.showToast("请输入正确的数量");
		} else {
			ret = !StringUtils.isEmpty(codeInput.getText().toString());
			if (!ret) {
				StringUtils.showToast("合约编号不能为空");
			}
		}
		return ret;
	}

	@Override
	public void onViewInit() {
		super.onViewInit();
		codeInput.setText("");
		amountInput.setText("");
	}
}
