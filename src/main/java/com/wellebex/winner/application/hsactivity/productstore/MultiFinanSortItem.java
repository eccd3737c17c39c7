/*
 * Holds one sort header and its arrow image; the activity keys these by sort key in sortItems and
 * changes only the arrow's image.
 */
package com.wellebex.winner.application.hsactivity.productstore;

import android.widget.ImageView;
import android.widget.TextView;

class MultiFinanSortItem {
	final MultiFinanMoreListViewActivity activity;
	MultiFinanSortItem(MultiFinanMoreListViewActivity activity, TextView l, ImageView img)
	{
		this.activity = activity;
		label = l;
		arrow = img;
	}
	TextView  label;
	ImageView arrow;
}
