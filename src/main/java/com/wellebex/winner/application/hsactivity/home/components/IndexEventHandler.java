/*
 * Handles network events for an IndexWidgetSetting by filling in stock names from a fields reply
 * and refreshing its list. Every INetworkEvent first dismisses the progress indicator, and a
 * non-zero return code shows the error text as a toast when there is any. With return code 0, only
 * a reply whose event id equals widgetSetting.requestId and whose function is the fields packet is
 * read, after which AdapterRefresher is queued on the UI thread.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

class IndexEventHandler extends Handler {
    final IndexWidgetSetting widgetSetting;

    IndexEventHandler(IndexWidgetSetting setting) {
        widgetSetting = setting;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.obj != null && message.obj instanceof INetworkEvent) {
            INetworkEvent netEvent = (INetworkEvent) message.obj;
            widgetSetting.dismissProgress();
            if (netEvent == null || netEvent.getReturnCode() == 0) {
                if (netEvent.getEventId() == widgetSetting.requestId) {
                    switch (netEvent.getFunctionId()) {
                        case QuoteFieldsPacket.FUNCTION_ID:
                            QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket(netEvent.getMessageBody());
                            for (int i = 0; i < widgetSetting.stockInfos.size(); i++) {
                                QuoteItem quoteItem = widgetSetting.stockInfos.get(i);
                                // Only entries the reply has data for are renamed; null entries
                                // and the rest keep their names.
                                if (quoteItem != null && fieldsPacket.setAnsCodeInfo(quoteItem.getCodeInfo())) {
                                    quoteItem.setName(fieldsPacket.getStockName());
                                }
                            }
                            widgetSetting.runOnUiThread(new AdapterRefresher(this));
                    }
                }
            } else {
                String errorMsg = netEvent.getErrorInfo();
                if (errorMsg != null && errorMsg.length() > 0) {
                    StringUtils.showToast(errorMsg);
                }
            }
        }
    }
}
