/*
 * Holds a child row's title and body views, kept in the row's tag.
 */
package com.wellebex.winner.application.hsactivity.info.adapter;

import android.widget.TextView;

class ChildViewHolder {
	TextView title;
	TextView body;
}
