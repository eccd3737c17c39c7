/*
 * Lays out the expiry-grouped repurchase list. Header rows become a plain date-bar TextView. Data
 * rows become an editable amount row that is bound to one shared soft keyboard and filled from the
 * query's current row. Typed amounts are restored from inputValues by list position, and
 * focusedPosition, which AmountFocusListener writes, puts focus back on a rebuilt row. convertView
 * is not reused, so each call inflates a new view with new listeners.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.items.MySoftKeyBoard;

import java.util.HashMap;

public class RepurchaseItemAdapter extends ExpireDateItemLoader {

	protected Activity activity;

	public RepurchaseItemAdapter(Activity activity, String groupKey) {
		super(activity,groupKey);
		this.activity = activity;
	}

	@Override
	protected void bindItemView(int position, View v) {
		// Only header rows go through the base binding; getView sets up data rows completely by
		// itself.
		if(toRowIndex(position) == -1){
			super.bindItemView(position,v);
		}
	}
	protected MySoftKeyBoard keyBoard;
	
	protected android.view.View.OnClickListener clickListener;
	
	public void setOnItemClickListener(android.view.View.OnClickListener l) {
		this.clickListener = l;
		
	}
	
	protected ScrollView scrollView;
	public void setScrollView(ScrollView scrollView) {
		this.scrollView = scrollView;
		
	}
	
	protected HashMap<Integer,String> inputValues = new HashMap<Integer, String>();
	protected ItemEventHandler handler;
	public void setItemHandler(ItemEventHandler handler) {
		this.handler = handler;
		
	}
	public void setInputValues(HashMap<Integer, String> inputValues) {
		this.inputValues = inputValues;
		
	}
	

	
	/**
	 * Holds the list position of the amount field that last took focus, and -1 means none yet. It
	 * is package-private so that AmountFocusListener can read and set it.
	 */
	int focusedPosition = -1;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int rowIndex = toRowIndex(position);
		View itemV = null;
		if(rowIndex == -1){
			TextView v = new TextView(context);
			v.setBackgroundResource(R.drawable.zixun_datebar);
			itemV = v;
			
		}else{
			itemV = View.inflate(context,R.layout.winner_trade_edit_item, null);
			LinearLayout item = (LinearLayout) itemV.findViewById(R.id.item);
			item.setTag(position);
			if(clickListener != null){
				item.setOnClickListener(clickListener);
			}
			// The keyboard is created once, on the first data row that is built, and it gets the
			// scroll view only if setScrollView was called before that.
			if(keyBoard == null){
				keyBoard = new MySoftKeyBoard(activity, 0);
				if(scrollView != null){
					keyBoard.setScrollView(scrollView);
				}
			}
			EditText et = (EditText) itemV.findViewById(R.id.trade_option);
			keyBoard.bindEditText(et);
			if(inputValues.get(position) != null){
				et.setText(inputValues.get(position));
			}
			if(position == focusedPosition){
				et.requestFocus();
			}
			if(query != null){
				// query works as a cursor: setIndex moves it to this row before name and
				// back_balance are read.
				query.setIndex(rowIndex);
				TextView name = (TextView) itemV.findViewById(R.id.name);
				name.setText(query.getInfoByParam("stock_name"));
				TextView money = (TextView) itemV.findViewById(R.id.money);
				
				money.setText(query.getInfoByParam("back_balance"));
			}
			et.addTextChangedListener(new RepurchaseAmountWatcher(this, position));
			// The same list position is passed as both position and rowIndex, and the listener
			// maps it with toRowIndex.
			et.setOnFocusChangeListener(new AmountFocusListener(this, et, position, position));
		}
		
		bindItemView(position,itemV);
		return itemV;
	}

}
