/*
 * List view for a table whose rows slide sideways together. One horizontal offset, kept in
 * scrollState, is pushed by applyOffset onto the title view and every visible row. layoutChildren
 * reapplies it after each layout and recomputes the content width from the title. computeScroll
 * reapplies it on each frame of a Scroller animation. Touch events pass through a GestureDetector
 * first, and once horizontalScrolled is set for the current gesture the list never sees that
 * gesture. Scroll callbacks are wrapped so that changes of the first visible row reach the
 * position listener, and refresh start and end go to RefreshCallback.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Scroller;

/**
 * 可横向滚动的表格列表：每行(及表头)的第一列固定，其余列随横向拖动一起滚动；
 * 在第一行向下快速滑动时开始刷新。
 */
public class MyContainner extends ListView {

	/** 横向滚动的位置和内容宽度 */
	final ScrollState scrollState = new ScrollState();
	/**
	 * Animates horizontal flings; computeScroll copies its current X into scrollState.
	 */
	final Scroller scroller;
	/**
	 * Visible width of the table, set only in onSizeChanged, so a margin set later takes effect at
	 * the next size change.
	 */
	int viewWidth;
	boolean refreshing;
	boolean refreshByFling;
	boolean longPressed;
	boolean horizontalScrolled;
	private int marginWidth;
	private View titleView;
	private RefreshCallback refreshCallback;
	private OnPositionChangedListener positionListener;
	/**
	 * Starts at 0, so a first scroll report at row 0 stays silent while one at row 3 reports (0,
	 * 3).
	 */
	private int lastPosition;
	private final GestureDetector gestureDetector;

	public MyContainner(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new ContainerGestureListener(this));
		// Installs the wrapping listener even with no outside listener, so position tracking works
		// from the start.
		setOnScrollListener(null);
	}

	/**
	 * 滚动时另报告第一个可见行的变化；外部设置的滚动监听(如下拉刷新的外壳)照常收到回调。
	 */
	@Override
	public void setOnScrollListener(final OnScrollListener listener) {
		// super keeps a single listener, so each call replaces the previous wrapper along with the
		// listener it held.
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int state) {
				if (listener != null) {
					listener.onScrollStateChanged(view, state);
				}
			}

			@Override
			public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
				if (positionListener != null && first != lastPosition) {
					positionListener.onPositionChanged(lastPosition, first);
				}
				lastPosition = first;
				if (listener != null) {
					listener.onScroll(view, first, visibleCount, totalCount);
				}
			}
		});
	}

	/** 表头行，随列表横向滚动 */
	public void setTitleView(View titleView) {
		this.titleView = titleView;
	}

	public void setTitleLayout(View titleView) {
		setTitleView(titleView);
	}

	/** 外边距，从可见宽度中扣除 */
	public void setMarginWidth(int marginWidth) {
		this.marginWidth = marginWidth;
	}

	public void setHorizontalMargin(int marginWidth) {
		setMarginWidth(marginWidth);
	}

	public void setInnerPadding(int top, int bottom, int left, int right) {
		// Takes top, bottom, left, right and reorders them into setPadding's left, top, right,
		// bottom.
		setPadding(left, top, right, bottom);
	}

	public void setListPadding(int top, int bottom, int left, int right) {
		setInnerPadding(top, bottom, left, right);
	}

	public void setRefreshCallback(RefreshCallback callback) {
		this.refreshCallback = callback;
	}

	public void setOnPositionChangedListener(OnPositionChangedListener listener) {
		this.positionListener = listener;
	}

	/** 开始刷新 */
	void startRefresh() {
		if (refreshCallback != null) {
			refreshCallback.onRefresh();
		}
	}

	/** 刷新结束 */
	public void finishRefresh() {
		// Both flags are cleared before the callback runs, so the callback already sees the
		// finished state.
		refreshing = false;
		refreshByFling = false;
		if (refreshCallback != null) {
			refreshCallback.onRefreshFinished();
		}
	}

	/** 横向拖动时取消行的按下状态，拖动不算点击 */
	void cancelItemPress(MotionEvent event) {
		setPressed(false);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setPressed(false);
		}
	}

	/** 把横向位置应用到表头和每个可见行的滚动列 */
	void applyOffset() {
		scrollRow(titleView);
		for (int i = 0; i < getChildCount(); i++) {
			scrollRow(getChildAt(i));
		}
	}

	/**
	 * In a row with two or more children only child 1 moves, and child 0, the fixed first column,
	 * stays put. scrollTo sets an absolute offset, so applying it again changes nothing.
	 */
	private void scrollRow(View row) {
		if (row == null) {
			return;
		}
		if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
			((ViewGroup) row).getChildAt(1).scrollTo(scrollState.getOffset(), 0);
		} else {
			row.scrollTo(scrollState.getOffset(), 0);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// For example, w 1080 with margin 40 gives 1040.
		viewWidth = w - marginWidth;
	}

	@Override
	protected void layoutChildren() {
		super.layoutChildren();
		if (titleView != null) {
			int width = titleView.getWidth();
			if (titleView instanceof ViewGroup && ((ViewGroup) titleView).getChildCount() > 1) {
				View content = ((ViewGroup) titleView).getChildAt(1);
				// UNSPECIFIED lets the scrolling part report its full natural width rather than a
				// clipped one.
				content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
				width = ((ViewGroup) titleView).getChildAt(0).getWidth() + content.getMeasuredWidth();
			}
			// For example, a fixed column of 200 plus content of 1500 against a viewWidth of 1040
			// gives 1700; a narrow table still counts as viewWidth wide.
			scrollState.setContentWidth(Math.max(width, viewWidth));
		}
		// Rows just laid out may be new or recycled, so the offset is applied again to line them
		// up with the title.
		applyOffset();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Each gesture starts out as not horizontal.
			horizontalScrolled = false;
		}
		boolean handled = gestureDetector.onTouchEvent(event);
		if (horizontalScrolled) {
			// A horizontal drag is not passed on, so it never becomes a click.
			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				cancelItemPress(event);
				// A cancelled copy tells ListView to drop its pending tap and long press; obtain
				// allocates a new event, hence the recycle.
				MotionEvent cancel = MotionEvent.obtain(event);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(cancel);
				cancel.recycle();
			}
			return true;
		}
		return super.onTouchEvent(event) || handled;
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		// Returns true while the animation runs; postInvalidate schedules the next frame, which
		// calls back here.
		if (scroller.computeScrollOffset()) {
			scrollState.setOffset(scroller.getCurrX());
			applyOffset();
			postInvalidate();
		}
	}

	/** 横向滚动状态 */
	static class ScrollState {
		private int offset;
		private int contentWidth;

		int getOffset() {
			return offset;
		}

		void setOffset(int offset) {
			this.offset = offset;
		}

		int getContentWidth() {
			return contentWidth;
		}

		void setContentWidth(int contentWidth) {
			this.contentWidth = contentWidth;
		}
	}
}
