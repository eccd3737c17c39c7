/*
 * Index listener that switches the activity's viewPager between two children. Index 0 also reloads
 * data, index 1 only switches, and any other index is ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.winner.application.widget.OnIndexChangeListener;

class ColligateSimpleViewSwitchListener implements OnIndexChangeListener
{
	final ColligateActivity activity;

	ColligateSimpleViewSwitchListener(ColligateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onIndexChanged(int index)
	{
		switch (index)
		{
		case 0:
			activity.viewPager.setDisplayedChild(0);
			activity.loadData();
			break;
		case 1:
			activity.viewPager.setDisplayedChild(1);
		}
	}
}
