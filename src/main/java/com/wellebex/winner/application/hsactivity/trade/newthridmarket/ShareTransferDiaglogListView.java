/*
 * Row view for the entrust choice dialog, with its layout inflated into itself. For each bound row
 * it moves the ThirdMarketEntrustQuery cursor to that offset, then shows the stock name, stock
 * code and agreement number.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;

public class ShareTransferDiaglogListView  extends BaseItemView{
	private static String stockCode  = "" ;
	private static String conferNo  = "" ;
	private TextView stockNameView;
	private TextView stockCodeView;
	private TextView agreementNoView;

	
	
	public ShareTransferDiaglogListView(Context context) {
		super(context);
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.trade_newthridmarket_dialog_item, this, true);
		
		stockNameView = (TextView) findViewById(R.id.tmt_item_stock_name);
		stockCodeView = (TextView) findViewById(R.id.tmt_item_stock_code);
		agreementNoView = (TextView) findViewById(R.id.tmt_item_agreement_no);
	}
	
	
	@Override
	public void bindPacket(TablePacket packet, int offset) {
		// The packet must be a ThirdMarketEntrustQuery, or this cast throws.
		ThirdMarketEntrustQuery packet2 =(ThirdMarketEntrustQuery) packet;
		super.bindPacket(packet, offset);
		packet2.setIndex(offset);
		// These static fields are shared by all row views, so they end up holding the last bound
		// row's values.
		this.stockCode  = packet2.getStockCode();
		this.conferNo  = packet2.getConferNo();
		
		String code = packet2.getStockCode();
		
		// The name comes from the activity's static map, which handleStockNames fills; a code with
		// no entry gets null.
		stockNameView.setText(ShareTransferEachBuyActivity.getStockName(code));
		stockCodeView.setText(code);
		agreementNoView.setText(packet2.getConferNo());
	}
}
