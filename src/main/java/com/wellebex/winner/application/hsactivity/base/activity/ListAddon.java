package com.wellebex.winner.application.hsactivity.base.activity;

/**
 * 行情列表界面的附加部分(由子类提供)
 */
public interface ListAddon {

}
