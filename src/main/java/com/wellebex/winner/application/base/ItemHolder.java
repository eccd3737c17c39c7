/*
 * Holds the quote item list that WinnerApplication.setItemList replaces.
 */
package com.wellebex.winner.application.base;

import com.wellebex.winner.model.QuoteItem;

import java.util.List;

public class ItemHolder {
	public List<QuoteItem> items;
	public List<QuoteItem> getItems() {
		return items;
	}

}
