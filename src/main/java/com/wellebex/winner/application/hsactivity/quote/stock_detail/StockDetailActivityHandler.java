/*
 * Receives network responses for the stock detail screen and pushes their data into the activity's
 * current stock and views. onSuccess unwraps the INetworkEvent carried by the message and picks a
 * path by function id. A tick packet goes straight to the detail view, while a combo packet is
 * walked answer by answer. Each answer is rebuilt through the response packet factory and routed
 * by its runtime type to fields, trend or real-time handling. The activity's currentStock and
 * views are dereferenced without null checks, so they must be set before any response arrives.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimeExtPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteStockTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendAbstractPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendExtPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class StockDetailActivityHandler extends NetworkEventHandler {
   /**
    * Activity whose stock model and child views every response updates; set once in the
    * constructor.
    */
   final StockDetailActivity activity;

   StockDetailActivityHandler(StockDetailActivity activity) {
      this.activity = activity;
   }

   /**
    * Does nothing here; all updates are driven from onSuccess.
    */
   @Override
   public void onRequestEnd() {
   }

   @Override
   public void onSuccess(Message message) {
      // A payload that is not an INetworkEvent, including null, is ignored, and so is any function
      // id not listed in the switch.
      if(message.obj != null && message.obj instanceof INetworkEvent) {
         INetworkEvent event = (INetworkEvent)message.obj;
         QuoteFieldsPacket fieldsPacket;
         switch(event.getFunctionId()) {
         case QuoteStockTickPacket.FUNCTION_ID:
            // A tick response is decoded from the raw body and handed over without a code-info
            // check, then a redraw is scheduled with postInvalidate, which may be called off the
            // UI thread.
            QuoteStockTickPacket tickPacket = new QuoteStockTickPacket(event.getMessageBody());
            this.activity.stockDetailView.onStockTickData(tickPacket);
            this.activity.stockDetailView.postInvalidate();
            return;
         case QuoteComboPacket.FUNCTION_ID:
            QuoteComboPacket comboPacket = new QuoteComboPacket(event.getMessageBody());
            // Answers are read only when the combo carries decoded data; otherwise the response is
            // dropped with no redraw.
            if(comboPacket != null && comboPacket.getAnsDataObj() != null) {
               int ansSize = comboPacket.getAnsSize();
               int index = 0;

               // Walks indexes 0 to ansSize-1; one postInvalidate at the end covers all answers,
               // and an ansSize of 0 still triggers it.
               while(true) {
                  if(index >= ansSize) {
                     this.activity.stockDetailView.postInvalidate();
                     break;
                  }

                  // The factory turns each embedded answer into its concrete packet class so the
                  // instanceof chain can route it; a result matching no branch is skipped.
                  QuotePacket quotePacket = QuoteReponsePacketFactory.getQuotePacket(comboPacket.getAnsPacket(index));
                  if(quotePacket instanceof QuoteFieldsPacket) {
                     fieldsPacket = (QuoteFieldsPacket)quotePacket;
                     if(fieldsPacket != null && fieldsPacket.getAnsDataObj() != null) {
                        // Stock-level fields are copied only when setAnsCodeInfo returns true for
                        // the current stock's code info; the per-hand value feeds both the detail
                        // view's selected index and the bottom menu, and the title is refreshed
                        // after the name is set.
                        if(fieldsPacket.setAnsCodeInfo(this.activity.currentStock.getCodeInfo())) {
                           this.activity.currentStock.setName(fieldsPacket.getStockName());
                           this.activity.currentStock.setPreClose(fieldsPacket.getPreClosePrice());
                           int hand = fieldsPacket.getHand();
                           this.activity.stockDetailView.setSelectedIndex(hand);
                           this.activity.bottomMenuView.setPerHand(hand);
                           this.activity.updateTitleBar();
                           this.activity.colligateHeadView.updateFields(this.activity.currentStock, fieldsPacket);
                           this.activity.stockDetailView.onFieldsUpdate(fieldsPacket);
                        }

                        // Runs whether or not the code info matched; only a fields packet whose
                        // data size is exactly 4 reaches onFieldsData.
                        if(fieldsPacket.getDataSize() == 4) {
                           this.activity.stockDetailView.onFieldsData(fieldsPacket);
                        }
                     }
                  } else if(quotePacket instanceof QuoteTrendAbstractPacket) {
                     // Trend answers go straight to the detail view without a code-info check.
                     this.activity.stockDetailView.onTrendData((QuoteTrendAbstractPacket)quotePacket);
                  } else if(quotePacket instanceof QuoteLeadTrendPacket) {
                     this.activity.stockDetailView.onTrendData((QuoteTrendAbstractPacket)quotePacket);
                  } else {
                     if(quotePacket instanceof QuoteRealTimePacket) {
                        QuoteRealTimePacket realTimePacket = (QuoteRealTimePacket)quotePacket;
                        // Applied only when setAnsCodeInfo accepts the current stock; the
                        // change-percent text is set to null with each new last price, before the
                        // head and detail views read the stock.
                        if(realTimePacket != null && realTimePacket.getAnsDataObj() != null && realTimePacket.setAnsCodeInfo(this.activity.currentStock.getCodeInfo())) {
                           this.activity.currentStock.setLastPrice(realTimePacket.getNewPrice());
                           this.activity.currentStock.setChangePercentText(null);
                           this.activity.colligateHeadView.updateRealTime(this.activity.currentStock, realTimePacket);
                           this.activity.stockDetailView.onRealTimeData(realTimePacket);
                        }
                     } else {
                        if(quotePacket instanceof QuoteRealTimeExtPacket) {
                           QuoteRealTimeExtPacket realTimeExtPacket = (QuoteRealTimeExtPacket)quotePacket;
                           // Same steps as the plain real-time branch, for the extended packet
                           // type.
                           if(realTimeExtPacket != null && realTimeExtPacket.getAnsDataObj() != null && realTimeExtPacket.setAnsCodeInfo(this.activity.currentStock.getCodeInfo())) {
                              this.activity.currentStock.setLastPrice(realTimeExtPacket.getNewPrice());
                              this.activity.currentStock.setChangePercentText(null);
                              this.activity.colligateHeadView.updateRealTime(this.activity.currentStock, realTimeExtPacket);
                              this.activity.stockDetailView.onRealTimeData(realTimeExtPacket);
                           }
                        } else if(quotePacket instanceof QuoteTrendExtPacket) {
                           this.activity.stockDetailView.onTrendData((QuoteTrendAbstractPacket)quotePacket);
                        }
                     }
                  }

                  ++index;
               }
            }
         }
      }

   }
}
