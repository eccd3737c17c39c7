/*
 * Contract for detail views: reset, a change of quote, and updates from real-time and fields
 * packets. ColligateMessageHandler calls updateFields and updateRealTime with the activity's
 * current stock.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.winner.model.QuoteItem;

public interface ColligateDetailCallback
{
	public void reset();

	public void onQuoteChanged(QuoteItem quote);

	public void updateRealTime(QuoteItem quote, QuoteRealTimePacket realTimePack);

	public void updateFields(QuoteItem quote, QuoteFieldsPacket fieldsPack);
}
