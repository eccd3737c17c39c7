/*
 * Callback the detail popup uses to ask for the next (1) or previous (-1) message.
 */
package com.wellebex.winner.application.hsactivity.message;

/**
 * 详情监听器
 */
public interface MessageDetailListener {

    void onPageMove(int direction);

}
