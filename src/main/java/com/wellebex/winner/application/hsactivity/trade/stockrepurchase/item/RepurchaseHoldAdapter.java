/*
 * Holdings version of the editable list: each row shows name, code, available amount and a
 * reference count, and its input is tracked by a RepurchaseHoldTextWatcher. totalAmount is the
 * amount left to cover; the watcher changes it as quantities are typed, and each row's reference
 * count is that remainder divided by the row's last price, rounded up. selectedPosition marks the
 * row last edited so it takes focus again after the watcher rebuilds the list.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.items.MySoftKeyBoard;

/**
 * @Description: 持仓列表
 */
public class RepurchaseHoldAdapter extends RepurchaseEditAdapter {
	/**
	 * Amount still to be covered; it stays 0 with the one-argument constructor, which makes every
	 * reference count 0.
	 */
	double totalAmount;
	int selectedPosition = -1;

	/**
	 * totalAmount must be a number string, or parsing throws and the adapter is not built.
	 */
	public RepurchaseHoldAdapter(Activity activity, String totalAmount) {
		super(activity);
		this.totalAmount = Double.parseDouble(totalAmount);
	}
	public RepurchaseHoldAdapter(Activity activity) {
		super(activity);
		
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = View.inflate(context, R.layout.winner_trade_edit_hold_item, null);
		LinearLayout item = (LinearLayout) view.findViewById(R.id.item);
		item.setTag(position);
		if (this.itemClickListener != null) {
			item.setOnClickListener(itemClickListener);
		}
		if (this.keyBoard == null) {
			keyBoard = new MySoftKeyBoard(activity, 0);
			if (this.scrollView != null) {
				this.keyBoard.setScrollView(this.scrollView);
			}
		}
		EditText optionEditText = (EditText) view.findViewById(R.id.trade_option);
		this.keyBoard.bindEditText(optionEditText);
		if (this.inputValues.get(position) != null) {
			optionEditText.setText(this.inputValues.get(position));
		}
		// The watcher rebuilds every row after each edit, so the row last typed into asks for
		// focus again.
		if(position == selectedPosition){
			optionEditText.requestFocus();
		}
		if (query != null) {
			query.setIndex(position);
			TextView nameView = (TextView) view.findViewById(R.id.name);
			TextView codeView = (TextView) view.findViewById(R.id.code);
			TextView kucunView = (TextView) view.findViewById(R.id.kucun);
			TextView cankaoView = (TextView) view.findViewById(R.id.cankao);
			nameView.setText(query.getInfoByParam("stock_name"));
			codeView.setText(query.getInfoByParam("stock_code"));
			kucunView.setText(query.getInfoByParam("enable_amount"));
			String lastPrice = query.getInfoByParam("last_price");
			// Example: totalAmount 1000 and last_price 3 give ceil(333.33) = 334; a missing or
			// unparseable price is caught and leaves 0.
			int cankaoNum = 0;
			try {
				// When nothing is left to cover, the count stays 0.
				if (totalAmount > 0) {
					cankaoNum = (int) Math.ceil(totalAmount
							/ (Double.parseDouble(lastPrice)));
				}
			} catch (Exception e) {
			}
			cankaoView.setText(String.valueOf(cankaoNum));
		}
		// Attached after the stored text is restored, so the restore is not treated as an edit.
		optionEditText.addTextChangedListener(new RepurchaseHoldTextWatcher(this, position));
		return view;
	}

	

}
