/*
 * List screen that, when loaded, shows progress and sends one MarginConventionMoneyQuery whose
 * reply goes to dataListener. initData sets query mode 740 and the layout before super.initData,
 * then sets the title key.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.margin.MarginConventionMoneyQuery;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;

public class SpecialMoneyQueryActivity extends TradeAbstractListActivity {

    @Override
    protected boolean isSimpleMode() {
        showProgress();
        MarginConventionMoneyQuery packet = new MarginConventionMoneyQuery();
        TradeRequests.sendTablePacket(packet, dataListener, true);
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        queryMode = 740;
        setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stocklist_activity);
        super.initData(savedInstanceState);
        // 交易标题种类
        tradeTitle = "1-21-22-3-3";
    }
}
