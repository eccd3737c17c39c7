/*
 * Network handler for the fast-transfer screen. It hides the progress indicator when a request
 * ends and hands each successful reply to FunctionResponseRunnable on the UI thread. While a batch
 * is open (successCount below totalCount), dispatchError counts the failed request as answered, or
 * closes the batch at once, and stores the error text under that request's row. It then calls
 * showTransferResult, which reports once every request has been answered.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class FastTransferQueryHandler extends NetworkEventHandler
{
	final  MultiBankFastTransferActivity activity;
	
	FastTransferQueryHandler(MultiBankFastTransferActivity activity) {
		this.activity=activity;
	}
	
    @Override
    public void onRequestEnd() {
        this.activity.dismissProgress();
    }

    @Override
    public void onSuccess(Message message)
    {
        this.activity.runOnUiThread(new FunctionResponseRunnable(this,message));
    }
    
    @Override
    public void dispatchError(INetworkEvent event) {
        // Once the batch is complete, or before any batch, the progress indicator is hidden and
        // the error goes to the base handler's default handling.
        if (this.activity.successCount != this.activity.totalCount) {
            String str = event.getErrorNo();
            // A numeric error number always counts the request as answered. A missing or
            // non-numeric number counts only when the event id maps to a row other than 0;
            // SparseIntArray.get also returns 0 for an unknown id, so such an event is not
            // counted.
            if ((str != null) && (StringUtils.isNumeric(str))) {
                // these error codes end the whole batch at once
                switch (Integer.parseInt(str)) {
                case -10400:
                case -10300:
                case -10500:
                    this.activity.successCount = this.activity.totalCount;
                    break;
                default:
                    this.activity.successCount += 1;
                    break;
                }
            }else if (this.activity.requestIndexMap.get(event.getEventId()) !=0 ) 
            	this.activity.successCount += 1;
            // Errors are keyed by row index so that showTransferResult can pair each failed row's
            // text with its bank account.
            Integer localInteger = Integer.valueOf(this.activity.requestIndexMap.get(event.getEventId()));
            this.activity.errorInfos.put(localInteger, event.getErrorInfo());
            this.activity.showTransferResult();
        }
        else{
            this.activity.dismissProgress();
            super.dispatchError(event);
        }
    }
}
