/*
 * Click handler for XinKaiHuiGouActivity views; only a click on the view with id submit_button
 * calls submitOrder, and clicks on any other view are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class SubmitButtonClickListener implements View.OnClickListener {
    final XinKaiHuiGouActivity activity;

    SubmitButtonClickListener(XinKaiHuiGouActivity xinKaiHuiGouActivity) {
        this.activity = xinKaiHuiGouActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_button:
                this.activity.submitOrder();
                return;
            default:
                return;
        }
    }
}
