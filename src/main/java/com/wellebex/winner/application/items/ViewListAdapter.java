package com.wellebex.winner.application.items;

/**
 * 页面适配器：一页一个视图
 */
public class ViewListAdapter extends ViewListPagerAdapter {

}
