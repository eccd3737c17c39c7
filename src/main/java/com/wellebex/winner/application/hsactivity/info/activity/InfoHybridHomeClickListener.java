/*
 * Makes the home button step back through the hybrid view's history. Only when there is no earlier
 * page does it hand the click to the fallback listener; taps on other views are ignored.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.view.View;

import com.wellebex.hybrid.HybridView;
import com.wellebex.stockwinner.zyjys.R;

class InfoHybridHomeClickListener implements View.OnClickListener {
	
	final InfoHybridActivity owner;
	final HybridView hybridView;
	final View.OnClickListener fallbackListener;
	
	InfoHybridHomeClickListener(InfoHybridActivity infoHybridActivity, 
										HybridView hybridView,
										View.OnClickListener fallbackListener) {
		this.owner = infoHybridActivity;
		this.hybridView = hybridView;
		this.fallbackListener = fallbackListener;
	}

	public void onClick(View view) {
		switch(view.getId()) {
		case R.id.home_button:
			boolean success = hybridView.backHistory();
			if(!success){
				fallbackListener.onClick(view);
			}
			break;
		}
	}
}
