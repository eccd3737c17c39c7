package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.ItemEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stores the selected amounts in the shared static map and sets the activity's total to their sum.
 */
class RepurchaseNormalSelectionListener implements ItemEventHandler {
    final RepurchaseNormalAddActivity activity;

    RepurchaseNormalSelectionListener(RepurchaseNormalAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(HashMap<Integer, String> selectDatas) {
        // The static map is replaced even when null, so later readers see this selection.
        RepurchaseNormalEntrustPage.selectedAmounts = selectDatas;
        if (RepurchaseNormalEntrustPage.selectedAmounts != null) {
            activity.total = 0;
            Set<Map.Entry<Integer, String>> moneys = selectDatas.entrySet();
            int index = 0;
            for (Map.Entry<Integer, String> money : moneys) {
                index = money.getKey().intValue();
                String bail = money.getValue();
                if (StringUtils.isEmpty(bail)) {
                    continue;
                }

                // stop summing at the first non-numeric amount
                if (!StringUtils.isNumeric(bail)) {
                    break;
                }

                if (Double.parseDouble(bail) > 0.0D) {
                    // total is reset before the loop, so each call sums the whole current
                    // selection.
                    activity.total += Double.parseDouble(bail);
                }
            }
        }
    }
}
