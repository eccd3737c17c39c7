/*
 * Fills a list of OptionContract rows. Each row shows the call side on the left, the contract name
 * and key in the middle, and the put side on the right. The call and put containers are tagged
 * with their contract codes and share one TradeReportClickListener, which passes the tapped code
 * to the TabSelectCallback.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.OptionContract;
import com.wellebex.winner.application.hsactivity.trade.items.TabSelectCallback;

import java.util.List;

public class TradeReportAdapter extends BaseAdapter {
	
	private List<OptionContract> items;
	private Context context;
	/**
	 * Package-private so that TradeReportClickListener can reach it; a null value makes taps do
	 * nothing.
	 */
	TabSelectCallback callback;

    public TradeReportAdapter(Context context){
    	this.context = context;
    }
	
	public void setCallback(TabSelectCallback callback){
		this.callback = callback;
	}
	
	/**
	 * Only the reference is stored, so a visible list needs notifyDataSetChanged afterwards.
	 */
	public void setItems(List<OptionContract> items){
		this.items=items;
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, which also keeps getView from indexing into it.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * One instance serves both sides of every row; the container tag carries the code to report.
	 */
	private View.OnClickListener clickListener = new TradeReportClickListener(this);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is looked up afresh each time, and every field is rewritten below, so no
		// earlier row's values survive.
		if (convertView ==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.trade_treport_list_item, null);			
		}
		View leftContainer = convertView.findViewById(R.id.trade_treport_list_item_c);
		View rightContainer = convertView.findViewById(R.id.trade_treport_list_item_p);
		TextView leftBuyName = (TextView) convertView.findViewById(R.id.trade_treport_c_name);
		TextView leftBuyNumber = (TextView) convertView.findViewById(R.id.trade_treport_c_code);
		TextView leftBuyBudgetCost = (TextView)convertView.findViewById(R.id.trade_treport_c_price);
		TextView buyAndSellType = (TextView)convertView.findViewById(R.id.trade_treport_type);
		TextView buyAndSellTypeExpressions = (TextView)convertView.findViewById(R.id.trade_treport_price);
		TextView rightSellName = (TextView)convertView.findViewById(R.id.trade_treport_p_name);
		TextView rightSellNumber = (TextView)convertView.findViewById(R.id.trade_treport_p_code);
		TextView rightSellBudgetCost = (TextView)convertView.findViewById(R.id.trade_treport_p_price);
		
		OptionContract item = items.get(position);
		// A null entry blanks every text, sets empty tags and removes the listeners, so a recycled
		// row cannot report an earlier row's code.
		if (item ==null){
			leftBuyName.setText("");
			leftBuyNumber.setText("");
			leftBuyBudgetCost.setText("");
			buyAndSellType.setText("");
			buyAndSellTypeExpressions.setText("");
			rightSellName.setText("");
			rightSellNumber.setText("");
			rightSellBudgetCost.setText("");			
			leftContainer.setTag("");
			rightContainer.setTag("");
			leftContainer.setOnClickListener(null);
			rightContainer.setOnClickListener(null);
		}else {
			leftBuyName.setText(item.getCallSeat());
			leftBuyNumber.setText(item.getCallCode().getCode());
			leftBuyBudgetCost.setText(item.getCallPrice());		   
			buyAndSellType.setText(item.getContractName());
			buyAndSellTypeExpressions.setText(item.getContractKey());
			rightSellName.setText(item.getPutSeat());
			rightSellNumber.setText(item.getPutCode().getCode());
			rightSellBudgetCost.setText(item.getPutPrice());
			// The tags are set before the listeners are attached, so a click always finds a
			// non-null, non-empty code.
			leftContainer.setTag(item.getCallCode().getCode());
			rightContainer.setTag(item.getPutCode().getCode());
			leftContainer.setOnClickListener(clickListener);
			rightContainer.setOnClickListener(clickListener);
		}
		return convertView;
	}

}
