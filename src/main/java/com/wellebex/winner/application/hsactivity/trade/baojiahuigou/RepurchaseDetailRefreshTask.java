/*
 * Resets the order form and redisplays the selected repurchase item, then requests that item's
 * stock detail. It clears the amount and refills the end date. When pinzhongItems has an entry at
 * selectedIndex, it also fills the labels from that entry, applies the entry's continue settings,
 * picks a shareholder for its value and queries the detail, with the reply going to queryCallback.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.PinZhongSpinnerItemView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

class RepurchaseDetailRefreshTask implements Runnable {
    final XinKaiHuiGouActivity activity;

    RepurchaseDetailRefreshTask(XinKaiHuiGouActivity xinKaiHuiGouActivity) {
        this.activity = xinKaiHuiGouActivity;
    }

    @Override
    public void run() {
        this.activity.amountEdit.setText("");
        this.activity.fillEndDate();
        // With no items, or with an index past the end, only the amount and the end date change.
        if (this.activity.pinzhongItems != null && this.activity.pinzhongItems.length > this.activity.selectedIndex) {
            // 与选择品种时显示的一样: code 是品种名称, label 是代码, name 是期限
            PinZhongSpinnerItemView item = this.activity.pinzhongItems[this.activity.selectedIndex];
            // Display text is built by concatenation; code A and label B show as "A (B)".
            this.activity.pinzhongNameView.setText(StringUtils.toDisplayText(item.getCode()).toString() + " (" + item.getLabel() + ")");
            this.activity.tradeUnitView.setText(item.getValue() + " " + StringUtils.toDisplayText(item.getMinValue()).toString() + " 元");
            this.activity.deadlineView.setText(item.getName() + "日");
            this.activity.deadlineRateView.setText(item.getMarket() + "%");
            this.activity.enableQuotaView.setText(this.activity.pinzhongItems[this.activity.selectedIndex].getStep());
            this.activity.aheadRateView.setText(item.getType() + "%");
            String postponeMode = this.activity.pinzhongItems[this.activity.selectedIndex].getUnit();
            String dateFlag = this.activity.pinzhongItems[this.activity.selectedIndex].getHint();
            // The entry's unit is passed first and its hint second.
            this.activity.applyContinueState(postponeMode, dateFlag);
            this.activity.selectShareholder(this.activity.pinzhongItems[this.activity.selectedIndex].getValue());
            TradeRequests.queryStockDetail(this.activity.pinzhongItems[this.activity.selectedIndex].getLabel(), this.activity.pinzhongItems[this.activity.selectedIndex].getValue(), this.activity.queryCallback);
        }
    }
}
