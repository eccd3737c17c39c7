package com.wellebex.winner;

public final class StyleableIds {
	public StyleableIds() {
	}

	public static final int[] platformIds = { 16842828 };

	public static final int[] indicatorIds = { 2130771981, 2130771982, 2130771983, 2130771984 };

	public static final int[] HListView = indicatorIds;

	public static final int[] titleIds = { 2130771976, 2130771977, 2130771978, 2130771979, 2130771980 };

	public static final int[] sliderIds = { 2130771968, 2130771969, 2130771970 };

	public static final int[] sliderIdSingle = { 2130771968 };

	public static final int[] platformIdsExtra = { 16842900 };

	public static final int[] badgeIds = { 2130771971, 2130771972, 2130771973, 2130771974, 2130771975 };
}
