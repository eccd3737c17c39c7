/*
 * Fills the repayment screen's debt fields for the contract chosen in the contract spinner,
 * reading the matching row of the same TablePacket that supplied the spinner's serial numbers.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.util.StringUtils;

class XianJinContractSpinnerListener implements AdapterView.OnItemSelectedListener {
	final XianJinHaiKuanActivity activity;
	final TablePacket packet;
	
	XianJinContractSpinnerListener(XianJinHaiKuanActivity activity, 
			TablePacket packet) {
		this.activity = activity;
		this.packet = packet;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Moves the shared packet's cursor to the chosen row, so every getInfoByParam below reads
		// from that row. The serial number is kept on the activity so that
		// XianJinSelectContractTask can reselect it after a refresh.
		this.packet.setIndex((int) id);
		activity.selectedSerialNo = this.packet.getInfoByParam("serial_no");
		String business_balance = this.packet.getInfoByParam("business_balance");
		// Each value falls back to a second column when the first is missing; for example, with no
		// business_balance but a real_compact_balance present, the latter is shown.
		if (business_balance == null){
			business_balance = this.packet.getInfoByParam("real_compact_balance");
		}
		String business_fare = this.packet.getInfoByParam("business_fare");
		if (business_fare == null){
			business_fare = this.packet.getInfoByParam("real_compact_fare");
		}
		String debit_interest = this.packet.getInfoByParam("debit_interest");
		if (debit_interest == null){
			debit_interest = this.packet.getInfoByParam("real_compact_interest");
		}
		String temp = this.packet.getInfoByParam("debit_balance_explicit");
		if (StringUtils.isBlank(temp)) {
			temp = this.packet.getInfoByParam("debit_balance");
		}
        
		activity.returnBalanceText.setText(temp);
		
		// Empty values show "--" instead of leaving the previous contract's figure in place.
		if (!StringUtils.isEmpty((CharSequence) business_balance)) {
			activity.financeAmountText.setText(business_balance);
		} else {
			activity.financeAmountText.setText("--");
		}
		if (!StringUtils.isEmpty((CharSequence) business_fare)) {
			activity.financeFareText.setText(business_fare);
		} else {
			activity.financeFareText.setText("--");
		}
		if (!StringUtils.isEmpty((CharSequence) debit_interest)) {
			activity.financeRateText.setText(debit_interest);
		} else {
			activity.financeRateText.setText("--");
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
