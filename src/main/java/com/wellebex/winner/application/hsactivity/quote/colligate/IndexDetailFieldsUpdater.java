/*
 * Runnable that applies a quote fields packet to the index detail view, much as
 * IndexDetailAutoUpdater applies pushed data, but reading volume instead of total deal amount.
 * Depending on the masked market of the current stock, it also sets the captions of the two lower
 * deal rows. It fills the four deal fields from the index codes the packet answers for, then the
 * current stock's buy and sell counts, and ends by invalidating the view.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

class IndexDetailFieldsUpdater implements Runnable {
    final ColligateIndexDetailDownView view;
    final QuoteFieldsPacket packet;
    IndexDetailFieldsUpdater(ColligateIndexDetailDownView view, QuoteFieldsPacket fieldsPacket) {
        this.view = view;
        packet = fieldsPacket;
    }
    
    public void run() {       

        // the high byte of the code type selects the market
        if ((view.currentStock.getCodeInfo().getCodeType() & 0xff00) == 4608) {
            // view.currentStock must already be set, since its code info is read at once; for
            // example, code type 0x1205 masks to 0x1200, which is 4608.
            if (packet.setAnsCodeInfo(view.szIndexOne)) {
                view.stockADealView.setTextColor(0xfff2e400);
                // Zero volume leaves the previous text in place but still applies the colour.
                if (packet.getVolume() != 0) {
                    view.stockADealView.setText(StringUtils.formatNumber(String.valueOf(packet.getVolume()), 2));
                }
            }
            if (packet.setAnsCodeInfo(view.szIndexTwo)) {
                view.stockBDealView.setTextColor(0xfff2e400);
                if (packet.getVolume() != 0) {
                    view.stockBDealView.setText(StringUtils.formatNumber(String.valueOf(packet.getVolume()), 2));
                }
            }
            // Captions are set as fixed text on every run, before the deal values.
            view.governmentLoanSmallView.setText("中小板成交");
            view.fundDealGemView.setText("创业板成交");
            if (packet.setAnsCodeInfo(view.szSmallCapIndex)) {
                view.governmentLoanDealView.setTextColor(0xfff2e400);
                if (packet.getVolume() != 0) {
                    view.governmentLoanDealView.setText(StringUtils.formatNumber(String.valueOf(packet.getVolume()), 2));
                }
            }
            if (packet.setAnsCodeInfo(view.szGemIndex)) {
                view.fundDealView.setTextColor(0xfff2e400);
                if (packet.getVolume() != 0) {
                    view.fundDealView.setText(StringUtils.formatNumber(String.valueOf(packet.getVolume()), 2));
                }
            }
        }
        if ((view.currentStock.getCodeInfo().getCodeType() & 0xff00) == 4352) {
            if (packet.setAnsCodeInfo(view.shIndexOne)) {
                view.stockADealView.setTextColor(0xfff2e400);
                if (packet.getVolume() != 0) {
                    view.stockADealView.setText(StringUtils.formatNumber(String.valueOf(packet.getVolume()), 2));
                }
            }
            if (packet.setAnsCodeInfo(view.shIndexTwo)) {
                view.stockBDealView.setTextColor(0xfff2e400);
                if (packet.getVolume() != 0) {
                    view.stockBDealView.setText(StringUtils.formatNumber(String.valueOf(packet.getVolume()), 2));
                }
            }
            // This market takes its captions from string resources instead.
            view.governmentLoanSmallView.setText(R.string.goverment_loan_deal);
            view.fundDealGemView.setText(R.string.fund_deal);
            if (packet.setAnsCodeInfo(view.shOtherOne)) {
                view.governmentLoanDealView.setTextColor(0xfff2e400);
                if (packet.getVolume() != 0) {
                    view.governmentLoanDealView.setText(StringUtils.formatNumber(String.valueOf(packet.getVolume()), 2));
                }
            }
            if (packet.setAnsCodeInfo(view.shOtherTwo)) {
                view.fundDealView.setTextColor(0xfff2e400);
                if (packet.getVolume() != 0) {
                    view.fundDealView.setText(StringUtils.formatNumber(String.valueOf(packet.getVolume()), 2));
                }
            }
        }
        // Runs for any market, including code types that match neither branch.
        if (packet.setAnsCodeInfo(view.currentStock.getCodeInfo())) {
            // The numeric counts are turned into strings so that formatNumber can format them.
            view.buyVolumeView.setText(StringUtils.formatNumber(String.valueOf(packet.getBuyCount()), 2));
            view.buyVolumeView.setTextColor(0xffff1717);
            view.sellVolumeView.setText(StringUtils.formatNumber(String.valueOf(packet.getSellCount()), 2));
            view.sellVolumeView.setTextColor(0xff17e100);
        }

        view.invalidate();     
    }
}
