/*
 * Turns replies to the 7470 and 28503 requests into updates of a FundsReservePositionSetActivity.
 * The first row of a 7470 reply fills the fund code, the balance text and either the expiry field
 * or the long-term check. A 28503 reply shows a success toast, empties the amount field and calls
 * getCodes. Both onSuccess and onRequestEnd dismiss the progress dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * Handles the responses of the reserve position query (7470) and the reserve setting (28503).
 */
class FundsReserveHandler extends NetworkEventHandler {
    final FundsReservePositionSetActivity activity;

    FundsReserveHandler(FundsReservePositionSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Message message) {
        INetworkEvent networkEvent = ((INetworkEvent) message.obj);
        int eventId = networkEvent.getFunctionId();
        byte[] data = networkEvent.getMessageBody();
        // Progress is dismissed for every reply before the id is tested, so a reply with any other
        // id closes it and changes nothing else.
        activity.dismissProgress();
        if (eventId == 7470) {
            CashProductRegQuery regQuery = new CashProductRegQuery(data);
            // beforeFirst resets the cursor so nextRow lands on the first row; only that row is
            // read, and an empty result leaves every view unchanged.
            regQuery.beforeFirst();
            if (regQuery.nextRow()) {
                activity.fundCode = regQuery.getFundCode();
                activity.infoView.setText(regQuery.getOfcashBalance());
                // An empty or non-numeric expiry field is not treated as long-term.
                // Zero marks a long-term reserve.
                int validDays;
                try {
                    validDays = Integer.parseInt(regQuery.getExpiryDate());
                } catch (NumberFormatException e) {
                    validDays = -1;
                }
                // Example: "0" or "00" parse to 0 and check longTermCheck. "030" parses to 30 and
                // takes the else branch, which copies the raw string, so "030" is shown. An empty
                // string gives -1 and sets empty text.
                if (validDays == 0) {
                    activity.longTermCheck.setChecked(true);
                } else {
                    activity.expiryEdit.setText(regQuery.getExpiryDate());
                }
            }
        } else if (eventId == 28503) {
            StringUtils.showToast(activity.getResources().getString(R.string.success));
            activity.reserveAmountView.setText("");
            activity.getCodes();
        }
    }

    @Override
    public void onRequestEnd() {
        // The progress dialog is dismissed here independently of onSuccess, so it closes whichever
        // of the two callbacks runs.
        activity.dismissProgress();
    }
}
