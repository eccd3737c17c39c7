/*
 * Handles successful quote replies for the DDE stock page. Each one arrives as a Message whose obj
 * is an INetworkEvent. onSuccess switches on the event's function ID and parses the body into the
 * matching packet: money flow, DDX, or a combo of fields and real-time answers. It then pushes the
 * data into StockDDEActivity's currentStock, header and update methods. Packets that carry a stock
 * code are applied only when setAnsCodeInfo returns true for the current stock's CodeInfo.
 */
package com.wellebex.winner.application.hsactivity.quote.dde;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteDDXQueryPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMoneyFlowPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class DdeMessageHandler extends NetworkEventHandler {
    /**
     * Target of every branch below; it is not null-checked, so it must be set before any message
     * is handled.
     */
    final StockDDEActivity activity;

    DdeMessageHandler(StockDDEActivity stockDDEActivity) {
        this.activity = stockDDEActivity;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onSuccess(Message message) {
        // The cast relies on every message reaching this handler carrying an INetworkEvent, as
        // DdeResponseListener sends it.
        INetworkEvent iNetworkEvent = (INetworkEvent) message.obj;
        switch (iNetworkEvent.getFunctionId()) {
            case QuoteMoneyFlowPacket.FUNCTION_ID:
                QuoteMoneyFlowPacket quoteMoneyFlowPacket = new QuoteMoneyFlowPacket(iNetworkEvent.getMessageBody());
                // If setAnsCodeInfo returns false, the money-flow reply is ignored, but progress
                // is still dismissed after the switch.
                if (quoteMoneyFlowPacket.setAnsCodeInfo(this.activity.currentStock.getCodeInfo())) {
                    this.activity.updateMoneyFlow(quoteMoneyFlowPacket);
                }
                break;
            case QuoteDDXQueryPacket.FUNCTION_ID:
                // The DDX packet is handed to the activity without a code check in this method.
                QuoteDDXQueryPacket quoteDDXQueryPacket = new QuoteDDXQueryPacket(iNetworkEvent.getMessageBody());
                this.activity.updateDdx(quoteDDXQueryPacket);
                break;
            case QuoteComboPacket.FUNCTION_ID:
                QuoteComboPacket quoteComboPacket = new QuoteComboPacket(iNetworkEvent.getMessageBody());
                if (!(quoteComboPacket == null || quoteComboPacket.getAnsDataObj() == null)) {
                    // A combo reply bundles several sub-answers; the factory rebuilds each into
                    // its concrete packet type, and types other than fields and real-time packets
                    // are skipped.
                    int ansSize = quoteComboPacket.getAnsSize();
                    for (int i = 0; i < ansSize; i++) {
                        QuotePacket quotePacket = QuoteReponsePacketFactory.getQuotePacket(quoteComboPacket.getAnsPacket(i));
                        if (quotePacket instanceof QuoteFieldsPacket) {
                            QuoteFieldsPacket quoteFieldsPacket = (QuoteFieldsPacket) quotePacket;
                            if (quoteFieldsPacket.setAnsCodeInfo(this.activity.currentStock.getCodeInfo())) {
                                this.activity.currentStock.setName(quoteFieldsPacket.getStockName());
                                this.activity.currentStock.setPreClose(quoteFieldsPacket.getPreClosePrice());
                                // The change-percent text is set to null whenever pre-close or
                                // last price is changed here.
                                this.activity.currentStock.setChangePercentText(null);
                                // The header is updated after currentStock, so it sees the new
                                // name and pre-close.
                                this.activity.headView.updateFields(this.activity.currentStock, quoteFieldsPacket);
                                this.activity.updateTitleBar();
                            }
                        } else if (quotePacket instanceof QuoteRealTimePacket) {
                            QuoteRealTimePacket quoteRealTimePacket = (QuoteRealTimePacket) quotePacket;
                            if (quoteRealTimePacket.setAnsCodeInfo(this.activity.currentStock.getCodeInfo())) {
                                this.activity.currentStock.setLastPrice(quoteRealTimePacket.getNewPrice());
                                this.activity.currentStock.setChangePercentText(null);
                                this.activity.headView.updateRealTime(this.activity.currentStock, quoteRealTimePacket);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Reached on every path through the switch, including unknown function IDs and rejected
        // code checks.
        this.activity.dismissProgress();
    }
}
