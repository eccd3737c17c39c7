/*
 * Routes taps on the futures trade menu to their screens by switching on the tapped view's id,
 * which is compared against string resource ids. Most items call the navigator with a route code.
 * Quick entry, bill and transfer flow start an activity class directly, and the two bank transfer
 * items pass a direction flag in the intent. Ids that match no case do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.Intent;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.stock.BankHisFlowActivity;
import com.wellebex.winner.application.navigation.Navigator;

class FuturesTradeMenuClickListener implements View.OnClickListener {
	
	final FuturesTradeActivity activity;
	
	FuturesTradeMenuClickListener(FuturesTradeActivity activity) {
		this.activity = activity;
	}
	private Intent mIntent;
	public void onClick(View v) {
		int id = v.getId();

		// A fresh intent is made on every click, so extras from an earlier tap, such as key_bank,
		// never carry over into the next launch.
		mIntent = new Intent();
		
		switch (id) {
		case R.string.fft_bankbalance:
			Navigator.navigateTo(activity, "2-8-13");
			break;
		case R.string.ftt_putongweituo:
			Navigator.navigateTo(activity, "2-8-3");
			break;
		case R.string.ftt_kuaisuweituo:
			mIntent.setClass(activity.getApplicationContext(), FuturesKuaiSuWeiTuoActivity.class);
			activity.startActivity(mIntent);
			break;
		case R.string.ftt_chacheweituo:
			Navigator.navigateTo(activity, "2-8-4");
			break;
		case R.string.ftt_dangriweituo:
			Navigator.navigateTo(activity, "2-8-5");
			break;
		case R.string.ftt_dangrichengjiao:
			Navigator.navigateTo(activity, "2-8-6");
			break;
		case R.string.ftt_lishiweituo:
			Navigator.navigateTo(activity, "2-8-9");
			break;
		case R.string.ftt_lishichengjiao:
			Navigator.navigateTo(activity, "2-8-10");
			break;
		case R.string.ftt_zhangdan:
			mIntent.setClass(activity.getApplicationContext(), BillActivity.class);
			activity.startActivity(mIntent);
			break;
		case R.string.ftt_chaxunzijin:
			Navigator.navigateTo(activity, "2-8-7");
			break;
		case R.string.ftt_chaxunchicang:
			Navigator.navigateTo(activity, "2-8-8");
			break;
		case R.string.fft_banktofutures:
			// key_bank set to true marks the bank-to-futures transfer, and the futures-to-bank
			// case below sets it to false.
			mIntent.putExtra("key_bank", true);
			Navigator.navigateWithIntent(activity, "1-21-6-1", mIntent);
			break;
		case R.string.fft_futurestobank:
			mIntent.putExtra("key_bank", false);
			Navigator.navigateWithIntent(activity, "1-21-6-2", mIntent);
			break;
		case R.string.fft_turnflow:
			mIntent.setClass(activity.getApplicationContext(), BankHisFlowActivity.class);
			activity.startActivity(mIntent);
			break;
		}
	}
}
