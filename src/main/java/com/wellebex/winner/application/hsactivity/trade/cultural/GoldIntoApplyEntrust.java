/*
 * Builds the list query for the current day's records of transfer type "01", which is the type the
 * gold-into form submits. The start and end dates are both today's date as formatted by
 * StringUtils.formatDate, so the list covers a single day. No other events are handled.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.CulturalGoldTransQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.OtherEventPacketProvider;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

/**
 * 黄金转账当日委托.
 */
public class GoldIntoApplyEntrust extends AbstractTradeView implements
		OtherEventPacketProvider {
	public GoldIntoApplyEntrust(AbstractTradePage p) {
		super(p);
	}

	/**
	 * Left empty, so any extra replies this view receives are ignored.
	 */
	@Override
	public void handleOtherEvent(INetworkEvent networkEvent) {

	}

	@Override
	public TablePacket onCreatePacket() {
		CulturalGoldTransQuery query = new CulturalGoldTransQuery();
		query.setTransType("01");
		Calendar c = Calendar.getInstance();
		String dateString = StringUtils.formatDate(c);
		query.setStartDate(dateString);
		query.setEndDate(dateString);
		return query;
	}
}
