/*
 * Builds the company declaration request from the activity's trimmed text fields and its
 * stockAccount once the user confirms. It sends the request through TradeRequests with the
 * activity's inputListener, then disables the declare button until CompanyDeclarationHandler turns
 * it back on.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.hk.HKCompanyDeclarationPacket;
import com.wellebex.winner.net.TradeRequests;

class CompanyDeclarationConfirmListener implements DialogInterface.OnClickListener
{
	final CompanyDeclarationClickListener clickListener;
	
	CompanyDeclarationConfirmListener(CompanyDeclarationClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		HKCompanyDeclarationPacket packet = new HKCompanyDeclarationPacket();
		packet.setHkdcCorpbehaviorCode(clickListener.activity.companyCodeEt.getText().toString().trim());
		// first character selects the report type, the rest is the business type
		String businessCode = clickListener.activity.getBusinessCode();
		// businessCode must hold at least one character, because charAt(0) throws on an empty
		// string; for example "X12" maps 'X' through mapExchangeCode and leaves "12" as the
		// business type.
		packet.setInfoByParam("hkdc_report_type", clickListener.activity.mapExchangeCode(businessCode.charAt(0)));
		packet.setHkdcBusinessType(businessCode.substring(1, businessCode.length()));
		packet.setStockCode(clickListener.activity.securityCodeEt.getText().toString().trim());
		packet.setReportAmount(clickListener.activity.declarationCountEt.getText().toString().trim());
		packet.setStockAccount(clickListener.activity.stockAccount);
		TradeRequests.sendPacketNoPage(packet, clickListener.activity.inputListener);
		clickListener.activity.declarationButton.setEnabled(false);
	}
}
