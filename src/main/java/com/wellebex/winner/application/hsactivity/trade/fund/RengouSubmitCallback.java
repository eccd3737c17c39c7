/*
 * Submit step for a purchase. When choice is enabled, it first queries the trade risk for the
 * entered code and fund company with "20". Otherwise it submits at once with an empty flag.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

class RengouSubmitCallback implements Callback {
    final FundRengouActivity activity;

    RengouSubmitCallback(FundRengouActivity fundrengouactivity)
    {
        activity = fundrengouactivity;
    }

    @Override
    public void execute()
    {
        if(activity.isChoiceEnabled())
            activity.choiceHelper.queryTradeRisk(activity.codeInput.getText().toString(), activity.fundCompany, "20");
        else
            activity.submitPurchase("");
    }
}
