/*
 * Dialog button listener that cancels whichever dialog delivered the click, whatever button index
 * it receives.
 */
package com.wellebex.winner.application.widget;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final InfoSerialsListView listView;
	CancelDialogListener(InfoSerialsListView infoSerialsListView){
		listView = infoSerialsListView;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		
	}
}
