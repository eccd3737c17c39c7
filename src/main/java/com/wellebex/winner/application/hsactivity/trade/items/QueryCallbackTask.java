/*
 * Runnable that calls onNoResult on the callback given at construction, so that call can be posted
 * and run later.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

class QueryCallbackTask implements Runnable {
    final LinkageViewGroup group;
    final QueryResultCallback callback;

    QueryCallbackTask(LinkageViewGroup linkagegroup, QueryResultCallback resultCallback) {
        group = linkagegroup;
        callback = resultCallback;
    }

    @Override
    public void run() {
        callback.onNoResult();
    }
}
