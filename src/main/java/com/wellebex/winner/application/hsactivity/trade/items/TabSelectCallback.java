/*
 * Single-method callback receiving a string for a selected tab.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

public interface TabSelectCallback {
    void onTabSelected(String s);
}
