/*
 * Click handler for a two-button finance/info switch. The clicked button gets the highlighted
 * background and red text, and the other button gets the plain background and white text. Any view
 * whose id is not product_finance_btn is treated as the info button.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class ProductTabClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.product_finance_btn) {
            this.activity.financeButton.setBackgroundResource(R.drawable.tape_bg_left_h);
            this.activity.financeButton.setTextColor(this.activity.getResources().getColor(R.color.product_store_text_red));
            this.activity.infoButton.setBackgroundResource(R.drawable.tape_bg_right);
            this.activity.infoButton.setTextColor(this.activity.getResources().getColor(R.color.white));
            // Selecting finance calls shouldHideHome and returns early, so the info styling and
            // initMoreMenuDialog below are skipped.
            this.activity.shouldHideHome();
            return;
        }
        this.activity.infoButton.setBackgroundResource(R.drawable.tape_bg_right_h);
        this.activity.infoButton.setTextColor(this.activity.getResources().getColor(R.color.product_store_text_red));
        this.activity.financeButton.setBackgroundResource(R.drawable.tape_bg_left);
        this.activity.financeButton.setTextColor(this.activity.getResources().getColor(R.color.white));
        // The info branch ends by building the more-menu dialog.
        this.activity.initMoreMenuDialog();
    }

    ProductTabClickListener(AbstractDoubleTitleActivity activity) {
        this.activity = activity;
    }

    final AbstractDoubleTitleActivity activity;
}
