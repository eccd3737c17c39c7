/*
 * Base table-layout row for a stock list; subclasses render a QuoteItem's fields through setStock.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.widget.TableLayout;

import com.wellebex.winner.model.QuoteItem;

/**
 * <p>标题: 自选股列表基类</p>
 */
public abstract class BaseStockView extends TableLayout {

	public BaseStockView(Context context) {
		super(context);

	}

	public abstract void setStock(QuoteItem stock);

}
