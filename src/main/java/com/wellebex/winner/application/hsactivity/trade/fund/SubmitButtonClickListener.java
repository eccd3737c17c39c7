/*
 * Click listener for the conversion screen that calls checkAndSubmit only when the clicked view is
 * the submit button; clicks on any other view are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class SubmitButtonClickListener implements android.view.View.OnClickListener {
    final FundPanHouZhuanHuanActivity activity;

    SubmitButtonClickListener(FundPanHouZhuanHuanActivity fundpanhouzhuanhuanactivity)
    {
        activity = fundpanhouzhuanhuanactivity;
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        case R.id.submit_button:
            activity.checkAndSubmit();
            return;
		default:
			break;
        }
    }
}
