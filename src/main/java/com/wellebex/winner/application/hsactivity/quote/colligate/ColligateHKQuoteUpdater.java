/*
 * Copies a real-time quote packet into the text fields of a ColligateHKStockInfoView, then
 * repaints it. run first binds the packet to the stock's code info. When that bind reports false,
 * nothing is written and the view is not invalidated. A per-hand amount, taken from the packet,
 * scales the current value and, for non-kind-0 stocks, the outside and inside values. The limit
 * fields reuse the view's own upLimit, downLimit and priceUnit rather than packet data.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.graphics.Color;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

class ColligateHKQuoteUpdater implements Runnable {
  final ColligateHKStockInfoView view;
  final QuoteRealTimePacket packet;
  final QuoteItem stock;

  ColligateHKQuoteUpdater(ColligateHKStockInfoView view, QuoteRealTimePacket packet, QuoteItem stock) {
    this.view = view;
    this.packet = packet;
    this.stock = stock;
  }

  public void run() {
    if (packet.setAnsCodeInfo(stock.getCodeInfo())) {
      view.orderRate.setText(packet.getWeiBi());
      view.orderRate.setTextColor(ColorHelper.getOrderBookColor(packet));

      view.diffValue.setText(QuoteSimpleInitPacket.DECIMALFORMAT_0.format(packet.getWeiCha()));
      view.diffValue.setTextColor(ColorHelper.getOrderBookColor(packet));

      int amount = packet.getPerHandAmount();
      // A per-hand amount of 1 or less, or any code in market 8192, divides by 1. Otherwise a
      // per-hand amount of 100 turns a current value of 5000 into 50.
      if (amount <= 1 || packet.getCodeInfo().getMarket() == 8192)
        amount = 1;

      view.currentAmount.setText(StringUtils.formatNumber(QuoteSimpleInitPacket.getDecimalFormat(packet.getCodeInfo()).format(
          packet.getCurrent()
              / amount), 2));
      view.currentAmount.setTextColor(Color.YELLOW);

      view.volumeRate.setText(packet.getLiangBi(view.fiveDayVolume));
      view.volumeRate.setTextColor(Color.YELLOW);

      view.amplitude.setText(StringUtils.formatNumber(packet.getZhenFu(stock.getPreClose()), 2) + "%");
      view.amplitude.setTextColor(ColorHelper.COLOR_RED);

      // Kind 3 codes show the no_data string for both limits. Every other kind divides the stored
      // limit by priceUnit and formats it with the code's decimal format. Both branches then apply
      // the red and green colours.
      if (packet.getCodeInfo().getKind() == 3) {
        view.dailyLimit.setText(view.getResources().getString(R.string.no_data));
        view.limitDown.setText(view.getResources().getString(R.string.no_data));
      } else {
        view.dailyLimit.setText(QuoteSimpleInitPacket.getDecimalFormat(packet.getCodeInfo()).format(
            view.upLimit / view.priceUnit));
        view.limitDown.setText(QuoteSimpleInitPacket.getDecimalFormat(packet.getCodeInfo()).format(
            view.downLimit / view.priceUnit));
      }
      view.dailyLimit.setTextColor(ColorHelper.COLOR_RED);
      view.limitDown.setTextColor(ColorHelper.COLOR_GREEN);

      // The divisor depends on the stock's kind, not the packet's. Kind 0 shows raw counts, while
      // other kinds divide by the per-hand amount from above. The float cast keeps fractions, so
      // an outside value of 250 with amount 100 becomes 2.5 rather than 2.
      int div = stock.getCodeInfo().getKind() == 0 ? 1 : amount;
      view.outerPlate.setText(StringUtils.formatNumber("" + (float) packet.getOutside() / div, 2));
      view.outerPlate.setTextColor(ColorHelper.COLOR_RED);

      view.trays.setText(StringUtils.formatNumber("" + (float) packet.getInside() / div, 2));
      view.trays.setTextColor(ColorHelper.COLOR_GREEN);

      view.invalidate();
    }
  }

}
