/*
 * Runs after the finger lifts and reposts itself every 100 ms until two checks see the same scroll
 * position, so it acts once a fling has stopped. It then rebuilds the owner's indexCodes for the
 * cells on screen, requests quotes if any of them has had no fields reply, otherwise just redraws
 * from the stored items, and finally calls AutoPushManager.update with the widget.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.os.Handler;

import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

class ScrollSettleTask implements Runnable {
    final IndexScrollListener touchListener;

    ScrollSettleTask(IndexScrollListener listener) {
        touchListener = listener;
    }

    @Override
    public void run() {
        int currentScrollX = touchListener.owner.scrollView.getScrollX();
        // lastScrollX is shared with IndexScrollListener, which sets it on each lift.
        if (currentScrollX != touchListener.lastScrollX) {
            touchListener.lastScrollX = currentScrollX;
            new Handler().postDelayed(this, 100);
        } else {
            // codes stays null until createView has read the config.
            if (touchListener.owner.codes == null) {
                return;
            }
            ArrayList<Integer> fetchIndexes = new ArrayList<Integer>();
            // Same position-to-index maths as in loadIndexCodes. The exact-boundary branch takes
            // at most three codes, fewer when fewer are configured.
            if (currentScrollX % (SplashActivity.screenWidth / 3) == 0) {
                int i = currentScrollX / (SplashActivity.screenWidth / 3);
                touchListener.owner.indexCodes.clear();
                for (int k = i; k < Math.min(i + 3, touchListener.owner.codes.length); k++) {
                    touchListener.owner.indexCodes.add(StringUtils.parseCodeInfo(touchListener.owner.codes[k]));
                    fetchIndexes.add(k);
                }
            } else {
                // Off-boundary positions truncate: step 360 and scroll 500 give 1.39, so codes 1
                // and 2 are added, and code 3 only when more than 3.39 codes exist, that is four
                // or more.
                double index = currentScrollX / (SplashActivity.screenWidth / 3.0);
                touchListener.owner.indexCodes.clear();
                touchListener.owner.indexCodes.add(StringUtils.parseCodeInfo(touchListener.owner.codes[(int) index]));
                fetchIndexes.add((int) index);
                touchListener.owner.indexCodes.add(StringUtils.parseCodeInfo(touchListener.owner.codes[(int) index + 1]));
                fetchIndexes.add((int) index + 1);
                if ((touchListener.owner.codes.length) > (2 + index)) {
                    touchListener.owner.indexCodes.add(StringUtils.parseCodeInfo(touchListener.owner.codes[(int) index + 2]));
                    fetchIndexes.add((int) index + 2);
                }
            }

            // fetchIndexes are positions in codes, used directly as positions in indexItems.
            if (touchListener.hasStaleItem(fetchIndexes.toArray(new Integer[0]))) {
                TradeRequests.requestComboQuoteList(touchListener.owner.indexCodes, HomeIndexWidget.packetHeader, null, touchListener.owner.handler);
            } else {
                touchListener.owner.refreshViews();
            }
            // Called on both outcomes, once getCodes already returns the new window.
            AutoPushManager.update(touchListener.owner);
        }
    }
}
