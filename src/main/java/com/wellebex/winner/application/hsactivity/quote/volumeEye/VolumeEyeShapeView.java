/*
 * Draws a candlestick chart from a QuoteVolumeEyePacket onto a custom View: a dashed grid, price
 * scale labels, the first and last dates, and one candle plus an optional marker per item. setData
 * stores the packet and resets startIndex to -1, and onDraw then calls drawVolumeEye with the full
 * view bounds. The packet works as a cursor, since setIndex picks an item and getCurInvertDayData
 * reads it, so every read in the drawing code is preceded by a setIndex call.
 */
package com.wellebex.winner.application.hsactivity.quote.volumeEye;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteVolumeEyePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.InvestDayData;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;

public class VolumeEyeShapeView extends View {

    /**
     * Shared paint handed to drawVolumeEye, which changes its color, style, alignment and path
     * effect during each draw.
     */
    private Paint paint;
    private QuoteVolumeEyePacket packet;
    /**
     * When false, a label column as wide as "00000.00" plus 2 pixels is reserved left of the chart
     * and scale labels are right-aligned against it; when true the chart starts at x and labels
     * sit inside it.
     */
    private boolean leftAligned;
    /**
     * Index of the leftmost drawn item; a negative value is resolved to the newest window inside
     * drawVolumeEye.
     */
    private int startIndex;
    private int offset;
    private Context context;

