/*
 * Callback fired by the multi-seat handler after each successfully confirmed entrust.
 */
package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

public interface EntrustCallback
{
    /**
     * 当一次委托结束时执行该方法
     */
    public void onEntrustCompleted();
}
