/*
 * Fills the fields of a ColligateHKSHStockInfoView with finance figures from a QuoteFieldsPacket,
 * then the two limit fields, and invalidates the view. There is no code-info check, so every run
 * overwrites all fields. The view's field names are reused for other data: for example, orderRate
 * shows total capitalization and trays shows assets yield.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.graphics.Color;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.winner.model.QuoteItem;

import java.text.DecimalFormat;

class ColligateHKSHFinanceUpdater implements Runnable {
  final ColligateHKSHStockInfoView view;
  final QuoteFieldsPacket packet;
  final QuoteItem stock;

  ColligateHKSHFinanceUpdater(ColligateHKSHStockInfoView view, QuoteFieldsPacket packet, QuoteItem stock) {
    this.view = view;
    this.packet = packet;
    this.stock = stock;
  }

  public void run() {
    // A new "0.00" pattern is built on each run and gives two fixed decimals, so 3.14159 shows as
    // "3.14" and 2 shows as "2.00".
    DecimalFormat df = new DecimalFormat("0.00");
    view.orderRate.setText(df.format(packet.getCapitalizationTotal()));
    view.orderRate.setTextColor(Color.YELLOW);
    view.diffValue.setText(df.format(packet.getFinancePerIncome()));
    view.diffValue.setTextColor(Color.YELLOW);
    view.currentAmount.setText(df.format(packet.getFinanceYield()));
    view.currentAmount.setTextColor(Color.YELLOW);
    view.volumeRate.setText(df.format(packet.getFinancePerAssets()));
    view.volumeRate.setTextColor(Color.YELLOW);
    view.amplitude.setText(df.format(packet.getFinanceTotalAssets()));
    view.amplitude.setTextColor(Color.YELLOW);
    view.trays.setText(df.format(packet.getFinanceAssetsYield()));
    view.trays.setTextColor(Color.YELLOW);
    view.outerPlate.setText(df.format(packet.getFinanceAdjuperAssets()));
    view.outerPlate.setTextColor(Color.YELLOW);

    // Limits use the stock's code info for the decimal format because this packet is never bound
    // to a code here.
    view.dailyLimit.setText(QuoteSimpleInitPacket.getDecimalFormat(stock.getCodeInfo())
        .format(view.upLimit / view.priceUnit));
    view.limitDown.setText(QuoteSimpleInitPacket.getDecimalFormat(stock.getCodeInfo())
        .format(view.downLimit / view.priceUnit));
    view.invalidate();
  }
}
