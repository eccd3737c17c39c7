/*
 * Dialog button handler that pushes the local my-stock codes to the server. The user's telephone
 * from the config goes in the argument where SaveGroupClickListener passes a group name, and the
 * reply goes to the activity's resultHandler.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class SyncMyStockClickListener implements DialogInterface.OnClickListener {
    final EditMyStockActivity activity;

    SyncMyStockClickListener(EditMyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] arrayOfCode = this.activity.getWinnerApplication().getMyStockConfig().getMyStockCodes();
        List<CodeInfo> lstCodeInfo = new ArrayList();
        // A null code array leaves the list empty instead of throwing.
        if (arrayOfCode != null) {
            for (String strCode : arrayOfCode) {
                CodeInfo ci = StringUtils.toCodeInfo(strCode);
                if (ci != null) {
                    lstCodeInfo.add(ci);
                }
            }
        }
        // A null array, an empty array or a single blank entry counts as no stocks: the cleared
        // message goes to persistString instead of showing progress, and the upload below is still
        // sent.
        if (arrayOfCode == null || arrayOfCode.length == 0 || (arrayOfCode.length == 1 && arrayOfCode[0].equals(""))) {
            this.activity.persistString("服务器自选股被清空！");
        } else {
            this.activity.showProgress();
        }
        // Uses the same lock and counter field as SaveGroupClickListener, so both store their
        // request id the same way.
        synchronized (this.activity.resultHandler) {
            this.activity.counter = TradeRequests.requestUploadMyStock(lstCodeInfo, this.activity.getWinnerApplication().getMyStockConfig().getUserTelephone(), this.activity.resultHandler);
        }
    }
}
