/*
 * Layout that puts its children at equal angles on one circle around its centre, starting straight
 * up and going clockwise. onMeasure takes the size from the parent's spec and measures each child
 * at its natural size; onLayout uses the largest child edge to shrink the radius so every child
 * fits inside.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 把子视图等距排在一个圆上的布局：第一个在正上方，按顺时针排列；圆心在布局中心，半径让最大的子视图
 * 也能完整显示。
 */
public class CircleLayout extends ViewGroup {

	public CircleLayout(Context context) {
		super(context);
	}

	public CircleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		// Children are measured unconstrained, so their natural size decides both their placement
		// and the radius.
		int childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(childSpec, childSpec);
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = getChildCount();
		if (count == 0) {
			return;
		}
		int maxChild = 0;
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			maxChild = Math.max(maxChild, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
		}
		int centerX = (r - l) / 2;
		int centerY = (b - t) / 2;
		// Half the largest child edge is taken off so children stay inside; for example, 400x300
		// with a 60-pixel child gives centre (200,150) and radius 150-30=120, and a negative
		// result is clamped to 0.
		int radius = Math.max(0, Math.min(centerX, centerY) - maxChild / 2);
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			// 从正上方(-90°)开始，每个子视图占 360/count 度
			double angle = Math.toRadians(360.0 * i / count - 90);
			int x = centerX + (int) Math.round(radius * Math.cos(angle));
			int y = centerY + (int) Math.round(radius * Math.sin(angle));
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			// Each child is centred on its point: a 60x40 child at (200,30) is laid out at
			// (170,10,230,50).
			child.layout(x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
		}
	}
}
