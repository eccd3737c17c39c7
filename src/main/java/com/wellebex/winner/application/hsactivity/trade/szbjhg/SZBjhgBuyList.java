/*
 * Shows the code list as a table with one 购买 option per row. Choosing a row opens a page through
 * the navigator and passes the row's component_code as an intent extra, the same extra name that
 * SZBjhgBuyBusiness reads at VIEW_INIT. No network reply is handled here beyond the table itself.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.Intent;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgCodeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.application.navigation.Navigator;

public class SZBjhgBuyList extends AbstractTradeView implements
		TradeBusinessCallback {

	public SZBjhgBuyList(AbstractTradePage tradePage) {
		super(tradePage);
	}

	@Override
	public String getWithdrawConfirmMsg() {
		return "确定购买？";
	}

	@Override
	public int getWithdrawFunctionId() {
		// Zero is returned as the withdraw function id. Rows are acted on only through onSubmit
		// navigation, never through a withdraw packet.
		return 0;
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		TradeOptionAdapter adapter = new TradeOptionAdapter(getContext());
		adapter.setOptionText("购买");
		return adapter;
	}

	@Override
	public TablePacket onCreatePacket() {
		return new SZBjhgCodeQuery();
	}

	@Override
	public void onSubmit(int position) {
		// Takes the row at the tapped position from the table page. Only its component_code is
		// forwarded.
		TradeQuery query = ((WinnerTradeTablePage) getPage())
				.getQueryItem(position);
		Intent intent = new Intent();
		intent.putExtra("component_code",
				query.getInfoByParam("component_code"));
		Navigator.navigateWithIntent(getContext(), "1-21-23-1-1", intent);
	}
}
