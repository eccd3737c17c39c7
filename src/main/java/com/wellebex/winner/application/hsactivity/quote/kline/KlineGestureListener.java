/*
 * Turns gestures on the K-line view into crosshair and scroll changes by writing the view's fields
 * directly. Taps in the main chart start the crosshair or move it, taps in the sub chart cycle the
 * indicator type, and scrolls with the crosshair on move the selected bar or shift the visible
 * window by one bar, asking for more data at the left end. Each change is followed by postRedraw.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wellebex.winner.util.LogHelper;

class KlineGestureListener implements GestureDetector.OnGestureListener {

    final KlineView view;
    
    KlineGestureListener(KlineView view_)
    {
        view = view_;
    }
    
    @Override
    public boolean onDown(MotionEvent e) {
        LogHelper.log("KlineView","klineView...onDown");
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        LogHelper.log("KlineView","klineView...onScroll");
        // 如果x轴坐标大于左坐标,则进行十字光标移动
        if (view.klineData == null || !view.isCrosshairActive()) {
            // Without data or with the crosshair off, scrolling is not handled and false is
            // returned.
            return false;
        }

        float currentX = e2.getX();

        // 先判断有没有超过边界
        if (currentX >= view.chartLeft && currentX <= (view.chartLeft + view.chartWidth)) {
            // Maps x across the chart width onto 0 to 241; this value only survives in the last
            // two pixels of the chart, because the next step overwrites it everywhere else.
            view.selectedIndex = (int) (241 * (currentX - view.chartLeft) / view.chartWidth);
        }

        if (currentX >= view.chartLeft && currentX < (view.chartLeft + view.chartWidth - 2)) {
            // One bar takes barSpacing + 1 pixels and the index is one-based: chartLeft 10,
            // barSpacing 4, x 35 gives 25 / 5 + 1 = 6.
            view.selectedIndex = (int) (((currentX - view.chartLeft) / (view.barSpacing + 1)) + 1);
        }
        else {
            // Outside that span the window shifts by one bar per scroll event; the last two pixels
            // of the chart count as the right side.
            if (currentX < view.chartLeft) {
                // 开始点减一
                if (view.startIndex > 0) {
                    view.startIndex--;
                }else {
                	view.startIndex = 0;
                	// More data is requested only when defaultWidth equals the data size; growing
                	// defaultWidth by defaultHeight blocks repeat requests until the data size
                	// reaches the new value.
                	if(view.loadMoreListener!=null && view.defaultWidth == view.klineData.getDataSize()) {
                		view.defaultWidth+=view.defaultHeight;
                		view.loadMoreListener.onLoadMore(view.klineData.getDataSize());
                	}
                }
            }
            else {
                // 开始节点加1
                if (view.startIndex + view.visibleCount < view.klineData.getDataSize()-1) {
                    // The window stops once startIndex + visibleCount reaches data size - 1.
                    view.startIndex++;
                }
            }
        }

        // Clamps the selection to visibleCount, then to the bars left after startIndex: size 100,
        // startIndex 95, selectedIndex 8 gives 5.
        if (view.selectedIndex > view.visibleCount) {
            view.selectedIndex = view.visibleCount;
        }

        if (view.selectedIndex + view.startIndex > view.klineData.getDataSize()) {
        	if (view.klineData.getDataSize() > view.startIndex){
        		view.selectedIndex = view.klineData.getDataSize() - view.startIndex;
        	}
        }
        view.postRedraw();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        LogHelper.log("KlineView","klineView...onShowPress");
        // Clears isAutoScrolling, the flag AutoScrollRunnable checks before reposting itself.
        view.isAutoScrolling = false;

        float currentX = e.getX();
        float currentY = e.getY();

        // With the crosshair on, a press in the main chart moves the selection to the bar under
        // the finger.
        if (view.isInsideMainChart(currentX, currentY) && view.isCrosshairActive()) {
            view.selectedIndex = view.getIndexAtX(currentX);
            view.postRedraw();
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        LogHelper.log("KlineView","klineView...onSingleTapUp");
        float currentX = e.getX();
        float currentY = e.getY();

        // Only a sub chart tap returns true; taps in the main chart and elsewhere return false.
        if (view.isInsideMainChart(currentX, currentY) == true) {
            // 进入单点分时(十字架显示)，并同时计算Index
            if (!view.isCrosshairActive()) {
            	view.selectedIndex=view.getIndexAtX(currentX);
            	// The listener receives the crosshair state after the index is set; message 9997
            	// goes to the view's message handler only if one is set.
            	view.klineDataListener.onSwitchChanged(view.isCrosshairActive());
            	view.postRedraw();
            	Message msg=new Message();
            	msg.what = 9997;
            	if(view.messageHandler!=null) {
            		view.messageHandler.sendMessage(msg);
            	}
                
            }
            else { // 进行切换
                // Tapping the red point clears the selection; any other tap in the main chart
                // moves it to the bar under x.
                if (view.isTouchingRedPoint(currentX, currentY)) // 如果是在红点上点击，则取消十字光标
                {
                	view.resetSelection();
                	
                	view.postRedraw();
                } else {// 不在点上，也执行切换
                    int index = view.getIndexAtX(currentX);
                    view.selectedIndex = index;
                    
                    view.postRedraw();
                }
            }
        } else if (view.isInsideSubChart(currentX, currentY)) {
            // 点击副图，则切换指标
            view.setIndexTypeWrapped(++view.indexType%14);
            // The indicator type was advanced by a pre-increment modulo 14, so it cycles 0 to 13:
            // 13 becomes 14 % 14 = 0.
            view.postRedraw();
            return true;
        }
        return false;
    }
}
