/*
 * Recomputes the activity's running total from the volumes chosen in the item list each time a
 * selection is reported. The same map is also stored in a static field of
 * RepurchaseNormalEntrustPage, so that page reads this selection.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.ItemEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// 逆回购添加挂单项的一些数据的计算
class RepurchaseReturnAddSumListener implements ItemEventHandler {
    final RepurchaseReturnAddActivity activity;

    RepurchaseReturnAddSumListener(RepurchaseReturnAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(HashMap<Integer, String> selectedAmounts) {
        RepurchaseNormalEntrustPage.selectedAmounts = selectedAmounts;
        Iterator<Map.Entry<Integer, String>> iterator = selectedAmounts
                .entrySet().iterator();
        // The total is reset before summing, so each call rebuilds it from the whole map rather
        // than adding to the previous result.
        activity.total = 0;
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> entry = iterator.next();
            int key = entry.getKey();
            String volume = entry.getValue();
            if (StringUtils.isEmpty((CharSequence) volume)) {
                continue;
            }
            if (!StringUtils.isNumeric(volume)) {
                // A non-numeric value ends the loop, so entries that come after it in the map's
                // iteration order are not added; empty values are only skipped.
                break;
            }
            double i = Double.parseDouble(volume);
            // Zero or negative volumes are ignored, so they never lower the total.
            if (i > 0) {
                activity.total += i;
            }
        }

    }

}
