/*
 * Runnable that writes a pushed real-time packet into the index detail view. For the market
 * selected by the current stock's code type, it checks the packet against four index codes held on
 * the view. For each code the packet answers for, it sets the colour of the matching deal field
 * and writes that code's total deal amount. It then writes the current stock's counts from
 * getBuyCount1Str and getSellCount1Str when the packet answers for that code. Nothing happens
 * without a current stock.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.winner.util.StringUtils;

class IndexDetailAutoUpdater implements Runnable {
    IndexDetailAutoUpdater(ColligateIndexDetailDownView view, QuoteRtdAutoPacket packet) {
        this.view = view;
        this.packet = packet;
    }
    final ColligateIndexDetailDownView view;
    final QuoteRtdAutoPacket packet;
    @Override
    public void run() {
        // Returning early lets the market checks below read the code info.
        if (view.currentStock == null) {
            return;
        }
        // the high byte of the code type selects the market
        if ((view.currentStock.getCodeInfo().getCodeType() & 0xff00) == 4608) {
            // Masking keeps the high byte, so code type 0x1203 gives 0x1200, which is 4608. The
            // 4352 branch below tests a different value, so at most one branch runs. Each index
            // code is tried in turn, and the amount is read right after a true result.
            if (packet.setAnsCodeInfo(view.szIndexOne)) {
                view.stockADealView.setTextColor(0xfff2e400);
                // A zero amount keeps the earlier text, though the colour is still set.
                if (packet.getTotalDealAmount() != 0) {
                    view.stockADealView.setText(StringUtils.formatNumber(
                            String.valueOf(packet.getTotalDealAmount()), 2));
                }
            }
            if (packet.setAnsCodeInfo(view.szIndexTwo)) {
                view.stockBDealView.setTextColor(0xfff2e400);
                if (packet.getTotalDealAmount() != 0) {
                    view.stockBDealView.setText(StringUtils.formatNumber(
                            String.valueOf(packet.getTotalDealAmount()), 2));
                }
            }
            if (packet.setAnsCodeInfo(view.szSmallCapIndex)) {
                view.governmentLoanDealView.setTextColor(0xfff2e400);
                if (packet.getTotalDealAmount() != 0) {
                    view.governmentLoanDealView.setText(StringUtils
                            .formatNumber(String.valueOf(packet.getTotalDealAmount()), 2));
                }
            }
            if (packet.setAnsCodeInfo(view.szGemIndex)) {
                view.fundDealView.setTextColor(0xfff2e400);
                if (packet.getTotalDealAmount() != 0) {
                    view.fundDealView.setText(StringUtils.formatNumber(String.valueOf(packet.getTotalDealAmount()),
                            2));
                }
            }
        }
        // The market whose masked type is 4352, that is 0x1100, is handled the same way, mapping
        // its own four codes to the same four fields.
        if ((view.currentStock.getCodeInfo().getCodeType() & 0xff00) == 4352) {
            if (packet.setAnsCodeInfo(view.shIndexOne)) {
                view.stockADealView.setTextColor(0xfff2e400);
                if (packet.getTotalDealAmount() != 0) {
                    view.stockADealView.setText(StringUtils.formatNumber(String.valueOf(packet.getTotalDealAmount()),
                            2));
                }
            }
            if (packet.setAnsCodeInfo(view.shIndexTwo)) {
                view.stockBDealView.setTextColor(0xfff2e400);
                if (packet.getTotalDealAmount() != 0) {
                    view.stockBDealView.setText(StringUtils.formatNumber(String.valueOf(packet.getTotalDealAmount()),
                            2));
                }
            }
            if (packet.setAnsCodeInfo(view.shOtherOne)) {
                view.governmentLoanDealView.setTextColor(0xfff2e400);
                if (packet.getTotalDealAmount() != 0) {
                    view.governmentLoanDealView.setText(StringUtils.formatNumber(String.valueOf(packet.getTotalDealAmount()),
                            2));
                }
            }
            if (packet.setAnsCodeInfo(view.shOtherTwo)) {
                view.fundDealView.setTextColor(0xfff2e400);
                if (packet.getTotalDealAmount() != 0) {
                    view.fundDealView.setText(StringUtils.formatNumber(String.valueOf(packet.getTotalDealAmount()),
                            2));
                }
            }
        }
        if (view.currentStock != null) {
            // The counts arrive as strings and are passed to formatNumber with 2; buy and sell
            // each get a fixed colour of their own.
            if (packet.setAnsCodeInfo(view.currentStock.getCodeInfo())) {
                view.buyVolumeView.setText(StringUtils.formatNumber(packet.getBuyCount1Str(),
                        2));
                view.buyVolumeView.setTextColor(0xffff1717);
                view.sellVolumeView.setText(StringUtils.formatNumber(packet.getSellCount1Str(),
                        2));
                view.sellVolumeView.setTextColor(0xff17e100);
            }
        }
        
    }
}
