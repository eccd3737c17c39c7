/*
 * Static arrays of Android attribute resource IDs. platformIds and platformIdsExtra use platform
 * attributes from android.R.attr; the others use the app's own R.attr. Each array lists its
 * attributes in a fixed order, so an attribute's index depends on its position.
 */
package com.wellebex.winner;

import com.wellebex.stockwinner.zyjys.R;

public final class StyleableIds {
	public StyleableIds() {
	}

	public static final int[] platformIds = { android.R.attr.galleryItemBackground };

	public static final int[] indicatorIds = { R.attr.fontSize, R.attr.fontColor, R.attr.rowHeight, R.attr.titleBackground };

	/**
	 * Same array object as indicatorIds, not a copy, so a change through either name shows in
	 * both.
	 */
	public static final int[] HListView = indicatorIds;

	public static final int[] titleIds = { R.attr.tabHeight, R.attr.tabBackground, R.attr.tabSeparator, R.attr.tabTextSize, R.attr.tabSelectedTextColor };

	public static final int[] sliderIds = { R.attr.label, R.attr.minValue, R.attr.maxValue };

	public static final int[] sliderIdSingle = { R.attr.label };

	public static final int[] platformIdsExtra = { android.R.attr.preferenceLayoutChild };

	public static final int[] badgeIds = { R.attr.badgeText, R.attr.badgeTextColor, R.attr.badgeBackground, R.attr.badgeTextSize, R.attr.badgePosition };
}
