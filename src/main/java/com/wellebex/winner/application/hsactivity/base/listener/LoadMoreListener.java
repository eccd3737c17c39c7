package com.wellebex.winner.application.hsactivity.base.listener;

/**
 * 加载更多的监听器，可直接交给K线视图
 */
public interface LoadMoreListener extends com.wellebex.winner.application.hsactivity.base.callback.LoadMoreListener {

}
