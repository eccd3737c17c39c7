/*
 * Reacts to a choice in the login safety-type spinner by reconfiguring the safety password field
 * of DBWLoginActivity. It clears the field, looks up the chosen DropdownItem in the activity's
 * safetyTypes list and, from that item's code, sets the verify row's visibility, the hint, the
 * label and whether typed characters are masked.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.stockwinner.zyjys.R;

class DBWLoginAccountSpinnerListener implements AdapterView.OnItemSelectedListener {
	final DBWLoginActivity activity;

	DBWLoginAccountSpinnerListener(DBWLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int selectId, long id) {
		String verifyTypeStr;
		int inputType;
		// Cleared before any check, so a stale entry never carries over, even when the type list
		// is empty.
		activity.safetyPasswordEdit.setText("");

		if (activity.safetyTypes == null
				|| activity.safetyTypes.size() == 0) {
			return;
		}

		// selectId is the spinner position, used directly as the index into safetyTypes.
		DropdownItem safetyTypeInfo = activity.safetyTypes
				.get(selectId);
		if (safetyTypeInfo == null) {
			return;
		}

		verifyTypeStr = safetyTypeInfo.getCode();
		String showPwdName = safetyTypeInfo.getName();
		// Read before the hint and transformation change so it can be written back at the end.
		inputType = activity.safetyPasswordEdit.getInputType();

		// An empty code hides both the verify row and the field, and returns before the input type
		// is restored.
		if (TextUtils.isEmpty(verifyTypeStr)) {
			activity.verifyRow.setVisibility(View.GONE);
			activity.safetyPasswordEdit.setVisibility(View.GONE);
			return;
		}

		// Codes "1" and "3" show typed text and "2" masks it; only "1" shows the verify row. Any
		// other code leaves the field unchanged apart from the cleared text.
		if (verifyTypeStr.equals("1")) {
			activity.verifyRow.setVisibility(View.VISIBLE);
			activity.safetyPasswordEdit
					.setHint(R.string.login_safety_verify_hint);
			activity.safetyPwdLabel.setText(showPwdName);
			activity.safetyPasswordEdit
					.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
		} else if (verifyTypeStr.equals("2")) {
			activity.verifyRow.setVisibility(View.GONE);
			activity.safetyPasswordEdit
					.setHint(R.string.login_safety_comm_hint);
			activity.safetyPwdLabel.setText(showPwdName);
			activity.safetyPasswordEdit
					.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
		} else if (verifyTypeStr.equals("3")) {
			activity.verifyRow.setVisibility(View.GONE);
			activity.safetyPasswordEdit
					.setHint(R.string.login_safety_dyn_hint);
			activity.safetyPwdLabel.setText(showPwdName);
			activity.safetyPasswordEdit
					.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
		}

		activity.safetyPasswordEdit.setInputType(inputType);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
