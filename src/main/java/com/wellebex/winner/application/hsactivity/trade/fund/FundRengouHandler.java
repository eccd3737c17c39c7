/*
 * Handler that reads corp_valid_flag from a message's data bundle and passes it to
 * FundRengouActivity.submitPurchase.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Handler;
import android.os.Message;

class FundRengouHandler extends Handler
{

    final FundRengouActivity activity;

    @Override
    public void handleMessage(Message message)
    {
        // A missing key makes this null.
        String s = (String)message.getData().get("corp_valid_flag");
        activity.submitPurchase(s);
    }

    FundRengouHandler(FundRengouActivity fundrengouactivity)
    {
        super();
        activity = fundrengouactivity;
    }
}
