/*
 * Carries a successful reply's function id and body onto the UI thread. There, run hands both to
 * the handler's activity through onPacketReceived.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

class DispatchResultRunnable implements Runnable {

    final NetworkEventHandler handler;
    final int functionId;

    final byte[] messageBody;

    DispatchResultRunnable(NetworkEventHandler handler, int functionId,
            byte[] messageBody) {
        this.handler = handler;
        this.functionId = functionId;
        this.messageBody = messageBody;
    }

    @Override
    public void run() {
        handler.activity.onPacketReceived(functionId, messageBody);
    }

}
