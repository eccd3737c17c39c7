/*
 * Dialog button handler for LoginActivity that stores the entered ID number on the activity and
 * sends a special-user verification with the fund account, password and selected account option,
 * with replies going to loginHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import com.wellebex.winner.model.AccountOption;
import com.wellebex.winner.net.TradeRequests;

class AmountTextWatcher implements DialogInterface.OnClickListener {
	final LoginActivity activity;
	final EditText accountText;

	AmountTextWatcher(LoginActivity activity, EditText accountText) {
		this.activity = activity;
		this.accountText = accountText;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		String fundAccount = activity.accountEdit.getText().toString();
		activity.idNumber = accountText.getText().toString();
		// The cast requires the account-type spinner to hold AccountOption entries, and a null
		// selection would fail when option.inputContent is read.
		AccountOption option = (AccountOption) activity.accountTypeSpinner.getSelectedItem();
		TradeRequests.sendSpecialUserVerify(activity.idNumber, activity.idKind, activity.mobileNo, fundAccount, activity.passwordEdit.getText().toString(), option.inputContent, option.contentType, activity.loginHandler);
		dialog.dismiss();
		activity.loadRecentAccounts();
	}
}
