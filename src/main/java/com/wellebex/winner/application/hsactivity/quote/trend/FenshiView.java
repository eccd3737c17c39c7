/*
 * Draws an intraday time-share chart for one security: an upper price panel with a price line, a
 * shaded area, an average or lead line and an optional comparison line, a lower panel of volume
 * bars, a time axis and, while a point is selected, a crosshair with price and time labels.
 * Setters such as setStockInfo, setTrendPacket, setLeadPacket, setTickPacket and setComparePacket
 * fill shared fields like pointCount, totalMinutes, ticks and tradeTimes, and onDraw reads them,
 * choosing its data through getActivePacket. mode 0 draws per-minute packet data; mode 1 draws the
 * ticks array, which applyTickPacket rebuilds so that repeated minutes get their own x slot. Key
 * and trackball handlers move selectedIndex, a 1-based point index where 0 means nothing is
 * selected, and touch events are handed to a GestureDetector.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.sdk.common.busi.quote.QuoteHisTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteStockTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendAbstractPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时图共用类
 */
public class FenshiView extends View {
    /**
     * One brush shared by every draw method in a frame; each method sets color, style, alignment
     * and path effect as it goes, so any setting a method does not reset carries over from the
     * previous section.
     */
    private Paint paint;

    private GestureDetector gestureDetector;

    /**
     * chartLeft, chartTop, chartWidth and chartHeight are rewritten by drawPriceChart or
     * drawTickPriceChart on every frame and read by isInsideChart and indexAt, so they stay 0
     * until the first frame has been drawn.
     */
    private int chartLeft; //!< 当前走势图绘制区域的左边界
    private int chartTop; //!< 当前走势图绘制区域的上边界
    private int chartWidth; //!< 当前走势图绘制区域的宽度
    private int chartHeight; //!< 当前走势图绘制区域的高度
    /**
     * Built in initView from a nine-patch resource and stretched behind the crosshair price label
     * and the time tooltip.
     */
    private NinePatch focusPatch; //!< 十字光标浮窗标题背景图

    /**
     * Reloaded through loadRedPoint each time a crosshair is drawn, which recycles the previous
     * bitmap first.
     */
    private Bitmap redPoint;
    /**
     * Written when the crosshair is drawn and read by isTouchingMarker for hit testing.
     */
    private float markerLeft, markerTop; //!< 小红点的位置
    private int markerWidth, markerHeight; //!< 小红点的尺寸

