/*
 * Holds the icon, title and summary resource ids and link URL for one style list entry.
 */
package com.wellebex.winner.application.widget;

class AEStyleItem {

	int iconRes;
	int titleRes;
	int summary;
	String url;

	final AEStyle style;

	AEStyleItem(final AEStyle style) {
		this.style = style;
	}
}
