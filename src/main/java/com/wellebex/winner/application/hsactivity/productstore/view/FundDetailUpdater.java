/*
 * Runnable that fills a fund detail view from one product reply packet: name, risk level, type,
 * start balance, data date, description, advisor, scale, status and the two rate values. It stores
 * fundName and productStatus on the view; FundDetailClickListener reads productStatus on submit.
 * The profit mode picks the packet keys for both rates, and each key sets that value's precision,
 * unit and colour.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

class FundDetailUpdater
implements Runnable {
    final FundDetailView view;
    final TablePacket packet;

    FundDetailUpdater(FundDetailView v, TablePacket p) {
        this.view = v;
        this.packet = p;
    }

    @Override
    public void run() {
        this.view.fundName = this.packet.getInfoByParam("prod_abbrname");
        this.view.riskLevelView.setText(StringUtils.wrapText(StringUtils.getRiskLevelText(this.packet.getInfoByParam("prod_risk_level")), "", "\u98ce\u9669"));
        this.view.fundTypeView.setText(StringUtils.getFundTypeText(this.packet.getInfoByParam("prod_type")));
        this.view.beginMoneyView.setText(StringUtils.toDisplayText(this.packet.getInfoByParam("prod_start_balance")));
        String s = StringUtils.toDisplayText(this.packet.getInfoByParam("data_date"));
        this.view.navTimeView.setText(StringUtils.formatDate(s));
        this.view.productExplainView.setText(this.packet.getInfoByParam("prod_desc"));
        this.view.advisorView.setText(this.packet.getInfoByParam("advisor_name"));
        s = this.packet.getInfoByParam("prod_scale");
        // An empty or null scale shows "--" and is never passed to formatScale.
        if (TextUtils.isEmpty(s)) {
            this.view.scaleView.setText("--");
        } else {
            this.view.scaleView.setText(StringUtils.formatScale(s, 2));
        }
        // The click listener compares this status against "0" and "1" to choose which page to
        // open.
        this.view.productStatus = this.packet.getInfoByParam("prod_status");
        this.view.submitButton.setText(StringUtils.getBuyButtonText(this.packet.getInfoByParam("prod_status")));
        // A reply without prod_status leaves the button as it was.
        if ("0".equals(this.view.productStatus) || "1".equals(this.view.productStatus)) {
            this.view.submitButton.setEnabled(true);
        }
        String type = this.packet.getInfoByParam("prod_profit_mode");
        String unitNav = StringUtils.getPrimaryRateKey(type);
        String seventekUnitNav = StringUtils.getSecondaryRateKey(type);
        int unitNavPrecision = StringUtils.getPrecision(unitNav);
        int seventekUnitNavPrecision = StringUtils.getPrecision(seventekUnitNav);
        // Each rate is read under the key its profit mode chose and formatted to that key's
        // precision. It is then made display-ready and given that key's unit.
        String normalRate = DecimalUtils.formatDecimalString(this.packet.getInfoByParam(unitNav), unitNavPrecision);
        String seventekRate = DecimalUtils.formatDecimalString(this.packet.getInfoByParam(seventekUnitNav), seventekUnitNavPrecision);
        String normalRate2 = StringUtils.toDisplayText(normalRate) + StringUtils.getRateUnit(unitNav, normalRate);
        String seventekRate2 = StringUtils.toDisplayText(seventekRate) + StringUtils.getRateUnit(seventekUnitNav, seventekRate);
        this.view.expectRateView.setText(normalRate2);
        this.view.expectRateView.setTextColor(StringUtils.getRateColor(unitNav, normalRate2));
        this.view.tenThousandEarningsView.setText(seventekRate2);
        this.view.tenThousandEarningsView.setTextColor(StringUtils.getRateColor(seventekUnitNav, normalRate2));
        // The two rate titles also come from the profit mode, so labels and values follow the same
        // mode.
        this.view.sevenDayView.setText(StringUtils.getPrimaryRateTitle(type));
        this.view.tenThousandView.setText(StringUtils.getSecondaryRateTitle(type));
    }
}
