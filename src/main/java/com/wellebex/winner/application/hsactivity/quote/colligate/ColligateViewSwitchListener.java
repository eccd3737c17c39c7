/*
 * Index listener that switches the activity's viewPager. Index 0 shows the first child and reloads
 * data, index 1 shows the second child and requests tick detail, and other indexes do nothing.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.winner.application.widget.OnIndexChangeListener;

class ColligateViewSwitchListener implements OnIndexChangeListener
{
	final ColligateActivity activity;

	ColligateViewSwitchListener(ColligateActivity activity)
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
			activity.requestTickDetail();
		}
	}
}
