/*
 * Copies one detail reply TablePacket into the widgets of an InsuranceDetailView, running as a
 * Runnable on whatever thread it is posted to. It also stores prod_ta_code in the view's taCode,
 * which InsuranceSubmitListener later sends as fund_company. prod_status is read several times:
 * its status text goes into both rateView and statusView, and it picks the button label and
 * whether the button is enabled.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.util.StringUtils;

class InsuranceDetailUpdater implements Runnable {
    
    final InsuranceDetailView detailView;
    final TablePacket packet;

    InsuranceDetailUpdater(InsuranceDetailView detailView, TablePacket packet) {
        this.detailView = detailView;
        this.packet = packet;
    }

    @Override
    public void run() {
    	detailView.taCode = packet.getInfoByParam("prod_ta_code");
    	
    	String text = StringUtils.getRiskLevelText(packet.getInfoByParam("prod_risk_level"));
    	text = StringUtils.wrapText(text, "", "风险");
    	detailView.riskLevelView.setText(text);
    	
    	text = packet.getInfoByParam("prod_term");
    	text = StringUtils.wrapText(text, "期限", "天");
    	detailView.timeView.setText(text);
    	
    	// rateView gets the status text, the same text that statusView gets further down.
    	text = packet.getInfoByParam("prod_status");
    	text = StringUtils.getStatusText(text);// 状态
    	detailView.rateView.setText(text);
    	
    	text = packet.getInfoByParam("prod_parvalue");
    	// If formatParValue throws, the exception is dropped and the raw prod_parvalue string is
    	// shown as it is.
    	try{
    		text = StringUtils.formatParValue(text);
    	}
    	catch(Exception e){
    		
    	}
    	detailView.beginMoneyView.setText(text);
    	
    	// 规模、类型、状态
    	text = packet.getInfoByParam("prod_scale");
    	// An empty or missing scale shows "--"; otherwise the scale is formatted with 2 digits.
    	if(TextUtils.isEmpty(text))
    		detailView.scaleView.setText("--");
    	else
    		detailView.scaleView.setText(StringUtils.formatFixed(text, 2));
    	text = packet.getInfoByParam("prod_type");
    	text = StringUtils.getProductTypeName(text);// 类型
    	detailView.typeView.setText(text);
    	
    	text = packet.getInfoByParam("prod_status");
    	text = StringUtils.getStatusText(text);// 状态
    	detailView.statusView.setText(text);
    	
    	// 产品说明
    	text = packet.getInfoByParam("prod_desc");
    	// The description is set as it is; an empty value gets no placeholder here.
    	detailView.explainView.setText(text);
    	
    	// 按钮
    	String status = packet.getInfoByParam("prod_status");
    	text = StringUtils.getActionLabel(packet.getInfoByParam("prod_status"));
        detailView.submitButton.setText(text);
        // The button is enabled only for status "0" or "1"; a reply without prod_status leaves it
        // as it was.
        if("0".equals(status) || "1".equals(status))
        	detailView.submitButton.setEnabled(true);
    }
}
