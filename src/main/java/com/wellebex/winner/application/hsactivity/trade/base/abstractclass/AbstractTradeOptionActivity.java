/*
 * Base for query tables whose rows carry an action button. createAdapter attaches a
 * TradeOptionClickBridge to the subclass's option adapter. onOptionClicked either confirms the
 * action at once or asks first with a dialog, and both paths end in onOptionConfirmed.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.app.AlertDialog;

import com.wellebex.winner.application.hsactivity.trade.base.items.SixInfoAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;

/**
 * 每行带操作按钮的查询界面：点击按钮弹出确认框，确定后交给 {@link #onOptionConfirmed(int, int)}
 */
public abstract class AbstractTradeOptionActivity extends WinnerTradeTablePage {

	/**
	 * 带操作按钮的列表适配器
	 */
	protected abstract TradeOptionAdapter createOptionAdapter();

	@Override
	protected SixInfoAdapter createAdapter() {
		TradeOptionAdapter optionAdapter = createOptionAdapter();
		// Every adapter the subclass returns gets the bridge attached before the table uses it.
		optionAdapter.setOptionListener(new TradeOptionClickBridge(this));
		return optionAdapter;
	}

	/**
	 * 操作按钮的确认信息
	 */
	protected String getConfirmMessage(int postion, int category) {
		// Returning null skips the confirmation dialog.
		return null;
	}

	/**
	 * 操作已确认
	 */
	protected abstract void onOptionConfirmed(int postion, int category);

	/**
	 * 点击了第position行的操作按钮
	 */
	void onOptionClicked(int position) {
		// The category is always 0 on this path, both for the confirmation message and for the
		// confirmed call.
		String message = getConfirmMessage(position, 0);
		if (message == null) {
			onOptionConfirmed(position, 0);
		} else {
			// The OK button carries the row position and category 0 to onOptionConfirmed. Cancel
			// has no listener, so it only closes the dialog.
			new AlertDialog.Builder(this).setTitle(getPageTitle()).setMessage(message)
					.setPositiveButton(android.R.string.ok, new OptionDialogConfirmListener(this, position, 0))
					.setNegativeButton(android.R.string.cancel, null).show();
		}
	}

	/**
	 * 重新查询列表
	 */
	protected void refreshPage() {
		sendRequest();
	}
}
