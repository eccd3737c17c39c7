/*
 * Writes an auto-push quote packet into the header of ColligateHeadView and mirrors most values
 * into the static ColligateHeadView.sharedQuoteState, then invalidates the view. Nothing changes
 * unless the packet binds to the view's current stock. The stock's last price is set and its
 * change-percent text cleared before showStock redraws it. Open, high and low prices are coloured
 * against the stock's previous close. Total volume is divided by a hand size chosen per code type.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.graphics.Color;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.tool.QuoteTool;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

class ColligateHeadQuoteUpdater implements Runnable {
  final ColligateHeadView view;
  final QuoteRtdAutoPacket packet;

  ColligateHeadQuoteUpdater(ColligateHeadView view, QuoteRtdAutoPacket packet) {
    this.view = view;
    this.packet = packet;
  }

  @Override
  public void run() {
    if (packet.setAnsCodeInfo(view.currentStock.getCodeInfo())) {
      // The stock object is updated before showStock, so the redraw reads the new price.
      view.currentStock.setLastPrice(packet.getNewPrice());
      view.currentStock.setChangePercentText(null);
      view.showStock(view.currentStock);

      view.openPriceView.setText(packet.getOpenPriceStr());
      ColligateHeadView.sharedQuoteState.setLatestPrice(packet.getOpenPrice());
      // Colouring needs both prices above zero. With a zero open or previous close, the text keeps
      // its earlier colour and setPrecision is not called. setPrecision, setTradeCount and
      // setTradeStatus receive the colour ints computed for open, high and low.
      if (packet.getOpenPrice() > 0 && view.currentStock.getPreClose() > 0) {
        view.openPriceView.setTextColor(ColorHelper.getPriceColor(packet.getOpenPrice(), view.currentStock.getPreClose()));
        ColligateHeadView.sharedQuoteState.setPrecision(ColorHelper.getPriceColor(packet.getOpenPrice(), view.currentStock.getPreClose()));
      }
      view.lastCloseView.setText(view.currentStock.getFormattedPreClose());
      view.lastCloseView.setTextColor(Color.WHITE);

      view.highestPriceView.setText(packet.getMaxDealPriceStr());
      ColligateHeadView.sharedQuoteState.setHighPrice(packet.getMaxDealPrice());
      if (packet.getMaxDealPrice() > 0 && view.currentStock.getPreClose() > 0) {
        view.highestPriceView.setTextColor(ColorHelper.getPriceColor(packet.getMaxDealPrice(), view.currentStock.getPreClose()));
        ColligateHeadView.sharedQuoteState.setTradeCount(ColorHelper.getPriceColor(packet.getMaxDealPrice(), view.currentStock.getPreClose()));
      }
      view.lowestPriceView.setText(packet.getMinDealPriceStr());
      ColligateHeadView.sharedQuoteState.setLowPrice(packet.getMinDealPrice());
      if (packet.getMinDealPrice() > 0 && view.currentStock.getPreClose() > 0) {
        view.lowestPriceView.setTextColor(ColorHelper.getPriceColor(packet.getMinDealPrice(), view.currentStock.getPreClose()));
        ColligateHeadView.sharedQuoteState.setTradeStatus(ColorHelper.getPriceColor(packet.getMinDealPrice(), view.currentStock.getPreClose()));
      }
      // QuoteTool's default hand is the starting value; a result of 0 becomes 1 so the division
      // below can't fail.
      int hand = QuoteTool.getDefaultHand(view.currentStock.getCodeInfo());
      if (hand == 0)
        hand = 1;
      // Code type 9729 and types flagged by usesPacketHand take the hand from the packet instead;
      // a packet hand of 0 also becomes 1.
      if (view.currentStock.getCodeType() == 9729) {
        hand = packet.getHand();
      } else if (StringUtils.usesPacketHand(view.currentStock.getCodeType())) {
        hand = packet.getHand();
      }
      if (hand == 0)
        hand = 1;

      // Integer division truncates: a total of 123456 with hand 100 gives 1234.
      long v = packet.getTotalDealAmount() / hand;
      view.totalAmountView.setText(StringUtils.formatNumber("" + v, 2));
      // setName receives the formatted volume string and setCode receives the turnover string, the
      // same text shown in the views.
      ColligateHeadView.sharedQuoteState.setName(StringUtils.formatNumber("" + v, 2));
      view.totalAmountView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);

      // Turnover is computed by the packet from the view's capitalization value.
      view.turnoverView.setText(packet.getChangedHand(view.capitalization));
      ColligateHeadView.sharedQuoteState.setCode(packet.getChangedHand(view.capitalization));
      view.turnoverView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
      view.invalidate();
    }
  }

}
