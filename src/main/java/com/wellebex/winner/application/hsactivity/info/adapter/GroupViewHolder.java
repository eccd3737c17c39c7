/*
 * Holds a group row's title, more button and fold icon, kept in the row's tag.
 */
package com.wellebex.winner.application.hsactivity.info.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class GroupViewHolder {
	TextView title;
	ImageButton button;
	ImageView icon;

}
