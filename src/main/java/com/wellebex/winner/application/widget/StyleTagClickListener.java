/*
 * Click listener tied to an AEStyle that reads the clicked view's tag.
 */
package com.wellebex.winner.application.widget;

import android.view.View;

class StyleTagClickListener implements View.OnClickListener {
	final AEStyle style;
	StyleTagClickListener(AEStyle aeStyle){
		style = aeStyle;
	}
	@Override
	public void onClick(View v) {
		// The tag must be a String or null, otherwise the cast throws.
		String tagId = (String) v.getTag();
	}
}
