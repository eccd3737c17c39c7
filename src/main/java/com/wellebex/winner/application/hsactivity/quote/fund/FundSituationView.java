/*
 * Row view class that FundMarketUpdater hands to TablePacketAdapter for the fund-company list. The
 * constructor inflates fundsituation_list_item into itself and keeps its three text views.
 * bindPacket then shows the company name, fund count and company code of one row, each trimmed.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsFundCompnayQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;

public class FundSituationView extends BaseItemView {

	private TextView companyNameView;
	private TextView fundCountView;
	private TextView fundCompanyCodeView;
	
	public FundSituationView(Context context){
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot true puts the layout's views inside this view, which lets the findViewById
		// calls below find them.
		inflater.inflate(R.layout.fundsituation_list_item, this, true);
		
		companyNameView = (TextView) findViewById(R.id.fundcompanynameTv);
		fundCountView = (TextView) findViewById(R.id.fundnumTv);
		fundCompanyCodeView = (TextView) findViewById(R.id.fundcompanycode);
	}
	
	@Override
	public void bindPacket(TablePacket packet, int index) {
		super.bindPacket(packet, index);
		MacsFundCompnayQuery query = (MacsFundCompnayQuery) packet;
		// The packet exposes its rows through a single cursor, so it must be moved to this row
		// before the getters; it stays there after binding.
		query.setIndex(index);
		companyNameView.setText(query.getCompanyName().trim());
		fundCountView.setText(query.getFundCount().trim());
		fundCompanyCodeView.setText(query.getFundCompany().trim() );
	}
	
}
