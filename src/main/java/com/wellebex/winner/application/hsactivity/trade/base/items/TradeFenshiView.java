/*
 * Custom view that draws a compact intraday chart: a grey bordered box, the stock name, and the
 * current price, change and change percent coloured against prevClose. Below them it draws a 4 by
 * 4 grid with two price lines. Each onDraw recreates its paths and paint and rebuilds the
 * five-level axis from both series with computeAxis. Point i is placed at i/240 of the width, and
 * values are scaled between the axis minimum and maximum.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;

/**
 * 交易界面中的简易分时图
 */
public class TradeFenshiView extends View {
	public static final Typeface serifTypeface = Typeface.create(Typeface.SERIF,
			Typeface.NORMAL);
	public static final Typeface serifTypefaceAlt = Typeface.create(
			Typeface.SERIF, Typeface.NORMAL);
	/**
	 * Index 0 is the current price, 1 the change and 2 the change percent, matching labels.
	 */
	private double[] priceValues = new double[] { 0, 0, 0 };
	private String[] labels = new String[] { "现价", "涨跌", "涨跌幅" };
	private double[] priceAxis;
	private double[] seriesA = new double[] { 0, 0.0d };
	private double[] seriesB = new double[] { 0, 0.0d };
	private double prevClose;
	private QuoteItem stockInfo;
	private Path seriesAPath;
	private Path seriesBPath;
	private int rowHeight;
	private Rect clipRect = new Rect();
	private Paint paint;
	private int smallTextSize = 11;
	private int largeTextSize = 13;
	private String stockName;

	/**
	 * Clip rectangle of the first draw; a later draw with a smaller clip uses this full rectangle
	 * instead, so the chart keeps its size.
	 */
	private int savedWidth;
	private int savedHeight;
	private int savedLeft;
	private int savedTop;

	private DecimalFormat priceFormat = new DecimalFormat("0.00");

