/*
 * Confirm handler for deleting the selected saved account: it removes the matching AccountRecord
 * from the activity's list and from stored settings, clears the password box and drops the entry
 * from the spinner adapter.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

class ClearCodeClickListener implements DialogInterface.OnClickListener {
	final LoginActivity activity;

	ClearCodeClickListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		ArrayAdapter<String> adapter = null;
		if (activity.accountSpinner.getAdapter() instanceof ArrayAdapter) {
			adapter = (ArrayAdapter<String>) activity.accountSpinner.getAdapter();
		}
		if (activity.accountSpinner.getCount() != 0) {
			// The spinner position is used as an index into accountRecords, so the spinner entries
			// and that list must stay in the same order and length.
			int selectedCode = activity.accountSpinner.getSelectedItemPosition();
			String accountContent = activity.accountRecords.get(selectedCode).serialize();
			activity.accountRecords.remove(selectedCode);
			activity.getWinnerApplication().getSettingsManager().removeAccount(accountContent);
			activity.showMessage("删除成功");
			activity.passwordEdit.setText("");
			String adapter_result = activity.accountSpinner.getSelectedItem().toString();
			adapter.remove(adapter_result);
		}
	}
}
