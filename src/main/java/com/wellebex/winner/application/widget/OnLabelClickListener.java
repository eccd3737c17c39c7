/*
 * Callback that TabLabelBinder invokes with a clicked tab's title and index.
 */
package com.wellebex.winner.application.widget;

public interface OnLabelClickListener {
	void onLabelClick(CharSequence title,int index);
}
