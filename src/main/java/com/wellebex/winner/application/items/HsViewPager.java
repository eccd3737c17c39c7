/*
 * Frame holding a ViewPager and a NoticeNum dot row inflated from one layout. setViews loads a
 * list of page views into a DateSetListener adapter and sizes the dots to match, both starting at
 * currentPage. The pager has no adapter until a non-empty list is given, and page changes go to a
 * ToolbarClickListener created with this view.
 */
package com.wellebex.winner.application.items;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.base.items.NoticeNum;

import java.util.List;

public class HsViewPager extends FrameLayout {

	private Context context;
	private ViewPager pager;
	private DateSetListener adapter;

	/**
	 * Package-visible page index used both to position the pager and to select the dot when views
	 * are set.
	 */
	int currentPage = 0;

	NoticeNum noticeNum;

	public HsViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		inflate(context, R.layout.item_hs_viewpager, this);
		pager = (ViewPager) findViewById(R.id.item_hs_viewpager);
		noticeNum = (NoticeNum) findViewById(R.id.item_notice_num);
		adapter = new DateSetListener();
		pager.setAdapter(null);
		pager.setOnPageChangeListener(new ToolbarClickListener(this));
	}

	private void setPageViews(List<View> viewList) {
		// An empty list leaves the pager and its current adapter unchanged.
		if (viewList != null && viewList.size() > 0) {
			adapter.setViewList(viewList);
			pager.setAdapter(adapter);
			pager.setCurrentItem(currentPage);
		} 
	}

	private void updateNoticeNum(List<View> viewList) {
		if (viewList != null && viewList.size() > 0) {
			// The dot count always equals the number of pages just loaded.
			noticeNum.setDotCount(viewList.size());
			noticeNum.selectDot(currentPage);
		}
	}

	public void setViews(List<View> viewList) {
		if (viewList != null) {
			setPageViews(viewList);
			updateNoticeNum(viewList);
		}

	}

}
