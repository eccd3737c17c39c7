/*
 * Handler that reads the corp_valid_flag string from a message's data bundle and submits the
 * conversion with it through sendConvertPacket.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Handler;
import android.os.Message;

class CorpValidFlagHandler extends Handler
{
    final FundPanHouZhuanHuanActivity activity;

    CorpValidFlagHandler(FundPanHouZhuanHuanActivity fundpanhouzhuanhuanactivity)
    {
        super();
        activity = fundpanhouzhuanhuanactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        // The cast expects a String; if the key is missing, null is passed on.
        String s = (String)message.getData().get("corp_valid_flag");
        activity.sendConvertPacket(s);
    }
}
