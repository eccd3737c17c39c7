/*
 * Runnable that copies one real-time packet into the head view's open, previous close, high, low,
 * volume and turnover fields. It also mirrors each value into sharedQuoteState, a static field of
 * ColligateHeadView. It begins by showing the view's current stock again and ends with invalidate.
 * A price gets its ColorHelper colour, which is also passed to sharedQuoteState, only when both
 * that price and the previous close are positive; otherwise the earlier colour stays.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.tool.QuoteTool;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;

class HeadViewUpdater implements Runnable {
    final ColligateHeadView view;
    /**
     * Formats the open, high and low prices.
     */
    final DecimalFormat run;
    final QuoteRealTimePacket packet;
    final QuoteItem stockInfo;
    
    HeadViewUpdater(ColligateHeadView view, DecimalFormat run, QuoteRealTimePacket array, QuoteItem stockInfo) {
        this.view = view;
        this.run = run;
        packet=array;
        this.stockInfo=stockInfo;
    }
    
    public void run() {
        view.showStock(view.currentStock);
        
        view.openPriceView.setText(run.format(packet.getOpenPrice()));
        
        ColligateHeadView.sharedQuoteState.setLatestPrice(packet.getOpenPrice());
        
        // A zero price or zero previous close leaves nothing to compare against, so the colour
        // updates are skipped.
        if (packet.getOpenPrice() > 0 && stockInfo.getPreClose() > 0) {
            view.openPriceView.setTextColor(ColorHelper.getPriceColor(packet.getOpenPrice(), stockInfo.getPreClose()));
            
            ColligateHeadView.sharedQuoteState.setPrecision(ColorHelper.getPriceColor(
                    packet.getOpenPrice(), stockInfo.getPreClose()));
        }
        view.lastCloseView.setText(stockInfo.getFormattedPreClose());
        // The previous close always gets one fixed colour, unlike the other prices.
        view.lastCloseView.setTextColor(0xffffffff);
        
        view.highestPriceView.setText(run.format(packet.getMaxDealPrice()));
        
        ColligateHeadView.sharedQuoteState.setHighPrice(packet.getMaxDealPrice());
        
        if (packet.getMaxDealPrice() > 0 && stockInfo.getPreClose() > 0) {
            view.highestPriceView.setTextColor(ColorHelper.getPriceColor(
                    packet.getMaxDealPrice(), stockInfo.getPreClose()));
            ColligateHeadView.sharedQuoteState.setTradeCount(ColorHelper.getPriceColor(
                    packet.getMaxDealPrice(), stockInfo.getPreClose()));
        }
        
        view.lowestPriceView.setText(run.format(packet.getMinDealPrice()));
        
        ColligateHeadView.sharedQuoteState.setLowPrice(packet.getMinDealPrice());
        
        if (packet.getMinDealPrice() > 0 && stockInfo.getPreClose() > 0) {
            view.lowestPriceView.setTextColor(ColorHelper.getPriceColor(
                    packet.getMinDealPrice(), stockInfo.getPreClose()));
            ColligateHeadView.sharedQuoteState.setTradeStatus(ColorHelper.getPriceColor(
                    packet.getMinDealPrice(), stockInfo.getPreClose()));
        }
        // some code types take the lot size from the packet instead of the default
        int hand = QuoteTool.getDefaultHand(packet.getCodeInfo());
        if(stockInfo.getCodeType()==9729)
        	hand=packet.getHand();
        else if(StringUtils.usesPacketHand(stockInfo.getCodeType()))
		{
			hand=packet.getHand();			
		}
        // A zero lot size is raised to 1 so the division below cannot fail.
        if(hand==0)
        	hand=1;
	    // Total volume in lots, truncated by integer division: 150050 with a lot of 100 gives
	    // 1500.
	    long amount=packet.getTotalDealAmount()/hand;
		view.totalAmountView.setText(StringUtils.formatNumber(amount+"",2)+"手");
		ColligateHeadView.sharedQuoteState.setName(
                StringUtils.formatNumber(amount+"",2));
		view.totalAmountView.setTextColor(0xfff2e400);
		
		// Turnover is computed from the head view's capitalization, and the same call is made
		// again for sharedQuoteState.
		view.turnoverView.setText(packet.getChangedHand(view.capitalization));
		ColligateHeadView.sharedQuoteState.setCode(packet.getChangedHand(view.capitalization));
		view.turnoverView.setTextColor(0xfff2e400);
        
        
        view.invalidate();
    }
}
