/*
 * Key listener for a MovePageListView that looks only at the first press of a key, skipping
 * repeats and key releases.
 */
package com.wellebex.winner.application.widget;

import android.view.KeyEvent;
import android.view.View;

class MovePageKeyListener implements View.OnKeyListener {
	final MovePageListView listView;
	MovePageKeyListener(MovePageListView movePageListView){
		listView = movePageListView;
	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if(event.getRepeatCount()==0 && event.getAction()!=KeyEvent.ACTION_UP){
			switch (keyCode) {
			}
		}
		// Returning false leaves every key event unconsumed, so the view's own key handling still
		// runs.
		return false;
	}
}
