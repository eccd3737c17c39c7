/*
 * Drives paged trade queries through a fixed sequence. goPrevious and goNext ask the subclass
 * whether a move is allowed, let it move its cursor, then call queryPage; when the move is not
 * allowed, they call onNavigationBlocked instead. pageIndex is zero-based, while queryPage always
 * receives pageIndex + 1, so page 0 is requested as page 1.
 */
package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.widget.RefreshCallback;

public abstract class PageNavigator implements RefreshCallback
{
    /**
     * 当前页
     */
    protected int pageIndex = 0;
    
    /**
     * 页查询方法
     */
    protected abstract void queryPage(int pageNo, String key, String value);
    
    /**
     * 查询结果处理方法
     */
    public abstract void onQueryResult(TradeQuery query);
    
    @Override
    public void onRefresh() {
        // The refresh callback steps back one page, and the refresh-finished callback steps
        // forward one.
        goPrevious();
    }
    
    @Override
    public void onRefreshFinished() {
        goNext();
    }
    
    /**
     * 获取是否有上一页
     */
    protected abstract boolean hasPrevious();
    
    /**
     * 无法翻页时的处理
     */
    protected abstract void onNavigationBlocked();
    
    /**
     * 获取是否有下一页
     */
    protected abstract boolean hasNext();
    
    protected abstract void moveBack(); // 回退一页数据
    
    protected abstract void moveForward(); // 前进一页数据
    
    /**
     * 获取当前key
     */
    protected abstract String currentKey();
    
    /**
     * 获取当前值
     */
    protected abstract String currentValue();
    
    /**
     * 重置页码
     */
    public void reset() {
        // Subclasses that hold per-page state override this method and call it.
        pageIndex = 0;
    }
    
    public final void goPrevious() {
        if (hasPrevious()) {
            moveBack();
            // 返回
            queryPage(pageIndex + 1, currentKey(), currentValue());
        }
        else {
            onNavigationBlocked();
        }
    }
    
    public final void goNext() {
        if (hasNext()) {
            moveForward();
            // 下一页
            queryPage(pageIndex + 1, currentKey(), currentValue());
        }
        else {
            onNavigationBlocked();
        }
    }
    
    /**
     * Repeats the query for the current page without moving, using the same key and value.
     */
    public final void reload() {
        queryPage(pageIndex + 1, currentKey(), currentValue());
    }
}
