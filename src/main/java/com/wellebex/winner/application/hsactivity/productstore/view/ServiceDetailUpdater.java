/*
 * Runnable that fills a service detail view from one product reply packet: par value to two
 * decimals, risk level, term, a month count from the product code, scale, status and description.
 * The submit button text is set on every run. The button is enabled only for status "0" or "1".
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

class ServiceDetailUpdater
implements Runnable {
    final ServiceDetailView view;
    final TablePacket packet;

    ServiceDetailUpdater(ServiceDetailView v, TablePacket p) {
        this.view = v;
        this.packet = p;
    }

    @Override
    public void run() {
        String prod_parvalue = DecimalUtils.formatDecimalString(this.packet.getInfoByParam("prod_parvalue"), 2);
        this.view.topValue.setText(prod_parvalue);
        String prod_risk_level = StringUtils.wrapText(StringUtils.getRiskLevelText(this.packet.getInfoByParam("prod_risk_level")), "", "\u98ce\u9669");
        this.view.msg1View.setText(prod_risk_level);
        prod_risk_level = StringUtils.wrapText(this.packet.getInfoByParam("prod_term"), "\u9650\u671f", "\u5929");
        this.view.msg2View.setText(prod_risk_level);
        // The month count comes from the product code, not from a packet field of its own.
        prod_risk_level = StringUtils.getServiceMonths(this.packet.getInfoByParam("prod_code"));
        this.view.msg3View.setText(prod_risk_level + "\u4e2a\u6708");
        prod_risk_level = this.packet.getInfoByParam("prod_scale");
        // An empty or null scale shows "--" and is never passed to formatScale.
        if (TextUtils.isEmpty(prod_risk_level)) {
            this.view.msg4View.setText("--");
        } else {
            this.view.msg4View.setText(StringUtils.formatScale(prod_risk_level, 2));
        }
        prod_risk_level = this.packet.getInfoByParam("prod_status");
        this.view.msg5View.setText(StringUtils.getStatusText(prod_risk_level));
        String prod_desc = this.packet.getInfoByParam("prod_desc");
        // An empty or null description shows fixed placeholder text.
        if (TextUtils.isEmpty(prod_desc)) {
            this.view.explainView.setText("\u6682\u65e0\u8bf4\u660e");
        } else {
            this.view.explainView.setText(prod_desc);
        }
        this.view.submitButton.setText("\u8d2d\u4e70");
        // prod_risk_level holds prod_status at this point; any other status leaves the button's
        // enabled state as it was.
        if ("0".equals(prod_risk_level) || "1".equals(prod_risk_level)) {
            this.view.submitButton.setEnabled(true);
        }
    }
}
