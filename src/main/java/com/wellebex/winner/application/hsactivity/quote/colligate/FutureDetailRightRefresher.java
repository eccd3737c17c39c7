/*
 * Fills the right-hand detail fields of a ColligateFutureDetailRightView from a real-time packet
 * once it binds to the stock's code. Total volume, current, orderRate, outside, inside and
 * settlement are always written. Limits, previous settlement, total position and daily increase
 * are written only when neither the limit-info nor the settlement-info hidden flag in the
 * application's DbManager is set. No invalidate call is made here.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.graphics.Color;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;

class FutureDetailRightRefresher implements Runnable {
  final ColligateFutureDetailRightView view;
  final QuoteRealTimePacket packet;
  final QuoteItem stock;

  FutureDetailRightRefresher(ColligateFutureDetailRightView view, QuoteRealTimePacket packet, QuoteItem stock) {
    this.view = view;
    this.packet = packet;
    this.stock = stock;
  }

  public void run() {
    if (packet.setAnsCodeInfo(stock.getCodeInfo())) {

      DecimalFormat df = QuoteSimpleInitPacket.getDecimalFormat(stock.getCodeInfo());
      int amount = packet.getPerHandAmount();
      // A per-hand amount of 0 becomes 1 so the total-volume division has a nonzero divisor.
      if (amount == 0)
        amount = 1;
      CodeInfo codeInfo = packet.getCodeInfo();
      // Kind 0 codes outside market 8192 scale the divisor by 100. For example, per-hand 1 becomes
      // 100, so a total of 25000 shows "250".
      if (codeInfo.getKind() == 0 && codeInfo.getMarket() != 8192)
        amount *= 100;

      view.totalSold.setText(String.valueOf(packet.getTotalDealAmount() / amount));

      view.totalSold.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);

      view.currentSold.setText(packet.getCurrentStr());
      view.currentSold.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);

      view.orderRate.setText(packet.getWeiBi());
      view.orderRate.setTextColor(ColorHelper.getOrderBookColor(packet));

      view.outerPlate.setText(StringUtils.formatNumber(packet.getOutsideStr(), 2));
      view.outerPlate.setTextColor(ColorHelper.COLOR_RED);

      view.trays.setText(StringUtils.formatNumber(packet.getInsideStr(), 2));
      view.trays.setTextColor(ColorHelper.COLOR_GREEN);

      // The settlement colour is computed against preClose without the positive-value guard used
      // for the previous settlement.
      view.settlement.setText(df.format(packet.getSettlementPrice()));
      view.settlement.setTextColor(ColorHelper.getPriceColor(packet.getSettlementPrice(), stock.getPreClose()));

      // Returning here leaves the limit, previous-settlement, position and daily-increase fields
      // holding whatever they showed before.
      if (WinnerApplication.getInstance().getDbManager().isLimitInfoHidden() || WinnerApplication.getInstance().getDbManager().isSettlementInfoHidden())
        return;
      view.dailyLimit.setText(df.format(packet.getUpperLim()));
      view.dailyLimit.setTextColor(ColorHelper.COLOR_RED);

      view.limitDown.setText(df.format(packet.getLowerLim()));
      view.limitDown.setTextColor(ColorHelper.COLOR_GREEN);

      view.prevSettlement.setText(df.format(packet.getPreSettlementPrice()));
      // The previous-settlement colour changes only when both it and the previous close are above
      // zero.
      if (packet.getPreSettlementPrice() > 0 && stock.getPreClose() > 0) {
        view.prevSettlement.setTextColor(ColorHelper.getPriceColor(packet.getPreSettlementPrice(), stock.getPreClose()));
      }
      view.totalPosition.setText(packet.getChiCangLiangStr());
      view.totalPosition.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);

      view.dailyIncrease.setText(packet.getDayUp());
      view.dailyIncrease.setTextColor(Color.YELLOW);

    }
  }

}
