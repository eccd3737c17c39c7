package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.winner.model.QuoteItem;

import java.text.DecimalFormat;

/**
 * Runnable that writes the finance fields of the packet into the view, each with two decimals,
 * plus the up and down limits.
 */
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
    DecimalFormat df = new DecimalFormat("0.00");
    view.orderRate.setText(df.format(packet.getCapitalizationTotal()));
    view.orderRate.setTextColor(-256);
    view.diffValue.setText(df.format(packet.getFinancePerIncome()));
    view.diffValue.setTextColor(-256);
    view.currentAmount.setText(df.format(packet.getFinanceYield()));
    view.currentAmount.setTextColor(-256);
    view.volumeRate.setText(df.format(packet.getFinancePerAssets()));
    view.volumeRate.setTextColor(-256);
    view.amplitude.setText(df.format(packet.getFinanceTotalAssets()));
    view.amplitude.setTextColor(-256);
    view.trays.setText(df.format(packet.getFinanceAssetsYield()));
    view.trays.setTextColor(-256);
    view.outerPlate.setText(df.format(packet.getFinanceAdjuperAssets()));
    view.outerPlate.setTextColor(-256);

    // The limits are stored as raw integers and divided by priceUnit; priceUnit must be non-zero
    // to avoid an infinite or NaN result.
    view.dailyLimit.setText(QuoteSimpleInitPacket.getDecimalFormat(stock.getCodeInfo())
        .format(view.upLimit / view.priceUnit));
    view.limitDown.setText(QuoteSimpleInitPacket.getDecimalFormat(stock.getCodeInfo())
        .format(view.downLimit / view.priceUnit));
    // invalidate forces a redraw after all texts are set.
    view.invalidate();
  }
}
