/*
 * Draws a horizontal bar from the view's centre line. Its length is |ratio| times half the width,
 * and its colour is set by setBarColor. The value given to setRatio is clamped before drawing.
 */
package com.wellebex.winner.application.hsactivity.quote.dde;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 资金净流入条：按 ratio(净流入占最大净流入的比例，-1~1)画一段横条，
 * 流入(正值)从中线向右，流出(负值)从中线向左，颜色由 setBarColor 给出。
 */
public class InFlowView extends View {

	private Paint paint = new Paint();

	private float ratio;

	public InFlowView(Context context) {
		super(context);
	}

	public InFlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBarColor(int color) {
		paint.setColor(color);
	}

	/**
	 * 非数值(总量为0时)按0处理，超出 -1~1 的按边界处理。
	 */
	public void setRatio(float ratio) {
		if (Float.isNaN(ratio)) {
			ratio = 0;
		}
		// For example, 1.7 is stored as 1 and -3 as -1.
		this.ratio = Math.max(-1f, Math.min(1f, ratio));
	}

	public float getRatio() {
		return ratio;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float center = getWidth() / 2f;
		// For example, width 200 and ratio 0.5 give center 100 and length 50, so the bar runs from
		// 100 to 150. Ratio -0.25 draws from 75 to 100.
		float length = center * Math.abs(ratio);
		if (ratio >= 0) {
			canvas.drawRect(center, 0, center + length, getHeight(), paint);
		} else {
			canvas.drawRect(center - length, 0, center, getHeight(), paint);
		}
	}
}
