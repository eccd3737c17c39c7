/*
 * Switches a TitleViewPage's pager to the page whose index is the tapped title's tag.
 */
package com.wellebex.winner.application.widget;

import android.view.View;

class TitleTabClickListener implements View.OnClickListener {

	final TitleViewPage page;

	TitleTabClickListener(TitleViewPage page) {
		this.page = page;
	}

	public void onClick(View v) {
		// The tapped view's tag must be an Integer page index; any other tag makes the cast throw.
		int index = (Integer) v.getTag();
		page.pager.setCurrentItem(index);
	}
}
