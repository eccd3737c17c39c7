/*
 * Writes the lower limit, upper limit and settlement price into the right-hand option view from a
 * fields packet. It does nothing when the packet is null or does not accept the quote source's
 * code info. The security type's price unit is stored in the static
 * ColligateOptionDetailRightView.updateInterval, and both limits are divided by it before
 * formatting.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.graphics.Color;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.winner.model.QuoteItem;

import java.text.DecimalFormat;

/**
 * 刷新器：负责用基础信息包刷新期权综合详情右侧区域中的各字段
 */
class ColligateOptionDetailRightLimitRefresher implements Runnable {
    final ColligateOptionDetailRightView view;
    final QuoteFieldsPacket packet;

    final QuoteItem quoteSource;

    ColligateOptionDetailRightLimitRefresher(ColligateOptionDetailRightView view, QuoteFieldsPacket packet, QuoteItem quoteSource) {
        this.view = view;
        this.packet = packet;
        this.quoteSource = quoteSource;
    }

    @Override
    public void run() {
        if (packet != null && packet.setAnsCodeInfo(quoteSource.getCodeInfo())) {
            SimpleSecuType simpleSecuType = QuoteSimpleInitPacket
                    .getInstance().getSecuType(quoteSource.getCodeInfo().getCodeType());
            if (simpleSecuType != null) {
                // When no security type matches, the last stored unit is reused for the limits.
                ColligateOptionDetailRightView.updateInterval = simpleSecuType.priceUnit;
            }
            // The limits are divided by updateInterval, so 12000 / 1000 gives 12, and are
            // formatted with the quote source's decimal format. The settlement price is shown
            // undivided.
            DecimalFormat df = QuoteSimpleInitPacket.getDecimalFormat(quoteSource.getCodeInfo());
            packet.getOptionInfo();
            // 跌停
            view.downLimitView.setText(df.format(packet.getDownLimit() / ColligateOptionDetailRightView.updateInterval));
            // 涨停
            view.upLimitView.setText(df.format(packet.getUpLimit() / ColligateOptionDetailRightView.updateInterval));
            // 结算价，return 白色
            view.settlementView.setText(String.valueOf(packet.getSettlementPrice()));
            // The settlement colour is always white, whatever its value.
            view.settlementView.setTextColor(Color.WHITE);
        }
    }
}
