/*
 * Dialog button handler that uploads the current my-stock codes under the group name given at
 * construction. Each stored code is converted to a CodeInfo, and the request is sent with the
 * activity's resultHandler as the reply target.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class SaveGroupClickListener implements DialogInterface.OnClickListener {
    final EditMyStockActivity activity;
    final String groupName;

    SaveGroupClickListener(EditMyStockActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] arrayOfCode = this.activity.getWinnerApplication().getMyStockConfig().getMyStockCodes();
        List<CodeInfo> lstCodeInfo = new ArrayList();
        for (String strCode : arrayOfCode) {
            CodeInfo ci = StringUtils.toCodeInfo(strCode);
            // Codes that toCodeInfo cannot convert come back null and are dropped, so the upload
            // may hold fewer codes than the config.
            if (ci != null) {
                lstCodeInfo.add(ci);
            }
        }
        // The progress indicator is shown before the request; the reply arriving on resultHandler is
        // expected to dismiss it.
        this.activity.showProgress();
        // The request id returned by requestUploadMyStock is stored in counter under the
        // resultHandler lock, the same monitor that SyncMyStockClickListener uses for its
        // assignment.
        synchronized (this.activity.resultHandler) {
            this.activity.counter = TradeRequests.requestUploadMyStock(lstCodeInfo, this.groupName, this.activity.resultHandler);
        }
    }
}
