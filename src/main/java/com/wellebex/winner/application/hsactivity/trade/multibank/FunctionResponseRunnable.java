/*
 * Applies one successful reply to the fast-transfer activity on the UI thread, choosing the action
 * by function id. A 9602 reply is the account list: it becomes accountQuery, is shown through
 * onQueryResult, and the list adapter is kept for row selection. SelectAllToggleRunnable is then
 * posted to set the select-all box. A 9603 reply is one finished transfer: it counts as answered,
 * its row leaves failedIndexes, and showTransferResult checks whether the batch is done. Other
 * function ids are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeCheckView;

class FunctionResponseRunnable implements Runnable
{
    final FastTransferQueryHandler owner;
    final Message message;

    FunctionResponseRunnable(FastTransferQueryHandler paramFastTransferQueryHandler, Message paramMessage)
    {
        this.owner = paramFastTransferQueryHandler;
        this.message = paramMessage;
    }

    @Override
    public void run()
    {
        INetworkEvent localINetworkEvent = (INetworkEvent)this.message.obj;
        switch (localINetworkEvent.getFunctionId())
        {
        default:
            return;
        case 9602:
            this.owner.activity.dismissProgress();
            this.owner.activity.accountQuery = new TradeQuery(localINetworkEvent.getMessageBody());
            this.owner.activity.onQueryResult(this.owner.activity.accountQuery);
            this.owner.activity.accountAdapter = (TablePacketAdapter<SixTradeCheckView>)this.owner.activity.listView.getAdapter();
            // Posted on the handler with a 200 ms delay, after the adapter has been taken from the
            // list view.
            this.owner.postDelayed(new SelectAllToggleRunnable(this), 200L);
            return;
        case 9603:
            this.owner.activity.successCount += 1;
            // An event id missing from requestIndexMap maps to row 0, so in that case row 0 is the
            // one removed.
            Integer localInteger = Integer.valueOf(this.owner.activity.requestIndexMap.get(localINetworkEvent.getEventId()));
            if (localInteger != null)
            {
                 // failedIndexes starts as every checked row, and each success removes its row, so
                 // the rows left at the end are the failures.
                 this.owner.activity.failedIndexes.remove(localInteger);
            }
            this.owner.activity.showTransferResult();
            return;
        }
    }
}
