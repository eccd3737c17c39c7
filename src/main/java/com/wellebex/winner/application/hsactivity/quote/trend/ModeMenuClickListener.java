/*
 * Handles clicks in the overlay menu by view id. Id 1 drops the comparison. Ids 2 and 3 switch to
 * the Shanghai or Shenzhen index, first with its cached packet and pre-close and then with a quote
 * request.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendAbstractPacket;

class ModeMenuClickListener implements View.OnClickListener{
	final FenshiMainView mainView;
	ModeMenuClickListener(FenshiMainView view){ mainView = view;}
	@Override
	public void onClick(View v) {
		if(v.getId() == 1){ // 个股
			// Clearing secondaryCode also stops QuoteMessageHandler from caching later answers.
			mainView.secondaryCode = null;
			if(null != mainView.fenshiView){
				mainView.fenshiView.setComparePacket((QuoteTrendAbstractPacket)null);
			}
			mainView.requestIndexQuotes();
			
		} else if(v.getId() == 2){ // 上证
			// Picking the index already selected changes nothing; only the popup is dismissed.
			if(mainView.secondaryCode == null || !mainView.secondaryCode.equals(FenshiMainView.shanghaiIndexCode)){
				mainView.secondaryCode = FenshiMainView.shanghaiIndexCode;
				if(null != mainView.fenshiView){
					mainView.fenshiView.setComparePacket(FenshiMainView.cachedTrendPacket);
					mainView.fenshiView.setPreClose(FenshiMainView.cachedTrendPrice);
				}
				mainView.requestQuotes(mainView.secondaryCode);
			}
			
		} else if(v.getId() == 3){ // 深成
			if(mainView.secondaryCode == null || !mainView.secondaryCode.equals(FenshiMainView.shenzhenIndexCode)){
				mainView.secondaryCode = FenshiMainView.shenzhenIndexCode;
				if(null != mainView.fenshiView){
					mainView.fenshiView.setComparePacket(FenshiMainView.cachedLeadPacket);
					mainView.fenshiView.setPreClose(FenshiMainView.cachedLeadPrice);
				}
				mainView.requestQuotes(mainView.secondaryCode);
			}
		}
		// The popup is dismissed for every id, including unknown ones.
		mainView.overlapPopup.dismiss();
		
	}
}
