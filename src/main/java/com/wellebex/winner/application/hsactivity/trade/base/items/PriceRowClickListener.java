/*
 * Handles taps on a price row of a FivePriceInfoView. It takes the second cell's text and the
 * integer in that cell's tag and passes both to the view's OnPriceTapListener.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.winner.util.StringUtils;

class PriceRowClickListener implements View.OnClickListener {

	PriceRowClickListener(FivePriceInfoView owner) {
		this.owner = owner;
	}

	final FivePriceInfoView owner;

	@Override
	public void onClick(View v) {
		if (!(v instanceof TableRow)) {
			return;
		}
		// Rows with fewer than three cells are ignored, and the price must be the child at index
		// 1.
		if (((TableRow) v).getChildCount() < 3) {
			return;
		}
		TextView priceView = null;
		if (((TableRow) v).getChildAt(1) instanceof TextView) {
			priceView = (TextView) ((TableRow) v).getChildAt(1);
		}
		if (priceView == null) {
			return;
		}
		// The tag must hold an integer string: a null tag or non-numeric text throws during
		// parsing. Nothing is reported when no listener is set or the price text is empty.
		if (owner.listener != null && !StringUtils.isEmpty(priceView.getText())) {
			owner.listener.onPriceTapped(priceView.getText().toString(), Integer
					.parseInt(priceView.getTag().toString()));
		}
	}

}
