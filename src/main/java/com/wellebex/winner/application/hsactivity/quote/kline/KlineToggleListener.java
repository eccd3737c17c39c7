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
		// The toggle is hidden while the switch is on and shown while it is off; a null toggle is
		// skipped.
		if(viewMain.displayToggle!=null){
			if(on)
				viewMain.displayToggle.setVisible(false);
			else
				viewMain.displayToggle.setVisible(true);
		}
	}
}
