/*
 * Scrolls the entrust list of the handler's activity vertically by offset pixels;
 * QueryMessageHandler posts it with the offset taken from a message.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

class EntrustScrollTask implements Runnable {
    final int offset;
    final QueryMessageHandler handler;

    EntrustScrollTask(QueryMessageHandler queryMessageHandler, int i) {
        this.handler = queryMessageHandler;
        this.offset = i;
    }

    @Override
    public void run() {
        this.handler.activity.listView.scrollBy(0, this.offset);
    }
}
