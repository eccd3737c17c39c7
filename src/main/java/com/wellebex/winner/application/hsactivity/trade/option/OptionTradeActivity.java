/*
 * Trade main activity that shows only the option layout: after the base call it hides the default
 * and extra layouts, shows the option layout and returns true.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import android.widget.LinearLayout;

import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;

public class OptionTradeActivity extends TradeMainActivity
{

    @Override
    protected boolean showOptionLayout()
    {
        super.showOptionLayout();
        defaultLayout.setVisibility(LinearLayout.GONE);
        extraLayout.setVisibility(LinearLayout.GONE);
        optionLayout.setVisibility(LinearLayout.VISIBLE);
        return true;
    }

}
