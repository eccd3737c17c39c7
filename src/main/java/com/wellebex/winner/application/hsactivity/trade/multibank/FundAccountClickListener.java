/*
 * Handles the one-click collect action. When the account list has a master row, it sends one fund
 * allot request for each row in failedIndexes, moving that row's collectable balance into the
 * master fund account. All reads go through the shared accountQuery cursor, so each setIndex must
 * come before the getInfoByParam calls for that row. It resets the progress counters and fills
 * requestIndexMap, and the activity's queryListener is passed as the listener of every request.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

import java.util.Iterator;

class FundAccountClickListener implements DialogInterface.OnClickListener {

	final MultiBankFastTransferActivity activity;
	
	FundAccountClickListener(MultiBankFastTransferActivity activity) {
		this.activity = activity;
	}

	/* 
	 * 将各从属账户资金汇集到主账户
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// getDefaultRow gives -1 when no row is marked as master; in that case no request is sent
		// and only an alert is shown.
		if(activity.accountAdapter.getDefaultRow() == -1) { // 如果没有主账户
			activity.defaultMessage = "主账号不存在!";
			new AlertDialog.Builder(activity)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setNegativeButton("确定", null)
					.setTitle("一键汇集").setMessage(activity.defaultMessage)
					.show();
		} else {
			activity.accountQuery.setIndex(activity.accountAdapter.getDefaultRow());
			// The master account is read before the loop because the loop moves the cursor to each
			// slave row.
			String toFundAccount = activity.accountQuery
					.getInfoByParam("fund_account"); // 主资金账号
			
			activity.showProgress();
			// The counters start at the number of requests about to be sent and at zero successes.
			activity.totalCount = activity.failedIndexes.size();
			activity.successCount = 0;

			Iterator<Integer> i = activity.failedIndexes.iterator();
			while (i.hasNext()) {
				int index = i.next();
				activity.accountQuery.setIndex(index);

				String fundAccount = activity.accountQuery // 从属资金账户
						.getInfoByParam("fund_account");
				String balance = activity.accountQuery // 可取资金
						.getInfoByParam("collect_balance");
				String moneyType = activity.accountQuery
						.getInfoByParam("money_type"); // 资金币种

				int requestNo = TradeRequests.sendFundAllot(fundAccount,
						toFundAccount, balance, moneyType, activity.queryListener);

				// Keys the returned request number to its row index, so a reply carrying that
				// number can be matched back to its row.
				activity.requestIndexMap.put(requestNo, index);
			}
		}
	}
}
