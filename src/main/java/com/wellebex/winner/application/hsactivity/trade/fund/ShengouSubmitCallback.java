/*
 * Submit step for a subscription. When choice is enabled, it first queries the trade risk for the
 * entered code and fund company with "20". Otherwise it submits at once with an empty flag.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

class ShengouSubmitCallback implements Callback {
    final FundShengouActivity activity;

    ShengouSubmitCallback(FundShengouActivity fundshengouactivity)
    {
        activity = fundshengouactivity;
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
