/*
 * Three-page titled pager holding the calendar, invest and financing views in that order.
 * onPageChanged reloads the page picked by its new index, in the same order. The calendar list is
 * the only view also reloaded when the pages are created.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.wellebex.winner.application.widget.TitleViewPage;

import java.util.ArrayList;
import java.util.List;

public class ProductStoreViewPage extends TitleViewPage {
	CalendarListView calendarList;
	InvestListView investList;
	FinancingListView financingList;
	
	public ProductStoreViewPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProductStoreViewPage(Context context) {
		super(context);
	}

	@Override
	protected List<View> createPageViews() {
		List<View> pageList = new ArrayList<View>();
		calendarList = new CalendarListView(getContext());
		calendarList.reload();
		investList = new InvestListView(getContext());
		financingList = new FinancingListView(getContext());
		
		pageList.add(calendarList);
		pageList.add(investList);
		pageList.add(financingList);
		return pageList;
	}

	@Override
	protected void onPageChanged(int pageNo, int newPageNo) {
		// An index outside 0 to 2 reloads nothing.
		if(newPageNo == 0)
			calendarList.reload();
		else if(newPageNo == 1)
			investList.refresh();
		else if(newPageNo == 2)
			financingList.reload();
	}
}
