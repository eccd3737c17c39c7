/*
 * Handles quote replies for the single-page list, where the adapter tracks the absolute row range
 * on screen. Events are accepted by requestId or requestSeq as in BaseEventHandler. The packet is
 * cached and given to the adapter together with its first and last row index and the list size,
 * and the redraw is handed to runOnUiThread. Unlike BaseEventHandler, it does not end a refresh
 * animation or toast a page title. It scrolls to the top only when a sort click has set
 * resetPending.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsBlockPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class SinglePageEventHandler extends NetworkEventHandler {
    SinglePageEventHandler(AbstractSinglePageHListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onSuccess(Message msg) {
        if ((msg.obj != null) && ((msg.obj instanceof INetworkEvent))) {
            INetworkEvent event = (INetworkEvent) msg.obj;
            // Only events whose event id equals requestId or whose sender id equals requestSeq are
            // handled.
            if ((event.getEventId() == this.activity.requestId)
                    || (event.getSenderId() == this.activity.requestSeq))
                switch (event.getFunctionId()) {
                    case QuoteMacsSortPacket.FUNCTION_ID:
                    case QuoteMacsBlockPacket.FUNCTION_ID:


                        // Only a reply to the pending requestId commits startIndex to pageNum.
                        if (event.getEventId() == this.activity.requestId) {
                            this.activity.pageNum = this.activity.startIndex;
                            this.activity.onLoadFinished();
                        }
                        QuoteMacsSortPacket sortPacket = null;
                        // Block packets are read through the QuoteMacsSortPacket type, so one path
                        // handles both kinds.
                        if (event.getFunctionId() == QuoteMacsSortPacket.FUNCTION_ID) {
                            sortPacket = new QuoteMacsSortPacket(event
                                    .getMessageBody());
                        } else {
                            sortPacket = new QuoteMacsBlockPacket(event
                                    .getMessageBody());
                        }

                        int pageCount = sortPacket.getDataSize();
                        // The row range comes from the start row and the row count: startIndex 20
                        // with 15 rows gives firstIndex 20 and lastIndex 34. An empty reply gives
                        // lastIndex 19, one below firstIndex.
                        this.activity.firstIndex = this.activity.startIndex;
                        this.activity.lastIndex = this.activity.startIndex + pageCount - 1;
                        if (this.activity.adapter != null) {
                            this.activity.adapter.setFirstIndex(this.activity.firstIndex);
                            this.activity.adapter.setLastIndex(this.activity.lastIndex);
                        }

                        // updateHeaderState runs after the new range is stored on the activity and
                        // the adapter.
                        activity.updateHeaderState();
                        // An empty reply shows a zero-rows message and fills the adapter only if
                        // it has no packet yet; a list already showing rows keeps them.
                        if (pageCount == 0) {
                            if ((this.activity.adapter != null)
                                    && (this.activity.adapter.getSortPacket() == null)) {
                                StringUtils.showMessage("当前行情市场返回的行情数据行数为0");
                                this.activity
                                        .cacheSortItems(sortPacket, pageCount);
                                this.activity.adapter.setSortPacket(sortPacket, pageCount);

                                // The total count is read through getListSize after cacheSortItems
                                // has stored this packet.
                                this.activity.adapter
                                        .setTotalCount(this.activity.getListSize());

                                Runnable r = new SinglePageClearLoadingRunnable(this);
                                this.activity.runOnUiThread(r);
                            }
                        } else {
                            this.activity.cacheSortItems(sortPacket, pageCount);
                            if (this.activity.adapter != null) {
                                this.activity.adapter.setSortPacket(sortPacket, pageCount);
                                this.activity.adapter
                                        .setTotalCount(this.activity.getListSize());

                                Runnable r = new SinglePageNotifyAdapterRunnable(this);
                                this.activity.runOnUiThread(r);
                            }
                        }

                        // resetPending is used up by the first reply to the current request, so
                        // one sort click scrolls to the top only once.
                        if ((this.activity.requestId == event.getEventId())
                                && (this.activity.resetPending)) {
                            this.activity.resetPending = false;
                            Runnable r = new SinglePageResetPageRunnable(this);
                            this.activity.runOnUiThread(r);
                        }
                        // A pendingTab above 0 is selected once and then reset to -1; a value of 0
                        // is not applied.
                        if (this.activity.pendingTab > 0) {
                            this.activity.listView.setSelection(this.activity.pendingTab);
                            this.activity.pendingTab = -1;
                        }
                        // ansCodes is refreshed before registerQuoteListener runs, and the next
                        // sort request starts from the committed pageNum.
                        this.activity.ansCodes = StringUtils
                                .parseCodes(sortPacket);
                        this.activity.registerQuoteListener();
                        if (this.activity.sortRequest != null) {
                            this.activity.sortRequest.setBeginAndSender(this.activity.pageNum,
                                    this.activity.onBottomReached());
                        }
                        break;
                    default:
                        this.activity.onNetworkEvent(event);
                }
        }
    }

    final AbstractSinglePageHListActivity activity;

}
