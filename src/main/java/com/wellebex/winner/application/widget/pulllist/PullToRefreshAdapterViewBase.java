/*
 * Pull-to-refresh base for list-like views. It wraps the list in a frame so an empty view can sit
 * over it, and it uses the first and last visible children to decide whether a pull may start at
 * either end. It also listens to scrolling to report reaching the end, then passes each scroll
 * event on to an outer listener.
 */
package com.wellebex.winner.application.widget.pulllist;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PullToRefreshAdapterViewBase<T extends AbsListView>
		extends PullToRefreshBase<T> implements AbsListView.OnScrollListener {
	/**
	 * First visible index at the last end-reached report; -1 lets the first report through.
	 */
	private int lastItemCount = -1;
	private View emptyView;
	private AbsListView.OnScrollListener externalScrollListener;
	/**
	 * Set by initContentView during the superclass constructor. It has no field initializer, which
	 * would otherwise reset it after that call.
	 */
	private FrameLayout container;
	private OnEndReachedListener loadMoreListener;
	
	public PullToRefreshAdapterViewBase(Context context) {
		super(context);
		// The content view already exists here because the superclass constructor creates it.
		getContentView().setOnScrollListener(this);
	}

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		getContentView().setOnScrollListener(this);
	}
	
	private boolean isFirstItemVisible() {
		boolean flag;
		// An empty list counts as scrolled to the top, so a pull can start.
		if (getContentView().getCount() == 0) {
			flag = true;
		} else if (getContentView().getFirstVisiblePosition() == 0) {
			View view = getContentView().getChildAt(0);
			if (view != null) {
				// At the top only if the first child isn't scrolled partly above the list's top
				// edge.
				flag = view.getTop() >= getContentView().getTop();
			} else {
				flag = false;
			}
		} else {
			flag = false;
		}
		return flag;
	}
	
	private boolean isLastItemVisible() {
		AbsListView listview = getContentView();
		int totalCount = listview.getCount();
		int lastVisibleItem = listview.getLastVisiblePosition();

		boolean isLastVisible;
		if (totalCount == 0) {
			isLastVisible = true;
		} else if (lastVisibleItem == totalCount - 1) {
			// getChildAt counts only visible children, so the child index is the position minus
			// the first visible one. Example: first 12 and last 19 of 20 rows gives child 7.
			int itemIndex = lastVisibleItem
					- listview.getFirstVisiblePosition();
			View view = listview.getChildAt(itemIndex);
			if (view != null) {
				isLastVisible = view.getBottom() <= listview.getBottom();
			} else {
				isLastVisible = false;
			}
		} else {
			isLastVisible = false;
		}

		return isLastVisible;
	}
	
	@Override
	protected void initContentView(Context context, T contentView) {
		container = new FrameLayout(context);
		container.addView(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
	}
	
	public final void setEmptyView(View view) {
		if (emptyView != null) {
			container.removeView(emptyView);
		}
		
		if (view != null) {
			ViewParent viewParent = view.getParent();
			if (viewParent != null && (viewParent instanceof ViewGroup)) {
				((ViewGroup) viewParent).removeView(view);
			}
			// -1 is MATCH_PARENT, so the empty view fills the frame over the list.
			container.addView(view, -1, -1);
		}

		// The list shows this view in its own place while its adapter is empty.
		getContentView().setEmptyView(view);
	}
	
	@Override
	protected boolean isReadyForPullStart() {
		return isFirstItemVisible();
	}

	@Override
	protected boolean isReadyForPullEnd() {
		return isLastItemVisible();
	}
	
	public void onRefreshCompleteSafe() {
		// Compares the current thread id with the main looper's thread. Off the main thread the
		// reset is posted, so the view changes happen on the UI thread.
		if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId())
			onRefreshComplete();
		else
			post(new ResetRunnable( this ));
	}
	
	@Override
	public final void onScroll(AbsListView listview, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Fires once per distinct first visible index at the bottom. Example: with 20 rows and 10
		// visible, reaching first index 10 fires once, and later scroll events at that spot don't
		// repeat it until the position changes, as after more rows load.
		if (loadMoreListener != null && visibleItemCount > 0
				&& firstVisibleItem + visibleItemCount == totalItemCount
				&& firstVisibleItem != lastItemCount) {
			lastItemCount = firstVisibleItem;
			
			loadMoreListener.onEndReached();
		}
		
		if (externalScrollListener != null) {
			externalScrollListener.onScroll(listview, firstVisibleItem,visibleItemCount, totalItemCount);
		}

	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
		if (externalScrollListener != null) {
			externalScrollListener.onScrollStateChanged(absListView, scrollState);
		}
	}

}
