/*
 * Adapts the expiry-date list loader for the repurchase calendar. Rows that toRowIndex maps to -1
 * are left to the parent class, while data rows get their own layout and show the query's reason
 * and out_balance fields. It also supplies its own label for the expiry column.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

/**
 * @Description: 回购日历
 */
public class RepurchaseCalendarAdapter extends ExpireDateItemLoader {

	public RepurchaseCalendarAdapter(Context context, String title) {
		super(context, title);
	}
	
	@Override
	protected String getExpireLabel(){
		return "预估到期日";
	}
	
	@Override
	protected void bindItemView(int index, View view){
		int rowIndex = this.toRowIndex(index);
		// A row index of -1 marks an entry the parent class renders itself, so binding is
		// delegated unchanged.
		if(rowIndex == -1){
			super.bindItemView(index, view);
		}else{
			// Only slots 0 and 2 of the six are ever filled and read here.
			TextView[] mTextViews = new TextView[6];
			mTextViews[0] = (TextView) view.findViewById(R.id.tv0);
			mTextViews[2] = (TextView) view.findViewById(R.id.tv2);

			// The query is positioned on the mapped row index, not the raw list index; with no
			// query yet, the row keeps its layout defaults.
			if (this.query != null) {
				this.query.setIndex(rowIndex);
				mTextViews[2].setText(this.query.getInfoByParam("out_balance"));
				mTextViews[0].setText(this.query.getInfoByParam("reason"));
			}
		}
	}
	
	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		View view;
		int rowIndex = this.toRowIndex(index);
		if (rowIndex == -1) {
			view =  super.getView(index, convertView, parent);
		} else {
			// Data rows are always inflated fresh, so convertView is ignored for them.
			view = View.inflate(context, R.layout.repurchase_calendar_list_item, null);
			bindItemView(index,view);
		}
		return view;
	}
	
	
}
