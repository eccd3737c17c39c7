/*
 * Fills a BankFinanDetailView from one reply TablePacket by reading each field by name and writing
 * formatted text into the view's widgets. It is a Runnable, so it can be posted to a Handler and
 * change the widgets on that handler's thread. The product status it reads is stored on the view
 * first. The status text, the button label and the button enablement are then all derived from
 * that stored value.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

class BankFinanDetailUpdater implements Runnable {
    
    final BankFinanDetailView detailView;
    final TablePacket packet;

    BankFinanDetailUpdater(BankFinanDetailView detailView, TablePacket packet) {
        this.detailView = detailView;
        this.packet = packet;
    }

    @Override
    public void run() {
        // 年化收益率
        String s = DecimalUtils.formatDecimal(packet.getInfoByParam("prod_year_yield_rate"), 3);
        detailView.topValue.setText(s);
        // 风险等级
        s = StringUtils.getRiskLevelText(packet.getInfoByParam("prod_risk_level"));
        s = StringUtils.wrapText(s, "", "风险");
        detailView.riskLevelView.setText(s);
        // 期限
        s = packet.getInfoByParam("prod_term");
        detailView.termView.setText(StringUtils.wrapText(s, "期限", "天"));
        s = packet.getInfoByParam("prod_code");
        // It is prod_code, not a term field, that toMonthCount turns into the month count, and
        // "个月" is appended to whatever it returns.
        s = StringUtils.toMonthCount(s);
        detailView.monthCountView.setText(s + "个月");
        s = packet.getInfoByParam("prod_scale");
        // An empty or missing scale shows "--" instead of being passed to formatFixed with 2
        // digits.
        if(TextUtils.isEmpty(s))
        	detailView.scaleView.setText("--");
        else
        	detailView.scaleView.setText(StringUtils.formatFixed(s, 2));
        // 状态
        detailView.productStatus = packet.getInfoByParam("prod_status");
        // Kept on the view in productStatus, so the status text, the button label and the
        // enablement check below all use the same value.
        s = StringUtils.getStatusText(detailView.productStatus);
        detailView.statusView.setText(s);
        // 产品说明
        s = packet.getInfoByParam("prod_desc");
        // An empty or missing description shows the placeholder "暂无说明".
        if(TextUtils.isEmpty(s))
        	detailView.productExplain.setText("暂无说明");
        else
        	detailView.productExplain.setText(s);
        // 按钮
        detailView.submitButton.setText(StringUtils.getActionLabel(detailView.productStatus));
        // The button is enabled only for status "0" or "1" and is never disabled here; a reply
        // without prod_status leaves it as it was.
        if("0".equals(detailView.productStatus) || "1".equals(detailView.productStatus))
        	detailView.submitButton.setEnabled(true);
    }
}
