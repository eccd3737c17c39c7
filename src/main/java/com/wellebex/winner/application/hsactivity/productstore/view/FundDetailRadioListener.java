/*
 * Switches tabs on the fund detail view. On each change it stores the checked id as pageOffset and
 * resets pageIndex to 0. It then restyles the tab buttons and either shows the message panel or
 * loads the first page of the product_fenhong or product_notice tab.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.widget.RadioGroup;

import com.wellebex.stockwinner.zyjys.R;

class FundDetailRadioListener
implements RadioGroup.OnCheckedChangeListener {
    final FundDetailView view;

    FundDetailRadioListener(FundDetailView v) {
        this.view = v;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.view.pageOffset = checkedId;
        // Resetting pageIndex before any load makes each tab switch start at page 0.
        this.view.pageIndex = 0;
        int childCount = this.view.tabGroup.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            // Only a child reporting isPressed gets the selected background; every other child
            // gets the transparent one.
            if (!this.view.tabGroup.getChildAt(i).isPressed()) {
                this.view.tabGroup.getChildAt(i).setBackgroundResource(R.drawable.transparent);
                continue;
            }
            this.view.tabGroup.getChildAt(i).setBackgroundResource(R.drawable.jijin_btn_bg);
        }
        if (checkedId == R.id.product_msg) {
            this.view.showMessagePanel();
        } else if (checkedId == R.id.product_fenhong) {
            this.view.loadPage(this.view.pageIndex);
        } else if (checkedId == R.id.product_notice) {
            this.view.loadAltPage(this.view.pageIndex);
        }
    }
}
