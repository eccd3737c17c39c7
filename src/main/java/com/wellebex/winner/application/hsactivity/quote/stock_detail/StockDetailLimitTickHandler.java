/*
 * Receives limit-tick responses for the stock detail view and forwards them to its tick detail
 * view. That view rebinds the stock, takes the ticks and schedules a redraw.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteLimitTickPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class StockDetailLimitTickHandler extends NetworkEventHandler {
   /**
    * Owning view; its stock and tickDetailView are read on every response.
    */
   final StockDetailView detailView;

   StockDetailLimitTickHandler(StockDetailView detailView) {
      this.detailView = detailView;
   }

   @Override
   public void onRequestEnd() {
   }

   @Override
   public void onSuccess(Message message) {
      if(message.obj != null && message.obj instanceof INetworkEvent) {
         INetworkEvent event = (INetworkEvent)message.obj;
         switch(event.getFunctionId()) {
         case QuoteLimitTickPacket.FUNCTION_ID:
            QuoteLimitTickPacket packet = new QuoteLimitTickPacket(event.getMessageBody());
            // When the tick view is absent or the packet holds no data, control falls through to
            // the empty default and the response is dropped.
            if(this.detailView.tickDetailView != null && packet != null && packet.getAnsDataObj() != null) {
               // The packet is given the current stock's code info before the tick view reads it,
               // and the same code info is passed along with a false flag to requestTicks.
               packet.setAnsCodeInfo(this.detailView.stock.getCodeInfo());
               this.detailView.tickDetailView.bindQuote(this.detailView.stock);
               this.detailView.tickDetailView.requestTicks(packet, this.detailView.stock.getCodeInfo(), false);
               this.detailView.tickDetailView.postInvalidate();
               return;
            }
         default:
         }
      }

   }
}
