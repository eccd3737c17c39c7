/*
 * Child-click wrapper that calls the outer child callback if one is set and then refits the list
 * height.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.view.View;
import android.widget.ExpandableListView;

class MainChildClickListener implements ExpandableListView.OnChildClickListener{
	final InfoMainExpandView expandView;

	MainChildClickListener(InfoMainExpandView outer) {
		expandView = outer;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		
		if(expandView.childClickListener!= null)
		{
			expandView.childClickListener.onChildClick(parent, v, groupPosition, childPosition, id);
		}
        expandView.updateListHeight();   
        // Returns true, marking the click handled whatever the outer callback returned.
        return true;  
	}

}
