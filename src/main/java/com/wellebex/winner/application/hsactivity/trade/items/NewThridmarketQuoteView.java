/*
 * Renders an order row whose single action button depends on the row's trans_type. Only rows that
 * normalise to 6B or 6S get a visible button, labelled with the opposite side; all other rows hide
 * it. setButton moves the packet to its row, sets the label and click wiring, then binds the row
 * through the base class. fillExtra then recolours the text with getTradeColor, which picks red
 * for buy and green for sell from bs_name, then entrust_bs_name, then trans_type. When no colour
 * rule matches, getTradeColor also changes the button's state.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.util.ColorHelper;

public class NewThridmarketQuoteView extends SixTradeButtonView {

	public NewThridmarketQuoteView(Context context) {
		super(context);
	}

	@Override
	protected boolean isButtonVisible(TablePacket packet) {
		String transType = packet.getInfoByParam("trans_type");
		// An empty or missing trans_type hides the button before any normalisation is tried.
		if (TextUtils.isEmpty(transType)) {
			return false;
		}
		if ("6B".equals(normalizeTransType(transType))||"6S".equals(normalizeTransType(transType))) {
			return true;
		}
		return false;
	}

	/**
	 * Maps the code or its Chinese name to 6B or 6S and returns an empty string for anything else,
	 * e.g. "定价卖" gives "6S". The mapping matches NewThridmarketTradeView.normalizeTransType, which
	 * setButton uses.
	 */
	public static String normalizeTransType(String transType) {
		String normalizedTransType = "";
		if (transType.equals("6B") || transType.equals("定价买")) {
			normalizedTransType = "6B";
		} else if (transType.equals("6S") || transType.equals("定价卖")) {
			normalizedTransType = "6S";
		}
		return normalizedTransType;
	}
	
	private void updateButtonVisibility(String transType) {
		if (TextUtils.isEmpty(transType)) {
			cancelButton.setVisibility(View.GONE);
			cancelButton.setEnabled(false);
		} else {
			if (cancelButton.isEnabled()) {
				cancelButton.setVisibility(View.VISIBLE);
				cancelButton.setEnabled(true);
			}
		}
	}

	@Override
	public int getTradeColor(TradeQuery query, int index) {
		String bsName = query.getInfoByParam("bs_name");
		// A non-empty bs_name that matches neither side skips entrust_bs_name and falls through to
		// trans_type. For example, bs_name "1" gives red, and an empty bs_name with
		// entrust_bs_name "卖出" gives green.
		if (bsName.length() != 0) {
			if ("1".equals(bsName) || "买".equals(bsName)) {
				return ColorHelper.COLOR_RED;
			} else if ("2".equals(bsName) || "卖".equals(bsName)) {
				return ColorHelper.COLOR_GREEN;
			}
		} else {
			String entrustBsName = query.getInfoByParam("entrust_bs_name");
			if (entrustBsName.length() != 0) {
				if ("买入".equals(entrustBsName)) {
					return ColorHelper.COLOR_RED;
				} else if ("卖出".equals(entrustBsName)) {
					return ColorHelper.COLOR_GREEN;
				}
			}
		}
		String transType = query.getInfoByParam("trans_type");
		if ("6B".equals(normalizeTransType(transType))) {
			return ColorHelper.COLOR_RED;
		} else if ("6S".equals(normalizeTransType(transType))) {
			return ColorHelper.COLOR_GREEN;
		} else {
			// Only rows with no buy or sell colour get here. An empty trans_type then hides and
			// disables the button; otherwise a button that is already enabled is made visible.
			updateButtonVisibility(transType);
		}
		return ColorHelper.COLOR_BLACK;
	}

	@Override
	public void setButton(TablePacket packet, int position, String noNeedBtn,
			OnClickListener l) {
		// Selects the row so the following getInfoByParam reads this position.
		packet.setIndex(position);

		String buttonString = noNeedBtn;
		String transType = packet.getInfoByParam("trans_type");
		if ("6B".equals(NewThridmarketTradeView.normalizeTransType(transType))) {
			// The label names the opposite side: a 6B row gets "定卖" and a 6S row gets "定买".
			buttonString = "定卖";
		} else if ("6S"
				.equals(NewThridmarketTradeView.normalizeTransType(transType))) {
			buttonString = "定买";
		}

		if (isButtonVisible(packet)) {
			cancelButton.setText(buttonString);
			cancelButton.setTag(position);
			cancelButton.setOnClickListener(l);

			// The parent layout gets the same tag and listener, so l receives the position
			// whichever of the two is tapped.
			LinearLayout parent = (LinearLayout) cancelButton.getParent();
			parent.setTag(position); // 使区域可以被点击
			parent.setOnClickListener(l);

			if (!cancelButton.isEnabled()) {
				cancelButton.setEnabled(true);
				cancelButton.setVisibility(View.VISIBLE);
			}
		} else {
			cancelButton.setEnabled(false);
			cancelButton.setVisibility(View.GONE);
		}
		super.bindPacket(packet, position);
	}

	@Override
	protected void fillExtra(TradeQuery query) {
		super.fillExtra(query);
		// Recomputed after super.fillExtra so this colour replaces the base one. The index
		// argument is not used here.
		textColor = getTradeColor(query, 0);
	}
}
