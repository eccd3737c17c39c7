/*
 * Turns replies to the agreement status screen's requests into updates on its activity, branching
 * on the reply's function id after hiding the progress indicator. A 7470 reply fills the status
 * spinner, fund code and expiry fields from its first row. A 7471 or 7476 reply only shows a
 * success toast, and any other id changes nothing. The handler writes the activity's views
 * directly, so those views must exist before any reply arrives.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class AgreementStatusHandler extends NetworkEventHandler {

    final AgreementStatusActivity activity;

    AgreementStatusHandler(AgreementStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestEnd() {
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(Message msg) {
        INetworkEvent info = (INetworkEvent) msg.obj;

        int functionId = info.getFunctionId();
        byte[] bytes = info.getMessageBody();

        activity.dismissProgress();
        if (functionId == 7470) {
            CashProductRegQuery packet = new CashProductRegQuery(bytes);
            packet.beforeFirst();
            // Only the first row is read; an empty reply leaves every field as it was.
            if (packet.nextRow()) {
                String expiryDate = packet.getPauseExpiryDate();
                activity.fundCode = packet.getFundCode();
                String status = packet.getOfcashStatus();
                // A status that matches neither constant leaves the spinner's selection unchanged.
                if (status.equals(AgreementStatusActivity.NORMAL_STATUS)) {
                    activity.statusSpinner.setSelection(0);
                } else if (status.equals(AgreementStatusActivity.PAUSED_STATUS)) {
                    activity.statusSpinner.setSelection(1);
                }

                // 到期日为0表示长期有效
                int date = Integer.parseInt(expiryDate);
                // A non-zero value is shown as the original string, not the parsed int, so a value
                // like 00012 keeps its zeros. The checkbox is not touched in that case.
                if (date == 0) {
                    activity.longTermCheckBox.setChecked(true);
                } else {
                    activity.expiryDateInput.setText(expiryDate);
                }
            }
        } else if (functionId == 7471) {
            StringUtils.showToast(activity.getResources().getString(R.string.success));

        } else if (functionId == 7476) {
            StringUtils.showToast(activity.getResources().getString(R.string.success));

        }
        activity.dismissProgress();
    }
}
