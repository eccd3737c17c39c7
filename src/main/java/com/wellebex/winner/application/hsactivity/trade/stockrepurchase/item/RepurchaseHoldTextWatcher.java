/*
 * Records each edit of a holdings row, changes the adapter's remaining totalAmount by the change
 * in that row's value at its last price, then rebuilds the list. It saves the text into
 * inputValues, marks the row as selected, and reports the full map to the change listener before
 * doing the arithmetic.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.util.StringUtils;

import java.util.Map;

class RepurchaseHoldTextWatcher implements TextWatcher {
	final RepurchaseHoldAdapter adapter;
	final int position;
	RepurchaseHoldTextWatcher(RepurchaseHoldAdapter repurchaseHoldAdapter, int position) {
		super();
		adapter = repurchaseHoldAdapter;
		this.position = position;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Previous text for this row, read before it is overwritten, so the old value can be added
		// back to the total.
		String lastString = adapter.inputValues.get(position);
		adapter.selectedPosition = position;
		adapter.inputValues.put(position, s.toString());
		if (adapter.changeListener != null) {
			adapter.changeListener.onSelected(adapter.inputValues);
		}
		String text = s.toString();
		text = StringUtils.isEmpty((CharSequence) text) ? "0": text;
		// Example: price 5, old text 100, new text 120, total 1000: 100*5 is added back to make
		// 1500, then 120*5 is taken off to leave 900.
		if(adapter.inputValues != null  && !StringUtils.isInvalidAmount(text)){
			for(Map.Entry<Integer, String> entry : adapter.inputValues.entrySet()){
				int key = entry.getKey();
				String v = entry.getValue();
				v = StringUtils.isEmpty((CharSequence) v) ? "0" : v;
				// A non-numeric value in any row ends the method here, which also skips the list
				// refresh below.
				if(!StringUtils.isNumeric(v)){
					return;
				}
				adapter.query.setIndex(key);
				// Only the edited row changes the total; other entries are only checked for being
				// numeric.
				if(key == position){
					String priceString = adapter.query.getInfoByParam("last_price");
					if(StringUtils.isEmpty((CharSequence) priceString)){
						continue;
					}
					double lastPrice;
					try {
						lastPrice = Double.parseDouble(priceString);
					} catch (NumberFormatException e) {
						continue;
					}
					if(!StringUtils.isEmpty((CharSequence) lastString)){
						if(Double.parseDouble(lastString) > 0){
							adapter.totalAmount += (Double.parseDouble(lastString)*lastPrice);
						}
					}
					if(!StringUtils.isEmpty((CharSequence) v)){
						if(Double.parseDouble(v) > 0){
							adapter.totalAmount -= (Double.parseDouble(v)*lastPrice);
						}
					}
				}
			}
		}
		// Rebuilds the rows so each reference count reflects the new total.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

}
