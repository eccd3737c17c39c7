package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

/**
 * OK button click listener for form submission.
 *
 * <p>In DBW mode the input is validated and the amount parsed before submitting;
 * otherwise the guarantee request is submitted directly.
 */
class OkButtonClickListener implements View.OnClickListener {

    final DanBWDActivity activity;

    OkButtonClickListener(DanBWDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok_button:
                if (activity.isSubmit) {
                    if (activity.validateInput()) {
                        // pendingCount holds the parsed amount and starts at 0.
                        activity.pendingCount = 0;
                        try {
                            activity.pendingCount = Integer
                                    .parseInt(activity.amountEt.getText().toString());
                        } catch (Exception e) {
                            activity.showToast("输入的数量不正确！");
                            // A non-numeric amount shows a toast, and break skips both the submit
                            // and the serialNo reset.
                            break;
                        }
                        // The amount must be positive. Zero or a negative value only shows the
                        // amountiszero message.
                        if (activity.pendingCount > 0) {
                            // isEnabled chooses between the freeze request and the guarantee
                            // request.
                            if (activity.isSubmit && activity.isEnabled()) {
                                activity.submitFreeze();
                            } else {
                                activity.submitGuarantee();
                            }
                        } else {
                            activity.showToast(R.string.amountiszero);
                        }
                        // serialNo is cleared after every validated attempt, including one with a
                        // zero amount.
                        activity.serialNo = "";
                    }
                    break;
                }
                // Outside DBW mode the guarantee is submitted without the validation above.
                activity.submitGuarantee();
                break;
            default:
                break;
        }
    }
}
