/*
 * Holds a list of MenuItem2; getItems returns the stored list itself, or null if it was never set.
 */
package com.wellebex.winner.model;

import java.util.List;

public class MenuGroup {
	private List<MenuItem2> items;

	public List<MenuItem2> getItems() {
		return items;
	}
}
