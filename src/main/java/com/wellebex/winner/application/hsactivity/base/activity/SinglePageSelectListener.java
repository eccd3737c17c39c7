package com.wellebex.winner.application.hsactivity.base.activity;

/**
 * 点击排序列时的回调
 */

public interface SinglePageSelectListener {

    /**
     * 当排序列被点击的时候
     * @param sortFieldId 字段Id
     */
    void onPageSelected(int sortFieldId);
}
