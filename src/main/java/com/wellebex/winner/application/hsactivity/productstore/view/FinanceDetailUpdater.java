/*
 * Runnable that fills a finance detail view from one product reply packet. It reads fields by
 * name, formats them with StringUtils and DecimalUtils, and writes them into the view's text
 * views. The profit mode picks which packet fields are shown as the primary and secondary rates,
 * and with how many decimals. It stores taCode and productStatus on the view for
 * FinanceDetailClickListener.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.text.TextUtils;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

class FinanceDetailUpdater
implements Runnable {
    final FinanceDetailView view;
    final TablePacket packet;

    FinanceDetailUpdater(FinanceDetailView v, TablePacket p) {
        this.view = v;
        this.packet = p;
    }

    @Override
    public void run() {
        // taCode must be stored before any submit tap, because the click listener sends it as
        // fund_company.
        this.view.taCode = this.packet.getInfoByParam("prod_ta_code");
        String prod_risk_level = StringUtils.wrapText(StringUtils.getRiskLevelText(this.packet.getInfoByParam("prod_risk_level")), "", "\u98ce\u9669");
        this.view.riskLevel.setText(prod_risk_level);
        String prod_term = StringUtils.wrapText(this.packet.getInfoByParam("prod_term"), "\u9650\u671f", "\u5929");
        this.view.time.setText(prod_term);
        String prod_profit_mode = this.packet.getInfoByParam("prod_profit_mode");
        // The profit mode yields the primary and secondary rate keys. These keys are then used as
        // packet field names and also choose each value's precision, unit and colour.
        String financeUnitNav = StringUtils.getPrimaryRateKey(prod_profit_mode);
        String seventekfinanceEarningsRate = StringUtils.getSecondaryRateKey(prod_profit_mode);
        int financeUnitNavPrecision = StringUtils.getPrecision(financeUnitNav);
        int seventekfinanceEarningsRatePrecision = StringUtils.getPrecision(seventekfinanceEarningsRate);
        // The nav layout is made visible only for profit mode "0" or "1". For any other mode,
        // including empty or null, its visibility stays as it was.
        if (!TextUtils.isEmpty(prod_profit_mode) && (prod_profit_mode.equals("0") || prod_profit_mode.equals("1"))) {
            this.view.navLayout.setVisibility(View.VISIBLE);
        }
        this.view.rateName.setText(StringUtils.getPrimaryRateTitle(prod_profit_mode));
        // The primary rate is formatted to its key's precision, then made display-ready and given
        // the unit for that key.
        String financeUnitNav2 = DecimalUtils.formatDecimalString(this.packet.getInfoByParam(financeUnitNav), financeUnitNavPrecision);
        financeUnitNav2 = StringUtils.toDisplayText(financeUnitNav2) + StringUtils.getRateUnit(financeUnitNav, financeUnitNav2);
        this.view.rate.setText(financeUnitNav2);
        this.view.rate.setTextColor(StringUtils.getRateColor(financeUnitNav, financeUnitNav2));
        this.view.tenThousandText.setText(StringUtils.getSecondaryRateTitle(prod_profit_mode));
        String seventekfinanceEarningsRate2 = DecimalUtils.formatDecimalString(this.packet.getInfoByParam(seventekfinanceEarningsRate), seventekfinanceEarningsRatePrecision);
        seventekfinanceEarningsRate2 = StringUtils.toDisplayText(seventekfinanceEarningsRate2) + StringUtils.getRateUnit(financeUnitNav, seventekfinanceEarningsRate2);
        this.view.tenThousandEarnings.setText(seventekfinanceEarningsRate2);
        this.view.tenThousandEarnings.setTextColor(StringUtils.getRateColor(seventekfinanceEarningsRate, financeUnitNav2));
        String financeNavDate = StringUtils.toDisplayText(this.packet.getInfoByParam("data_date"));
        this.view.navTime.setText(StringUtils.formatDate(financeNavDate));
        String financeQuota = this.packet.getInfoByParam("prod_start_balance");
        // Any exception from formatMoney is caught, so a bad start balance never stops the rest of
        // the view from being filled.
        try {
            financeQuota = StringUtils.formatMoney(financeQuota);
        }
        catch (Exception exception) {
            // the unformatted value is shown instead
        }
        this.view.beginMoney.setText(financeQuota);
        financeQuota = this.packet.getInfoByParam("prod_scale");
        // An empty or null scale shows "--" and is never passed to formatScale.
        if (TextUtils.isEmpty(financeQuota)) {
            this.view.scaleView.setText("--");
        } else {
            this.view.scaleView.setText(StringUtils.formatScale(financeQuota, 2));
        }
        this.view.typeView.setText(StringUtils.getFinanceTypeText(this.packet.getInfoByParam("prod_type")));
        this.view.statusView.setText(StringUtils.getStatusText(this.packet.getInfoByParam("prod_status")));
        this.view.productExplain.setText(this.packet.getInfoByParam("prod_desc"));
        // The click listener compares this status against "0" and "1" to choose which page to
        // open.
        this.view.productStatus = this.packet.getInfoByParam("prod_status");
        this.view.submitButton.setText(StringUtils.getBuyButtonText(this.packet.getInfoByParam("prod_status")));
        // A reply without prod_status leaves the button as it was.
        if ("0".equals(this.view.productStatus) || "1".equals(this.view.productStatus)) {
            this.view.submitButton.setEnabled(true);
        }
    }
}