    /**
     * Shared by every instance; onDraw applies it to the brush before drawing numbers.
     */
    public static final Typeface numberTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL); // 分时图的字体

    int marginLeft;
    int marginTop;
    int marginRight;
    int marginBottom;
    /**
     * Only the values 0 and 1 are checked: 0 draws from minute packets and 1 draws from the ticks
     * array.
     */
    int mode = 0; //!< 显示的是行情还是Tick数据
    private final int paddingX = 5;
    /**
     * Replaced in initView by a dimension resource; the volume methods use it as the height of the
     * text strip above the volume box. onDraw declares a local of the same name, which is a
     * separate value.
     */
    private int volumeHeight = 30; //!< 成交量显示区域高度
    private final int paddingY = 5;
    /**
     * Default for totalMinutes and the slot count of the default trade day.
     */
    private final int maxMinutes = 241; //!< 最大的分钟数

    private final String[] headerTitles = new String[]{"时间", "现价", "涨跌", "幅度", "均价"}; //!< 表头标题
    /**
     * Used by drawTimeAxis when buildTimeLabels has not filled currentTimeLabels, and kept by
     * buildTimeLabels when it builds no labels.
     */
    private final String[] timeLabels = new String[]{"9:30", "11:30/13:00", "15:00"}; //!< 时间坐标的默认标签
    private Context context = null; //!< 应用程序上下文

    QuoteItem stockInfo = null; //!< 股票基本信息
    QuoteTrendPacket trendPacket = null; //!< 走势图报文
    QuoteLeadTrendPacket leadTrendPacket = null; //!< 领先指标走势图数据
    QuoteTrendAbstractPacket comparePacket; //!< 比较的走势
    private QuoteHisTrendPacket historyPacket = null; //!< 历史走势图
    /**
     * Allocated with 1000 slots by applyTickPacket and indexed by minute plus the running count of
     * repeated minutes; slots 0 through lastIndex are filled.
     */
    TrendPointData ticks[] = null; //!< tick数据
    private QuoteStockTickPacket lastTickPacket; //!< 当前的Tick数据包

    /**
     * Dash pattern of 2 pixels on and 1 off, used for the interior grid lines of both panels.
     */
    private DashPathEffect dashEffect = new DashPathEffect(new float[]{2, 1}, 0); //!< 虚线效果设置
    /**
     * Number of points drawn in minute mode, taken from the packet size in setTrendPacket and
     * setLeadPacket; in tick mode indexAt overwrites it with lastIndex + 1.
     */
    int pointCount = 0; //!< 当前的数据点数

    /**
     * Divisor that maps a point index to x: point t is drawn at innerStartX + innerChartWidth * t
     * / totalMinutes. With innerChartWidth 482 and totalMinutes 241 each point is 2 pixels apart.
     * setStockInfo sets it to the sum of the trade ranges and applyTickPacket adds the repeated
     * tick minutes.
     */
    int totalMinutes = maxMinutes; //!< 总的分钟数
    private int priceTextSize = 14; //!< 分时图的价格字体大小
    private int fontHeight = 0; //!< 字体高度
    private int numberWidth = 0; //!< 数字宽
    private int dataWidth = 80; //!< 表头数据宽度
    private float cursorX = 0; //!< 光标的X坐标
    boolean isLeadMode = false; //!< 是否是领先指标模式
    private String[] currentTimeLabels = null; //!< 时间轴的主要标签
    private List<SecuTypeTime> tradeTimes = null; //!< 时间数据
    /**
     * 1-based: value n selects point n - 1 in the data, and 0 means no selection, which hides the
     * crosshair and the tooltip.
     */
    public int selectedIndex = 0; //!< 当前选中的数据点索引

    /**
     * Set only through setPreClose and kept apart from stockInfo.getPreClose(); the
     * comparison-line scaling in drawPriceChart uses this field, while the main price scaling uses
     * the stock's value.
     */
    private float preClose = 0; //!< 昨收
    private FenshiMainView mainView = null; //!< 主视图
    private final float priceRangeLimit = 50; //!< 价格范围限制

    private int summerTimeFlag = 0; //!< 夏令时标志
    /**
     * After setStockInfo reads a valid zone this holds minutes, converted from an hhmm value, and
     * toMinuteOfDay subtracts it together with the summer-time hours.
     */
    private int timeZoneOffset = 1; //!< 时区偏移
    private int duplicateMinuteCount = 0; //!< 重复分钟数
    /**
     * Highest filled slot in ticks; -1 until applyTickPacket has run.
     */
    int lastIndex = -1; //!< tick数据最后一个点的索引
    /**
     * Raised by applyTickPacket whenever a tick volume exceeds it and not lowered in this class,
     * so it holds the largest volume over every tick packet applied; it is the full-height value
     * of the tick volume bars.
     */
    long maxVolume = 0; //!< 最大成交量
    /**
     * toDisplayMinute applies the time-zone conversion only when this and timeZoneValid are both
     * true.
     */
    private boolean hasTimeZone = true; //!< 是否有时区设定
    private boolean timeZoneValid = true; //!< 是否时区有效

    /**
     * Created during field initialization, which runs before the constructor body, so it already
     * exists when initView builds the GestureDetector.
     */
    private GestureDetector.OnGestureListener gestureListener = new TrendGestureListener(this);

    /**
     * 均价数据.
     */
    protected List<Float> averagePrices = new ArrayList<Float>();

    /**
     * Keeps the context for the resource lookups in initTextSizes, then initView sets up the
     * brush, focus flags, gesture detector and bitmaps.
     */
    public FenshiView(Context _context, AttributeSet attrs) {
        super(_context, attrs);
        context = _context;
        initView();

    }

    /**
     * Uses the zone conversion when a valid zone is known and otherwise only wraps the value into
     * one day with normalizeMinute.
     */
    private int toDisplayMinute(int minuteOfDay) {
        if (hasTimeZone && timeZoneValid) {
            return toMinuteOfDay(minuteOfDay);
        }
        return normalizeMinute(minuteOfDay);
    }

    /**
     * Text height as the ceiling of descent minus top, plus 2 pixels: a top of -14.2 and a descent
     * of 3.6 give ceil(17.8) + 2 = 20.
     */
    private int textHeight(Paint targetPaint) {
        Paint.FontMetrics metrics = targetPaint.getFontMetrics();
        return (int) FloatMath.ceil(metrics.descent - metrics.top) + 2;
    }

    /**
     * Percent change from the stock's previous close; with a previous close of 10 and a value of
     * 10.5 it formats 0.05. A zero previous close returns "0.00%" at once, so no division by zero
     * reaches the formatter.
     */
    private String formatPercent(double value) {
        double referencePrice = stockInfo.getPreClose();
        if (referencePrice == 0) {
            return "0.00%";
        }
        return StringUtils.formatPercent((value - referencePrice) / referencePrice);
    }

    /**
     * Price label for the tick crosshair; index is the 1-based selection, hence ticks[index - 1].
     * A non-zero price is turned into text by string concatenation rather than a decimal format,
     * and a zero price shows the formatted previous close. The box is anchored at its right edge,
     * 2 pixels left of startX.
     */
    private void drawTickPriceLabel(Canvas canvas, Paint targetPaint, float startX, float labelTopY, int index) {
        float currentPrice = ticks[index - 1].getPrice();
        String strCur = "";
        if (currentPrice != 0) {
            strCur += currentPrice;
        } else {
            strCur = stockInfo.getFormattedPreClose();
        }
        targetPaint.setTextAlign(Paint.Align.RIGHT);
        targetPaint.setAntiAlias(true);
        targetPaint.setColor(ColorHelper.COLOR_LABEL);
        int labelHeight = textHeight(targetPaint);
        float textPadding = 10.0f;
        float textMargin = 2.0f;
        float borderSpacing = 2.0f;
        // labelHeight / 2 is integer division, so for a height of 21 the box spans 10 pixels above
        // and below labelTopY.
        float labelTopOffset = labelTopY - labelHeight / 2;
        float labelBottomOffset = labelTopY + labelHeight / 2;
        float textWidth = targetPaint.measureText(strCur);
        // The left edge leaves 10 pixels of padding plus a 2-pixel margin beside the text: for
        // text 40 wide and startX 50, the box starts at x = -2.
        float labelLeftOffset = startX - textPadding - textWidth - textMargin;
        targetPaint.setAlpha(255);
        targetPaint.setStyle(Paint.Style.FILL);
        float borderExtend = 1.0f;
        RectF labelBounds = new RectF();
        labelBounds.left = labelLeftOffset;
        labelBounds.top = labelTopOffset;
        labelBounds.right = startX - borderSpacing;
        labelBounds.bottom = labelBottomOffset;
        // The nine-patch is drawn 1 pixel wider on the left and top, 2 on the right and 4 on the
        // bottom than the label box.
        RectF borderBounds = new RectF(labelBounds.left - borderExtend, labelBounds.top - borderExtend, labelBounds.right + 2 * borderExtend, labelBounds.bottom + 4 * borderExtend);
        focusPatch.draw(canvas, borderBounds);
        float padding = 5.0f;
        targetPaint.setColor(ColorHelper.getPriceColor(ticks[index - 1].getPrice(), stockInfo.getPreClose()));
        targetPaint.setStrokeWidth(0);
        // The baseline sits a quarter of the text height below labelTopY, which puts the glyphs
        // about halfway across the horizontal crosshair line.
        canvas.drawText(strCur, startX - padding, (labelHeight / 4) + labelTopY, targetPaint);
    }

    /**
     * Same layout as drawTickPriceLabel, but the text and color come from the packet's current
     * point, so the caller has to call setIndex on the packet first; drawPriceChart sets it to
     * selectedIndex - 1.
     */
    private void drawCurrentPriceLabel(Canvas canvas, Paint targetPaint, float startX, float labelTopY, QuoteTrendAbstractPacket dataPacket) {
        String strCur = dataPacket.getCurrentPriceStr();
        if (dataPacket.getCurrentPrice() == 0) {
            strCur = stockInfo.getFormattedPreClose();
        }
        targetPaint.setTextAlign(Paint.Align.RIGHT);
        targetPaint.setAntiAlias(true);
        targetPaint.setColor(ColorHelper.COLOR_LABEL);

        int labelHeight = textHeight(targetPaint);
        float textPadding = 10.0f;
        float textMargin = 2.0f;
        float borderSpacing = 2.0f;
        float labelTopOffset = labelTopY - labelHeight / 2;
        float labelBottomOffset = labelTopY + labelHeight / 2;
        float textWidth = targetPaint.measureText(strCur);
        float labelLeftOffset = startX - textPadding - textWidth - textMargin;
        targetPaint.setAlpha(255);
        targetPaint.setStyle(Paint.Style.FILL);
        float borderExtend = 1.0f;

        RectF labelBounds = new RectF();
        labelBounds.left = labelLeftOffset;
        labelBounds.top = labelTopOffset;
        labelBounds.right = startX - borderSpacing;
        labelBounds.bottom = labelBottomOffset;

        RectF borderBounds = new RectF(labelBounds.left - borderExtend, labelBounds.top
                - borderExtend, labelBounds.right + 2 * borderExtend, labelBounds.bottom + 4 * borderExtend);
        focusPatch.draw(canvas, borderBounds);
        float padding = 5.0f;

        targetPaint.setColor(ColorHelper.getPriceColor(dataPacket.getCurrentPrice(), stockInfo.getPreClose()));
        targetPaint.setStrokeWidth(0);
        canvas.drawText(strCur, startX - padding, (labelHeight / 4) + labelTopY, targetPaint);
    }

    /**
     * Time bubble under the volume panel. Its x is taken over the outer chart width, (width -
     * numberWidth - 1) * (index - 1) / totalMinutes past the left edge; the text is the packet's
     * focus time in mode 0 and formatTime in mode 1.
     */
    private void drawTimeTooltip(Canvas canvas, Paint brush, int startX, int labelTopY, int width, int index) {
        QuoteTrendAbstractPacket packet = getActivePacket();
        if (packet == null) {
            return;
        }

        float timeLineX = (float) (width - (numberWidth + 1)) * (index - 1) / totalMinutes + startX + numberWidth;
        String f = "";
        if (mode == 0) {
            // Moves the packet to the selected point so getFocusTime reads its time.
            packet.setIndex(index - 1);
            f = packet.getFocusTime();
        } else if (mode == 1) {
            f = formatTime(index);
        }

        brush.setTextAlign(Paint.Align.CENTER);
        brush.setAntiAlias(true);
        brush.setColor(ColorHelper.COLOR_LABEL);

        Paint.FontMetrics fm = brush.getFontMetrics();
        int labelHeight = (int) FloatMath.ceil(fm.descent - fm.top) + 2;
        float offsetY = -3;
        float padding = 10;
        float textWidth = brush.measureText(f);

        float spacing1 = 1;
        float offset2 = 5;
        float spacing2 = 2;
        float spacing3 = 2;
        brush.setAlpha(255);
        brush.setStyle(Paint.Style.FILL);

        RectF labelBounds = new RectF();
        labelBounds.left = timeLineX - textWidth / 2 - padding;
        labelBounds.top = labelTopY + offset2;
        labelBounds.right = timeLineX + textWidth / 2 + padding;
        labelBounds.bottom = labelTopY + labelHeight + offset2 + spacing3;

        // Keeps the bubble inside the view: if its right edge passes width it shifts left until
        // right = width - 2; otherwise if its left edge is left of numberWidth it shifts right
        // until left = numberWidth - 3. With numberWidth 40 and left 20, underflow is 17 and left
        // becomes 37.
        if (width < labelBounds.right) {
            float overflow = labelBounds.right - width + spacing2;
            labelBounds.right -= overflow;
            labelBounds.left -= overflow;
        } else if (numberWidth > labelBounds.left) {
            float underflow = numberWidth - labelBounds.left - 3;
            labelBounds.right += underflow;
            labelBounds.left += underflow;
        }

        // The background rect is inset 1 pixel horizontally, raised 3 pixels at the top and
        // trimmed 2 pixels at the bottom.
        RectF borderBounds = new RectF(labelBounds.left + spacing1, labelBounds.top + offsetY,
                labelBounds.right - spacing1, labelBounds.bottom - spacing3);
        focusPatch.draw(canvas, borderBounds);

        brush.setColor(ColorHelper.COLOR_HIGHLIGHT);
        brush.setStrokeWidth(0);
        // Centered on the shifted box rather than on timeLineX, so the text follows the clamped
        // bubble.
        canvas.drawText(f, (labelBounds.left + labelBounds.right) / 2, labelHeight + labelTopY - spacing3, brush);
        brush.getFontMetrics();
    }

    /**
     * Volume panel for minute mode. The box starts volumeHeight below labelTopY, leaving a strip
     * above it for the volume text. Each point with positive volume is a vertical line from the
     * bottom up to a height in proportion to its volume over the packet's largest volume, placed
     * at the same x as its price point.
     */
    private void drawVolumeChart(Canvas canvas, Paint brush, int startX, int labelTopY, int width, int sectionHeight, int index) {
        QuoteTrendAbstractPacket packet = getActivePacket();
        if (packet == null) return;
        float largestDuringPointedTimes = packet.getTopDealAmountDuringPointedTimes();
        int chartStartX = startX + numberWidth;
        int chartWidth = width - (numberWidth + 1);
        brush.setColor(ColorHelper.COLOR_GRID);
        brush.setStyle(Paint.Style.STROKE);
        brush.setAntiAlias(false);
        int contentHeight = sectionHeight - volumeHeight;
        int chartStartY = labelTopY + volumeHeight;
        canvas.drawRect(chartStartX, chartStartY, chartStartX + chartWidth, chartStartY + contentHeight, brush);
        int innerStartX = chartStartX + 1;
        int innerStartY = chartStartY + 1;
        int innerChartHeight = contentHeight - 2;
        int innerChartWidth = chartWidth - 2;
        // Two horizontal divisions give a single dashed middle line; four vertical divisions give
        // three dashed lines.
        int horizontalLines = 2;
        int verticalLines = 4;
        PathEffect old = brush.getPathEffect();
        brush.setPathEffect(dashEffect);
        for (int i = 1; i < horizontalLines; i++) {
            canvas.drawLine(innerStartX, innerStartY + (float) innerChartHeight * i / (float) horizontalLines, innerStartX + innerChartWidth, innerStartY + (float) innerChartHeight * i / (float) horizontalLines, brush);
        }
        for (int i = 1; i < verticalLines; i++) {
            canvas.drawLine(innerStartX + (float) innerChartWidth * i / (float) verticalLines, innerStartY, innerStartX + (float) innerChartWidth * i / (float) verticalLines, innerStartY + innerChartHeight, brush);
        }
        brush.setPathEffect(old);
        int color = ColorHelper.COLOR_UP_DOWN[1];
        packet.setIndex(0);
        packet.getCurrentTotal2();
        int count = pointCount;
        float lastPrice = 0;
        brush.setStyle(Paint.Style.STROKE);
        brush.setColor(ColorHelper.COLOR_VOLUME);

        // Bar colors: the first bar uses COLOR_UP_DOWN[1] when its price is below the previous
        // close and COLOR_UP_DOWN[0] otherwise; each later bar compares its price with the last
        // bar that was drawn, and an equal price keeps the previous color.
        for (int t = 0; t < count; t++) {
            packet.setIndex(t);
            if (t == 0) {
                lastPrice = packet.getCurrentPrice();
                if (stockInfo.getPreClose() > packet.getCurrentPrice()) {
                    brush.setColor(ColorHelper.COLOR_UP_DOWN[1]);
                    color = ColorHelper.COLOR_UP_DOWN[1];
                } else {
                    brush.setColor(ColorHelper.COLOR_UP_DOWN[0]);
                    color = ColorHelper.COLOR_UP_DOWN[0];
                }
            } else {
                // 与前一个点比较
                if (lastPrice > packet.getCurrentPrice()) { // green
                    brush.setColor(ColorHelper.COLOR_UP_DOWN[1]);
                    color = ColorHelper.COLOR_UP_DOWN[1];
                } else if (lastPrice == packet.getCurrentPrice()) {
                    brush.setColor(color);
                } else if (lastPrice < packet.getCurrentPrice()) {
                    brush.setColor(ColorHelper.COLOR_UP_DOWN[0]);// red
                    color = ColorHelper.COLOR_UP_DOWN[0];
                }
            }
            long currentTotal = packet.getCurrentTotal2();
            // Zero or negative volume draws nothing and leaves lastPrice alone, so the next bar is
            // compared with the last point that had volume. With innerChartHeight 100, a largest
            // volume of 5000 and a volume of 1250, the bar top is innerStartY + 75.
            if (currentTotal > 0) {
                canvas.drawLine(innerStartX + (float) innerChartWidth * t / totalMinutes, innerStartY
                        + ((largestDuringPointedTimes - currentTotal) * innerChartHeight)
                        / largestDuringPointedTimes, innerStartX
                        + (float) innerChartWidth * t
                        / totalMinutes, innerStartY + innerChartHeight, brush);
                lastPrice = packet.getCurrentPrice();
            }
        }

        brush.setColor(ColorHelper.COLOR_GRID);
        canvas.drawLine(innerStartX, innerStartY + innerChartHeight, innerStartX + innerChartWidth, innerStartY + innerChartHeight, brush);
        brush.setColor(ColorHelper.COLOR_VOLUME);
        brush.setStyle(Paint.Style.FILL);
        brush.setTextAlign(Paint.Align.RIGHT);
        brush.setAntiAlias(true);
        // Right-aligned scale labels end 3 pixels left of the box; if the widest label does not
        // fit there, they switch to left alignment at x = 1.
        int labelWidth = innerStartX - 3;
        String str = StringUtils.formatVolume((int) largestDuringPointedTimes, 0L);
        float n = brush.measureText(str);
        if (n > labelWidth) {
            brush.setTextAlign(Paint.Align.LEFT);
            labelWidth = 1;
        }
        // Two scale labels: the largest volume at the top line and half of it at the middle line,
        // with 5000 giving labels for 5000 and 2500, each dropped fontHeight below its line.
        for (int i = 0; i < horizontalLines; i++) {
            canvas.drawText(StringUtils.formatVolume((int) (largestDuringPointedTimes - (largestDuringPointedTimes * i) / horizontalLines), 0L), labelWidth, innerStartY
                    + (float) innerChartHeight * i / horizontalLines + fontHeight, brush);
        }

        String totalStr = "";
        // With no selection the caption shows the packet's last point; a negative volume is shown
        // as "--".
        if (index == 0) {  // 未选中时显示最后一个点的成交量
            int lastIndex = packet.getDataSize() - 1;
            if (lastIndex >= 0) {
                packet.setIndex(lastIndex);
                if (packet.getCurrentTotal2() < 0) {
                    totalStr = "成交量  --";
                } else {
                    totalStr = "成交量  " + StringUtils.formatVolume(packet.getCurrentTotal2(), 0L);
                }
                // With right alignment, x = innerStartX plus the text width makes the caption
                // begin at innerStartX; if the labels above switched to left alignment, the
                // caption starts one text width further right.
                canvas.drawText(totalStr, innerStartX + brush.measureText(totalStr), innerStartY - 5, brush);
            }
        } else {
            packet.setIndex(index - 1);
            if (packet.getCurrentTotal2() < 0) {
                totalStr = "成交量  --";
            } else {
                totalStr = "成交量  " + StringUtils.formatVolume(packet.getCurrentTotal2(), 0L);
            }
            canvas.drawText(totalStr, innerStartX + brush.measureText(totalStr), innerStartY - 5, brush);

            brush.setColor(ColorHelper.COLOR_HIGHLIGHT);
            // A local that hides the cursorX field, so the field is left as the price chart set
            // it.
            float cursorX = innerStartX + (float) innerChartWidth * (index - 1) / totalMinutes;
            canvas.drawLine(cursorX, innerStartY, cursorX, innerStartY + innerChartHeight, brush);
            brush.setAntiAlias(true);
        }
    }

    /**
     * Draws the time labels and the vertical grid lines at range boundaries. The x offset grows by
     * each trade range's length in minutes; percentOffset is pixels per minute times 100 to keep
     * two decimals in integer math. With width 522, numberWidth 40 and totalMinutes 241 it is 482
     * * 100 / 241 = 200, so a 120-minute range moves the offset by 200 * 120 / 100 = 240 pixels.
     */
    private void drawTimeAxis(Canvas canvas, Paint brush, int startX, int startY, int width, int sectionHeight, int volumeChartY, int volumeChartHeight, int indicatorPanelHeight, int selectedIndex) {
        brush.setColor(ColorHelper.COLOR_TIME_LABEL);
        if (currentTimeLabels == null) {
            currentTimeLabels = timeLabels;
        }
        int labelY = startY + sectionHeight - 5;
        int offset = 0;
        int percentOffset = (width - numberWidth) * 100 / totalMinutes;
        // tradeTimes has to be set by setStockInfo before the first frame, as size() is read here
        // without a null check.
        int timeRangeCount = tradeTimes.size();
        int timeLabelsLength = currentTimeLabels.length;

        for (int i = 0; i < timeLabelsLength; i++) {
            // A local that hides the field: it holds the length of range i, and stays 0 for labels
            // past the last range, so the offset stops growing there.
            int totalMinutes = 0;
            // The first label starts at the chart's left edge, the last one ends at its offset,
            // and labels in between are centered on their boundary.
            if (i == 0) {
                brush.setTextAlign(Paint.Align.LEFT);
            } else if ((currentTimeLabels.length - 1) == i) {
                brush.setTextAlign(Paint.Align.RIGHT);
            } else {
                brush.setTextAlign(Paint.Align.CENTER);
            }
            // 标签数不少于4个时不画倒数第二个标签
            if (timeLabelsLength < 4 || i != timeLabelsLength - 2) {
                canvas.drawText(currentTimeLabels[i], startX + numberWidth + offset, labelY, brush);
            }
            if (i < timeRangeCount) {
                totalMinutes = tradeTimes.get(i).getCloseTime() - tradeTimes.get(i).getOpenTime();

                if (mode == 1 && i == 1) { // Tick模式下按重复分钟数加宽该时间段
                    // Walks the filled tick slots and adds one minute to this range for each tick
                    // whose minute repeats the one before it, stopping at the first minute above
                    // 120, so the boundary lines up with the extra x slots applyTickPacket gives
                    // repeated minutes.
                    int maxIndex = lastIndex + 1;
                    int time = 0;
                    int time2 = 0;
                    for (int j = 0; j < maxIndex; j++) {
                        time = ticks[j].getMinute();
                        // 如果时间太靠后，认为已经到了休市以后的时间了。
                        if (time > 120) {
                            break;
                        }
                        if (time2 == time) { // 重复分钟
                            totalMinutes++;
                        } else {
                            time2 = time;
                        }
                    }
                }
            }
            // Only interior labels that were drawn get vertical lines: one through the price panel
            // from startY down to volumeChartY, and one through the volume panel between
            // volumeHeight + volumeChartHeight and indicatorPanelHeight.
            boolean showVLine = i > 0 && i < timeLabelsLength - 1 && (timeLabelsLength < 4 || i != timeLabelsLength - 2);
            if (showVLine) {
                brush.setColor(ColorHelper.COLOR_GRID);
                canvas.drawLine(startX + numberWidth + offset, startY, startX
                        + numberWidth + offset, volumeChartY, brush); // 分时线时间主点竖线
                canvas.drawLine(startX + numberWidth + offset, volumeHeight
                        + volumeChartHeight, startX + numberWidth + offset,
                        indicatorPanelHeight, brush); // 成交量时间主点竖线
                brush.setColor(ColorHelper.COLOR_TIME_LABEL);
            }
            //累加时间轴偏移值
            offset += percentOffset * totalMinutes / 100;
        }
    }

    /**
     * Does nothing; both price-chart methods call it after the main lines and before the
     * crosshair.
     */
    private void drawExtras(Paint brush, Canvas canvas) {
    }

    /**
     * Rebuilds ticks from a tick packet. trendPacket must already be set, because its size is the
     * base point count; every tick whose minute equals the one before it adds one more point.
     * Ticks are stored at minute + repeats so far, which places a repeat in the next slot and
     * shifts every later tick right: minutes 0, 1, 1, 2 land in slots 0, 1, 2, 3 with one repeat.
     * Then empty slots are filled, lastIndex and totalMinutes are updated, and the running
     * averages are recomputed.
     */
    private void applyTickPacket(QuoteStockTickPacket tickPacket) {
        if (tickPacket == null)
            return;

        int _count = tickPacket.getDataSize();
        if (_count < 1)
            return;

        // A local that hides the pointCount field; it is used for the gap filling and for
        // lastIndex.
        int pointCount = trendPacket.getDataSize();
        if (pointCount < 1)
            return;

        short last = -1;
        for (int i = 0; i < _count; i++) {
            tickPacket.setIndex(i);
            short minutes = tickPacket.getMinutes();
            // 重复的分钟额外占一个点
            if (minutes == last) {
                pointCount++;
            }
            last = minutes;
        }

        // 1000 slots, so minute plus repeat count must stay below 1000 or the assignment below
        // throws.
        ticks = new TrendPointData[1000];
        // Removes the repeats added by the previous call before counting again, so applying
        // packets repeatedly does not keep growing totalMinutes.
        totalMinutes -= duplicateMinuteCount;
        duplicateMinuteCount = 0;
        short lastVertice = -1;
        for (int i = 0; i < _count; i++) {
            tickPacket.setIndex(i);
            short minutes = tickPacket.getMinutes();
            if (minutes != lastVertice) {
                lastVertice = minutes;
            } else {
                ++duplicateMinuteCount;
            }
            TrendPointData point = new TrendPointData(this);
            long amount = tickPacket.getVolume();
            point.setMinute(minutes);
            point.setPrice(tickPacket.getPrice());
            point.setAmount(amount);
            if (maxVolume < amount) {
                maxVolume = amount;
            }
            ticks[minutes + duplicateMinuteCount] = point;
        }
        // 补齐缺失的数据
        for (int i = 0; i < pointCount; i++) {
            TrendPointData data = ticks[i];
            if (i == 0 && data == null) {
                ticks[i] = new TrendPointData(this);
            } else if (data == null) {
                data = new TrendPointData(this);
                data.setPrice(ticks[i - 1].getPrice());
                data.setMinute(ticks[i - 1].getMinute() + 1);
                ticks[i] = data;
            }
        }
        lastIndex = pointCount - 1;
        // The duplicates counted here become extra x slots, so every point shares the axis with
        // narrower spacing.
        totalMinutes += duplicateMinuteCount;
        computeAverages();

    }


    /**
     * 时间转换
     * 支持负值处理
     */
    private int normalizeMinute(int minuteOfDay) {
        // Adds one day only once, so -30 gives 1410 and 1500 gives 60, while a value below -1440
        // stays negative, since Java's % keeps the sign of the dividend.
        boolean resetTotal = minuteOfDay < 0;
        if (resetTotal) {
            minuteOfDay += 24 * 60;
        }
        return minuteOfDay % (24 * 60);
    }

    /**
     * Tick-mode volume panel with the same layout as drawVolumeChart, but the bars come from
     * ticks[0..lastIndex] and are scaled against maxVolume. After the first point lastPrice is set
     * to the previous close, so the second bar is compared with the previous close unless the
     * first point had volume, in which case the first point's price replaces it.
     */
    private void drawTickVolumeChart(Canvas canvas, Paint brush, int startX, int labelTopY, int width, int sectionHeight, int index) {
        QuoteTrendAbstractPacket packet = getActivePacket();
        if (packet == null || ticks == null)
            return;

        float largestDuringPointedTimes = maxVolume;
        int chartStartX = startX + numberWidth;
        int chartWidth = width - (numberWidth + 1);
        brush.setColor(ColorHelper.COLOR_GRID);
        brush.setStyle(Paint.Style.STROKE);
        brush.setAntiAlias(false); // 关闭抗锯齿
        int contentHeight = sectionHeight - volumeHeight;
        int chartStartY = labelTopY + volumeHeight;
        canvas.drawRect(chartStartX, chartStartY, chartStartX + chartWidth, chartStartY + contentHeight, brush);
        int innerStartX = chartStartX + 1;
        int innerStartY = chartStartY + 1;

        int innerChartHeight = contentHeight - 2;

        int innerChartWidth = chartWidth - 2;

        int horizontalLines = 2;
        int verticalLines = 4;
        PathEffect old = brush.getPathEffect();
        brush.setPathEffect(dashEffect);
        for (int i = 1; i < horizontalLines; i++) {
            canvas.drawLine(innerStartX, innerStartY + (float) innerChartHeight * i / (float) horizontalLines, innerStartX + innerChartWidth, innerStartY + (float) innerChartHeight * i / (float) horizontalLines,
                    brush);
        }
        for (int i = 1; i < verticalLines; i++) {
            canvas
                    .drawLine(innerStartX + (float) innerChartWidth * i / (float) verticalLines, innerStartY, innerStartX + (float) innerChartWidth * i / (float) verticalLines, innerStartY + innerChartHeight, brush);
        }
        brush.setPathEffect(old);
        int color = ColorHelper.COLOR_UP_DOWN[1];
        ticks[0].getAmount();
        int count = lastIndex + 1;
        float lastPrice = 0;
        brush.setStyle(Paint.Style.STROKE);
        brush.setColor(ColorHelper.COLOR_VOLUME);

        for (int t = 0; t < count; t++) {
            if (t == 0) {
                lastPrice = ticks[t].getPrice();
                if (stockInfo.getPreClose() > ticks[t].getPrice()) {
                    brush.setColor(ColorHelper.COLOR_UP_DOWN[1]);
                    color = ColorHelper.COLOR_UP_DOWN[1];
                } else {
                    brush.setColor(ColorHelper.COLOR_UP_DOWN[0]);
                    color = ColorHelper.COLOR_UP_DOWN[0];
                }
                lastPrice = stockInfo.getPreClose();
            } else {
                // 与前一个点比较
                if (lastPrice > ticks[t].getPrice()) { // green
                    brush.setColor(ColorHelper.COLOR_UP_DOWN[1]);
                    color = ColorHelper.COLOR_UP_DOWN[1];
                } else if (lastPrice == ticks[t].getPrice()) {
                    brush.setColor(color);
                } else if (lastPrice < ticks[t].getPrice()) {
                    brush.setColor(ColorHelper.COLOR_UP_DOWN[0]);// red
                    color = ColorHelper.COLOR_UP_DOWN[0];
                }
            }

            // A tick with no volume draws no bar and does not update lastPrice.
            long currentTotal = ticks[t].getAmount();
            if (currentTotal > 0) {
                canvas.drawLine(innerStartX + (float) innerChartWidth * t / totalMinutes, innerStartY
                        + ((largestDuringPointedTimes - currentTotal) * innerChartHeight)
                        / largestDuringPointedTimes, innerStartX
                        + (float) innerChartWidth * t
                        / totalMinutes, innerStartY + innerChartHeight, brush);
                lastPrice = ticks[t].getPrice();
            }
        }

        brush.setColor(ColorHelper.COLOR_GRID);
        canvas.drawLine(innerStartX, innerStartY + innerChartHeight, innerStartX + innerChartWidth,
                innerStartY + innerChartHeight, brush);

        brush.setColor(ColorHelper.COLOR_VOLUME);
        brush.setStyle(Paint.Style.FILL);
        brush.setTextAlign(Paint.Align.RIGHT);
        brush.setAntiAlias(true);
        int labelWidth = (innerStartX - 3);
        String str = StringUtils.formatVolume((int) largestDuringPointedTimes, 0L);
        float n = brush.measureText(str);
        if (n > labelWidth) {
            brush.setTextAlign(Paint.Align.LEFT);
            labelWidth = 1;
        }
        for (int i = 0; i < horizontalLines; i++) {
            canvas.drawText(StringUtils.formatVolume((int) (largestDuringPointedTimes - (largestDuringPointedTimes * i) / horizontalLines), 0L),
                    labelWidth, innerStartY
                            + (float) innerChartHeight * i / horizontalLines + fontHeight, brush);
        }

        String totalStr = "";
        // With no selection the caption shows the last filled tick; otherwise the selected tick
        // ticks[index - 1], followed by a highlight line at slot index - 1.
        if (index == 0) {  // 未选中时显示最后一个点的成交量
            int lastIndex = count - 1;
            if (lastIndex >= 0) {
                if (ticks[lastIndex].getAmount() < 0) {
                    totalStr = "成交量  --";
                } else {
                    totalStr = "成交量  " + StringUtils.formatVolume(ticks[lastIndex].getAmount(), 0L);
                }
                canvas.drawText(totalStr, innerStartX + brush.measureText(totalStr), innerStartY - 5, brush);
            }
        } else {
            if (ticks[index - 1].getAmount() < 0) {
                totalStr = "成交量  --";
            } else {
                totalStr = "成交量  " + StringUtils.formatVolume(ticks[index - 1].getAmount(), 0L);
            }
            canvas.drawText(totalStr, innerStartX
                    + brush.measureText(totalStr), innerStartY - 5, brush);

            brush.setColor(ColorHelper.COLOR_HIGHLIGHT);
            float cursorX = innerStartX + (float) innerChartWidth * (index - 1) / totalMinutes;
            canvas.drawLine(cursorX, innerStartY, cursorX, innerStartY + innerChartHeight, brush);
            brush.setAntiAlias(true);
        }

    }

    /**
     * Inclusive hit test against the price-chart bounds stored during the last frame.
     */
    boolean isInsideChart(float x, float y) {
        return x >= chartLeft && x <= (chartLeft + chartWidth) && y >= chartTop && y <= (chartTop + chartHeight);
    }

    /**
     * 时间转换
     * 支持负值处理
     */
    private int toMinuteOfDay(int minuteOfDay) {
        // resolved = 480 - (timeZoneOffset + summerTimeFlag * 60) + minuteOfDay, then wrapped into
        // one day; an offset of 60 with flag 0 maps 570 to 990, and a result of -20 becomes 1420.
        final int utc_minute = 480;
        final int day_in_minute = 24 * 60;
        int resolvedMinute = (utc_minute - (timeZoneOffset + summerTimeFlag * 60)) + minuteOfDay;
        boolean resetTotal = resolvedMinute < 0;
        if (resetTotal) {
            resolvedMinute += day_in_minute;
        }
        return resolvedMinute % day_in_minute;
    }

    /**
     * Minute-mode price panel: grid, price line with shaded area, price and percent labels, lead
     * or average line, comparison line and crosshair. The vertical range is made symmetric about
     * the previous close so the middle line is the previous close, then widened if a comparison
     * series needs more room. It also stores the chart bounds and calls mainView, so setMainView
     * must have been called before drawing.
     */
    private void drawPriceChart(Canvas canvas, Paint brush, int startX, int startY, int width, int sectionHeight, int selectedIndex) {
        QuoteTrendAbstractPacket trend = getActivePacket();

        if (trend == null) {
            return;
        }

        int chartStartX = startX + numberWidth;
        int chartStartY = startY;

        int chartWidth = width - (numberWidth + 1);
        int chartHeight = sectionHeight;

        brush.setColor(ColorHelper.COLOR_GRID);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeWidth(0);
        brush.setAntiAlias(false); // 关闭抗锯齿

        // draw edge
        canvas.drawRect(chartStartX, chartStartY, chartStartX + chartWidth, chartStartY + chartHeight, brush);

        // Stored for isInsideChart and indexAt, which map touches back to point indexes.
        this.chartLeft = chartStartX;
        this.chartTop = chartStartY;
        this.chartWidth = chartWidth;
        this.chartHeight = chartHeight;

        int innerStartX = chartStartX + 1;
        int innerStartY = chartStartY + 1;

        int innerChartHeight = chartHeight - 2;
        int innerChartWidth = chartWidth - 2;
        int horizontalLines = 4;
        int verticalLines = 4;

        // Spacing is rounded down, so the dashed lines can sit a pixel or so above the exact
        // quarters; a solid line is then drawn at the exact middle, where the previous-close label
        // sits.
        int horizontalLineSpacing = innerChartHeight / horizontalLines;
        brush.setPathEffect(dashEffect);

        for (int i = 1; i < horizontalLines; i++) {
            canvas.drawLine(innerStartX, innerStartY + horizontalLineSpacing * i,
                    innerStartX + innerChartWidth, innerStartY + horizontalLineSpacing * i, brush);
        }
        brush.setPathEffect(null);
        canvas.drawLine(innerStartX, innerStartY + innerChartHeight / 2,
                innerStartX + innerChartWidth, innerStartY + innerChartHeight / 2, brush);

        brush.setAntiAlias(true);

        PathEffect old = brush.getPathEffect();
        brush.setPathEffect(dashEffect);

        for (int i = 1; i < verticalLines; i++) {
            canvas.drawLine(innerStartX + (float) innerChartWidth * i / (float) verticalLines, innerStartY,
                    innerStartX + (float) innerChartWidth * i / (float) verticalLines, innerStartY + innerChartHeight, brush);
        }
        brush.setPathEffect(old);

        double maxPrice = trend.getMaxPrice();
        double minPrice = trend.getMinPrice();
        double preClose = stockInfo.getPreClose();

        // A zero max or min falls back to 1% above or below the previous close, and when max, min
        // and previous close are all equal, max is raised by 0.1 so the range below is never zero.
        if (maxPrice == 0) {
            maxPrice = preClose + preClose * 0.01;
        }

        if (minPrice == 0) {
            minPrice = preClose - preClose * 0.01;
        }

        if (maxPrice == minPrice && maxPrice == preClose)
            maxPrice = preClose + 0.1;

        // Lead values are offsets from the previous close in units of 1/10000: a top lead of 150
        // with a previous close of 10 gives 10.15, which replaces the max when it is larger; the
        // bottom lead can lower the min the same way.
        if (isLeadMode) {
            QuoteLeadTrendPacket leadTrend = (QuoteLeadTrendPacket) trend;
            float topLead = leadTrend.getTopNLead();// 领先的标准都是以昨收为基准的相对值
            float tempMaxPrice = (float) ((10000 + topLead) * preClose / 10000);
            maxPrice = tempMaxPrice > maxPrice ? tempMaxPrice : maxPrice; // 用领先指标的范围修正最大值和最小值
            float bottomLead = leadTrend.getBottomNLead();
            float tempMinPrice = (float) ((10000 + bottomLead) * preClose / 10000);
            minPrice = tempMinPrice < minPrice ? tempMinPrice : minPrice;
        }

        // Makes the range symmetric about the previous close using the larger side: with previous
        // close 10, max 10.3 and min 9.8 the upward side 0.3 wins and min becomes 9.7; otherwise
        // max mirrors the min.
        if (maxPrice - preClose > preClose - minPrice) {
            minPrice = preClose - (maxPrice - preClose);
        } else {
            maxPrice = preClose - minPrice + preClose;
        }

        double exchangeRate = (double) -1;
        double baseRate = 0;
        double compareRate = 0;

        // Both series are given symmetric relative ranges, baseRate for the main one and
        // compareRate for the comparison one; exchangeRate is their ratio, or -1 when either is
        // zero. If the comparison needs more room, the main range is stretched by that ratio: base
        // 0.02, compare 0.05 gives 2.5, so a previous close of 10 becomes a range of 9.5 to 10.5.
        if (comparePacket != null) {
            baseRate = (maxPrice - preClose) / preClose;
            double targetCompareMax = comparePacket.getMaxPrice();
            double targetCompareMin = comparePacket.getMinPrice();
            if (targetCompareMax == 0) {
                targetCompareMax = (double) this.preClose + (double) this.preClose * 0.01;
            }
            if (targetCompareMin == 0) {
                targetCompareMin = (double) this.preClose - (double) this.preClose * 0.01;
            }
            if (targetCompareMax == targetCompareMin && targetCompareMax == this.preClose) {
                targetCompareMax = (double) this.preClose + 0.1;
            }
            if (targetCompareMax - (double) this.preClose > (double) this.preClose - targetCompareMin) {
                targetCompareMin = (double) this.preClose - (targetCompareMax - (double) this.preClose);
            } else {
                targetCompareMax = (double) this.preClose + ((double) this.preClose - targetCompareMin);
            }
            compareRate = (targetCompareMax - (double) this.preClose) / (double) this.preClose;
            if (baseRate != 0 && compareRate != 0) {
                exchangeRate = compareRate / baseRate;
            }
            if (exchangeRate > 1) {
                minPrice = preClose - (preClose - minPrice) * exchangeRate;
                maxPrice = (maxPrice - preClose) * exchangeRate + preClose;
            }
        }

        brush.setColor(ColorHelper.COLOR_WHITE);
        brush.setStrokeWidth(1);
        Path linePath = new Path();
        Path shadowPath = new Path();
        float price;
        float x = 0;
        trend.setIndex(0);
        price = trend.getCurrentPrice();
        // Price-to-y mapping: innerStartY + (max - price) * height / (max - min). With max 10.5,
        // min 9.5 and height 200, a price of 10 sits 100 pixels down; a zero first price is drawn
        // at the previous close.
        float y = (float) ((maxPrice - (0 == price ? stockInfo.getPreClose() : price)) * (double) innerChartHeight / (maxPrice - minPrice)
                + (float) innerStartY);
        linePath.moveTo(innerStartX, y);
        shadowPath.moveTo(innerStartX, y + 1);

        for (int t = 1; t < pointCount; t++) {
            trend.setIndex(t);
            x = innerStartX + (float) innerChartWidth * t / totalMinutes;
            double p = trend.getCurrentPrice();
            float newY = (float) (innerStartY + (double) innerChartHeight * (maxPrice - p) / (maxPrice - minPrice));
            // A zero price repeats the previous y, so missing prices draw a flat segment.
            y = 0 != p ? newY : y;
            linePath.lineTo(x, y);
            shadowPath.lineTo(x, y + 1);
        }
        brush.setAntiAlias(true);

        canvas.drawPath(linePath, brush);
        // Closes the shadow path down to chartHeight + paddingY + 1 and back to the left edge. The
        // PathShape's standard size equals the drawable bounds, so the path is drawn unscaled in
        // the coordinates it was built in, filled with a vertical gradient from paddingY to
        // chartHeight.
        shadowPath.lineTo(x, chartHeight + paddingY + 1);
        shadowPath.lineTo(innerStartX, chartHeight + paddingY + 1);
        LinearGradient linearGradient = new LinearGradient(0, paddingY, 0, chartHeight, new int[]{0xff2b5a77, 0x2b5a77}, null, Shader.TileMode.CLAMP);
        PathShape pathShape = new PathShape(shadowPath, (int) x - innerStartX, chartHeight);
        ShapeDrawable paintDrawable = new ShapeDrawable(pathShape);
        paintDrawable.getPaint().setShader(linearGradient);
        paintDrawable.getPaint().setAntiAlias(true);
        paintDrawable.setBounds(0, 0, (int) x - innerStartX, chartHeight);
        paintDrawable.draw(canvas);

        double priceDiff;
        double pricePlus;
        // When a comparison exists but the main baseRate is 0, the top and bottom labels use
        // compareRate around the previous close; otherwise they show the final max and min.
        if (comparePacket != null && baseRate == 0) {
            priceDiff = preClose * (1 + compareRate);
            pricePlus = preClose * (1 - compareRate);
        } else {
            pricePlus = minPrice;
            priceDiff = maxPrice;
        }

        brush.setColor(ColorHelper.COLOR_PRICE_LABEL);
        brush.setTextAlign(Paint.Align.RIGHT);
        brush.setStyle(Paint.Style.FILL);

        String str = "--";

        if (0.0 != preClose) {
            str = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(preClose);
        }

        // draw preclose price line
        int labelWidth = innerStartX - 5;
        int percentageRightX = getWidth() - 2;
        brush.setTextAlign(Paint.Align.RIGHT);

        // Measured on the top label; if it does not fit in the left margin less two paddings,
        // every price label on this panel switches to left alignment at x = 1.
        float n = brush.measureText(QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(priceDiff));
        boolean useRightAlign = true;
        if (n > (labelWidth - paddingX * 2)) {
            brush.setTextAlign(Paint.Align.LEFT);
            useRightAlign = false;
            labelWidth = 1;
        }

        // Previous close on the middle line, with "0.00%" at the right edge; "--" is shown when
        // the previous close is 0.
        canvas.drawText(str, labelWidth, innerStartY + innerChartHeight / 2, brush);
        brush.setTextAlign(Paint.Align.RIGHT);
        str = "0.00%";

        canvas.drawText(str, percentageRightX, innerStartY + innerChartHeight / 2, brush);
        brush.setColor(ColorHelper.COLOR_UP_DOWN[0]);
        String price_string = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(priceDiff);

        if (true == useRightAlign) {
            brush.setTextAlign(Paint.Align.RIGHT);
        } else {
            brush.setTextAlign(Paint.Align.LEFT);
        }

        // Top label, with its baseline fontHeight - 2 below the top, so it stays inside the box.
        canvas.drawText(price_string, labelWidth, innerStartY + fontHeight - 2, brush);
        brush.setTextAlign(Paint.Align.RIGHT);
        str = formatPercent(priceDiff);
        canvas.drawText(str, percentageRightX, innerStartY + fontHeight - 2, brush);

        // draw between max price and preclose price line//
        brush.setColor(ColorHelper.COLOR_UP_DOWN[0]);
        // The quarter and three-quarter labels are the midpoints between the previous close and
        // the top and bottom values, matching the dashed lines.
        price_string = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format((preClose + priceDiff) / 2);

        if (true == useRightAlign) {
            brush.setTextAlign(Paint.Align.RIGHT);
        } else {
            brush.setTextAlign(Paint.Align.LEFT);
        }

        canvas.drawText(price_string, labelWidth, innerStartY
                + innerChartHeight / 4, brush);
        brush.setTextAlign(Paint.Align.RIGHT);
        str = formatPercent((preClose + priceDiff) / 2);
        canvas.drawText(str, percentageRightX, innerStartY + innerChartHeight / 4, brush);

        // draw min price line//
        brush.setColor(ColorHelper.COLOR_UP_DOWN[1]);
        price_string = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(pricePlus);

        if (true == useRightAlign) {
            brush.setTextAlign(Paint.Align.RIGHT);
        } else {
            brush.setTextAlign(Paint.Align.LEFT);
        }

        canvas.drawText(price_string, labelWidth, innerStartY
                + innerChartHeight, brush);
        brush.setTextAlign(Paint.Align.RIGHT);
        str = formatPercent(pricePlus);
        canvas.drawText(str, percentageRightX, innerStartY + innerChartHeight, brush);

        // draw between min price line and preclose price line//
        brush.setColor(ColorHelper.COLOR_UP_DOWN[1]);
        price_string = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format((preClose - pricePlus) / 2 + pricePlus);
        if (true == useRightAlign) {
            brush.setTextAlign(Paint.Align.RIGHT);
        } else {
            brush.setTextAlign(Paint.Align.LEFT);
        }
        canvas.drawText(price_string, labelWidth,
                innerStartY + innerChartHeight * 3 / 4, brush);
        brush.setTextAlign(Paint.Align.RIGHT);
        str = formatPercent(pricePlus + (preClose - pricePlus) / 2);
        canvas.drawText(str, percentageRightX, innerStartY + innerChartHeight * 3 / 4, brush);

        brush.setAntiAlias(false);
        brush.setStyle(Paint.Style.STROKE);

        // Lead line in lead mode for codes that support it: each lead value is turned into a price
        // as (lead + 10000) * previous close / 10000 and mapped like the price line. A y above 0
        // is moved to 3 pixels above the bottom, and a zero lead price repeats the previous y. The
        // average labels on mainView are shown unless lead mode is on for a code without lead
        // support.
        if (isLeadMode && trend instanceof QuoteLeadTrendPacket) { // 领先指标
            if (true == StringUtils.isLeadLineSupported(stockInfo.getCodeInfo())) {
                QuoteLeadTrendPacket data = (QuoteLeadTrendPacket) trend;
                data.setIndex(0);
                brush.setColor(ColorHelper.COLOR_AVERAGE);
                Path leadPath = new Path();
                float drawY = (float) (innerStartY + (float) innerChartHeight
                        * (maxPrice - (float) ((data.getCurrentNLead() + 10000.0F) * preClose / 10000.0)) / (maxPrice - minPrice));
                leadPath.moveTo(innerStartX, drawY);
                for (int t = 1; t < pointCount; t++) {
                    data.setIndex(t);
                    float leadX = (float) t * innerChartWidth / totalMinutes + innerStartX;
                    float leadPrice = (float) ((data.getCurrentNLead() + 10000.0F) * preClose / 10000.0);
                    float curY = (float) (innerStartY + (float) innerChartHeight
                            * (maxPrice - leadPrice) / (maxPrice - minPrice));
                    if (curY < 0) {
                        curY = innerStartY + innerChartHeight - 3;
                    }
                    if (0 != leadPrice) {
                        drawY = curY;
                    }
                    leadPath.lineTo(leadX, drawY);
                }
                canvas.drawPath(leadPath, brush);
                mainView.setAverageLabelsVisible(true);
            } else {
                mainView.setAverageLabelsVisible(false);
            }
        } else {
            mainView.setAverageLabelsVisible(true);
        }

        // 画比较走势
        if (comparePacket != null) {
            double tMaxPrice = comparePacket.getMaxPrice();
            double tMinPrice = comparePacket.getMinPrice();
            if (tMaxPrice - this.preClose > this.preClose - tMinPrice) {
                tMinPrice = this.preClose - (tMaxPrice - this.preClose);
            } else {
                tMaxPrice = this.preClose + (this.preClose - tMinPrice);
            }
            if (Double.compare(exchangeRate, -1) != 0 && exchangeRate <= 1) {
                tMaxPrice = (tMaxPrice - this.preClose) / exchangeRate + this.preClose;
                tMinPrice = this.preClose - (this.preClose - tMinPrice) / exchangeRate;
            }
            brush.setColor(ColorHelper.COLOR_COMPARE);
            Path comparePath = new Path();
            comparePacket.setIndex(0);
            float comparePrice = comparePacket.getCurrentPrice();
            // The first zero comparison price is drawn at the stock's previous close, and later
            // zero prices repeat the previous y.
            float compareY = (float) (innerStartY + innerChartHeight * (tMaxPrice - (0 == comparePrice ? stockInfo.getPreClose() : comparePrice)) / (tMaxPrice - tMinPrice));
            comparePath.moveTo(innerStartX, compareY);
            for (int t = 1; t < pointCount; t++) {
                comparePacket.setIndex(t);
                float compareX = innerStartX + (float) innerChartWidth * t / totalMinutes;
                double tempComparePrice = comparePacket.getCurrentPrice();
                float tempCompareY = (float) (innerStartY + innerChartHeight
                        * (tMaxPrice - tempComparePrice) / (tMaxPrice - tMinPrice));
                compareY = 0 != tempComparePrice ? tempCompareY : compareY;
                comparePath.lineTo(compareX, compareY);
            }
            canvas.drawPath(comparePath, brush);
        }

        // The average-price line is drawn only outside lead mode, with the same zero handling as
        // the price line.
        if (null != trend && !isLeadMode) {
            brush.setColor(ColorHelper.COLOR_AVERAGE);
            brush.setStrokeWidth(1);
            Path avgPricePath = new Path();
            float averagePrice;
            trend.setIndex(0);
            averagePrice = trend.getCurrentAveragePrice();

            float gravityAreaY = (float) (innerStartY + innerChartHeight
                    * (maxPrice - (0 == averagePrice ? stockInfo.getPreClose() : averagePrice)) / (maxPrice - minPrice));
            avgPricePath.moveTo(innerStartX, gravityAreaY);

            for (int t = 1; t < (pointCount); t++) {
                trend.setIndex(t);
                float gravityPointX = (float) t * innerChartWidth / totalMinutes
                        + innerStartX;
                float curY = (float) (innerStartY + innerChartHeight * (maxPrice - trend.getCurrentAveragePrice()) / (maxPrice - minPrice));
                gravityAreaY = 0 != trend.getCurrentAveragePrice()
                        ? curY
                        : gravityAreaY;
                avgPricePath.lineTo(gravityPointX,
                        gravityAreaY);
            }
            canvas.drawPath(avgPricePath, brush);

        }

        this.drawExtras(brush, canvas);

        // 画十字光标
        if (selectedIndex != 0) {
            if (selectedIndex > trend.getDataSize()) {
                selectedIndex = trend.getDataSize();
            }
            trend.setIndex(selectedIndex - 1);

            brush.setAntiAlias(true);
            brush.setColor(ColorHelper.COLOR_HIGHLIGHT);
            cursorX = innerStartX + (float) innerChartWidth * (selectedIndex - 1) / totalMinutes;
            canvas.drawLine(cursorX, innerStartY, cursorX, innerStartY + innerChartHeight, brush);
            // price line
            double ppp = trend.getCurrentPrice();
            // Maps the selected price separately above and below the middle line, scaled by max -
            // previous close or previous close - min; since the range is symmetric this matches
            // the linear mapping used for the line.
            float priceY = innerChartHeight / 2 + innerStartY;
            float priceTemp = (float) (priceY - (priceY - innerStartY) * (ppp - preClose) / (maxPrice - preClose));
            float priceTemp2 = (float) (priceY + (innerStartY + innerChartHeight - priceY) * (preClose - ppp) / (preClose - minPrice));
            priceY = ppp > preClose ? priceTemp : ppp < preClose ? priceTemp2
                    : //
                    priceY;
            // 价格为0时置于中线
            priceY = 0 != ppp ? priceY : innerChartHeight / 2 + innerStartY;
            canvas.drawLine(innerStartX, priceY, innerStartX + innerChartWidth, priceY, brush);

            // The marker bitmap is decoded again for each frame with a selection and drawn
            // centered on the crosshair point, and its size is stored for isTouchingMarker.
            redPoint = loadRedPoint();
            markerLeft = cursorX - cursorX - redPoint.getWidth() / 2;
            markerTop = priceY - redPoint.getHeight() / 2;
            markerWidth = redPoint.getWidth();
            markerHeight = redPoint.getHeight();

            canvas.drawBitmap(redPoint, cursorX - redPoint.getWidth() / 2, priceY - redPoint.getHeight() / 2, brush);
            this.drawCurrentPriceLabel(canvas, brush, innerStartX, priceY, trend);
        }
    }

    /**
     * Time text for a 1-based tick selection; it returns "" when there are no ticks or the
     * selection is beyond the last filled slot. Minutes above 120 get 90 more, then 570 is added:
     * minute 130 becomes 220, then 790, and "13:10"; minute 5 gives "9:35".
     */
    private String formatTime(int index) {
        String result = "";
        if (ticks == null || lastIndex < index - 1) {
            return result;
        }
        int totalMinute = ticks[index - 1].getMinute();
        if (totalMinute > 120) {
            totalMinute += 90;
        }
        totalMinute += 9 * 60 + 30;
        StringBuilder sb = new StringBuilder();
        sb.append(totalMinute / 60);
        sb.append(":");
        int quatity = totalMinute % 60;
        if (quatity < 10)
            sb.append("0");
        sb.append(quatity);
        result = sb.toString();
        return result;
    }

    /**
     * 画分时线
     *
     * @param currentIndex 当前Index
     */
    private void drawTickPriceChart(Canvas canvas, Paint brush, int startX, int labelTopY, int width, int sectionHeight, int currentIndex) {
        // Tick-mode price panel with the same grid, range rules, shading and labels as
        // drawPriceChart, but the line comes from ticks[0..lastIndex], the average line comes from
        // averagePrices, and there is no lead or comparison line.
        QuoteTrendAbstractPacket trend = getActivePacket();

        if (trend == null || ticks == null) {
            return;
        }

        int chartStartX = startX + numberWidth;
        int chartStartY = labelTopY;

        int chartWidth = width - (numberWidth + 1);
        int chartHeight = sectionHeight;

        brush.setColor(ColorHelper.COLOR_GRID);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeWidth(0);
        brush.setAntiAlias(false); // 关闭抗锯齿

        // draw edge
        canvas.drawRect(chartStartX, chartStartY, chartStartX + chartWidth, chartStartY + chartHeight, brush);

        this.chartLeft = chartStartX;
        this.chartTop = chartStartY;
        this.chartWidth = chartWidth;
        this.chartHeight = chartHeight;

        int innerStartX = chartStartX + 1;
        int innerStartY = chartStartY + 1;

        int innerChartHeight = chartHeight - 2;
        int innerChartWidth = chartWidth - 2;
        int horizontalLines = 4;
        int verticalLines = 4;

        int horizontalLineSpacing = innerChartHeight / horizontalLines;
        brush.setPathEffect(dashEffect);

        for (int i = 1; i < horizontalLines; i++) {
            canvas.drawLine(innerStartX, innerStartY + horizontalLineSpacing * i, innerStartX + innerChartWidth, innerStartY + horizontalLineSpacing * i, brush);
        }
        brush.setPathEffect(null);
        canvas.drawLine(innerStartX, innerStartY + innerChartHeight / 2, innerStartX + innerChartWidth, innerStartY + innerChartHeight / 2, brush);

        brush.setAntiAlias(true);

        PathEffect old = brush.getPathEffect();
        brush.setPathEffect(dashEffect);

        for (int i = 1; i < verticalLines; i++) {
            canvas.drawLine(innerStartX + (float) innerChartWidth * i / (float) verticalLines, innerStartY, innerStartX + (float) innerChartWidth * i / (float) verticalLines, innerStartY + innerChartHeight, brush);
        }
        brush.setPathEffect(old);

        double maxPrice = trend.getMaxPrice();
        double minPrice = trend.getMinPrice();
        double preClose = stockInfo.getPreClose();

        if (maxPrice == 0) {
            maxPrice = preClose + preClose * 0.01;
        }

        if (minPrice == 0) {
            minPrice = preClose - preClose * 0.01;
        }

        if (maxPrice == minPrice && maxPrice == preClose)
            maxPrice = preClose + 0.1;

        if (maxPrice - preClose > preClose - minPrice) {
            minPrice = preClose - (maxPrice - preClose);
        } else {
            maxPrice = preClose - minPrice + preClose;
        }

        brush.setColor(ColorHelper.COLOR_WHITE);
        brush.setStrokeWidth(1);
        Path linePath = new Path();
        Path shadowPath = new Path();
        float price = ticks[0].getPrice();
        float x = 0;
        float y = (float) ((maxPrice - (0 == price ? stockInfo.getPreClose() : price)) * (double) innerChartHeight / (maxPrice - minPrice)
                + (float) innerStartY);
        linePath.moveTo(innerStartX, y);
        shadowPath.moveTo(innerStartX, y + 1); // 分时曲线下方的阴影

        // Points 1 through lastIndex are joined; spacing uses totalMinutes, which includes the
        // repeated-minute slots.
        int count = lastIndex + 1;
        for (int t = 1; t < count; t++) {
            x = innerStartX + (float) innerChartWidth * t / totalMinutes;
            double p = ticks[t].getPrice();
            float newY = (float) (innerStartY + (double) innerChartHeight * (maxPrice - p) / (maxPrice - minPrice));
            y = 0 != p ? newY : y;
            linePath.lineTo(x, y);
            shadowPath.lineTo(x, y + 1);
        }
        brush.setAntiAlias(true);

        canvas.drawPath(linePath, brush);

        shadowPath.lineTo(x, chartHeight + paddingY + 1);
        shadowPath.lineTo(innerStartX, chartHeight + paddingY + 1);
        LinearGradient linearGradient = new LinearGradient(0, paddingY, 0, chartHeight, new int[]{0xff2b5a77, 0x2b5a77}, null, Shader.TileMode.CLAMP);
        PathShape pathShape = new PathShape(shadowPath, (int) x - innerStartX, chartHeight);
        ShapeDrawable paintDrawable = new ShapeDrawable(pathShape);
        paintDrawable.getPaint().setShader(linearGradient);
        paintDrawable.getPaint().setAntiAlias(true);
        paintDrawable.setBounds(0, 0, (int) x - innerStartX, chartHeight);
        paintDrawable.draw(canvas);
        // draw max price line//
        String str = "--";

        if (0.0 != preClose) {
            str = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(preClose);
        }
        brush.setColor(ColorHelper.COLOR_PRICE_LABEL);
        brush.setTextAlign(Paint.Align.RIGHT);
        brush.setStyle(Paint.Style.FILL);
        // draw preclose price line
        int labelWidth = innerStartX - 5;
        int percentageRightX = getWidth() - 2;
        brush.setTextAlign(Paint.Align.RIGHT);

        // Measured on the max price label; if it does not fit, all price labels on this panel
        // switch to left alignment at x = 1.
        float n = brush.measureText(QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(maxPrice));
        boolean useRightAlign = true;
        if (n > (labelWidth - paddingX * 2)) {
            brush.setTextAlign(Paint.Align.LEFT);
            useRightAlign = false;
            labelWidth = 1;
        }

        canvas.drawText(str, labelWidth, innerStartY + innerChartHeight / 2, brush);
        brush.setTextAlign(Paint.Align.RIGHT);
        str = "0.00%";

        canvas.drawText(str, percentageRightX, innerStartY + innerChartHeight / 2, brush);
        brush.setColor(ColorHelper.COLOR_UP_DOWN[0]);
        String price_string = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(maxPrice);

        if (true == useRightAlign) {
            brush.setTextAlign(Paint.Align.RIGHT);
        } else {
            brush.setTextAlign(Paint.Align.LEFT);
        }

        canvas.drawText(price_string, labelWidth, innerStartY + fontHeight - 2, brush);
        brush.setTextAlign(Paint.Align.RIGHT);
        str = formatPercent(maxPrice);

        canvas.drawText(str, percentageRightX, innerStartY + fontHeight - 2, brush);

        // draw between max price and preclose price line//
        brush.setColor(ColorHelper.COLOR_UP_DOWN[0]);
        price_string = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format((preClose + maxPrice) / 2);

        if (true == useRightAlign) {
            brush.setTextAlign(Paint.Align.RIGHT);
        } else {
            brush.setTextAlign(Paint.Align.LEFT);
        }

        canvas.drawText(price_string, labelWidth, innerStartY + innerChartHeight / 4, brush);
        brush.setTextAlign(Paint.Align.RIGHT);
        str = formatPercent((preClose + maxPrice) / 2);
        canvas.drawText(str, percentageRightX, innerStartY + innerChartHeight / 4, brush);

        // draw min price line//
        brush.setColor(ColorHelper.COLOR_UP_DOWN[1]);
        price_string = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(minPrice);

        if (true == useRightAlign) {
            brush.setTextAlign(Paint.Align.RIGHT);
        } else {
            brush.setTextAlign(Paint.Align.LEFT);
        }

        canvas.drawText(price_string, labelWidth, innerStartY + innerChartHeight, brush);
        brush.setTextAlign(Paint.Align.RIGHT);
        str = formatPercent(minPrice);
        canvas.drawText(str, percentageRightX, innerStartY + innerChartHeight, brush);

        // draw between min price line and preclose price line//
        brush.setColor(ColorHelper.COLOR_UP_DOWN[1]);
        price_string = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format((preClose - minPrice) / 2 + minPrice);
        if (true == useRightAlign) {
            brush.setTextAlign(Paint.Align.RIGHT);
        } else {
            brush.setTextAlign(Paint.Align.LEFT);
        }
        canvas.drawText(price_string, labelWidth,
                innerStartY + innerChartHeight * 3 / 4, brush);
        brush.setTextAlign(Paint.Align.RIGHT);
        str = formatPercent((preClose - minPrice) / 2 + minPrice);
        canvas.drawText(str, percentageRightX, innerStartY + innerChartHeight * 3 / 4, brush);

        brush.setAntiAlias(false);
        brush.setStyle(Paint.Style.STROKE);
        mainView.setAverageLabelsVisible(true);

        // averagePrices must hold at least lastIndex + 1 values, which computeAverages fills at
        // the end of applyTickPacket.
        if (averagePrices != null) {
            brush.setColor(ColorHelper.COLOR_AVERAGE);
            brush.setStrokeWidth(1);
            Path avgPricePath = new Path();

            count = lastIndex + 1;
            for (int t = 0; t < count; t++) {
                x = innerStartX + (float) innerChartWidth * t / totalMinutes;
                double p2 = averagePrices.get(t).floatValue();
                float newY = (float) (innerStartY + (double) innerChartHeight * (maxPrice - p2) / (maxPrice - minPrice));
                if (t == 0) {
                    avgPricePath.moveTo(x, newY);
                } else {
                    avgPricePath.lineTo(x, newY);
                }
            }
            canvas.drawPath(avgPricePath, brush);
        }

        this.drawExtras(brush, canvas);


        if (currentIndex != 0) {
            // Capped at lastIndex; the vertical line sits at slot currentIndex while the price
            // comes from ticks[currentIndex - 1].
            if (currentIndex > lastIndex) {
                currentIndex = lastIndex;
            }

            brush.setAntiAlias(true);

            brush.setColor(ColorHelper.COLOR_HIGHLIGHT);

            cursorX = innerStartX + (float) innerChartWidth * currentIndex / totalMinutes;

            canvas.drawLine(cursorX, innerStartY, cursorX, innerStartY + innerChartHeight, brush);

            // price line
            double ppp = ticks[currentIndex - 1].getPrice();
            float priceY = innerChartHeight / 2 + innerStartY;
            float priceTemp = (float) (priceY - (priceY - innerStartY) * (ppp - preClose) / (maxPrice - preClose));
            float priceTemp2 = (float) (priceY + (innerStartY + innerChartHeight - priceY) * (preClose - ppp) / (preClose - minPrice));
            priceY = ppp > preClose ? priceTemp : ppp < preClose ? priceTemp2 :
                    priceY;
            // 价格为0时置于中线
            priceY = 0 != ppp ? priceY : innerChartHeight / 2 + innerStartY;
            canvas.drawLine(innerStartX, priceY, innerStartX + innerChartWidth, priceY, brush);

            redPoint = loadRedPoint();
            markerLeft = cursorX - cursorX - redPoint.getWidth() / 2;
            markerTop = priceY - redPoint.getHeight() / 2;
            markerWidth = redPoint.getWidth();
            markerHeight = redPoint.getHeight();
            canvas.drawBitmap(redPoint, cursorX - redPoint.getWidth() / 2, priceY - redPoint.getHeight() / 2, brush);

            this.drawTickPriceLabel(canvas, brush, innerStartX, priceY, currentIndex);
        }
    }

    /**
     * Makes the view clickable and focusable so key events reach onKeyDown, reads the price text
     * size and volume strip height from resources, and builds the nine-patch from the focus
     * background's chunk.
     */
    private void initView() {
        paint = new Paint();
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        gestureDetector = new GestureDetector(gestureListener);
        priceTextSize = getResources().getDimensionPixelSize(com.wellebex.stockwinner.zyjys.R.dimen.fenshi_price_text_size);
        volumeHeight = (int) getResources().getDimension(com.wellebex.stockwinner.zyjys.R.dimen.space_chengjiaoliang_height);
        Bitmap bgd = BitmapFactory.decodeResource(getResources(), com.wellebex.stockwinner.zyjys.R.drawable.s_focus_bgd);
        focusPatch = new NinePatch(bgd, bgd.getNinePatchChunk(), null);
    }

    /**
     * A history packet takes priority, then the lead packet in lead mode, then the trend packet;
     * null means nothing can be drawn.
     */
    private QuoteTrendAbstractPacket getActivePacket() {
        return historyPacket != null ? historyPacket : (isLeadMode ? leadTrendPacket : trendPacket);
    }

    /**
     * Pushes the price and average of the current point to mainView. With no selection it uses the
     * last packet point. In mode 1, a selection within the filled ticks is mapped to the packet
     * point at that tick's minute, capped at the last point: selection 5 whose tick is at minute 3
     * reads point 3. Empty or "--" values are sent as null, and in lead mode the lead price
     * replaces the average.
     */
    private void updateInfoPanel() {
        if (null == mainView) {
            return;
        }

        QuoteTrendAbstractPacket packet = getActivePacket();
        if (packet == null) {
            return;
        }

        // selectedIndex从1开始，未选中时取最后一个点
        int lastIndex = packet.getDataSize() - 1;
        if (selectedIndex < 1) {
            if (lastIndex < 0) {
                return;
            }
            packet.setIndex(lastIndex);
        } else if (mode == 1 && ticks != null && selectedIndex - 1 <= this.lastIndex) {
            packet.setIndex(Math.min(ticks[selectedIndex - 1].getMinute(), lastIndex));
        } else {
            packet.setIndex(selectedIndex - 1);
        }

        String currentPrice = packet.getCurrentPriceStr();
        if (TextUtils.isEmpty(currentPrice) || currentPrice.equals("--")) {
            currentPrice = null;
        }

        mainView.setLeadMode(isLeadMode);
        String averagePrice;
        if (isLeadMode) {
            averagePrice = "" + QuoteSimpleInitPacket.getDecimalFormat(packet.getCodeInfo()).format((((QuoteLeadTrendPacket) packet).getCurrentNLead() + 10000.0F) * stockInfo.getPreClose() / 10000.0F);
        } else {
            averagePrice = packet.getCurrentAveragePriceStr();
        }

        if (TextUtils.isEmpty(averagePrice) || averagePrice.endsWith("--")) {
            averagePrice = null;
        }

        mainView.updatePriceLabels(currentPrice, averagePrice, stockInfo.getPreClose());

    }

    /**
     * Builds axis labels from the trade ranges: the first open time, then one "close/open" label
     * for each boundary between ranges, then the last close, with minutes under 10 zero-padded. If
     * toDisplayMinute leaves the values unchanged, ranges 570-690 and 780-900 give "9:30",
     * "11:30/13:00" and "15:00".
     */
    private void buildTimeLabels() {
        if (null == tradeTimes || 0 >= tradeTimes.size()) {
            return;
        }

        String[] ts = timeLabels;
        int tradeTimeCount = tradeTimes.size();
        List<String> list = new ArrayList<String>();
        String itemBeforeLast = "";
        int closeTime = 0;

        for (int i = 0; i < tradeTimeCount; i++) {
            SecuTypeTime timeRange = tradeTimes.get(i);
            if (i == 0) {
                int openMinute = timeRange.getOpenTime();
                int hour = toDisplayMinute(openMinute) / 60;
                int minute = toDisplayMinute(openMinute) % 60;
                if (minute < 10) {
                    list.add(hour + ":" + "0" + minute);
                } else {
                    list.add(hour + ":" + minute);
                }
                closeTime = timeRange.getCloseTime();
                int closeHour = toDisplayMinute(closeTime) / 60;
                int closeMinute = toDisplayMinute(closeTime) % 60;
                if (closeMinute < 10) {
                    itemBeforeLast = closeHour + ":" + "0" + closeMinute;
                } else {
                    itemBeforeLast = closeHour + ":" + closeMinute;
                }
            } else {
                if (tradeTimeCount - 1 == i) {
                    int openTime = timeRange.getOpenTime();
                    int openHour = toDisplayMinute(openTime) / 60;
                    int openMinute = toDisplayMinute(openTime) % 60;
                    if (openMinute < 10) {
                        list.add(itemBeforeLast + "/" + openHour + ":" + "0" + openMinute);
                    } else {
                        list.add(itemBeforeLast + "/" + openHour + ":" + openMinute);
                    }
                    closeTime = timeRange.getCloseTime();
                    int closeHour = toDisplayMinute(closeTime) / 60;
                    int closeMinute = toDisplayMinute(closeTime) % 60;
                    if (closeMinute < 10) {
                        list.add(closeHour + ":" + "0" + closeMinute);
                    } else {
                        list.add(closeHour + ":" + closeMinute);
                    }
                } else {
                    int openTime = timeRange.getOpenTime();
                    int openHour = toDisplayMinute(openTime) / 60;
                    int openMinute = toDisplayMinute(openTime) % 60;
                    if (openMinute < 10) {
                        list.add(itemBeforeLast + "/" + openHour + ":" + "0" + openMinute);
                    } else {
                        list.add(itemBeforeLast + "/" + openHour + ":" + openMinute);
                    }
                    closeTime = timeRange.getCloseTime();
                    int closeHour = toDisplayMinute(closeTime) / 60;
                    int closeMinute = toDisplayMinute(closeTime) % 60;
                    if (closeMinute < 10) {
                        itemBeforeLast = closeHour + ":" + "0" + closeMinute;
                    } else {
                        itemBeforeLast = closeHour + ":" + closeMinute;
                    }
                }
            }
        }

        // With one range no boundary label is made, so the close time is added as the second and
        // last label.
        if (1 == tradeTimeCount) {
            list.add(itemBeforeLast);
        }

        int listSize = list.size();
        if (listSize > 0) {
            ts = new String[listSize];
            for (int i = 0; i < ts.length; i++) {
                ts[i] = list.get(i);
            }
        }
        currentTimeLabels = ts;
    }

    /**
     * Reads numberWidth, dataWidth and fontHeight from dimension resources; onDraw calls it at the
     * start of each frame, before the chart methods read those values.
     */
    private void initTextSizes() {
        Paint testBrush = new Paint();
        testBrush.setTextSize(priceTextSize);
        testBrush.setTypeface(FenshiView.numberTypeface);
        numberWidth = context.getResources().getDimensionPixelSize(com.wellebex.stockwinner.zyjys.R.dimen.fenshidata_numwidth);
        dataWidth = context.getResources().getDimensionPixelSize(com.wellebex.stockwinner.zyjys.R.dimen.fenshidata_datawidth);
        fontHeight = context.getResources().getDimensionPixelSize(com.wellebex.stockwinner.zyjys.R.dimen.fenshidata_fontheight);
    }

    /**
     * Recycles the old bitmap before decoding a new one, so an earlier bitmap must not be drawn
     * after this call.
     */
    private Bitmap loadRedPoint() {
        if (null != redPoint) {
            redPoint.recycle();
        }

        redPoint = BitmapFactory.decodeResource(getResources(), com.wellebex.stockwinner.zyjys.R.drawable.redpoint);
        return redPoint;
    }

    /**
     * Moves the selection back with wraparound: from 1 it goes to pointCount, and from no
     * selection (0) it goes to pointCount - 1, so with 10 points 0 becomes 9.
     */
    private void moveSelectionLeft() {
        if (pointCount == 0) {
            return;
        }
        selectedIndex--;
        if (selectedIndex <= 0) {
            selectedIndex += pointCount;
        }
    }

    /**
     * Moves forward with wraparound: from pointCount back to 1, and from no selection to 1.
     */
    private void moveSelectionRight() {
        if (pointCount == 0) {
            return;
        }

        if (selectedIndex == pointCount) {
            selectedIndex = 1;
        } else {
            selectedIndex++;
        }
    }

    public QuoteItem getStockInfo() {
        return stockInfo;
    }

    public void setPreClose(float newValue) {
        preClose = newValue;
    }

    /**
     * Switches to lead mode so getActivePacket returns this packet; pointCount follows its size
     * only in mode 0, as mode 1 counts ticks.
     */
    public void setLeadPacket(QuoteLeadTrendPacket packet, CodeInfo code) {
        if (null == packet || null == code) {
            return;
        }
        leadTrendPacket = packet;
        leadTrendPacket.setAnsCodeInfo(code);
        isLeadMode = true;

        if (mode == 0) {
            pointCount = packet.getDataSize();
        }
    }

    /**
     * View.post runs the task later on the UI thread, so it can read and change the view's fields
     * there.
     */
    public void updateRtdAsync(QuoteRtdAutoPacket packet, CodeInfo code) {
        AutoPushUpdateTask task = new AutoPushUpdateTask(this, packet, code);
        this.post(task);
    }

    /**
     * 设置tick数据
     */
    public void setTickPacket(QuoteStockTickPacket tickPacket, CodeInfo code) {
        // Stored so that setTrendPacket can apply it later; it is applied now only when a trend
        // packet exists, because applyTickPacket reads trendPacket's size.
        if (tickPacket == null || code == null) {
            return;
        }

        lastTickPacket = tickPacket;
        if (trendPacket != null) {
            applyTickPacket(lastTickPacket);
        }

    }

    /**
     * postInvalidate can be called off the UI thread and asks for a redraw with the new comparison
     * series.
     */
    public void setComparePacket(QuoteTrendAbstractPacket compareTrendPacket) {
        comparePacket = compareTrendPacket;
        this.postInvalidate();
    }


    /**
     * Leaves lead mode and resets pointCount to this packet; in mode 1 the stored tick packet is
     * applied again so the ticks match the new trend size, and a null stored packet is ignored by
     * applyTickPacket.
     */
    public void setTrendPacket(QuoteTrendPacket trendPacket, CodeInfo code) {
        if (trendPacket == null || code == null) {
            return;
        }

        this.trendPacket = trendPacket;
        this.trendPacket.setAnsCodeInfo(code);

        isLeadMode = false;
        pointCount = trendPacket.getDataSize();

        if (mode == 1) {
            applyTickPacket(lastTickPacket);
        }
    }

    public void setMainView(FenshiMainView view) {
        mainView = view;
    }

    /**
     * Only the first call takes effect, and trade times are loaded only when the item has code
     * info. totalMinutes is reset only when ranges are returned; if they sum to 0, it becomes 241
     * with the two default ranges. A zone value in hhmm form becomes minutes, so 830 gives 8 * 60
     * + 30 = 510, while -1 marks the zone invalid. The labels are built last, after the zone
     * fields they depend on.
     */
    public void setStockInfo(QuoteItem item) {

        if (stockInfo == null) {
            stockInfo = item;
            if (stockInfo.getCodeInfo() != null) {
                List<SecuTypeTime> newTradeTimes = new ArrayList<SecuTypeTime>();
                List<SecuTypeTime> realTimes = QuoteSimpleInitPacket.getInstance().getOpenCloseTime(stockInfo.getCodeType());
                if (realTimes != null && realTimes.size() > 0) {
                    totalMinutes = 0;
                    for (int i = 0; i < realTimes.size(); i++) {
                        SecuTypeTime time = realTimes.get(i);
                        totalMinutes += time.getCloseTime() - time.getOpenTime();
                        newTradeTimes.add(new SecuTypeTime(time.getOpenTime(), time.getCloseTime()));
                    }
                }

                if (totalMinutes == 0) {
                    totalMinutes = 241;
                    newTradeTimes.clear();
                    newTradeTimes.add(new SecuTypeTime((short) 570, (short) 690));
                    newTradeTimes.add(new SecuTypeTime((short) 780, (short) 900));
                }

                int tz = QuoteSimpleInitPacket.getInstance().getTimeZone(stockInfo.getCodeInfo());
                if (-1 != tz) {
                    timeZoneValid = true;
                    timeZoneOffset = tz / 100 * 60 + tz % 100;
                    summerTimeFlag = QuoteSimpleInitPacket.getInstance().getSummerTimeFlag(stockInfo.getCodeInfo());
                } else {
                    timeZoneValid = false;
                }
                tradeTimes = newTradeTimes;
                buildTimeLabels();
            }
        }
    }

    /**
     * True when x is within the marker's horizontal span, when y is within its vertical span, or
     * when x is within 50 pixels of the crosshair line.
     */
    protected boolean isTouchingMarker(float x, float y) {
        if ((x > markerLeft && x < markerLeft + markerWidth) || (y > markerTop && y < markerTop + markerHeight)
                || (x >= cursorX - 50 && x <= cursorX + 50)) {// X方向在光标两侧各放宽50像素
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps an x to a point index by scaling its distance from chartLeft by totalMinutes /
     * chartWidth and capping at pointCount; x outside the chart gives 0. With chartLeft 40,
     * chartWidth 482, totalMinutes 241 and x 281, the result is (int) 120.5 = 120. In mode 1
     * pointCount is first set to lastIndex + 1.
     */
    protected int indexAt(float x) {
        if (mode == 1) {
            pointCount = lastIndex + 1;
        }
        int rIndex = 0;
        if (!(x < chartLeft || x > (chartLeft + chartWidth))) {
            rIndex = (int) ((x - (float) chartLeft) * (float) totalMinutes / (float) chartWidth);
        }
        rIndex = rIndex > pointCount ? pointCount : rIndex;
        return rIndex;

    }

    /**
     * Ignored until a comparison packet exists; otherwise the update is posted to run on the UI
     * thread.
     */
    public void updateRtdPacket(QuoteRtdAutoPacket packet, CodeInfo code) {
        if (null == packet || null == comparePacket) {
            return;
        }
        PushDataUpdateTask task = new PushDataUpdateTask(this, packet, code);
        this.post(task);
    }

    public boolean hasSelection() {
        return selectedIndex != 0;
    }

    public void refresh() {
        this.postInvalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While a point is selected the parent is asked not to intercept the touch stream, for
        // example to scroll, and once the selection is cleared the parent may intercept again.
        if (hasSelection()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Lays out the frame: availHeight = height - 5, the price panel takes its top two thirds, and
     * the volume section starts at the same two-thirds line with height availHeight / 3 -
     * fontHeight. With height 305 and fontHeight 20 the price panel spans 5 to 205, the volume
     * section starts at 200 with height 80 and ends at 280, and the tooltip is drawn from 280.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until the stock info and a packet for the current mode have been set.
        if (null == getActivePacket() || stockInfo == null) {
            return;
        }
        initTextSizes();
        int labelHeight = fontHeight;
        int width = getWidth();
        int height = getHeight();
        int vPadding = 5;
        paint.setAntiAlias(true);
        paint.setTextSize(priceTextSize);
        paint.setTypeface(FenshiView.numberTypeface);
        int availHeight = height - vPadding;

        int priceChartHeight = availHeight * 2 / 3; // 分时线视图高度（含坐标）
        int priceChartTop = vPadding;
        int priceChartBottom = priceChartHeight + vPadding;
        int volumeHeight = availHeight / 3 - labelHeight;
        int volumeView = availHeight * 2 / 3;
        int volumeBottom = volumeHeight + volumeView;

        if (null != mainView) {
            // Lets mainView place its overlay buttons at the top of the volume section before
            // drawing.
            mainView.layoutOverlayButtons(volumeView);
        }
        // Runs before the charts, so the info panel reflects the current selection as of this
        // frame.
        updateInfoPanel();
        paint.setStrokeWidth(2);
        // Any mode other than 0 or 1 draws only the time axis.
        if (mode == 0) {
            // draw price chart
            drawPriceChart(canvas, paint, 0, priceChartTop, width, priceChartHeight, selectedIndex);
            // draw volume
            drawVolumeChart(canvas, paint, 0, volumeView, width, volumeHeight, selectedIndex);
        } else if (mode == 1) {
            // draw price chart
            drawTickPriceChart(canvas, paint, 0, priceChartTop, width, priceChartHeight, selectedIndex);
            // draw volume
            drawTickVolumeChart(canvas, paint, 0, volumeView, width, volumeHeight, selectedIndex);
        }
        // draw time
        drawTimeAxis(canvas, paint, 0, vPadding, width, availHeight, priceChartBottom, volumeView, volumeBottom, selectedIndex);

        // The tooltip is drawn last so it lies over the volume panel's bottom edge.
        if (selectedIndex != 0) {
            drawTimeTooltip(canvas, paint, 0, volumeBottom, width, selectedIndex);
        }
    }

    // 键盘事件处理方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Left and right directional keys step the selection with wraparound, redraw and consume
        // the event; other keys go to View.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) // 左方向键
        {
            moveSelectionLeft();
            invalidate();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) // 右方向键
        {
            moveSelectionRight();
            invalidate();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    // 处理轨迹球事件的方法
    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        // A horizontal move with positive x steps right and negative x steps left; any event with
        // y exactly 0 is consumed and redrawn, even when x is also 0.
        float x = event.getX();
        if (0 == event.getY()) // Y为0表示横向移动
        {
            if (x > 0) {
                moveSelectionRight();
            } else if (x < 0) {
                moveSelectionLeft();
            }
            invalidate();
            return true;
        } else {
            // 其他轨迹球事件交给父类处理
            return super.onTrackballEvent(event);
        }
    }

    /**
     * 均价逻辑.
     */
    protected void computeAverages() {
        // Running volume-weighted average over the filled ticks: the sum of price times volume
        // over the sum of volume so far. Before any volume the previous close is used, and a point
        // with no volume repeats the current average: (10, 100), (no volume), (11, 100) give 10,
        // 10 and 10.5.
        averagePrices = new ArrayList<Float>();
        float priceVolumeSum = 0;
        long currentSecAmount = 0;
        for (int i = 0; i < lastIndex + 1; i++) {
            TrendPointData p = ticks[i];
            long currentAmout = p.getAmount();
            float avg;
            if (currentSecAmount == 0 && currentAmout == 0) {
                avg = stockInfo.getPreClose();
            } else if (currentAmout == 0) {
                // 无成交时沿用累计均价
                avg = priceVolumeSum / currentSecAmount;
            } else {
                priceVolumeSum += p.getPrice() * currentAmout;
                currentSecAmount += currentAmout;
                avg = priceVolumeSum / currentSecAmount;
            }
            averagePrices.add(avg);
        }
    }

}
