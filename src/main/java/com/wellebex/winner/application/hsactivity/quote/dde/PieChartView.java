/*
 * Draws a pie chart of PieSlice values. setSlices stores the list, writes each slice's share of
 * the total into its percent field, and schedules a redraw. onDraw then sweeps the slices
 * clockwise from the top in list order and labels each large enough slice with its whole
 * percentage, placed at two thirds of the radius.
 */
package com.wellebex.winner.application.hsactivity.quote.dde;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.wellebex.winner.util.StringUtils;

import java.util.List;

public class PieChartView extends View {

	private Paint paint;

	/**
	 * The list is shared with the caller, and setSlices mutates each element's percent.
	 */
	private List<PieSlice> slices;

	public PieChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public PieChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	private void initPaint() {
		paint = new Paint();
	}

	public void setSlices(List<PieSlice> slices) {
		this.slices = slices;
		if (slices == null || slices.size() <= 0) {
			return;
		}
		// If every value is zero, each percent becomes NaN, which casts to a sweep of 0 and a
		// label value of 0, so nothing is drawn.
		double sum = 0;
		for (int i = 0; i < slices.size(); i++) {
			sum += slices.get(i).getValue();
		}
		for (int i = 0; i < slices.size(); i++) {
			slices.get(i).percent = (float) (slices.get(i).getValue() / sum);
		}
		// postInvalidate lets callers set slices from a non-UI thread.
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (slices == null || slices.size() <= 0) {
			return;
		}

		// The smaller side minus a 10 px margin, with a floor of 100. For example, a 300×200 view
		// gives 190, so the oval spans (5,5)-(190,190).
		int size = Math.min(getWidth(), getHeight()) - 10;
		if (size < 100) {
			size = 100;
		}
		RectF oval = new RectF(5, 5, size, size);

		paint.setAntiAlias(true);
		paint.setStrokeWidth(1);
		paint.setTextSize(16);
		paint.setTextAlign(Align.CENTER);
		
		double centerX = size / 2;
		double centerY = size / 2;
		// Labels sit at two thirds of the half-size. With size 190, that is centre 95 and radius
		// about 63.3.
		double radius = 2.0 * centerX / 3;
		// Canvas angles run clockwise from 3 o'clock, so 270 starts the first slice at 12 o'clock.
		int startAngle = 270;
		for (int i = 0; i < slices.size(); i++) {
			paint.setColor(slices.get(i).getColor());
			// Each sweep is rounded to whole degrees, e.g. 0.25 → 90.5 → 90. The rounded sweeps
			// need not add to exactly 360.
			int sweepAngle = (int) (slices.get(i).percent * 360 + 0.5);
			canvas.drawArc(oval, startAngle, sweepAngle, true, paint);
			paint.setColor(Color.WHITE);
			paint.setTextSize(StringUtils.dipToPx(12));
			// The mid-angle of the slice in radians. Because canvas y grows downward, cos and sin
			// with these clockwise angles land inside the slice.
			double angle = Math.PI / 180 * (startAngle + sweepAngle / 2);
			double x = radius * Math.cos(angle) + centerX;
			double y = radius * Math.sin(angle) + centerY;
			// The percent is truncated before the test, so a 4.9% slice gets no label.
			if (5 <= (int) (slices.get(i).percent * 100)) {
				canvas.drawText(String.valueOf((int) (slices.get(i).percent * 100)) + "%", (float) x, (float) y, paint);
			}
			// Wrapping keeps the next start angle within 0–359.
			startAngle = (startAngle + sweepAngle) % 360;
		}
	}

}
