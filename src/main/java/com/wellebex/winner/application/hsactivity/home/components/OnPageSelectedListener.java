/*
 * Callback taking the int cur when a page is selected.
 */
package com.wellebex.winner.application.hsactivity.home.components;

public interface OnPageSelectedListener {
    void onPageSelected(int cur);
}
