/*
 * Writes turnover, volume, average price and previous settlement into the right-hand option view
 * from a real-time packet, after a null check and a code-info acceptance check. The average price
 * is derived from the packet's totals and its per-contract hand. It falls back to "--" in white
 * when the result is not a valid number or no volume has traded.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.graphics.Color;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;

/**
 * 刷新器：负责用实时行情包刷新期权综合详情右侧区域中的各字段
 */
class ColligateOptionDetailRightRefresher implements Runnable {
    final ColligateOptionDetailRightView view;
    final QuoteRealTimePacket packet;
    final QuoteItem quoteSource;

    ColligateOptionDetailRightRefresher(ColligateOptionDetailRightView view, QuoteRealTimePacket packet, QuoteItem quoteSource) {
        this.view = view;
        this.packet = packet;
        this.quoteSource = quoteSource;
    }

    @Override
    public void run() {
        if (packet != null && packet.setAnsCodeInfo(quoteSource.getCodeInfo())) {
            DecimalFormat df = QuoteSimpleInitPacket.getDecimalFormat(quoteSource.getCodeInfo());
            // 成交金额，return 金色
            view.totalMoneyView.setText(StringUtils.formatAmount((long) packet.getTotalAmountOfMoney(), 0L));
            view.totalMoneyView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
            // 成交量，return 金色
            view.totalVolumeView.setText(StringUtils.formatNumber(packet.getTotalDealAmountStr(), 2));
            view.totalVolumeView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
            // 均价
            int optionHand = packet.getOptionHand();
            // The average price is turnover / volume / option hand, so 50000 / 100 / 10 gives 50.
            // The check below shows it only when it is a valid number and the volume is positive.
            float avgPrice = packet.getTotalAmountOfMoney()
                    / packet.getTotalDealAmount() / optionHand;
            if (!StringUtils.isInvalidNumber(avgPrice) && packet.getTotalDealAmount() > 0L) {
            	view.averagePriceView.setText(df.format(avgPrice));
                // The average price is coloured by comparing it with the quote source's previous
                // close.
                view.averagePriceView.setTextColor(ColorHelper.getPriceColor(avgPrice, quoteSource.getPreClose()));
            }
            else
            {
            	view.averagePriceView.setText("--");
                view.averagePriceView.setTextColor(Color.WHITE);
            }
            // 昨结算，return 白色
            view.prevSettlementView.setText(String.valueOf(packet.getPreSettlementPrice()));
            view.prevSettlementView.setTextColor(Color.WHITE);
        }
    }
}
