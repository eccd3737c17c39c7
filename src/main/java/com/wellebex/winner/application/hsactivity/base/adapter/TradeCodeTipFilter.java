/*
 * Offers the adapter's whole code list whenever it holds more than one code, whatever text was
 * typed.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.widget.Filter;

class TradeCodeTipFilter extends Filter {
	final TradeCodeTipAdapter adapter;
	TradeCodeTipFilter(TradeCodeTipAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		FilterResults filterResults = new FilterResults();
        if(adapter.codes.size() > 1){
        	filterResults.values = (adapter.codes);
        	filterResults.count = (adapter.codes.size());
        }else{
        	filterResults.values = null;
        	filterResults.count = 0;
        }
        
        return filterResults;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
        // One code or none yields a count of 0 and no refresh, so the list keeps what it last
        // showed.
        if(results.count>1){
            adapter.notifyDataSetChanged();
        }
	}

}