	public TradeFenshiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaths();
	}

	private void initPaths() {
		// Called on every onDraw: fresh Paths stop moveTo and lineTo from appending to the
		// previous frame's lines, and a fresh Paint drops any style left from the last frame.
		seriesBPath = new Path();
		clipRect = new Rect();
		seriesAPath = new Path();
		paint = new Paint();
	}

	/**
	 * 画边框和背景
	 * 
	 * @param canvas
	 * @param paint
	 * @param l
	 *            左
	 * @param t
	 *            顶
	 * @param w
	 *            宽
	 * @param h
	 *            高
	 */
	private void drawFrame(Canvas canvas, Paint paint, int l, int t, int w, int h) {
		// 背景灰色
		paint.setColor(0xffececec);
		paint.setStyle(Paint.Style.FILL);
		RectF r = new RectF(l, t, l + w, t + h);
		canvas.drawRect(r, paint);
		// 边框黑色
		paint.setColor(0xff000000);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(r, paint);
	}

	private void setRowSpacing(Paint paint) {
		rowHeight = 22;
	}

	/**
	 * Axis runs from max to min in four equal steps: values spanning 10 to 12 give b 0.5 and 12,
	 * 11.5, 11, 10.5, 10. Flat data, such as the all-zero defaults, is widened by 1 each way, so
	 * the span onDraw divides by is not zero.
	 */
	private void computeAxis() {
		double max = -Double.MAX_VALUE;
		double min = Double.MAX_VALUE;

		for (int i = 0; i < seriesA.length; i++) {
			if (max < seriesA[i])
				max = seriesA[i];
			if (min > seriesA[i])
				min = seriesA[i];
		}
		for (int i = 0; i < seriesB.length; i++) {
			if (max < seriesB[i])
				max = seriesB[i];
			if (min > seriesB[i])
				min = seriesB[i];
		}
		if (max == min) {
			max += 1;
			min -= 1;
		}

		double b = (max - min) / 4;

		priceAxis = new double[5];
		for (int i = 0; i < 4; i++) {
			priceAxis[i] = max - i * b;
		}
		priceAxis[4] = min;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		initPaths();
		canvas.getClipBounds(clipRect);

		int t0 = clipRect.top;
		int l0 = clipRect.left;
		int w0 = clipRect.width();
		int h0 = clipRect.height();
		if (savedWidth == 0) {
			savedWidth = w0;
			savedTop = t0;
			savedHeight = h0;
			savedLeft = l0;
		} else {
			if (w0 < savedWidth || h0 < savedHeight) {
				l0 = savedLeft;
				w0 = savedWidth;
				t0 = savedTop;
				h0 = savedHeight;
			}
		}
		// 绘制文字和表
		paint.setTextSize(smallTextSize);
		paint.setTypeface(serifTypeface);
		paint.setAntiAlias(true);
		drawFrame(canvas, paint, l0, t0, w0, h0);
		computeAxis();
		setRowSpacing(paint);
		// Baseline of the first text row, 16 px below the top; the second row sits rowHeight
		// lower.
		int i5 = t0 + 16;
		if (!TextUtils.isEmpty(this.stockName)) {
			Log.d("TradeFenshiView", "StockName: " + stockName);
			paint.setAntiAlias(true);
			paint.setTextSize(largeTextSize);
			paint.setColor(0xff0000ee);
			paint.setTextAlign(Paint.Align.LEFT);
			canvas.drawText(stockName, 5 + l0, i5, paint);
		}
		int j4 = (w0 / 4);
		int x0 = (w0 / 2);
		paint.setTextSize(largeTextSize);
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setColor(Color.BLACK);
		canvas.drawText(labels[0], x0 + l0, i5, paint);
		i5 += rowHeight;
		canvas.drawText(labels[1], l0 + 5, i5, paint);
		canvas.drawText(labels[2], x0 + l0, i5, paint);
		paint.setTextAlign(Paint.Align.LEFT);
		int k3 = (w0 / 4);
		// Red above prevClose, green below, black when equal; this colour is kept for all three
		// values.
		if (priceValues[0] > this.prevClose)
			paint.setColor(0xffe50d22);
		else if (priceValues[0] < this.prevClose)
			paint.setColor(0xff097c25);
		else
			paint.setColor(Color.BLACK);
		// With code info the price is formatted by StringUtils.formatPrice, otherwise with the
		// 0.00 pattern; it goes on the first row, hence i5 - rowHeight.
		if (stockInfo != null && stockInfo.getCodeInfo() != null)
			canvas.drawText(
					StringUtils.formatPrice(stockInfo.getCodeInfo(),
							priceValues[0]), w0 * 3 / 4 + l0,
					i5 - rowHeight, paint);
		else
			canvas.drawText(this.priceFormat.format(priceValues[0]), w0 * 3 / 4
					+ l0, i5 - rowHeight, paint);
		k3 = (w0 / 4);

		if (stockInfo != null && stockInfo.getCodeInfo() != null)
			canvas.drawText(StringUtils.formatPrice(stockInfo.getCodeInfo(),
					priceValues[1]), k3 + l0, i5, paint);

		else
			canvas.drawText(this.priceFormat.format(priceValues[1]), k3 + l0,
					i5, paint);

		canvas.drawText(priceFormat.format(priceValues[2]) + "%",
				w0 * 3 / 4 + l0, i5, paint);

		// The chart starts two rows below the top, 44 px with the fixed row pitch.
		int top = t0 + rowHeight * 2;
		int right = l0 + w0;
		int bottom = t0 + h0;
		float w = right - l0;
		float h = bottom - top;
		float v = (float) ((priceAxis[0] - priceAxis[4]));

		// 数据线区域，画网格，横向按240个点等分
		paint.setColor(0xff666666);
		paint.setAntiAlias(false);
		// The paint is still in STROKE style from drawFrame, so this outlines the chart area
		// rather than filling it.
		canvas.drawRect(l0, top, right, bottom, paint);
		for (int i = 1; i < 4; i++) {
			canvas.drawLine(l0, top + i * h / 4, right, top + i * h / 4, paint);

		}
		for (int i = 1; i < 4; i++) {
			canvas.drawLine(l0 + i * w / 4, top, l0 + i * w / 4, bottom, paint);
		}
		paint.setColor(Color.BLUE);
		// y = bottom - h * (value - min) / span: with h 100, min 10 and span 2, a value of 11
		// lands 50 px above bottom.
		seriesAPath.moveTo(l0,
				(float) (bottom - h * ((seriesA[0] - priceAxis[4]) / v)));

		for (int i = 1; i < seriesA.length; i++) {
			seriesAPath.lineTo(
					l0 + i * w / 240,
					(float) (bottom - h
							* ((seriesA[i] - priceAxis[4]) / v)));
		}
		canvas.drawPath(seriesAPath, paint);

		paint.setColor(Color.CYAN);
		seriesBPath.moveTo(l0,
				(float) (bottom - h * ((seriesB[0] - priceAxis[4]) / v)));

		// This loop counts over seriesA, so seriesB must hold at least as many points as seriesA.
		for (int i = 1; i < seriesA.length; i++) {
			seriesBPath.lineTo(
					l0 + i * w / 240,
					(float) (bottom - h
							* ((seriesB[i] - priceAxis[4]) / v)));
		}
		canvas.drawPath(seriesBPath, paint);

	}

}
