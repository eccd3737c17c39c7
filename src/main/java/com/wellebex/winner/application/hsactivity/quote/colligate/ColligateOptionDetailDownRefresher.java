/*
 * Fills the lower option detail view from a fields packet: underlying name and code, contract
 * unit, exercise price, and start and expiry dates. It proceeds only when the packet accepts the
 * view's current stock code info. On the way it stores the security type's price unit in the
 * static ColligateOptionDetailDownView.updateIntervalMs, which every instance of that view shares.
 * The exercise price is then divided by that static value.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.quote.OptionInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;

import java.text.DecimalFormat;

/**
 * 刷新器：负责用基础信息包刷新期权综合详情底部区域各字段（名称、代码、合约单位、行权价、起始日、截止日）
 */
class ColligateOptionDetailDownRefresher implements Runnable {
    final ColligateOptionDetailDownView view;
    final QuoteFieldsPacket packet;

    final QuoteItem quoteSource;

    ColligateOptionDetailDownRefresher(ColligateOptionDetailDownView view, QuoteFieldsPacket packet, QuoteItem quoteSource) {
        this.view = view;
        this.packet = packet;
        this.quoteSource = quoteSource;
    }

    @Override
    public void run() {
        // Acceptance is checked against view.currentStock's code info, but the security type below
        // is looked up by quoteSource's code type.
        if (packet.setAnsCodeInfo(view.currentStock.getCodeInfo())) {
            SimpleSecuType simpleSecuType = QuoteSimpleInitPacket
                    .getInstance().getSecuType(quoteSource.getCodeInfo().getCodeType());
            if (simpleSecuType != null) {
                // When no security type matches, the static keeps its previous value and that
                // older unit is used to scale the price.
                ColligateOptionDetailDownView.updateIntervalMs = simpleSecuType.priceUnit;
            }
            DecimalFormat df = QuoteSimpleInitPacket.getDecimalFormat(view.currentStock.getCodeInfo());
            OptionInfo optionInfo = packet.getOptionInfo();

            // 标的名称，return 金色
            view.nameView.setText(optionInfo.getUnderlyingSecurityName());
            view.nameView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
            // 标的代码，return 金色
            view.codeView.setText(optionInfo.getUnderlyingSecurityCode());
            view.codeView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
            // 合约单位，return 金色
            view.contractUnitView.setText(String.valueOf(optionInfo.getOptionUnit()));
            view.contractUnitView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
            // 行权价
            view.priceView.setText(df.format(optionInfo.getExercisePrice() / (float) ColligateOptionDetailDownView.updateIntervalMs));
            view.priceView.setTextColor(ColorHelper.getPriceColor(optionInfo.getExercisePrice(), view.currentStock.getPreClose()));
            // 起始日，return 金色
            view.startDateView.setText(String.valueOf(optionInfo.getOptionExerciseDate()));
            view.startDateView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
            // 截止日，return 金色
            view.endDateView.setText(String.valueOf(optionInfo.getOptionExpireDate()));
            view.endDateView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
        }
    }
}
