package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.stock.STTodayDealActivity;

/**
 * 当日成交
 */
public class CurBargainActivity extends STTodayDealActivity {

}
