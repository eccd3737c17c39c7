/*
 * List whose rows can be dragged to reorder them by a handle view with id dragId. A touch-down on
 * a visible handle is intercepted, and later moves are taken over by onTouchEvent. Each time the
 * finger crosses onto another row, OnSelectionRangeListener receives the old and new positions; on
 * lift or cancel, OnVisibleRangeListener receives the overall start and end positions.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 可拖动排序的列表：按住某行的拖动把手(R.id.dragId)上下拖，经过别的行时由
 * OnSelectionRangeListener 把该行移到新位置(被拖的行在列表中空出)；松手后 OnVisibleRangeListener
 * 收到整个拖动的起止位置。
 */
public class ListViewInterceptor extends ListView {

	private OnVisibleRangeListener visibleRangeListener;
	private OnSelectionRangeListener selectionRangeListener;
	private boolean dragging;
	/** 拖动开始的位置和当前所在位置 */
	private int dragFrom;
	private int dragPos;
	private final Rect handleRect = new Rect();

	public ListViewInterceptor(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 松手时收到拖动的起止位置 */
	public void setVisibleRangeListener(OnVisibleRangeListener listener) {
		this.visibleRangeListener = listener;
	}

	/** 拖过一行时收到从哪一行移到哪一行 */
	public void setSelectionRangeListener(OnSelectionRangeListener listener) {
		this.selectionRangeListener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting the down event sends the rest of the gesture to onTouchEvent, so child
		// views and list scrolling do not see it.
		if (ev.getAction() == MotionEvent.ACTION_DOWN && startDrag((int) ev.getX(), (int) ev.getY())) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	/** 按下点落在某行可见的拖动把手上时开始拖动 */
	private boolean startDrag(int x, int y) {
		int position = pointToPosition(x, y);
		if (position == INVALID_POSITION) {
			return false;
		}
		// Adapter positions are converted to child indexes by subtracting the first visible
		// position, because only visible rows exist as children.
		View row = getChildAt(position - getFirstVisiblePosition());
		View handle = row == null ? null : row.findViewById(R.id.dragId);
		if (handle == null || handle.getVisibility() != View.VISIBLE) {
			return false;
		}
		handle.getHitRect(handleRect);
		// The handle's hit rectangle is relative to its parent, so it is moved into this list's
		// coordinates before it is tested against the touch point.
		offsetDescendantRectToMyCoords((View) handle.getParent(), handleRect);
		if (!handleRect.contains(x, y)) {
			return false;
		}
		dragging = true;
		dragFrom = dragPos = position;
		// At the start, from and to are the same position, which reports the picked-up row before
		// any move.
		if (selectionRangeListener != null) {
			selectionRangeListener.onRangeChanged(dragFrom, dragPos);
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!dragging) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int position = pointToPosition((int) ev.getX(), (int) ev.getY());
			// Moves over gaps or the same row are skipped; crossing from row 2 to row 4 in one
			// move reports (2,4) directly, without 3 in between.
			if (position != INVALID_POSITION && position != dragPos) {
				if (selectionRangeListener != null) {
					selectionRangeListener.onRangeChanged(dragPos, position);
				}
				dragPos = position;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Cancel ends the drag like a lift, so the listener still gets the range; dragging 2
			// to 5 reports (2,5).
			dragging = false;
			if (visibleRangeListener != null) {
				visibleRangeListener.onRangeChanged(dragFrom, dragPos);
			}
			break;
		default:
			break;
		}
		// While dragging, every event is consumed, so the list does not scroll or click under the
		// finger.
		return true;
	}
}
