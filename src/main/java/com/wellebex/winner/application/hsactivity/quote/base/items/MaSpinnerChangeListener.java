/*
 * Saves a changed spinner value to RuntimeConfig. The three MA spinners use fixed keys, which
 * fillIndicators reads back. Each parameter spinner uses the key at its position in the selected
 * indicator's key list, which is the same key IndicatorSelectedListener loads it from.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.callback.NumberSpinnerListener;
import com.wellebex.winner.application.hsactivity.base.items.NumberSpinner;
import com.wellebex.winner.config2.RuntimeConfig;
import com.wellebex.winner.model.IndicatorInfo;

import java.util.List;

class MaSpinnerChangeListener implements NumberSpinnerListener {

	 final KlineSettingDialog dialog;
	   
	   MaSpinnerChangeListener(KlineSettingDialog dialog) {
		   this.dialog = dialog;
	   }
		@Override
		public void onSpinnerChanged(NumberSpinner spinner) {
			String key = null;
			List<String> paramKeys = null;
			// Before the first show the list is null, so parameter spinners map to no key and
			// nothing is saved for them, while MA spinners still save.
			if (dialog.indicatorItems != null) {
				IndicatorInfo ixInfo = dialog.indicatorItems.get(dialog.indicatorSpinner.getSelectedItemPosition());
				paramKeys = ixInfo.getKeys();
			}
			switch (spinner.getId()) {
			case R.id.kline_set_ma_first:
				key = "kline_set_ma1";
				break;
			case R.id.kline_set_ma_second:
				key = "kline_set_ma2";
				break;
			case R.id.kline_set_ma_third:
				key = "kline_set_ma3";
				break;

			case R.id.kline_set_ix_1:				
				if (paramKeys != null){
				   key = paramKeys.get(0);
				}
				
				break;
			case R.id.kline_set_ix_2:			
				if (paramKeys != null){
				   key = paramKeys.get(1);
				}
				
				break;
			case R.id.kline_set_ix_3:
				
				if (paramKeys != null){
				   key = paramKeys.get(2);
				}
				break;
			case R.id.kline_set_ix_4:			
				if (paramKeys != null){
				   key = paramKeys.get(3);
				}
				
				break;
			case R.id.kline_set_ix_5:
				
				if (paramKeys != null){
				   key = paramKeys.get(4);
				}
				
				break;
			case R.id.kline_set_ix_6:
			
				if (paramKeys != null){
				   key = paramKeys.get(5);
				}
				break;
			}
			if (key != null) {
				// The value is cut to an int before it is saved as text, so 12.7 is stored as
				// "12", matching the getInt reads.
				float value = spinner.getValue();
				RuntimeConfig runconf = WinnerApplication.getInstance().getRuntimeConfig();
				runconf.setValue(key, String.valueOf((int) value));
			}
		}
	};
