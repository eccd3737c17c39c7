/*
 * Callback with no arguments and no result, named onRefresh.
 */
package com.wellebex.winner.application.hsactivity.home.components;

public interface OnRefreshListener {
    void onRefresh();
}
