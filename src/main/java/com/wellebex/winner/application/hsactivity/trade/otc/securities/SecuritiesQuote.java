/*
 * Lists intention quotes built from the intention-quote query packet and, when a row is tapped,
 * opens an entrust page to answer that quote. The row's yxmmlb direction picks both the page key
 * and the tradeType extra. The tapped position is also passed as dataset_index. No withdraw is
 * offered from this list.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import android.content.Intent;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuIntentQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.items.EntrustDirectionAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.EntrustType;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

public class SecuritiesQuote extends AbstractTradeView implements TradeBusinessCallback {

	public SecuritiesQuote(AbstractTradePage tradePage) {
		super(tradePage);
	}

	@Override
	public TablePacket onCreatePacket() {
		return new FinanceSecuIntentQuoteQuery();
	}

	@Override
	public void onSubmit(int position) {
		// The cast needs the hosting page to be a WinnerTradeTablePage; any other page type throws
		// ClassCastException here.
		TradeQuery query = ((WinnerTradeTablePage) getPage()).getQueryItem(position);
		String key="";
		Intent i = new Intent();
		i.putExtra("dataset_index", position);
		// The comparisons below are exact and case-sensitive, so a value such as "ob" matches no
		// branch.
		String direction=StringUtils.formatValue(query.getInfoByParam("yxmmlb"));
		// Each direction opens its opposite side: a quote marked OB opens an IS entrust, OS opens
		// IB, HS opens HB and HB opens HS.
		if("OB".equals(direction))
		{
			key = "1-21-21-1-18";	
			i.putExtra("tradeType", EntrustType.IS);
		
		}
		else if("OS".equals(direction))
		{
			key = "1-21-21-1-17";	
			i.putExtra("tradeType", EntrustType.IB);
		}
		else if("HS".equals(direction))
		{
			key = "1-21-21-1-15";
			i.putExtra("tradeType", EntrustType.HB);
		}
		else if("HB".equals(direction))
		{
			key = "1-21-21-1-16";
			i.putExtra("tradeType", EntrustType.HS);
		}
		
		// A direction outside the four still opens a page, with key left empty and no tradeType
		// extra.
		ActivityNavigator.openPacketPage(getContext(), query, i,key);
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		EntrustDirectionAdapter adapter = new EntrustDirectionAdapter(
				getContext());
		return adapter;
	}

	@Override
	public String getWithdrawConfirmMsg() {
		return "";
	}

	@Override
	public int getWithdrawFunctionId() {
		return 0;
	
	}
}
