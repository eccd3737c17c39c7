/*
 * Draws an intraday time-share chart: an upper price panel and an optional lower volume panel,
 * and, when the crosshair flag is on, price, change-rate and volume labels along the grid lines.
 * Trend, lead and history packets arrive through setters. The quote, trading-session length and
 * limit-price texts arrive through the ColligateDetailCallback methods. onDraw reloads dimensions,
 * splits the height, and calls drawPriceChart and then drawVolumeBars. Those two methods record
 * the grid line positions in gridY and the price scale in topPrice/bottomPrice, which the label
 * pass at the end of onDraw reads in the same frame. currentPacket decides which packet every
 * drawing step reads.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.sdk.common.busi.quote.QuoteHisTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendAbstractPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.QuoteCellBuilder;
import com.wellebex.winner.util.StringUtils;

import java.util.List;

/**
 * All drawing shares the single paint field, so each draw step sets the colour, style, stroke and
 * path effect it needs rather than relying on what the previous step left behind.
 */
public class ColligateFenshiView extends View implements
		ColligateDetailCallback {

	// 图标边距
	private final int margin = 5;

	// 最小的显示的索引
	private final int minIndex = 0;

	// 区域参数
	private int viewWidth;// 区域宽度
	/**
	 * Excludes top and bottom padding; it is recomputed in every onDraw and also sets the bottom
	 * edge of the gradient fill.
	 */
	private int viewHeight;// 区域高度

	/**
	 * The default of 14 is replaced in initPaint by the fenshi_price_text_size dimension.
	 */
	private int priceTextSize = 14;

	/** 存储网格线纵坐标，用于绘制刻度标签 */
	private float[] gridY = new float[7];

	// 默认记录分时点的最大值
	private final int maxTrendPoints = 241;

	private Context context = null;

	private Paint paint;

	// 当前产品
	private QuoteItem quoteItem = null;

	// 分时后台数据
	QuoteTrendPacket trendPacket = null;
	/**
	 * Read only when isLeadMode is set and no history packet is present; see currentPacket.
	 */
	QuoteLeadTrendPacket leadTrendPacket = null;
	/**
	 * Whenever this is non-null, currentPacket returns it ahead of the lead and trend packets,
	 * whatever isHisMode says.
	 */
	private QuoteHisTrendPacket hisTrendPacket = null;

	// 虚线效果
	private DashPathEffect dashEffect = new DashPathEffect(new float[] { 2, 1 },
			0);

	// 分时点数
	int pointCount = 0;

	// 上下半区域的高度
	private int upperHeight;
	/**
	 * Zero when the volume panel is hidden, so the price panel takes almost the whole height.
	 */
	private int lowerHeight;

	// 总分钟数
	private int totalMinutes = maxTrendPoints;

	// 字体高度/网格
	private int fontHeight = 0;

	// 价格栏宽度
	private int numWidth = 0;

	// 数据栏宽度
	private int dataWidth = 80;

	// 基准数值
	private float baseValue = 0;

	// 最高价和最低价
	private float topPrice;
	/**
	 * Rewritten by drawPriceChart on each frame with a range symmetric about the previous close;
	 * the crosshair labels in onDraw divide it into quarters.
	 */
	private float bottomPrice;

	// 领先走势
	boolean isLeadMode = false;

	// 历史走势
	private boolean isHisMode = false;

	// 时间文本
	private String[] labels = null;

	// 开收市时间
	private List<SecuTypeTime> openCloseTimes = null;

	// index
	public int index = 0;

	// 是否显示成交量
	private boolean showVolume = true;

	/** 展示涨跌停信息 */
	private boolean showLimitText = true;

	// 指数指标标识
	private ColligateViewMode viewMode = ColligateViewMode.COLLIGATE;

	// 渐变填充
	private LinearGradient shadeGragient;

	/**
	 * Divisor that turns raw limit prices into display prices in updateFields; setTrendPacket and
	 * updateFields each overwrite it.
	 */
	private float priceUnit = 1000;

	private Handler handler = new Handler();

	/**
	 * When true, drawLimitText draws nothing and onDraw adds the scale labels.
	 */
	private boolean showCrosshair;

	/**
	 * The placeholder value also acts as a marker: updateRealTime fills in real limits only while
	 * the text still equals it or parses as an invalid value.
	 */
	private String upLimitText = "  --  ";
	private String downLimitText = "  --  ";

	/**
	 * Constructor used for layout inflation; initPaint reads resources, so it runs only after
	 * super has attached the context.
	 */
	public ColligateFenshiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initPaint();
	}

	/** 绘制涨跌停信息 */
	private void drawLimitText(Canvas canvas, int widthStart, int heightStart) {
		// Draws only when a quote exists, the flag is on, the code kind is non-zero, the crosshair
		// is off and the code type has price limits.
		if (null != quoteItem && showLimitText
				&& quoteItem.getCodeInfo().getKind() != 0
				&& !showCrosshair
				&& !StringUtils.isNoLimitType(quoteItem.getCodeType())) {

			Paint p = new Paint();
			p.setAlpha(255);

			p.setColor(Color.WHITE);
			p.setTextAlign(Align.LEFT);
			p.setAntiAlias(true);

			p.setTextSize(getResources()
					.getDimension(R.dimen.font_smaller));

			// Each row's baseline sits at fontHeight - 2 below the top, so with fontHeight 20 the
			// first row is at heightStart + 18.
			canvas.drawText("涨停:", widthStart + 2, heightStart + fontHeight
					+ -2, p);
			// Running horizontal offset measured from widthStart: label width plus the 2 px left
			// gap.
			float upLimitStringWidth = p.measureText("涨停:") + 2;

			p.setColor(0xFFFF1717);
			// For this type and kind the field itself is reset to the placeholder, so the value
			// stays hidden until updateRealTime or updateFields writes it again.
			if (StringUtils.isPlaceholderType(quoteItem.getCodeType())
					&& quoteItem.getCodeInfo().getKind() == 3) {
				upLimitText = "  --  ";
			}
			canvas.drawText(upLimitText, widthStart + upLimitStringWidth, heightStart
					+ fontHeight + -2, p);

			// Two trailing spaces are added to the offset as a gap before the down-limit label.
			upLimitStringWidth += p.measureText(upLimitText + "  ");

			p.setColor(Color.WHITE);
			// Wraps to a second row when the down-limit label and value would pass the right edge;
			// the second baseline is twice the row offset, e.g. 36 for fontHeight 20.
			if (widthStart + upLimitStringWidth > getWidth()
					- p.measureText("跌停:") - p.measureText(downLimitText)) {
				// 文本信息显示不了绘制到第二行
				canvas.drawText("跌停:", widthStart + 2, heightStart + (fontHeight
						+ -2) * 2, p);
				float downLimitStringWidth = widthStart + 2 + p.measureText("跌停:");

				// 不支持涨跌停的类型只显示占位符--
				p.setColor(0xFF17E100);
				if (StringUtils.isPlaceholderType(quoteItem.getCodeType())
						&& quoteItem.getCodeInfo().getKind() == 3) {
					downLimitText = "  --  ";
				}
				canvas.drawText(downLimitText, downLimitStringWidth,
						heightStart + (fontHeight + -2) * 2, p);
			} else {
				// upLimitStringWidth is relative to widthStart, which is why widthStart is added
				// here and again when the value is drawn.
				canvas.drawText("跌停:", upLimitStringWidth + widthStart,
						heightStart + fontHeight + -2, p);
				float downLimitStringWidth = upLimitStringWidth + p.measureText("跌停:");

				p.setColor(0xFF17E100);

				// 不支持涨跌停的类型只显示占位符--
				if (StringUtils.isPlaceholderType(quoteItem.getCodeType())
						&& quoteItem.getCodeInfo().getKind() == 3) {
					downLimitText = "  --  ";
				}
				canvas.drawText(downLimitText, downLimitStringWidth
						+ widthStart, heightStart + fontHeight + -2, p);
			}
		}
	}

	/**
	 * Fills with a fully transparent colour and leaves the shared paint in FILL style for whatever
	 * draws next.
	 */
	private void drawBlankArea(Canvas canvas, Paint paint, int px,
			int py, int w, int h) {
		paint.setColor(Color.TRANSPARENT);
		paint.setStyle(Style.FILL);
		canvas.drawRect(px, py, px + w, py + h, paint);
	}
	
	/**
	 * 绘制成交量
	 * 
	 * @param paint
	 */
	private void drawVolumeBars(Canvas canvas, Paint paint, int widthStart, int heightStart,
			int width, int height, int diff) {

		// With no packet nothing is drawn, not even the panel frame.
		QuoteTrendAbstractPacket topQuoteMode = currentPacket();
		if (topQuoteMode == null) {
			return;
		}
		// The largest volume among the points is used as the full bar height.
		final float hBars = topQuoteMode
				.getTopDealAmountDuringPointedTimes();

		int x = widthStart + 0;
		int y = heightStart + 0;
		int w = width - 1;
		int h = height + 0;
		paint.setColor(ColorHelper.COLOR_BORDER);
		paint.setStyle(Style.STROKE);
		paint.setAntiAlias(false);
		// Outer frame; the grid below is inset by 1 px on each side.
		canvas.drawRect(x, y, x + w, y + h, paint);

		// 内部边框
		x = x + 1;
		y = y + 1;
		w = w - 2;
		h = h - 2;

		PathEffect pe = paint.getPathEffect();
		paint.setPathEffect(dashEffect);
		// Runs only for i = 1, giving one dashed horizontal line at half height.
		for (int i = 1; i < 2; i++) {
			canvas.drawLine(x, (float) h * i / 2.0f + y, x + w,
					(float) h * i / 2.0f + y, paint);
		}

		// Integer quarter width; for w = 400 the dashed verticals fall at 100, 200 and 300.
		int mspace = w / 4;

		for (int i = 1; i < 4; i++) {
			canvas.drawLine(x + mspace * i, y, x + mspace * i, y + h, paint);
		}

		paint.setAntiAlias(true);
		// Restores the previous path effect so the bars and baseline are solid.
		paint.setPathEffect(pe);

		int lastColor = ColorHelper.COLOR_UP_DOWN[1];

		float price = 0; // 值

		topQuoteMode.setIndex(0);
		long currentTotal2 = topQuoteMode.getCurrentTotal2();

		final int x0 = x;
		final int y0 = y;
		int count = pointCount;

		final int w0 = w;

		paint.setStyle(Style.STROKE); // 画线
		paint.setColor(ColorHelper.COLOR_VOLUME); // 设置画笔属性

		// Colour rule: the first bar compares the previous close with its own price. Each later
		// bar compares its price with the price of the last bar that was actually drawn, and keeps
		// the last colour when the two are equal.
		for (int i = 0; i < count; i++) {

			topQuoteMode.setIndex(i);

			if (i == 0) {
				price = topQuoteMode.getCurrentPrice(); // 获得实时价格
				float v = quoteItem.getPreClose();
				if (v > topQuoteMode.getCurrentPrice()) {
					paint.setColor(ColorHelper.COLOR_UP_DOWN[1]);
					lastColor = ColorHelper.COLOR_UP_DOWN[1];
				} else {
					paint.setColor(ColorHelper.COLOR_UP_DOWN[0]);
					lastColor = ColorHelper.COLOR_UP_DOWN[0];
				}
			} else {
				if (price > topQuoteMode.getCurrentPrice()) {
					paint.setColor(ColorHelper.COLOR_UP_DOWN[1]);
					lastColor = ColorHelper.COLOR_UP_DOWN[1];
				} else if (price == topQuoteMode.getCurrentPrice()) {
					paint.setColor(lastColor);
				} else if (price < topQuoteMode.getCurrentPrice()) {
					paint.setColor(ColorHelper.COLOR_UP_DOWN[0]);
					lastColor = ColorHelper.COLOR_UP_DOWN[0];
				}
			}

			currentTotal2 = topQuoteMode.getCurrentTotal2();

			if (currentTotal2 > 0) {
				// x is scaled by totalMinutes rather than pointCount, so a half-day of data fills
				// only the left half; with w 480 and totalMinutes 240, i = 120 lands at x0 + 240.
				float vX = (float) i * w / totalMinutes + x0;
				// Bar top: with h 100, hBars 5000 and volume 1250, vY = y0 + 75, so the bar covers
				// the bottom quarter.
				float vY = (hBars - currentTotal2) * h / hBars + y0;
				float vX2 = vX;
				float vY2 = y0 + h;

				canvas.drawLine(vX, vY, vX2, vY2, paint);
				// price changes only when a bar is drawn, so zero-volume points do not affect the
				// next bar's colour.
				price = topQuoteMode.getCurrentPrice();
			}
		}

		// Redraws the bottom edge over the bars in the border colour.
		paint.setColor(ColorHelper.COLOR_BORDER);
		canvas.drawLine(x0, y0 + h, x0 + w0, y0 + h, paint);
	}

	/**
	 * 绘制价格图/领先/历史
	 * 
	 * @param paint
	 */
	private void drawPriceChart(Canvas canvas, Paint paint, int widthStart, int heightStart, int width,
			int height, int diff) {

		// A null packet still gets the frame, grid and limit text; plotting stops after that.
		QuoteTrendAbstractPacket topQuoteMode = currentPacket();

		int x = widthStart + 0;
		int y = heightStart;
		int w = width - 1;
		int h = height;

		if (viewMode == ColligateViewMode.INDEX) {
			paint.setColor(ColorHelper.getColor(R.color.home_index_border));
		} else {
			paint.setColor(ColorHelper.COLOR_BORDER);
		}
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth(0);
		paint.setAntiAlias(false);
		// Outer frame: the price panel frame uses the home-index border colour in INDEX mode and
		// the normal border colour otherwise.
		canvas.drawRect(x, y, x + w, y + h - 1, paint);

		x = x + 1;
		y = y + 1;
		// gridY[0..4] are the top edge, the three quarter lines and the bottom edge, which the
		// crosshair labels in onDraw line up with.
		gridY[0] = y;
		w = w - 2;
		h = h - 2;

		// Integer quarter height; with inner h 200 the dashed lines sit at y + 50, 100 and 150.
		int mspace = h / 4;
		paint.setPathEffect(dashEffect);
		for (int i = 1; i < 4; i++) {
			gridY[i] = mspace * i + y;
			canvas.drawLine(x, mspace * i + y, x + w, mspace * i + y, paint);
		}
		gridY[4] = y + h;
		paint.setPathEffect(null);
		// A solid line is drawn at half height over the dashed grid.
		canvas.drawLine(x, h / 2 + y, x + w, h / 2 + y, paint);

		mspace = w / 4;
		for (int i = 1; i < 4; i++) {
			canvas.drawLine(x + mspace * i, y, x + mspace * i, y + h, paint);
		}

		// 绘制涨跌停
		drawLimitText(canvas, x, y);

		// The plotting area starts one text row lower, so the lines stay clear of the limit-text
		// row; gridY keeps the unshifted grid positions.
		y = y + fontHeight;
		h = h - fontHeight;

		if (null == topQuoteMode)
			return;

		paint.setAntiAlias(true); // 启动反锯齿

		double maxPrice = topQuoteMode.getMaxPrice();
		double minPrice = topQuoteMode.getMinPrice();
		double preClose = quoteItem.getPreClose();
		// A zero extreme falls back to 1 % either side of the previous close, e.g. 10.00 gives
		// 10.10 and 9.90.
		if (maxPrice == 0) {
			maxPrice = preClose + preClose * 0.01;
		}
		if (minPrice == 0) {
			minPrice = preClose - preClose * 0.01;
		}

		// A flat day at the previous close gets 0.1 added to the top so the range is not zero.
		if (maxPrice == minPrice && maxPrice == preClose) {
			maxPrice += 0.1;
		}

		if (isLeadMode) {

			QuoteLeadTrendPacket leadPacket = (QuoteLeadTrendPacket) topQuoteMode;

			long lTopLead = leadPacket.getTopNLead();
			// Lead values are ten-thousandths offsets from the previous close: 150 with a close of
			// 20 gives 10150 × 20 / 10000 = 20.3, which the long cast truncates to 20.
			lTopLead = (long) ((10000 + lTopLead) * preClose / 10000);

			long lBottomLead = leadPacket.getBottomNLead();
			lBottomLead = (long) ((10000 + lBottomLead) * preClose / 10000);

			if (lTopLead > maxPrice) {
				maxPrice = lTopLead;
			}

			if (lBottomLead < minPrice) {
				minPrice = lBottomLead;
			}
		}

		if (isHisMode) {

			QuoteHisTrendPacket hisPacket = (QuoteHisTrendPacket) topQuoteMode;

			float lTopLead = hisPacket.getTopDealAmount();
			// Same ten-thousandths conversion as the lead mode, applied to the history packet's
			// top and bottom amounts; the result keeps its fraction and is stored in a float.
			lTopLead = (float) ((10000 + lTopLead) * preClose / 10000);

			float lBottomLead = hisPacket.getBottomDealAmount();
			lBottomLead = (float) ((10000 + lBottomLead) * preClose / 10000);

			if (lTopLead > maxPrice) {
				maxPrice = lTopLead;
			}

			if (lBottomLead < minPrice) {
				minPrice = lBottomLead;
			}
		}

		// Makes the scale symmetric about the previous close. With close 10, max 10.5 and min 9.8,
		// the larger distance is 0.5, so min becomes 9.5.
		if (maxPrice - preClose > preClose - minPrice) {
			minPrice = preClose - (maxPrice - preClose);
		} else {
			maxPrice = preClose - minPrice + preClose;
		}
		// Keeps the divisor (maxPrice - minPrice) non-zero in every y mapping below.
		if (maxPrice == minPrice) {
			minPrice = minPrice - 0.01;
		}

		topPrice = (float) maxPrice;
		bottomPrice = (float) minPrice;

		float currPrice = 0;

		paint.setAntiAlias(false); // 关闭反锯齿

		{
			{
				// The lead line is drawn only for the codes "1A0001" and "2A01", and only when the
				// packet really is a lead packet.
				if (isLeadMode && topQuoteMode instanceof QuoteLeadTrendPacket
						&& (quoteItem.getCode().compareTo("1A0001") == 0 || quoteItem
								.getCode().compareTo("2A01") == 0)) {
					QuoteLeadTrendPacket leadPacket = (QuoteLeadTrendPacket) topQuoteMode;
					leadPacket.setIndex(0);

					if (viewMode == ColligateViewMode.INDEX) {
						paint.setColor(ColorHelper
								.getColor(R.color.home_index_lead_line));
					} else {
						paint.setColor(ColorHelper.COLOR_LEAD_LINE);
					}
					Path p = new Path();
					float x0 = x;
					// Every y mapping uses y + h × (max - price) / (max - min); with y 30, h 200,
					// range 9.5 to 10.5 and price 10.25 it gives 30 + 200 × 0.25 = 80.
					float y0 = (float) ((maxPrice - (float) ((leadPacket.getCurrentNLead() + 10000.0f)
									* preClose / 10000)) * (float) h
							/ (maxPrice - minPrice) + y);
					p.moveTo(x0, y0);
					for (int i = 1; i < pointCount; i++) {
						leadPacket.setIndex(i);
						currPrice = (float) ((leadPacket.getCurrentNLead() + 10000.0f)
								* preClose / 10000);
						x0 = x + (float) i * w / totalMinutes;
						float pointY = (float) (y + (float) h
								* (maxPrice - currPrice) / (maxPrice - minPrice));
						// A point mapped above the canvas is redrawn 3 px above the plot bottom.
						if (pointY < 0) {
							pointY = y + h - 3;
						}
						// 无数据的点沿用上一个点的纵坐标
						if (0 != currPrice) {
							y0 = pointY;
						}
						p.lineTo(x0, y0);
					}
					canvas.drawPath(p, paint);
				}

				// Same construction as the lead line, but using the history packet's deal amount
				// as the ten-thousandths offset.
				if (isHisMode && topQuoteMode instanceof QuoteHisTrendPacket
						&& (quoteItem.getCode().compareTo("1A0001") == 0 || quoteItem
								.getCode().compareTo("2A01") == 0)) {
					QuoteHisTrendPacket leadPacket = (QuoteHisTrendPacket) topQuoteMode;
					leadPacket.setIndex(0);
					paint.setColor(ColorHelper.COLOR_LEAD_LINE);

					Path p = new Path();
					float x0 = x;
					float y0 = (float) ((maxPrice - (float) ((leadPacket.getDealAmount() + 10000.0f)
									* preClose / 10000)) * (float) h
							/ (maxPrice - minPrice) + y);
					p.moveTo(x0, y0);
					for (int i = 1; i < pointCount; i++) {
						leadPacket.setIndex(i);
						currPrice = (float) ((leadPacket.getDealAmount() + 10000.0f)
								* preClose / 10000);
						x0 = x + (float) i * w / totalMinutes;
						float pointY = (float) (y + (float) h
								* (maxPrice - currPrice) / (maxPrice - minPrice));
						if (pointY < 0) {
							pointY = y + h - 3;
						}
						// 无数据的点沿用上一个点的纵坐标
						if (0 != currPrice) {
							y0 = pointY;
						}
						p.lineTo(x0, y0);
					}
					canvas.drawPath(p, paint);
				}

				// 其他产品
				if (null != topQuoteMode && !isLeadMode && !isHisMode) {

					if (viewMode == ColligateViewMode.INDEX) {
						paint.setColor(ColorHelper
								.getColor(R.color.home_index_lead_line));
					} else {
						paint.setColor(ColorHelper.COLOR_LEAD_LINE);
					}

					paint.setStrokeWidth(1);

					Path p = new Path();
					topQuoteMode.setIndex(0);

					float x0 = x;
					float baseAvg = topQuoteMode.getCurrentAveragePrice();
					if (0 == baseAvg) {
						baseAvg = topQuoteMode.getOpenPrice();
					}
					if (0 == baseAvg) {
						baseAvg = quoteItem.getPreClose();
					}
					float y0 = (float) ((maxPrice - baseAvg) * h
							/ (maxPrice - minPrice) + y);
					p.moveTo(x0, y0);
					for (int i = 1; i < pointCount; i++) {
						topQuoteMode.setIndex(i);
						x0 = x + (float) i * w / totalMinutes;
						float pointY = (float) (y + h
								* (maxPrice - topQuoteMode
										.getCurrentAveragePrice())
								/ (maxPrice - minPrice));
						// A zero average keeps the previous y, so gaps appear as flat segments.
						if (0 != topQuoteMode.getCurrentAveragePrice()) {
							y0 = pointY;
						}
						p.lineTo(x0, y0);
					}

					canvas.drawPath(p, paint);
				}

				// p is the price stroke; path1 follows it 1 px lower and becomes the outline of
				// the gradient fill.
				Path p = new Path(); // 画线
				Path path1 = new Path();
				topQuoteMode.setIndex(0);

				// Same fallback chain as the average line, so the first point is never plotted at
				// zero.
				currPrice = topQuoteMode.getCurrentPrice();
				if (0 == currPrice) {
					currPrice = topQuoteMode.getOpenPrice();
				}
				if (0 == currPrice) {
					currPrice = quoteItem.getPreClose();
				}

				// 最后一个点的横坐标，没有后续点时为0
				float x0 = 0;
				float y0 = (float) (y + h
						* (maxPrice - currPrice) / (maxPrice - minPrice));
				p.moveTo(x, y0);
				path1.moveTo(x, y0 + 1);

				if (viewMode == ColligateViewMode.INDEX) {
					// 定义渐变颜色
					int mStartColor = ColorHelper.getColor(R.color.home_index_shade);
					int mEndColor = ColorHelper.getColor(R.color.home_index_shade_lucency);

					// The gradient runs vertically from y 5 to viewHeight - 5 and is clamped
					// beyond that; only the colours differ between modes.
					shadeGragient = new LinearGradient(0, 5, 0, viewHeight - 5,
							new int[] { mStartColor, mEndColor }, null,
							Shader.TileMode.CLAMP);
				} else {
					// 定义渐变颜色
					int mStartColor = 0xff2b5a77;
					int mEndColor = 0x2b5a77;

					shadeGragient = new LinearGradient(0, 5, 0, viewHeight - 5,
							new int[] { mStartColor, mEndColor }, null,
							Shader.TileMode.CLAMP);
				}

				for (int i = 1; i < pointCount; i++) {
					topQuoteMode.setIndex(i);
					currPrice = topQuoteMode.getCurrentPrice();
					x0 = x + (float) i * w / totalMinutes;
					float pointY = (float) (y + h * (maxPrice - currPrice)
							/ (maxPrice - minPrice));
					if (0 != topQuoteMode.getCurrentPrice()) {
						y0 = pointY;
					}
					p.lineTo(x0, y0);
					path1.lineTo(x0, y0 + 1);
				}
				// Clears any shader so the price stroke is a solid colour.
				paint.setShader(null);
				paint.setAntiAlias(true); // 启动反锯齿
				paint.setStrokeWidth(1);
				if (viewMode == ColligateViewMode.INDEX) {
					paint.setColor(ColorHelper.getColor(R.color.home_index_line));
				} else {
					paint.setColor(ColorHelper.COLOR_WHITE);
				}
				canvas.drawPath(p, paint);

				// Closes the fill outline down to viewHeight - 4 at the last point's x and back to
				// the left edge.
				path1.lineTo(x0, viewHeight - 5 + 1);
				path1.lineTo(x, viewHeight - 5 + 1);

				// The PathShape standard size equals the drawable bounds, so the path is used
				// without scaling; when x0 stays 0 the bounds have no width and no fill appears.
				PathShape pathShape = new PathShape(path1, (int) x0,
						viewHeight - 5);
				ShapeDrawable mDrawable = new ShapeDrawable(pathShape);
				mDrawable.getPaint().setShader(shadeGragient);
				mDrawable.getPaint().setAntiAlias(true);
				mDrawable.setBounds(0, 0, (int) x0, viewHeight - 5);
				mDrawable.draw(canvas);

			}
		}

	}

	/**
	 * Making the view clickable and focusable lets it receive touch and focus events.
	 */
	private void initPaint() {
		paint = new Paint();
		setClickable(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
		priceTextSize = getResources().getDimensionPixelSize(R.dimen.fenshi_price_text_size);
	}

	/**
	 * Precedence is history packet, then lead packet when isLeadMode is set, then the plain trend
	 * packet.
	 */
	private QuoteTrendAbstractPacket currentPacket() {
		return hisTrendPacket != null ? hisTrendPacket : isLeadMode ? leadTrendPacket : trendPacket;
	}

	/**
	 * 读取各个尺寸
	 */
	private void loadDimensions() {
		// Called on every onDraw, so dimension resources are re-read each frame.
		numWidth = context.getResources().getDimensionPixelSize(R.dimen.fenshidata_numwidth);// 数字的宽度
		dataWidth = context.getResources().getDimensionPixelSize(R.dimen.fenshidata_datawidth);// 数据列的宽度
		
		
		fontHeight = context.getResources().getDimensionPixelSize(R.dimen.fenshidata_fontheight);
	}

	/**
	 * Text height is ceil(descent - top) + 2; with top -15.2 and descent 4.1 that is 20 + 2 = 22.
	 */
	public int getTextHeight(Paint p) {
		FontMetrics fm = p.getFontMetrics();
		return (int) FloatMath.ceil(fm.descent - fm.top) + 2;
	}

	/**
	 * Intentionally empty; no state is cleared.
	 */
	@Override
	public void reset() {

	}

	/**
	 * 历史分时模式：画历史走势包而不是当日走势。
	 */
	public void setHistoryMode(boolean isHisMode) {
		// Only sets the flag; which packet is drawn still follows currentPacket.
		this.isHisMode = isHisMode;
	}

	public void setHisTrendPacket(QuoteHisTrendPacket hisTrendPacket,
			CodeInfo codeInfo, boolean isHisMode) {
		// A null or empty packet is ignored and the previous history packet stays in place.
		if (hisTrendPacket == null || codeInfo == null
				|| hisTrendPacket.getDataSize() == 0) {
			return;
		}
		this.hisTrendPacket = hisTrendPacket;
		this.hisTrendPacket.setAnsCodeInfo(codeInfo);
		this.isHisMode = isHisMode;
		// Overwrites pointCount, which every draw loop uses as its bound.
		pointCount = hisTrendPacket.getDataSize();
	}

	/**
	 * 设置领先走势数据
	 * 
	 * @param trendPacket
	 */
	public void setLeadTrendPacket(QuoteLeadTrendPacket trendPacket,
			CodeInfo codeInfo) {
		if (trendPacket == null || codeInfo == null) {
			return;
		}
		this.leadTrendPacket = trendPacket;
		this.leadTrendPacket.setAnsCodeInfo(codeInfo);
		// Lead mode stays on until setTrendPacket clears it.
		isLeadMode = true;
		pointCount = trendPacket.getDataSize();
	}

	public void setRtdAutoPacket(final QuoteRtdAutoPacket pushPacket,
			final CodeInfo info) {

		// The push packet is wrapped in a task and queued with post, so it runs later on the
		// view's UI thread.
		post(new ColligateFenshiPushTask(this, pushPacket, info));

	}

	/**
	 * 设置分时走势数据
	 * 
	 * @param trendPacket
	 */
	public void setTrendPacket(QuoteTrendPacket trendPacket, CodeInfo codeInfo) {
		if (trendPacket == null || codeInfo == null) {
			return;
		}
		this.trendPacket = trendPacket;
		this.trendPacket.setAnsCodeInfo(codeInfo);
		// Takes the price unit from the packet and leaves lead mode.
		priceUnit = this.trendPacket.getPriceUint();
		isLeadMode = false;
		pointCount = trendPacket.getDataSize();
	}

	public void setViewMode(ColligateViewMode codeType) {
		this.viewMode = codeType;
	}

	@Override
	public void updateRealTime(final QuoteItem quoteItem,
			QuoteRealTimePacket realTimePacket) {
		// Limits are taken from real-time data only while no valid limit text is held yet; the
		// placeholder check short-circuits before the text is parsed.
		if (upLimitText.equals("  --  ")
				|| StringUtils.isInvalidValue(Float.valueOf(upLimitText))) {
			if (!StringUtils.isInvalidValue(realTimePacket.getUpperLim())) {
				upLimitText = realTimePacket.getUpperLimStr();
				downLimitText = realTimePacket.getLowerLimStr();
				// postInvalidate lets this callback request a redraw from a non-UI thread.
				postInvalidate();
			}
		}
	}

	@Override
	public void onQuoteChanged(QuoteItem quoteItem) {
		this.quoteItem = quoteItem;
		// Without code info or the init packet, totalMinutes keeps its previous value.
		if (null != this.quoteItem.getCodeInfo()
				&& null != QuoteSimpleInitPacket.getInstance()) {
			openCloseTimes = QuoteSimpleInitPacket.getInstance()
					.getOpenCloseTime(this.quoteItem.getCodeType());
						
			// One to three sessions are summed as close minus open; sessions (570, 690) and (780,
			// 900) give 240. No sessions, or more than three, use the 241-point default.
			if (openCloseTimes == null || openCloseTimes.size() <= 0
					|| openCloseTimes.size() > 3) { // 默认
				totalMinutes = maxTrendPoints;
			} else {				//计算有效的开收市时间
				totalMinutes = 0;
				SecuTypeTime tempTime = null;
				for (int i = 0; i < openCloseTimes.size(); i++) {
					tempTime = openCloseTimes.get(i);
					totalMinutes += tempTime.getCloseTime()
							- tempTime.getOpenTime();
				}
			}
		}
	}

	@Override
	public void updateFields(QuoteItem quoteItem,
			QuoteFieldsPacket quoteFieldsPacke) {
		// Raw limits are divided by the code's price unit before formatting; 11000 with a unit of
		// 1000 gives 11 in the code's decimal format.
		quoteFieldsPacke.setAnsCodeInfo(quoteItem.getCodeInfo());
		priceUnit = StringUtils.getPriceUnit(quoteItem.getCodeInfo());
		upLimitText = QuoteSimpleInitPacket.getDecimalFormat(
				quoteItem.getCodeInfo()).format(
				quoteFieldsPacke.getUpLimit() / priceUnit);
		downLimitText = QuoteSimpleInitPacket.getDecimalFormat(
				quoteItem.getCodeInfo()).format(
				quoteFieldsPacke.getDownLimit() / priceUnit);
		postInvalidate();
	}

	public void setShowLimitText(boolean showLimitText) {
		this.showLimitText = showLimitText;
	}

	/**
	 * 清空数据
	 */
	public void clearHisTrendPacket() {
		// Drawing falls back to the lead or trend packet; isHisMode and pointCount keep their
		// values.
		hisTrendPacket = null;
		invalidate();

	}

	public void setShowVolume(boolean showVolume) {
		this.showVolume = showVolume;
	}

	public void setShowCrosshair(boolean b) {
		this.showCrosshair = b;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Dimensions are loaded before any drawing, because fontHeight and the column widths feed
		// both panels.
		loadDimensions();

		viewWidth = this.getWidth();
		viewHeight = this.getHeight() - this.getPaddingTop()
				- this.getPaddingBottom();

		paint.setAntiAlias(true);

		drawBlankArea(canvas, paint, 0, 0, viewWidth, viewHeight);

		paint.setTextSize(priceTextSize);
		paint.setStrokeWidth(2);

		// With volume shown the height is split two thirds and one third, e.g. 300 becomes 200 and
		// 100.
		if (showVolume) {
			upperHeight = viewHeight * 2 / 3;
			lowerHeight = viewHeight / 3;
		} else {
			upperHeight = viewHeight - 1;
			lowerHeight = 0;
		}

		// The price panel starts margin pixels down, and its height is reduced by the same margin.
		drawPriceChart(canvas, paint, 0, margin, viewWidth, upperHeight - margin,
				index);

		if (this.showVolume) {
			drawVolumeBars(canvas, paint, 0, 0 + upperHeight, viewWidth, lowerHeight
					- margin, index);
			// gridY[5] and gridY[6] are set only while volume is shown; otherwise they keep their
			// last values.
			gridY[5] = 0 + upperHeight + lowerHeight / 2 - margin;
			gridY[6] = 0 + upperHeight + lowerHeight - margin;
		}

		QuoteTrendAbstractPacket topQuoteMode = currentPacket();
		// Scale labels need a packet, a quote and the crosshair flag.
		if (topQuoteMode == null || quoteItem == null || !showCrosshair)
			return;

		CodeInfo codeInfo = topQuoteMode.getCodeInfo();
		float baseValue = quoteItem.getPreClose();
		// 计算每个网格所代表的价位
		float area = (topPrice - bottomPrice) / 4;

		// 在网格左外侧标注价格和涨跌幅百分比数据
		paint.setTextAlign(Align.LEFT);
		// Each grid line gets a price on the left at x 2 and a change rate right-aligned near the
		// right edge, each coloured against the previous close.
		paint.setStyle(Style.FILL);
		// The quarter labels are offset by a third of the text height; the bottom label sits on
		// its grid line.
		int height = getTextHeight(paint);

		// 画上面的标签
		int color = ColorHelper.getPriceColor(topPrice,
				baseValue);
		paint.setColor(color);
		String priceStr = QuoteCellBuilder.formatChangeRate(topPrice,
				baseValue);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText(priceStr, viewWidth + 2 - 4, gridY[0] + height
				/ 2, paint);

		paint.setTextAlign(Align.LEFT);

		canvas.drawText(StringUtils.formatCodePrice(codeInfo, topPrice),
				2, gridY[0] + height / 2, paint);

		// 画第一四分之一的标签
		color = ColorHelper.getPriceColor(
				topPrice - area, baseValue);
		paint.setColor(color);
		priceStr = QuoteCellBuilder.formatChangeRate(topPrice - area,
				baseValue);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText(priceStr, viewWidth + 2 - 4,
				gridY[1] + height / 3, paint);
		paint.setTextAlign(Align.LEFT);

		canvas.drawText(StringUtils.formatCodePrice(codeInfo,
				topPrice - area), 2, gridY[1] + height / 3, paint);

		// 画第二四分之一的标签
		color = ColorHelper.getPriceColor(
				topPrice - 2 * area, baseValue);
		paint.setColor(color);
		priceStr = QuoteCellBuilder.formatChangeRate(topPrice - 2
				* area, baseValue);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText(priceStr, viewWidth + 2 - 4,
				gridY[2] + height / 3, paint);
		paint.setTextAlign(Align.LEFT);

		canvas.drawText(StringUtils.formatCodePrice(codeInfo,
				topPrice - 2 * area), 2, gridY[2] + height / 3,
				paint);

		// 画第三四分之一的标签
		color = ColorHelper.getPriceColor(
				topPrice - 3 * area, baseValue);
		paint.setColor(color);
		priceStr = QuoteCellBuilder.formatChangeRate(topPrice - 3
				* area, baseValue);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText(priceStr, viewWidth + 2 - 4,
				gridY[3] + height / 3, paint);
		paint.setTextAlign(Align.LEFT);

		canvas.drawText(StringUtils.formatCodePrice(codeInfo,
				topPrice - 3 * area), 2, gridY[3] + height / 3,
				paint);

		// 画下面的标签
		color = ColorHelper.getPriceColor(
				bottomPrice, baseValue);
		paint.setColor(color);
		priceStr = QuoteCellBuilder.formatChangeRate(bottomPrice,
				baseValue);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText(priceStr, viewWidth + 2 - 4, gridY[4],
				paint);
		paint.setTextAlign(Align.LEFT);

		canvas.drawText(StringUtils.formatCodePrice(codeInfo,
				bottomPrice), 2, gridY[4], paint);

		// 画成交量
		paint.setColor(ColorHelper.COLOR_VOLUME);
		// Volume labels show the maximum just under the price panel, half the maximum at the
		// volume panel's midline, and 0 at its bottom.
		float max = topQuoteMode.getTopDealAmountDuringPointedTimes();
		canvas.drawText(StringUtils.formatVolume((int) max, 0L), 2,
				gridY[4] + height, paint);
		canvas.drawText(StringUtils.formatVolume((int) (max / 2), 0L), 2,
				gridY[5] + height / 3, paint);
		canvas.drawText("0", 2, gridY[6], paint);

	}
}
