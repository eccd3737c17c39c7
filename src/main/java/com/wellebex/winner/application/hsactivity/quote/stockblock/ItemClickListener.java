/*
 * Routes taps on table rows. Rows from a block response whose field 115 parses to 1 go to
 * onBlockPacket. Other block rows go to onSortPacket. Rows from any other sort response open stock
 * detail.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsStockBlockPacket;
import com.wellebex.winner.application.hsactivity.base.adapter.QuoteTableAdapter;

class ItemClickListener implements AdapterView.OnItemClickListener{
	final StockBlockActivity activity;
	
	ItemClickListener(StockBlockActivity activity){
		this.activity = activity;
	}


	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		QuoteTableAdapter adapter = activity.blockList.getAdapter();
		if (adapter.getItem(position) instanceof QuoteMacsSortPacket) {
			QuoteMacsSortPacket packet = (QuoteMacsSortPacket) adapter.getItem(position);
			if (packet.getFunctionId() == QuoteMacsStockBlockPacket.FUNCTION_ID) {// 此为板块行情
				if ((packet.getSortFieldDataToStr((byte) 115) != null)
						&& (Integer.parseInt(packet.getSortFieldDataToStr((byte) 115)) == 1)) {
					activity.onBlockPacket(packet);
				} else {
					activity.onSortPacket(packet);
				}

			} else {
				activity.blockList.openStockDetail(view, position, id);
			}

		}
	}
}
