/*
 * After each query, rebuilds the row list so that each run of consecutive equal group values, with
 * the expiry label added, is preceded by a header row whose row index is -1.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.base.items.GroupRow;
import com.wellebex.winner.application.hsactivity.trade.base.items.GroupedSixInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 到期日分组的view
 */
public class ExpireDateItemLoader extends GroupedSixInfoAdapter {

	public ExpireDateItemLoader(Context context, String groupKey) {
		super(context,groupKey);
	}
	/**
	 * The label is added in parentheses to every group value, so a subclass that overrides it
	 * changes both the header text and the string used for grouping.
	 */
	protected String getExpireLabel(){
		return "到期日";
	}
	@Override
	public void setQuery(TradeQuery query, List<Integer> listParams) {
		super.setQuery(query, listParams);
		if(query != null){
			String lastDate = null;
			rows = new ArrayList<GroupRow>();
			for (int i = 0; i < query.getRowCount(); i++) {
				query.setIndex(i);
				String expire = query.getInfoByParam(groupKey);
				expire = expire + "(" + getExpireLabel() + ")";
				
				// Each value is compared only with the previous label, so the query is expected to
				// arrive sorted by groupKey: A, A, B gives header A, row 0, row 1, header B, row
				// 2, while A, B, A gives A two headers.
				if(lastDate == null){
					lastDate = expire;
					rows.add(new GroupRow(this, lastDate,-1));
					rows.add(new GroupRow(this, expire,i));
				}else if(lastDate.equals(expire) ){
					rows.add(new GroupRow(this, lastDate,i));
				}else{
					lastDate = expire;
					rows.add(new GroupRow(this, lastDate,-1));
					rows.add(new GroupRow(this, expire,i));
				}
			}
		}
	}
}
