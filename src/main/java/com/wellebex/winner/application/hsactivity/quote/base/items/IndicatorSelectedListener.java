/*
 * Reacts to a pick in the dialog's indicator spinner by looking up the chosen IndicatorInfo and
 * showing as many parameter rows and NumberSpinners as it has keys. It loads each spinner's value
 * from RuntimeConfig under that key, sets the tip text, and sends the index and name to the
 * dialog's callback handler. It reads and writes the dialog's package fields directly, so the
 * dialog must have built its views first, and fillIndicators, called from show, must have built
 * its list.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config2.RuntimeConfig;
import com.wellebex.winner.model.IndicatorInfo;

import java.util.List;

class IndicatorSelectedListener implements AdapterView.OnItemSelectedListener {
   final KlineSettingDialog dialog;
   
   IndicatorSelectedListener(KlineSettingDialog dialog) {
	   this.dialog = dialog;
   }
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Nothing can be shown until fillIndicators has built the list.
		if (dialog.indicatorItems == null || dialog.indicatorItems.size() == 0) {
			return;
		}
		IndicatorInfo ixInfo = dialog.indicatorItems.get(position);
		List<String> paramKeys = ixInfo.getKeys();
		List<String> paramLabels = ixInfo.getLabels();
		if (paramKeys == null || paramLabels == null) {
			return;
		}
		// Stored only after the keys check passes, so an indicator without key lists leaves the
		// previous index in place, and fillIndicators reselects that index on the next show.
		dialog.selectedIndex = position;
		// Row choice by key count: 0 keys hide both rows, 1 to 3 keys show only the first row, and
		// 4 or more show both.
		if (paramKeys.size() < 1) {
			dialog.param1Layout.setVisibility(LinearLayout.GONE);
			dialog.param2Layout.setVisibility(LinearLayout.GONE);
		} else if (paramKeys.size() < 4) {
			dialog.param1Layout.setVisibility(LinearLayout.VISIBLE);
			dialog.param2Layout.setVisibility(LinearLayout.GONE);
		} else {
			dialog.param1Layout.setVisibility(LinearLayout.VISIBLE);
			dialog.param2Layout.setVisibility(LinearLayout.VISIBLE);
		}
		RuntimeConfig conf = WinnerApplication.getInstance().getRuntimeConfig();
		for (int i = 0; i < dialog.paramSpinners.length; i++) {
			if (i >= paramKeys.size() || i >= paramLabels.size()) {
				// INVISIBLE rather than GONE keeps the slot's space, so the shown spinners stay
				// where they are.
				dialog.paramSpinners[i].setVisibility(View.INVISIBLE);
				continue;
			}
			dialog.paramSpinners[i].setVisibility(View.VISIBLE);
			dialog.paramSpinners[i].setLabel(paramLabels.get(i));
			dialog.paramSpinners[i].setValue(conf.getInt(paramKeys
					.get(i)));
		}
		
		// The name is found from the index, which works because getIndicatorName's switch follows
		// the same order as the list built in fillIndicators.
		if("ASI".equals(dialog.getIndicatorName(dialog.selectedIndex)) || 
				"OBV".equals(dialog.getIndicatorName(dialog.selectedIndex)) || 
				"VOL".equals(dialog.getIndicatorName(dialog.selectedIndex))) {
			dialog.tipView.setText("此指标无参数设置项");
		}
		else {
			dialog.tipView.setText("");
		}
		// what stays 0, arg1 carries the index and obj the indicator name.
		Message msg = new Message();
		msg.arg1 = dialog.selectedIndex;
		msg.obj = dialog.indicatorItems.get(dialog.selectedIndex).getName();
		dialog.callbackHandler.sendMessage(msg);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

};
