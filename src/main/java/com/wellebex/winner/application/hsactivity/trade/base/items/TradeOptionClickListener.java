/*
 * Forwards a click on an option button to TradeOptionAdapter's optionListener, passing the row
 * position parsed from the button's tag.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.view.View;

class TradeOptionClickListener implements View.OnClickListener {

	TradeOptionClickListener(TradeOptionAdapter owner) {
		this.owner = owner;
	}

	final TradeOptionAdapter owner;

	@Override
	public void onClick(View v) {
		if (owner.optionListener != null) {
			// Any exception is caught and ignored, including a null or non-numeric tag or one
			// thrown by the listener, so the click then does nothing.
			try {
				Object tag = v.getTag();
				int flag = Integer.parseInt(tag.toString());
				owner.optionListener.onOptionClick(flag);
			} catch (Exception ex) {

			}
		}
	}

}
