/*
 * Handles the quote-fields reply for StockInformationMoreActivity. When the parsed packet has
 * answer data, it attaches the current stock's code info to the packet, copies the stock name from
 * the packet into the current stock, and refreshes the title bar. Other function ids are ignored,
 * and onRequestEnd does nothing.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class StockInfoNetworkHandler extends NetworkEventHandler {
    final StockInformationMoreActivity owner;

    StockInfoNetworkHandler(StockInformationMoreActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRequestEnd() {

    }
    
    @Override
    public void onSuccess(Message messageEvent) {
        INetworkEvent event = (INetworkEvent) messageEvent.obj;
        switch (event.getFunctionId()) {
        case QuoteFieldsPacket.FUNCTION_ID: {
            final QuoteFieldsPacket packet = new QuoteFieldsPacket(event.getMessageBody());
            if (packet != null && packet.getAnsDataObj() != null) {
                packet.setAnsCodeInfo(owner.currentStock.getCodeInfo());
                owner.currentStock.setName(packet.getStockName());
                owner.updateTitleBar();
            }
        }
            break;
        default:
            break;
        }
    }
}
