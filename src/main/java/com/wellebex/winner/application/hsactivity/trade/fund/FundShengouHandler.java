/*
 * Handler that shows progress, then submits the FundShengouActivity purchase with the
 * corp_valid_flag string from the message's data bundle; a missing key passes null.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Handler;
import android.os.Message;

class FundShengouHandler  extends Handler {
    final FundShengouActivity activity;

    FundShengouHandler(FundShengouActivity fundshengouactivity)
    {
        super();
        activity = fundshengouactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        activity.showProgressDialog();
        String s = (String)message.getData().get("corp_valid_flag");
        activity.submitPurchase(s);
    }

}
