package com.wellebex.winner.application.hsactivity.base.activity;

/**
 * 点击排序列时触发的回调
 */

public interface OnPageChangedListener {

    /**
     * 当排序列发生变化时
     * @param position 当前排序字段Id
     */
    void onPageChanged(int position);
}
