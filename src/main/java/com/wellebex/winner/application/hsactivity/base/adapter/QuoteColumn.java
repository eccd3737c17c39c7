/*
 * Holds the display settings of one quote-table cell: text that defaults to "--", a white colour,
 * size 15 and centred gravity. A cell may also carry sub-columns, which QuoteTableAdapter stacks
 * vertically inside one value column. The adapter reads gravity and subColumns directly and the
 * other settings through the getters.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.graphics.Color;
import android.view.Gravity;

public class QuoteColumn {
	final QuoteTableAdapter table;
	String text = "--";
	int textColor = Color.WHITE;
	float textSize = 15;
	int gravity = Gravity.CENTER;
	/**
	 * Null means a single-text cell. When set, the adapter builds one TextView per entry and binds
	 * them by index, so the array must keep its length between building and binding a row.
	 */
	QuoteColumn[] subColumns = null;
	
	public QuoteColumn(QuoteTableAdapter quoteTableAdapter) {
		this.table = quoteTableAdapter;
	}
	
	public QuoteColumn(QuoteTableAdapter table, String text) {
		this.table = table;
		this.text = text;
	}


	public QuoteColumn(QuoteTableAdapter table, String text, float textSize) {
		this(table, text);
		this.textSize = textSize;
	}
	
	/**
	 * The int goes to the (text, textColor) constructor, so it sets the colour; the size is
	 * assigned afterwards.
	 */
	public QuoteColumn(QuoteTableAdapter tableAdapter, String text, float textSize, int textColor) {
		this(tableAdapter, text, textColor);
		this.textSize = textSize;
	}
	
	public QuoteColumn(QuoteTableAdapter table, String text, int textColor) {
		this(table, text);
		this.textColor = textColor;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
	
	public void setSubColumns(QuoteColumn[] subColumns) {
		this.subColumns = subColumns;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public void setGravity(int gravity) {
		this.gravity = gravity;
	}

	public QuoteColumn[] getSubColumns() {
		return subColumns;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public int getTextColor() {
		return textColor;
	}

	public float getTextSize() {
		return textSize;
	}
	
	

}
