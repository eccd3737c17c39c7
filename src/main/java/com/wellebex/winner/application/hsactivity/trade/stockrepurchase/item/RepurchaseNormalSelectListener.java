/*
 * Relays spinner selections on a RepurchaseNormalView: the chosen position goes to
 * RepurchaseNormalView.dispatchRateSelection, and then the view is told of a SPINNER_SELECT
 * action.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;

class RepurchaseNormalSelectListener implements AdapterView.OnItemSelectedListener {
		final RepurchaseNormalView normalView;

		RepurchaseNormalSelectListener(RepurchaseNormalView repurchasenormalview) {
			super();
			normalView = repurchasenormalview;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
			RepurchaseNormalView.dispatchRateSelection(normalView, position);
			// Sent after the position is handed over, so the action event follows the selection.
			normalView.notifyEvent(TradeAction.SPINNER_SELECT);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
