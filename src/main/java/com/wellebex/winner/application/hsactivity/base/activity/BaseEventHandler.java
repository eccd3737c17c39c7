/*
 * Handles quote replies for the paged list activity. It stops the pull-refresh indicator and
 * accepts only events tied to the activity's current request. Sort and block packets go into the
 * cache and the adapter, and then UI runnables are posted to redraw the list, scroll to the top
 * and toast the page number. Other accepted events go to onNetworkEvent. The activity's requestId,
 * requestSeq, startIndex and pageNum are shared state: startIndex must be set before a request so
 * that a matching reply can commit it to pageNum.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsBlockPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class BaseEventHandler extends NetworkEventHandler {
    BaseEventHandler(AbstractBaseHListActivity activity) {
        this.activity = activity;
    }

    /**
     * Ends the list's refresh animation when a request ends; onSuccess does the same on arrival.
     */
    @Override
    public void onRequestEnd() {
        this.activity.listView.finishRefresh();
    }

    @Override
    public void onSuccess(Message msg) {
        this.activity.listView.finishRefresh();
        // Messages without an INetworkEvent payload are dropped without any change.
        if ((msg.obj != null) && ((msg.obj instanceof INetworkEvent))) {
            INetworkEvent event = (INetworkEvent) msg.obj;
            // An event is handled if its event id is the pending requestId or its sender id is
            // requestSeq; any other event is ignored.
            if ((event.getEventId() == this.activity.requestId)
                    || (event.getSenderId() == this.activity.requestSeq))
                switch (event.getFunctionId()) {
                    case QuoteMacsSortPacket.FUNCTION_ID:
                    case QuoteMacsBlockPacket.FUNCTION_ID:
                        // Only a reply to the pending requestId commits the requested start row;
                        // for example, startIndex 40 becomes pageNum 40.
                        if (event.getEventId() == this.activity.requestId) {
                            this.activity.pageNum = this.activity.startIndex;
                            this.activity.onLoadFinished();
                        }
                        QuoteMacsSortPacket sortPacket = null;
                        // A QuoteMacsBlockPacket is held in a QuoteMacsSortPacket variable, so
                        // both reply kinds go through the same code below.
                        if (event.getFunctionId() == QuoteMacsSortPacket.FUNCTION_ID) {
                            sortPacket = new QuoteMacsSortPacket(event
                                    .getMessageBody());
                        } else {
                            sortPacket = new QuoteMacsBlockPacket(event
                                    .getMessageBody());
                        }
                        int pageCount = this.activity.adjustPageIndex(sortPacket.getDataSize());

                        this.activity.onBeforeRefresh();

                        // An empty reply fills the adapter only when it holds no packet yet, so
                        // rows already on screen are kept rather than cleared.
                        if (pageCount == 0) {
                            if ((this.activity.adapter != null)
                                    && (this.activity.adapter.getSortPacket() == null)) {
                                this.activity
                                        .cacheSortItems(sortPacket, pageCount);
                                this.activity.adapter.setSortPacket(sortPacket,
                                        pageCount);

                                Runnable r = new BaseClearLoadingRunnable(this);

                                this.activity.runOnUiThread(r);
                            }
                        } else {
                            // The cache is updated before the adapter so that both hold this
                            // packet; the redraw is handed to runOnUiThread.
                            this.activity.cacheSortItems(sortPacket, pageCount);
                            if (this.activity.adapter != null) {
                                this.activity.adapter.setSortPacket(sortPacket,
                                        pageCount);
                                Runnable r = new BaseNotifyAdapterRunnable(this);
                                this.activity.runOnUiThread(r);
                            }
                        }

                        // Scrolls back to the first row only for a reply to the current request,
                        // not for one matched by requestSeq alone.
                        if (this.activity.requestId == event.getEventId()) {
                            Runnable r = new BaseResetPagerRunnable(this);

                            this.activity.runOnUiThread(r);
                        }

                        // ansCodes is refreshed from this packet before registerQuoteListener
                        // runs, and the next sort request is primed with the committed pageNum.
                        this.activity.ansCodes = StringUtils
                                .parseCodes(sortPacket);
                        this.activity.registerQuoteListener();
                        if (this.activity.sortRequest != null) {
                            this.activity.sortRequest.setBeginAndSender(
                                    this.activity.pageNum,
                                    this.activity.onBottomReached());
                        }

                        // The page-title toast is handed to runOnUiThread after the redraw and
                        // scroll runnables above.
                        Runnable r = new PageTitleToastRunnable(this);

                        this.activity.runOnUiThread(r);
                        break;
                    // Any other function id that passed the request check is handed to the
                    // activity's onNetworkEvent.
                    default:
                        this.activity.onNetworkEvent(event);
                }
        }
    }

    final AbstractBaseHListActivity activity;

}
