/*
 * Maps a row's yxmmlb code to a buy or sell color and to a direction label shown on the option
 * button. Rows with an unrecognised code get the parent color and no button.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

/**
 * 显示买入卖出等方向的转换
 * 
 * 
 */
public class EntrustDirectionAdapter extends TradeOptionAdapter {

	public EntrustDirectionAdapter(Context context) {
		super(context);
	}

	@Override
	public int colorFor(TradeQuery item, int flag) {
		// The code is read from the row query currently points at, not from item, so query must
		// already be positioned on the row being colored.
		String directionStr = StringUtils.normalize(query
				.getInfoByParam("yxmmlb"));
		// OB and HB use the buy color, and OS and HS use the sell color.
		if ("OB".equals(directionStr)) {
			return ColorHelper.buyColor;
		} else if ("OS".equals(directionStr)) {
			return ColorHelper.sellColor;
		}

		else if ("HS".equals(directionStr)) {
			return ColorHelper.sellColor;
		}

		else if ("HB".equals(directionStr)) {
			return ColorHelper.buyColor;
		}
		return super.colorFor(item, flag);
	}

	@Override
	protected CharSequence getOptionText(int position) {
		query.setIndex(position);
		// For example, a row with yxmmlb "OS" is labelled 定买.
		String directionStr = StringUtils.normalize(query
				.getInfoByParam("yxmmlb"));
		if ("OB".equals(directionStr)) {
			return "定卖";
		} else if ("OS".equals(directionStr)) {
			return "定买";
		}

		else if ("HS".equals(directionStr)) {
			return "意买";
		}

		else if ("HB".equals(directionStr)) {
			return "意卖";
		}
		// Any other code, including an empty one, yields null, and bindOption then hides the
		// button.
		return null;
	}
}
