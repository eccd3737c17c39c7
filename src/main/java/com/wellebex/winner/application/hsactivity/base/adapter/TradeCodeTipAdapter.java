/*
 * Supplies an array of stock code strings to an ArrayAdapter, together with a map from key to
 * StockInfo. It keeps its own ArrayList copy of the codes, which TradeCodeTipFilter reads, and
 * reuses one filter instance.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.stockwinner.zyjys.R;

import java.util.ArrayList;
import java.util.HashMap;

public class TradeCodeTipAdapter extends ArrayAdapter<String> {
	private HashMap<String, StockInfo> stockInfoMap;
	ArrayList<String> codes;
	private TradeCodeTipFilter filter;
	public TradeCodeTipAdapter(Context context, HashMap<String, StockInfo> stockInfoMap, String[] codes) {
		super(context, R.layout.trade_code_tip_item,codes);
		this.stockInfoMap = stockInfoMap;
		this.codes = new ArrayList<String>();
		for(int i=0; i<codes.length; i++){
			this.codes.add(codes[i]);
		}
	}
	
	public StockInfo getStockInfo(String key){
		return stockInfoMap.get(key);
	}
	
	@Override
	public void clear() {
		// Empties its own list and the map but not the array held by ArrayAdapter, so getCount
		// drops to 0 through the empty list.
		codes.removeAll(codes);
		stockInfoMap.clear();
	}
	
	@Override
	public int getCount() {
		// Example: after clear() the list is empty and 0 is returned, even though the superclass
		// still holds the original codes.
		if(codes.size()==0){
			return 0;
		}else{
			return super.getCount();
		}
	}
	
	@Override
	public Filter getFilter() {
		if(filter == null){
			filter = new TradeCodeTipFilter(this);
		}
		return filter;
	}
}
