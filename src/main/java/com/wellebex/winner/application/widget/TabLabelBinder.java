/*
 * Binds one tab label of an HsTabView to its content view. The constructor finds the content by
 * id, hides it and moves it into contentContainer, then re-shows the currently selected view. A
 * click on a tab that is not selected selects it, shows its content and passes the label and its
 * text index to labelClickListener.
 */
package com.wellebex.winner.application.widget;

import android.view.View;
import android.view.ViewGroup;

class TabLabelBinder implements View.OnClickListener {
	final HsTabView tabView;

	private final int index;

	private final View contentView;
	private final CharSequence label;
	private final int labelIndex;

	TabLabelBinder(HsTabView hsTabView, int labelViewId, int contentId, CharSequence title, int textViewIndex) {
		tabView = hsTabView;
		index = labelViewId;
		contentView = hsTabView.findViewById(contentId);
		label = title;
		labelIndex = textViewIndex;
		if(contentView==null)
			return;
		contentView.setVisibility(View.GONE);

		// A view can have only one parent, so it is detached from any other parent before being
		// added to contentContainer.
		if((contentView.getParent()!=null)&&(!contentView.getParent().equals(hsTabView.contentContainer))){
			((ViewGroup)contentView.getParent()).removeView(contentView);
		}
		if(contentView.getParent() == null)
			hsTabView.contentContainer.addView(contentView);
		if(hsTabView.selectedView!=null){
			HsTabView.showContentOf(hsTabView, hsTabView.selectedView);
		}
	}
	@Override
	public void onClick(View v) {
		if (index != tabView.selectedIndex) {
			tabView.setSelectedTab(index);
			HsTabView.showContentOf(tabView, contentView);
			if(tabView.labelClickListener!=null)
				tabView.labelClickListener.onLabelClick(label, labelIndex);
		}
	}
}
