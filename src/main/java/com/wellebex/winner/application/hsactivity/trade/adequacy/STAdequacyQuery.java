/*
 * Displays the risk level code, level name and assessment end date held in the user session. It
 * makes no request and shows only what the questionnaire flow stored there.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Bundle;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeRouter;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.model.UserSession;

/**
 * 适当性查询用户风险等级、到期时间
 */
public class STAdequacyQuery extends TradeAbstractActivity implements TradeRouter {

	private TextView levelView;
	private TextView nameView;
	private TextView dateView;
	
	
	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.adequacy_query_activity);

		levelView = (TextView) findViewById(R.id.ade_level);
		nameView = (TextView) findViewById(R.id.ade_name);
		dateView = (TextView) findViewById(R.id.ade_end_date);

		// The fields are read once at creation, so later changes to the session appear only when
		// the page is created again.
		UserSession userSession = WinnerApplication.getInstance().getStorage().getUserSession();
		// When there is no session, the three views keep whatever text the layout gives them.
		if(userSession != null){
			levelView.setText(userSession.getCorpRiskLevel() + "级");
			nameView.setText(userSession.getCorpRisklevelName());
			dateView.setText("风险评测到期日为" + userSession.getCorpEndDate() + ",请于此日期前再次参加评测！");
		}
	}

	@Override
	public CharSequence getPageTitle() {
		return this.getResources().getString(R.string.adequacy_query);
	}

}
