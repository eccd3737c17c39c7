/*
 * Opens the block screen (view id 0) or the DDE screen (view id 1) for the stock shown in
 * fenshiView; other ids do nothing.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.view.View;

import com.wellebex.winner.util.ActivityNavigator;

class TrendActionClickListener implements View.OnClickListener{
	final FenshiMainView mainView;
	TrendActionClickListener(FenshiMainView view){ mainView = view; }
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case 0:{
			// fenshiView is used without a null check here.
			ActivityNavigator.openStockBlock(mainView.getContext(), mainView.fenshiView.getStockInfo());
			break;
		}
		case 1:{
			ActivityNavigator.openStockDde(mainView.getContext(), mainView.fenshiView.getStockInfo());
			break;
		}
		default:
			break;
		}
	}
}
