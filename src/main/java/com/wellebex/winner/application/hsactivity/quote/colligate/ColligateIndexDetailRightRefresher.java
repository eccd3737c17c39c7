/*
 * Refreshes the right-hand index detail view from a real-time packet. It fills in the rising, flat
 * and falling counts, turnover, volume, amplitude, order ratio and order difference, each with a
 * fixed or computed colour. Nothing is written unless the packet accepts the quote source's code
 * info. The code info and previous close come from quoteSource, and every other figure comes from
 * the packet.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.graphics.Color;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.tool.QuoteTool;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.math.BigDecimal;

/**
 * 刷新器：负责用实时行情包刷新综合指数详情右侧区域各字段
 */
class ColligateIndexDetailRightRefresher implements Runnable {
    /**
     * The view's child text fields are written directly, so run has to execute on the thread that
     * owns those Android views.
     */
    final ColligateIndexDetailRightView view;
    final QuoteRealTimePacket packet;

    final QuoteItem quoteSource;

    ColligateIndexDetailRightRefresher(ColligateIndexDetailRightView view, QuoteRealTimePacket packet, QuoteItem quoteSource) {
        this.view = view;
        this.packet = packet;
        this.quoteSource = quoteSource;
    }

    @Override
    public void run() {
        // When setAnsCodeInfo returns false, the view keeps whatever values it showed before.
        if (packet.setAnsCodeInfo(quoteSource.getCodeInfo())) {
            ColorHelper.getPriceColor(quoteSource.getLastPrice(), quoteSource.getPreClose());

            // 上涨家数，return 红色
            view.risingCountView.setText(String.valueOf(packet.getRiseCount()));
            view.risingCountView.setTextColor(ColorHelper.COLOR_RED);
            // The flat count is total minus risers minus fallers. getTotalStockCount2 is tried
            // first, then getTotalStockCount, then "0", so a result of zero or less is never
            // shown. For example, total2 500, rise 300 and fall 200 give 0, so a total of 520 is
            // tried next and 20 is shown.
            int flat = packet.getTotalStockCount2() - packet.getRiseCount() - packet.getFallCount();
            if (flat > 0) {// 平盘家数，return 白色
                view.flatCountView.setText(String.valueOf(flat));
            } else {
                flat = packet.getTotalStockCount() - packet.getRiseCount() - packet.getFallCount();
                if (flat > 0) {
                    view.flatCountView.setText(String.valueOf(flat));
                } else {
                    view.flatCountView.setText("0");
                }
            }
            view.flatCountView.setTextColor(Color.WHITE);
            // 下跌家数，return 绿色
            view.fallingCountView.setText(String.valueOf(packet.getFallCount()));
            view.fallingCountView.setTextColor(ColorHelper.COLOR_GREEN);
            // 成交金额，return 金色
            CodeInfo codeInfo = quoteSource.getCodeInfo();
            // Turnover is multiplied by 100 only for kind 0 in market 4096, and every other code
            // uses 1. The product is turned into a string before formatNumber applies 2 digits.
            int shares = 1;
            if (codeInfo.getKind() == 0
                    && codeInfo.getMarket() == 4096) {
                shares = 100;
            }
            view.dealValueView
                    .setText(StringUtils.formatNumber("" + shares*packet.getTotalAmountOfMoney(), 2));
            view.dealValueView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
            // 成交量，return 金色
            int hand = QuoteTool.getDefaultHand(packet.getCodeInfo());
            // A default hand of zero becomes 1 so that the division below has a non-zero divisor.
            // For example, a deal amount of 250000 with hand 100 gives 2500.
            hand = hand == 0 ? 1 : hand;
            float totalAmount = (float) packet.getTotalDealAmount()
                    / hand;
            view.totalAmountView.setText(StringUtils.formatNumber(String
                    .valueOf(new BigDecimal(totalAmount)), 2));
            view.totalAmountView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
            // 振幅，return 红色
            view.amplitudeView.setText(packet.getZhenFu(quoteSource
                    .getPreClose()) + "%");
            view.amplitudeView.setTextColor(ColorHelper.COLOR_RED);
            // 委比
            view.orderRatioView.setText(packet.getWeiBi());
            view.orderRatioView.setTextColor(ColorHelper.getOrderBookColor(packet));
            // The order difference uses the zero-decimal format, and both order fields take their
            // colour from getOrderBookColor on the same packet.
            view.differenceView.setText(QuoteSimpleInitPacket.DECIMALFORMAT_0.format(packet.getWeiCha()));
            view.differenceView.setTextColor(ColorHelper.getOrderBookColor(packet));
        }
    }
}
