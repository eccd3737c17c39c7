/*
 * Validates the balance query form and sends it. The bank spinner position picks a ChartConfig
 * from activity.bankAccounts, whose name, market, third mode and, for fromType 2, url become the
 * bank code, exchange type, subsystem and branch number of the request. A missing required
 * password shows a dialog and nothing is sent; replies go to activity.responseListener.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.ChartConfig;
import com.wellebex.winner.net.TradeRequests;

class BankQueryClickListener implements View.OnClickListener {

	BankPostBalanceActivity activity;

	BankQueryClickListener(BankPostBalanceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String bankPwd = activity.bankPwdInput.getText().toString();
		String fundPwd = activity.securitiesPwdInput.getText().toString();
		int bankIndex = activity.bankTypeSpinner.getSelectedItemPosition();
		// Stays empty when the bank has no currency entry; otherwise it is the code at the
		// currency spinner's position in bankNameList, which BankItemSelectedListener keeps in
		// step with that spinner.
		String currencyType = "";
		if (null != activity.bankNameList && activity.bankNameList.size() > 0) {
			int nameIndex = activity.moneyTypeSpinner.getSelectedItemPosition();
			if (nameIndex == Spinner.INVALID_POSITION && null != activity.bankNameList
					&& nameIndex > activity.bankNameList.size() - 1) {
				activity.defaultMessage = "币种选择错误！";
				activity.showDialog(3);
				return;
			}
			currencyType = activity.bankNameList.get(nameIndex);

		}
		// An unselected bank stops here; the text goes into defaultMessage, the activity's shared
		// dialog text, before dialog id 3 is requested.
		if (bankIndex == Spinner.INVALID_POSITION) {
			activity.defaultMessage = "银行选择错误！";
			activity.showDialog(3);
		} else {
			ChartConfig account = activity.bankAccounts[bankIndex];
			String bankCode = account.getName();
			String exchType = account.getMarket();
			String branchNo = WinnerApplication.getInstance().getStorage().getCurrentSession().getBranchNo();
			// fromType 2 takes the branch number from the account entry instead of the logged-in
			// session.
			if (activity.getFromType() == 2) {
				branchNo = account.getUrl();
			}
			int subSystem = account.getThirdMode();
			// Mode 2 needs only the bank password, mode 1 only the fund password, mode 3 both, and
			// any other mode sends unchecked. Example: mode 3 with a bank password but an empty
			// fund password asks for the fund password and returns.
			if (subSystem != 2) {
				if (subSystem == 1) {
					if (fundPwd == null || fundPwd.equals("")) {
						new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询").setMessage("请输入资金密码！").show();
						return;
					}
				} else if (subSystem == 3) {
					if (((bankPwd == null || bankPwd.equals("")) && (fundPwd == null || fundPwd.equals("")))) {
						new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询").setMessage("请输入银行和资金密码！").show();
						return;
					} else if ((bankPwd == null || bankPwd.equals(""))) {
						new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询").setMessage("请输入银行密码！").show();
						return;
					} else if ((fundPwd == null || fundPwd.equals(""))) {
						new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询").setMessage("请输入资金密码！").show();
						return;
					}
				}
			} else {
				if (bankPwd == null || bankPwd.equals("")) {
					new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert)
							.setNegativeButton("关闭", null).setTitle("余额查询").setMessage("请输入银行密码！").show();
					return;
				}
			}
			// Progress is shown only once all checks pass, so a rejected form never leaves a
			// progress display running.
			activity.showProgress();
			TradeRequests.queryBankBalance(bankCode, bankPwd, fundPwd, currencyType,
					activity.businessType, activity.responseListener, subSystem, exchType, branchNo);
		}
	}

}
