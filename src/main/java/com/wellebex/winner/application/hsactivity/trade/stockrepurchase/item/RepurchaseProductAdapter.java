/*
 * Lists rows of a TablePacket, one per packet row, each showing srp_kind_name and
 * srp_interest_ratio with a percent sign. The packet works as a single cursor: getItem and getView
 * both move it with setIndex, so the object getItem returns reads from whichever row was set last.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;

public class RepurchaseProductAdapter extends BaseAdapter {

	protected TablePacket packet;
	protected Context context;
	
	public RepurchaseProductAdapter(Context context) {
		super();
		this.context = context;
	}
	
	public void setPacket(TablePacket packet){
		this.packet = packet;
	}
	@Override
	public int getCount() {
		// A null packet gives an empty list, so getView is not asked for rows it could not fill.
		return packet==null ? 0 : packet.getRowCount();
	}

	@Override
	public Object getItem(int position) {
		 if(packet==null) return null;
		 packet.setIndex(position);
		 return packet;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			// Rows handed back for reuse are rebound; only missing ones are inflated.
			convertView = View.inflate(context, R.layout.repurchase_product_list_item, null);
		}
		TextView nameView = (TextView)convertView.findViewById(R.id.name);
		TextView rateView = (TextView)convertView.findViewById(R.id.rate);
		packet.setIndex(position);
		nameView.setText(packet.getInfoByParam("srp_kind_name"));
		// Example: a ratio field of 2.5 is shown as 2.5%.
		rateView.setText(packet.getInfoByParam("srp_interest_ratio") + "%");
		rateView.getPaint().setFakeBoldText(true);
		return convertView;
	}

}
