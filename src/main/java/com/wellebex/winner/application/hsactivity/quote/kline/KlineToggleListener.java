package com.wellebex.winner.application.hsactivity.quote.kline;

/*
 * 开关切换监听
 * 
 * */
class KlineToggleListener implements KlineDataListener{
	
	final KlineViewMain viewMain;
	
	KlineToggleListener(KlineViewMain viewMain) {
		this.viewMain  =viewMain;
	}
	@Override
	public void onSwitchChanged(boolean on) {
		// The head view stops refreshing while the switch is on and refreshes again while it is
		// off; a null head view is skipped.
		if(viewMain.headView!=null){
			if(on)
				viewMain.headView.setRefreshEnabled(false);
			else
				viewMain.headView.setRefreshEnabled(true);
		}
	}
}
