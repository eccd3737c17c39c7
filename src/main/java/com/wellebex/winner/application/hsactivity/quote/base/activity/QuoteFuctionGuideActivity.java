/*
 * Screen that fills a grid view from the comma-separated "quote_function" config value. Each entry
 * has two colon-separated parts that become a HomeEntry, and clicks on the cells go to
 * DisplayToggleListener.
 */
package com.wellebex.winner.application.hsactivity.quote.base.activity;

import android.os.Bundle;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.navigation.MenuConfig;
import com.wellebex.winner.application.widget.HsNinecaseView;
import com.wellebex.winner.application.widget.NineCaseAdapter;
import com.wellebex.winner.model.HomeEntry;

import java.util.ArrayList;
import java.util.List;

public class QuoteFuctionGuideActivity extends AbstractActivity {

	@Override
	public void initData(Bundle savedInstanceState) {

		setContentView(R.layout.quote_main_activity);

		HsNinecaseView ninecaseView = (HsNinecaseView) findViewById(R.id.hsninecseview);
		ninecaseView.setSelection(0);
		NineCaseAdapter adapter = new NineCaseAdapter(this);

		List<HomeEntry> data = new ArrayList<HomeEntry>();
		String temp = WinnerApplication.getInstance().getConfigManager()
				.getValue("quote_function");
		// Every item must contain a colon, since name[1] is read unchecked. Entries for which
		// HomeEntry.create returns null are dropped. For example, "a:b,c:d" gives two entries.
		String arry[] = temp.split(",");
		for (int i = 0; i < arry.length; i++) {
			String name[] = arry[i].split(":");
			HomeEntry entry = HomeEntry.create(name[0], name[1]);
			if (entry != null)
				data.add(entry);
		}
		adapter.setData(data, itemClickListener);
		ninecaseView.setAdapter(adapter);

	}

	@Override
	public CharSequence getTitleText() {
		// The title comes from the menu configuration entry for this activity's id.
		return MenuConfig.getInstance().getItem(this.getActivityId()).getName();
	}

	private View.OnClickListener itemClickListener = new DisplayToggleListener(
			this);
}
