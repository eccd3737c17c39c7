package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.util.StringUtils;

public class SixInfoButtonViewBsNameForETF extends SixTradeButtonView {

	public SixInfoButtonViewBsNameForETF(Context context) {
		super(context);
	}

	@Override
	protected void fillExtra(TradeQuery query) {
		super.fillExtra(query);
		// Recomputed after super.fillExtra so this colour replaces the base one.
		textColor = getTradeColor(query, 0);
	}


	@Override
	protected boolean isButtonVisible(TablePacket packet) {
		// The button is hidden when cancel_flag is 0 or the entrust amount is zero. A non-numeric
		// or empty value also hides the button.
		try {
			if (Integer.valueOf(packet.getInfoByParam("cancel_flag")) == 0) {
				return false;
			}

			if (StringUtils.isZero(Float.valueOf(packet.getInfoByParam("entrust_amount")))) {
				return false;
			}
		} catch (NumberFormatException e) {
			return false;
		}

		return true;
	}
}
