/*
 * Network listener for option quotes. On a reply with function id 101, it copies the latest price
 * onto each stored contract whose call or put code the packet holds. It then reloads the
 * TradeTReportView so the new prices show.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.OptionContract;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeTReportView;

class OptionQuoteResponseListener extends NetworkListener
{
    final OptionEntrust entrust;

    OptionQuoteResponseListener(OptionEntrust entrust)
    {
        this.entrust = entrust;
    }

    @Override
    public void onNetResponse(INetworkEvent event)
    {
        int funId = event.getFunctionId();
        if( funId == 101 )
        {
            QuoteRtdAutoPacket packet = new QuoteRtdAutoPacket(event.getMessageBody());
            // Walks the list stored by OptionCodeListCallback; if a 101 reply arrives before that
            // list is set, the loop sees null.
            for( OptionContract info : entrust.stockItems )
            {
                // setAnsCodeInfo reports whether the packet holds that code. Call and put are
                // checked separately, so one contract can take both prices from a single packet.
                if( packet.setAnsCodeInfo(info.getCallCode()) )
                {
                    info.setCallPrice(packet.getNewPriceStr());
                }
                if( packet.setAnsCodeInfo(info.getPutCode()) )
                {
                    info.setPutPrice(packet.getNewPriceStr());
                }
            }
            ((TradeTReportView) (entrust.getEntrustPage().getFieldLayout(TradeField.treport))).reloadData();
        }
    }
}
