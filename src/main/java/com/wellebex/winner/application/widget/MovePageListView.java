/*
 * Paging list view whose behaviour lives in three listener objects: every constructor calls init,
 * which hands this view to a touch, a scroll and a key listener. The page-edge listener and the
 * touch fields are package-visible, so same-package classes such as those listeners can reach
 * them.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 翻页列表：滑到顶部或底部且不能再滚动时通知OnPageEdgeListener翻页，停止滚动时通知可见范围
 */
public class MovePageListView extends ListView {

	OnPageEdgeListener pageEdgeListener;
	/** 按下时的Y坐标 */
	int touchDownY;
	/** 手指向上滑，列表向底部滚动 */
	boolean scrollingUp;
	/** 已通知到达边界，下次触摸前不再通知 */
	boolean edgeReached;
	int topItemY;
	int bottomItemY;

	public MovePageListView(Context context) {
		super(context);
		init();
	}

	public MovePageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MovePageListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * A later setOnTouchListener, setOnScrollListener or setOnKeyListener call replaces the
	 * matching listener here, because a view holds one of each.
	 */
	protected void init() {
		setOnTouchListener(new MovePageTouchListener(this));
		setOnScrollListener(new MovePageScrollListener(this));
		setOnKeyListener(new MovePageKeyListener(this));
	}

	public void setOnPageEdgeListener(OnPageEdgeListener listener) {
		pageEdgeListener = listener;
	}

	public void setPageEdgeListener(OnPageEdgeListener listener) {
		setOnPageEdgeListener(listener);
	}
}
