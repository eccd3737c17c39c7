/*
 * Dialog button handler that shows progress and sends a download-my-stock request keyed by the
 * code string given at construction, with the reply going to the activity's result handler.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

class EditMyStockCodeUploadListener implements DialogInterface.OnClickListener{

    final String stockCodes;
    final EditMyStockActivity activity;
    
    EditMyStockCodeUploadListener(EditMyStockActivity activity, String stockCodes){
        this.activity = activity;
        this.stockCodes = stockCodes;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        activity.showProgress();
        // The request id goes into counter under the handler's lock so EditMyStockResultHandler
        // can match the reply's event id.
        synchronized (activity.resultHandler) {
            activity.counter = TradeRequests.requestDownloadMyStock(stockCodes, activity.resultHandler);
        }
    }

}
