/*
 * Read-only menu item with code, name, selection state, extra string pairs and tags. The getters
 * return the stored map and array directly. startIndex and endIndex default to -1.
 */
package com.wellebex.winner.model;

import java.util.Map;

public class MenuItem2 {
	private String code;
	private String name;
	private boolean selected;
	private Map<String, String> extras;
	private String[] tags;
	private int startIndex = -1;
	private int endIndex = -1;

	public String[] getTags() {
		return tags;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	public Map<String, String> getExtras() {
		return extras;
	}
}
