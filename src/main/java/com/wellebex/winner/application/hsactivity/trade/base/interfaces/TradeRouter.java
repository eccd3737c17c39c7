package com.wellebex.winner.application.hsactivity.trade.base.interfaces;

/**
 * 标记交易菜单的入口界面
 */
public interface TradeRouter {
}