    public VolumeEyeShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        leftAligned = false;
        startIndex = 0;
        offset = 0;
        this.context = context;
    }

    /**
     * Without a canvas or packet nothing is drawn, and with an empty packet only the frame and
     * grid appear.
     */
    private void drawVolumeEye(int x, int y, int width, int height, Canvas canvas, Paint paint) {
        if (canvas == null || packet == null) {
            return;
        }
        int idx, startx, stopx, starty, stopy, ndayCount, maxIndex;
        float curDayValue, maxValue, minValue, v1, v2;
        float abs;
        String sVal = null;
        String endVal;
        float priceUnit = 0f;
        Rect rect = null;
        int charHeight = 0;
        DecimalFormat df = null;
        int paintFontSize = 0;
        if (!leftAligned) {
            int valueWidth = (int) (paint.measureText("00000.00") + 2);
            startx = x + valueWidth;
            abs = width - valueWidth;
        } else {
            startx = x;
            abs = width;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Text row height from the top to the descent plus 2 pixels; subtracting it from height
        // keeps the bottom row free for the date labels.
        paintFontSize = (int) Math.abs(fm.descent - fm.top) + 2;
        width = (int) abs;
        height = height - paintFontSize;

        paint.setColor(ColorHelper.gridLineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        paint.setAntiAlias(false);
        canvas.drawRect(startx, y, (startx + abs - 1), (y + height - 1), paint);

        // Dash of 2 on and 2 off with a phase of 1; it is cleared after the grid so labels and
        // candles are drawn solid.
        PathEffect pathEffect = new DashPathEffect(new float[]{2, 2}, 1);
        paint.setPathEffect(pathEffect);

        // 画几行横线
        for (idx = 1; idx < 4; idx++) {
            // Three dashed lines at quarters of the chart height, e.g. height 200 gives y+50,
            // y+100 and y+150.
            starty = y + idx * height / 4;
            stopy = y + idx * height / 4;
            stopx = startx + (int) abs;

            canvas.drawLine(startx, starty, stopx, stopy, paint);
        }
        paint.setPathEffect(null);

        if (packet.getDataSize() > 0) {
            df = QuoteSimpleInitPacket.getDecimalFormat(packet.getAnsInfo());
            // Prices in the packet are divided by the security type's priceUnit to give display
            // values.
            priceUnit = QuoteSimpleInitPacket.getInstance().getSecuType(packet.getAnsInfo().getCodeType()).priceUnit;
            // Mutates the packet: when the candle width exceeds a fifteenth of the view width it
            // is reduced by 2, so later draws can shrink it further step by step.
            if (packet.getAnsVolumeEyeData().getCandleLineWidth() > getWidth() / 15) {
                packet.getAnsVolumeEyeData().setCandleLineWidth((byte) (packet.getAnsVolumeEyeData().getCandleLineWidth() - 2));
            }

            // 可显示的K线数
            int indexDisplayCount = (width / (packet.getAnsVolumeEyeData().getCandleLineWidth() + 1));

            // Each candle takes lineSize pixels plus a 1-pixel gap, e.g. a chart width of 400 and
            // lineSize 7 fits 400 / 8 = 50 candles.
            byte lineSize = packet.getAnsVolumeEyeData().getCandleLineWidth();
            // setData stores -1, so the first draw after new data scrolls to the newest candles;
            // e.g. 100 items and 40 visible gives start 60. If fewer items than fit, the start
            // is 0.
            if (startIndex < 0) {
                //如果为负数,表示从最新的数据开始显示
                startIndex = Math.max(0, packet.getDataSize() - indexDisplayCount);
            }
            packet.setIndex(startIndex);
            // The range starts from the first shown item, and the loop widens it over every item
            // from startIndex to the end of the data, including items past the visible window.
            maxValue = packet.getCurInvertDayData().getMaxPrice()
                    / priceUnit; // 求最大值
            minValue = packet.getCurInvertDayData().getMinPrice()
                    / priceUnit; // 求最小值
            for (idx = startIndex; idx < packet.getDataSize(); idx++) {
                packet.setIndex(idx);
                curDayValue = packet.getCurInvertDayData().getMaxPrice()
                        / priceUnit;
                // Keeps the larger of the running max and this item's high; the block below keeps
                // the smaller of the running min and its low.
                if (!(curDayValue > maxValue)) {
                    curDayValue = maxValue;
                }
                maxValue = curDayValue;

                curDayValue = packet.getCurInvertDayData().getMinPrice()
                        / priceUnit;
                if (!(minValue > curDayValue)) {
                    curDayValue = minValue;
                }
                minValue = curDayValue;
            }

            // 绘制刻度的值
            rect = new Rect();
            // Height of the digit glyphs, used to place labels by their baseline.
            paint.getTextBounds("1234", 0, 4, rect);
            charHeight = rect.height();

            if (df != null) {
                paint.setColor(ColorHelper.scaleTextColor);
                paint.setAntiAlias(true);
                // 绘制水平刻度的最大值
                if (leftAligned) {
                    paint.setTextAlign(Align.LEFT);
                    v1 = startx + 1;
                } else {
                    paint.setTextAlign(Align.RIGHT);
                    v1 = startx - 1;
                }
                sVal = df.format(maxValue);
                // The max label's baseline sits one digit height below the top, so its glyphs
                // start at the top edge.
                canvas.drawText(sVal, v1, y + charHeight, paint);

                // The middle label is drawn only when the chart is taller than three digit
                // heights, so the three labels cannot overlap; e.g. max 20 and min 10 give 15.
                if ((charHeight * 3) < height) {
                    // 绘制水平刻度的中间值
                    sVal = df.format((maxValue - minValue) / 2.0f + minValue);
                    canvas.drawText(sVal, v1, y + height / 2 + charHeight / 2, paint);
                }

                // 绘制水平刻度的最小值
                sVal = df.format(minValue);
                canvas.drawText(sVal, v1, y + height, paint);
            }

            packet.setIndex(startIndex);
            // Dates are shown modulo 100000000, i.e. only their last eight decimal digits.
            sVal = String.valueOf(packet.getCurInvertDayData().getDate() % 100000000L);
            // The right date comes from index startIndex + indexDisplayCount when that exists,
            // otherwise from the last item; e.g. 100 items, start 60 and 50 visible use item 99.
            if ((startIndex + indexDisplayCount) < packet.getDataSize()) {
                packet.setIndex(startIndex + indexDisplayCount);
                endVal = String.valueOf(packet.getCurInvertDayData().getDate() % 100000000L);
            } else {
                packet.setIndex(packet.getDataSize() - 1);
                endVal = String.valueOf(packet.getCurInvertDayData().getDate() % 100000000L);
            }
            paint.setTextAlign(Align.LEFT);
            // Both dates sit in the row reserved below the chart, the first left-aligned at the
            // chart start and the second right-aligned at its end.
            canvas.drawText(sVal, startx, height + charHeight + y, paint);
            paint.setTextAlign(Align.RIGHT);
            canvas.drawText(endVal, startx + width, height + charHeight + y, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setAntiAlias(false);
            // Stops at the visible count or at the end of the data, whichever comes first.
            for (idx = startIndex; idx < startIndex + indexDisplayCount && idx < packet.getDataSize(); idx++) {
                packet.setIndex(idx);
                InvestDayData investDayData = packet.getCurInvertDayData();
                curDayValue = investDayData.getOpenPrice()
                        / priceUnit;
                v1 = curDayValue;

                curDayValue = investDayData.getClosePrice()
                        / priceUnit;
                v2 = curDayValue;

                // starty holds the candle's center x, e.g. with lineSize 7 the third candle
                // (offset 2) is at startx + 8*2 + 4 = startx + 20.
                starty = (lineSize + 1) * (idx - startIndex) + startx
                        + (lineSize + 1) / 2;

                // 计算开盘价、收盘价、最低价、最高价的高度
                if (v2 > v1)
                    ndayCount = (int) (height * (v2 - v1) / (maxValue - minValue));
                else
                    ndayCount = (int) (height * (v1 - v2) / (maxValue - minValue));

                // Prices map linearly to pixels with maxValue at y and minValue at y + height,
                // e.g. max 20, min 10 and height 200 put 15 at y + 100; maxIndex is the body top
                // at the higher of open and close, and ndayCount is the body height.
                if (v2 > v1) {
                    maxIndex = (int) (y + height * (maxValue - v2) / (maxValue - minValue));
                } else {
                    maxIndex = (int) (y + height * (maxValue - v1) / (maxValue - minValue));
                }
                // endYValue is the pixel of the item's high and startYValue that of its low; the
                // wicks run from these to the body edges.
                int endYValue = (int) (y + (maxValue - investDayData.getMaxPrice()/priceUnit) * height
                        / (maxValue - minValue));
                int startYValue = (int) (y + (maxValue - investDayData.getMinPrice()/priceUnit) * height
                        / (maxValue - minValue));

                // 绘制K线
                int startXValue = starty - (lineSize - 1) / 2;
                // OR-ing 0xff000000 forces full opacity whatever alpha the item color has; the
                // body spans startXValue to startXValue + lineSize, e.g. center-3 to center+4 for
                // lineSize 7.
                paint.setColor(investDayData.getLineItemColor() | 0xff000000);
                // Candles where close is above open and candles where it is below draw the same
                // wick-and-body shapes; only when open and close are equal by StringUtils.isZero
                // is a cross drawn, a vertical line from high to low and a horizontal line at that
                // price.
                if (v2 > v1) // 阳线
                {
                    // 绘制K线上下细线
                    canvas.drawLine(starty, endYValue, starty, maxIndex, paint);
                    canvas.drawLine(starty, maxIndex + ndayCount, starty, startYValue, paint);
                    // 绘制K线
                    canvas.drawRect(startXValue, maxIndex,
                            startXValue + lineSize, maxIndex + ndayCount, paint);
                } else if (StringUtils.isZero((v2 - v1))) {
                    // 绘制十字线
                    canvas.drawLine(starty, endYValue, starty, startYValue, paint);
                    canvas.drawLine(startXValue, maxIndex,
                            startXValue + lineSize, maxIndex, paint);
                } else // 阴线
                {
                    // 绘制K线上下细线
                    canvas.drawLine(starty, endYValue, starty, maxIndex, paint);
                    canvas.drawLine(starty, maxIndex + ndayCount, starty, startYValue, paint);
                    // 绘制K线
                    canvas.drawRect(startXValue, maxIndex,
                            startXValue + lineSize, maxIndex + ndayCount, paint);
                }

                //绘制图标
                paint.setColor(investDayData.getOnLineColor() | 0xff000000);
                // Marker in a second color: shape 1 is a circle at the body center with radius 2.5
                // * lineSize, shape 2 repaints the body, and other values draw nothing.
                if (investDayData.getOnLineShape() == 1) {
                    canvas.drawCircle((float) starty, maxIndex + ndayCount / 2, lineSize * 2.5F, paint);
                } else if (investDayData.getOnLineShape() == 2) {
                    canvas.drawRect(startXValue, maxIndex,
                            startXValue + lineSize, maxIndex + ndayCount, paint);
                }
            }
        }
    }

    /**
     * 设置数据包
     */
    public void setData(QuoteVolumeEyePacket quoteVolumeEyePacket) {
        // Null or empty packets are ignored, so the previously set packet stays shown.
        if (quoteVolumeEyePacket == null) {
            return;
        }
        if (quoteVolumeEyePacket.getDataSize() <= 0) {
            return;
        }

        this.packet = quoteVolumeEyePacket;
        // -1 makes the next draw jump to the newest window of candles.
        startIndex = -1;
        // postInvalidate requests a redraw and may be called from a thread other than the UI
        // thread.
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (packet != null) {
            drawVolumeEye(0, 0, getWidth(), getHeight(), canvas, paint);
        }
    }
}
