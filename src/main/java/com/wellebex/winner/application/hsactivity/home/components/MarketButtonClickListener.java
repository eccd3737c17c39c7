/*
 * Opens a market page for a tapped market button, passing the button's label and its view id, cast
 * to short, as the market code.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.view.View;
import android.widget.Button;

import com.wellebex.winner.util.ActivityNavigator;

/**
 * <p>市场页按钮点击响应行为
 *
 * @see com.wellebex.winner.application.hsactivity.home.components.MarketGridAdapter
 */
class MarketButtonClickListener implements View.OnClickListener {

    final MarketGridAdapter adapter;

    MarketButtonClickListener(MarketGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Id 0 is ignored, and the view must be a Button.
        if (v.getId() != 0) {
            ActivityNavigator.openPageWithMarket(adapter.context,
                    ((Button) v).getText().toString(), (short) v.getId());
        }
    }
}
