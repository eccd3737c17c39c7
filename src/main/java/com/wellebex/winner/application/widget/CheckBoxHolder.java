/*
 * Caches a row's CheckBox in the view tag so it is looked up only once.
 */
package com.wellebex.winner.application.widget;

import android.widget.CheckBox;

class CheckBoxHolder {
	CheckBox checkBox;
}
