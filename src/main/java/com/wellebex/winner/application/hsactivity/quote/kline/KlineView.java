package com.wellebex.winner.application.hsactivity.quote.kline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.common.busi.quote.QuoteHisTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleXR;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.XR.AnsXR;
import com.wellebex.armo.sdk.common.busi.quote.fields.XR.XRItem;
import com.wellebex.armo.sdk.common.busi.quote.hk.AnsXRHK;
import com.wellebex.armo.sdk.common.busi.quote.hk.QuoteSimpleXRHK;
import com.wellebex.armo.sdk.common.busi.quote.hk.XRItemHK;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.armo.sdk.common.busi.tool.QuoteTool;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.callback.LoadMoreListener;
import com.wellebex.winner.application.hsactivity.quote.base.items.HistoryTrendDialog;
import com.wellebex.winner.application.hsactivity.quote.base.items.KlineSettingDialog;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateDetailCallback;
import com.wellebex.winner.config2.RuntimeConfig;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.LogHelper;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

/**
 * k线图(包括macd dma)
 */
public class KlineView extends View implements ColligateDetailCallback {

	/**
	 * Number patterns indexed by count of decimal places. For a code with two decimals,
	 * onQuoteChanged picks DECIMAL[2], "0.00". A count of four or more matches no entry, so
	 * priceFormat then keeps its previous value.
	 */
	private static final String[] DECIMAL = {"0", "0.0", "0.00", "0.000"};
	/**
	 * Shared typefaces. normalTypeface is used both to measure the sample text in initView and to
	 * draw in onDraw, so measured widths match the drawn text.
	 */
	public final static Typeface boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
	public final static Typeface normalTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);

	/**
	 * Static, so one setting covers every chart instance. When false, each pane is shifted right
	 * by measureText(samplePriceText) + 2 and its price labels are right-aligned in the freed left
	 * margin. When true, the labels are drawn inside the pane from its left edge.
	 */
	public static boolean isYAxisLeft = false; // 主图纵坐标刻度在左true或右false
	/** 市场类型 **/
	private short marketType = 16;
	/** 股票信息 **/
	private QuoteItem stockInfo;

	// 处理屏幕事件
	private GestureDetector gestureDetector;
	/**
	 * Created during field initialisation with this view passed in. initView hands it to the
	 * GestureDetector that onTouchEvent feeds.
	 */
	private GestureDetector.OnGestureListener gestureListener = new KlineGestureListener(KlineView.this);
	
	/**
	 * Both branches of setKlineData copy the current startIndex here before replacing it, so
	 * callers can see where the window stood before the new data arrived.
	 */
	public int lastStartIndex = -1;//点击加载更多后,之前的 startIndex
	/**
	 * lastTouchX holds the x of the latest move while the crosshair is active. scrollRunnable is
	 * posted to uiHandler when that x is within touchMargin of a chart edge. isAutoScrolling is
	 * set false while the runnable is posted and true whenever it is removed.
	 */
	float lastTouchX;
	Runnable scrollRunnable = new AutoScrollRunnable(this);
	boolean isAutoScrolling;
	/**
	 * Guards addZoomButtons, which onDraw calls on every frame, so the two buttons are added to
	 * the parent once.
	 */
	private boolean buttonsAdded = false;
	/**
	 * Shared by both zoom buttons, which addZoomButtons gives the ids 0 and 1.
	 */
	private View.OnClickListener zoomClickListener = new HomeInfoHandler(this);
	/**
	 * Created lazily by showTrendDialog. requestTrendForSelected and setHistoryTrend dereference
	 * it without a null check, so showTrendDialog has to run first.
	 */
	private HistoryTrendDialog trendDialog;

	// 股本
	private float capitalization;
	/**
	 * Set by every non-null setKlineData call and cleared when handleNavigation asks
	 * loadMoreListener for older bars. At most one load request therefore goes out per delivered
	 * packet.
	 */
	private boolean needLoadMore = false;
	/**重新绘画界面的handler*/
	Handler uiHandler = new Handler();
	/** 图形对象 **/
	Paint paint = new Paint();
	/** 十字线所在的位置,0表示未选中 **/
	public int selectedIndex;//十字架线的位置
	/** K线数据 **/
	QuoteKlinePacket klineData;
	/** 字符宽度 **/
	private float charWidth;
	/** 字符高度 **/
	private int textHeight;
	/** 字体大小 **/
	private int textSize = 14;
	private final int defaultTextSize = 14;
	/** 主图高度 **/
	private int mainChartHeight;
	/** K线图上端MA说明区域的高度 **/
	private int headerHeight;

	/** 量和主图的间隔 **/
	private int amountSpacing;
	/** 各指标参数字符串高度 **/
	private int indexLabelHeight;

	/**
	 * Target for crosshair values (what 9999), selection resets (what 9998) and the history trend
	 * request. It is only assigned in setKlineData, so it stays null until data arrives. The two
	 * message senders check for that.
	 */
	Handler messageHandler;
	/** k线宽 **/
	int barSpacing = 5;

	/** K线图一"屏"显示的蜡烛数目 **/
	int visibleCount;

	/**
	 * Decoded lazily and cached by getRedPointBitmap, then drawn where the crosshair lines cross.
	 */
	private Bitmap redPointBitmap;

	/** K线起始显示的序号 **/
	int startIndex = -1;

	int defaultWidth = 90;
	int defaultHeight = 90;
	
	/** 成交量图形高度；公式类图形高度 **/
	private int volumeChartHeight;
	/**
	 * One fifth of the height left after the header, the spacing, the label strip and the date
	 * row. onDraw also uses it as the volume pane height. addZoomButtons computes it as well,
	 * because onDraw calls that method before computing the value.
	 */
	private int subChartHeight;

	/**
	 * handleNavigation asks it for more data, passing the current bar count. It is used without a
	 * null check, so it has to be set before the user can step left past the first bar.
	 */
	LoadMoreListener loadMoreListener;

	private KlineSettingDialog settingDialog;

	/**
	 * When both are set, drawXRMarkers and setRestoreType use xrInfo and ignore xrInfoHK.
	 * hasXRData and hasXRDataHK report each one separately.
	 */
	private QuoteSimpleXR xrInfo;
	private QuoteSimpleXRHK xrInfoHK;
	
	/**
	 * Stretchable background built in initView. It is drawn behind the crosshair price tag and the
	 * selected-date tag, sized to their text.
	 */
	private NinePatch ninePatch;
	
	/**
	 * Position and size of the crosshair dot, recorded on each main-chart draw that has a
	 * selection and read later by isTouchingRedPoint.
	 */
	private float pointLeft;
	private int pointTop;
	private int pointBitmapHeight;
	private int pointBitmapWidth;
	/** K线图-有效绘图部分宽度 **/
	float chartWidth;
	/** K线图-蜡烛左边的X坐标 **/
	float chartLeft;
	/** K线图-主图上边的Y坐标 **/
	private int chartTop;
	/** 绘制交叉线的位置X坐标 **/
	private float crossX = 0;
	/** 绘制字段描述文字大小 **/
	int smallTextSize = 10;

	int dragCount = 0;
	/** 公式指标类型 **/
	int indexType = 0;
	/**
	 * Sub-pane bounds set in onDraw and read by isInsideSubChart. subChartWidth is the full view
	 * width and also caps zooming in handleNavigation.
	 */
	private float subChartLeft;//副图左边的坐标
	private float subChartTop;//副图上边的坐标
	/**
	 * Replaced by the security type's price unit in onQuoteChanged when one is found.
	 */
	protected float priceUnit = 1000;
	private float subChartWidth;
	/**
	 * Vertical price range of the main pane from the last drawMainChart. drawHighLowLabels places
	 * the low label with it, so it must run after drawMainChart in the same pass.
	 */
	float maxPrice = 0;
	float minPrice = 0;

	/**
	 * The context field is assigned before initView because initView reads dimension resources
	 * through it.
	 */
	public KlineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	/**
	 * Replaces or extends the bar data and records the handler for outgoing messages. A null
	 * packet changes nothing, and no redraw is requested here.
	 */
	public void setKlineData(QuoteKlinePacket klineDataPacket, Handler mKlineMoreHandler, boolean continueAppend){
		if (klineDataPacket != null) {
			if (continueAppend == true) {
				this.lastStartIndex = this.startIndex;
				// Size of the incoming older packet, read before merging. With the window at
				// startIndex 0 and 120 bars prepended, startIndex becomes 120, so the bars on
				// screen stay the same.
				int lastDataSize = klineDataPacket.getDataSize();
				// Appending needs an existing klineData, so the first delivery has to come with
				// continueAppend false.
				klineData.addDataBefore(klineDataPacket);
				this.startIndex = lastDataSize;
			} else {
				this.lastStartIndex = startIndex;
				// -1 tells drawMainChart to re-anchor the window so the newest bar sits at the
				// right edge.
				this.startIndex = -1;
				klineData = klineDataPacket;
			}
			messageHandler = mKlineMoreHandler;
			needLoadMore = true;
		}
	}
	
	public void setXRData(QuoteSimpleXR xrDataPacket) {
		this.xrInfo = xrDataPacket;
	}
	
	public void setXRDataHK(QuoteSimpleXRHK xrDataPacket) {
		this.xrInfoHK = xrDataPacket;
	}

	public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	/**
	 * 根据手指X坐标，计算在第几根的位置 
	 */
	int getIndexAtX(float x) {
		// Converts x to a 1-based slot. With chartLeft 60 and barSpacing 5, each slot is 6 px, so
		// x 80 gives 1 + 20 / 6 = 4.33, truncated to 4. No lower bound is applied, so an x more
		// than a slot left of chartLeft gives 0 or less.
		int index = (int) (1f + (x - chartLeft) / (barSpacing + 1));
		if (index > visibleCount) {
			index = visibleCount;
		}
		// When the window runs past the end of the data, the slot is capped at the last bar.
		// startIndex 100, 110 bars and slot 15 give 10.
		if (((startIndex + index) > klineData.getDataSize())	&& (klineData.getDataSize() > startIndex)) {
			index = klineData.getDataSize() - startIndex;
		}
		return index;
	}

	
	/**
	 * 公式类型，通过string指标名称转换成int型
	 * @param indexTypeStr ----指标名称
	 * @return
	 */
	int getIndicatorType(final String indexTypeStr) {
		// Codes match the cases in drawIndexChart and do not follow listing order (ASI 8, VR 9,
		// OBV 10, DMI 11). An empty or unknown name gives 0, the same code as MACD.
		int indexType = 0;

		if (!TextUtils.isEmpty(indexTypeStr)) {
			if (indexTypeStr.equals("MACD")) {
				indexType = 0;
			} else if (indexTypeStr.equals("RSI")) {
				indexType = 1;
			} else if (indexTypeStr.equals("WR")) {
				indexType = 2;
			} else if (indexTypeStr.equals("KDJ")) {
				indexType = 3;
			} else if (indexTypeStr.equals("PSY")) {
				indexType = 4;
			} else if (indexTypeStr.equals("BIAS")) {
				indexType = 5;
			} else if (indexTypeStr.equals("BOLL")) {
				indexType = 6;
			} else if (indexTypeStr.equals("DMA")) {
				indexType = 7;
			} else if (indexTypeStr.equals("VR")) {
				indexType = 9;
			} else if (indexTypeStr.equals("DMI")) {
				indexType = 11;
			} else if (indexTypeStr.equals("OBV")) {
				indexType = 10;
			} else if (indexTypeStr.equals("ASI")) {
				indexType = 8;
			} else if (indexTypeStr.equals("VOL")) {
				indexType = 12;
			} else if (indexTypeStr.equals("CCI")) {
				indexType = 13;
			}

		}
		return indexType;
	}

	/**
	 * Kept from the constructor for resource lookups in initView and for building the two dialogs.
	 */
	private Context context;
	/**
	 * Built in onQuoteChanged, and only when the item carries code info. drawMainChart formats the
	 * crosshair price with plainPriceFormat, so onQuoteChanged with code info has to come before a
	 * crosshair is shown.
	 */
	public DecimalFormat priceFormat;
	public DecimalFormat plainPriceFormat;
	/**
	 * Width in pixels of the edge bands that start auto-scroll in onTouchEvent. It is also the
	 * band around crossX that isTouchingRedPoint accepts. scrollByEdge uses the same 50 as a
	 * literal.
	 */
	private final int touchMargin = 50;

	private void initView() {
		gestureDetector = new GestureDetector(gestureListener);
		gestureDetector.setIsLongpressEnabled(true);
		// Text size for the legend and axis labels comes from a dimension resource, replacing the
		// field default of 14.
		textSize = getResources().getDimensionPixelSize(R.dimen.kline_text_size);
		Paint paintTemp = new Paint();
		paintTemp.setTextSize(textSize);
		paintTemp.setTypeface(normalTypeface);

		paintTemp.measureText("test");
		Rect rc = new Rect();
		paintTemp.getTextBounds("test", 0, 4, rc);
		textHeight = rc.height();
		charWidth = 7;
		setBackgroundDrawable(null);

		// The row height used by every layout calculation in the view comes from this dimension
		// resource.
		textHeight = context.getResources().getDimensionPixelSize(R.dimen.kline_text_size_s);
		// Width of one digit at textSize. Indicator legends place their labels at multiples of it,
		// so the label positions scale with the font.
		charWidth = paintTemp .measureText("0");
		headerHeight = context.getResources().getDimensionPixelSize( R.dimen.kline_M5height);
		amountSpacing = context.getResources().getDimensionPixelSize( R.dimen.kline_spacetoamount_height);
		indexLabelHeight = context.getResources().getDimensionPixelSize(R.dimen.kline_spacetozhibiao_height);
		// Candle width in pixels. Each bar occupies a slot of barSpacing + 1, which is why x
		// positions throughout are computed as (barSpacing + 1) times the offset in the window.
		barSpacing = context.getResources().getDimensionPixelSize( R.dimen.kline_bar_width);
		smallTextSize = context.getResources().getDimensionPixelSize( R.dimen.font_super_smallest);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),  R.drawable.s_focus_bgd);
		// Passing the bitmap's own nine-patch chunk lets draw stretch it to any rectangle.
		ninePatch = new NinePatch(bmp, bmp.getNinePatchChunk(), null); // 自适应图片类

		// Pushes the saved indicator periods into QuoteKlinePacket's static parameters. klineData
		// is still null here, so the initData step inside is skipped.
		applyIndexParams();

	}

	private void drawMaLegend(int left, int top, int width, int height,
			Canvas canvas, Paint paint) {
		// Values stay 0 when there is no data, so the legend still prints, showing zero values.
		float curMa0Value = 0f, curMa1Value = 0f, curMa2Value = 0f;
		paint.setColor( ColorHelper.maLineColors[0]);
		paint.setAntiAlias(true);
		paint.setTextSize(textSize);
		paint.setTextAlign(Align.LEFT);
		// Uses the same left margin the panes reserve, so the legend starts above the first
		// candle.
		if (!isYAxisLeft) {
			int leftSpace = (int) (paint.measureText(samplePriceText) + 2);
			width -= leftSpace;
			left += leftSpace;
		}

		if (klineData != null) {
			if (klineData.getDataSize() > 0) {
				// The crosshair bar when one is selected, otherwise the newest bar. setIndex moves
				// the cursor so getMA reads that bar.
				int index = getCurrentIndex();

				if (index >= 0) {
					klineData.setIndex(index);
				}
				RuntimeConfig mSetting = WinnerApplication.getInstance().getSettingsManager();
				curMa0Value = klineData.getMA(mSetting.getIntValue("kline_set_ma1"));
				curMa1Value = klineData.getMA(mSetting.getIntValue("kline_set_ma2"));
				curMa2Value = klineData.getMA(mSetting.getIntValue("kline_set_ma3"));
			}
		}
		int maLabelWidth = ((int) paint.measureText("MA100") + (int) paint
				.measureText("00000.00"));

		// Splits the width into three columns. The first label starts at left, the second is
		// centred in the middle column, and the third ends at the right edge. With width 600,
		// partWidth is 200 and the third label starts at left + 600 minus its own width.
		int partWidth = width / 3;
		int y = top + height;

		// stockInfo is non-null here because onDraw only draws when it is set.
		DecimalFormat decimalFormat = QuoteSimpleInitPacket
				.getDecimalFormat(stockInfo.getCodeInfo());
		int mFiveValue = WinnerApplication.getInstance().getSettingsManager().getIntValue("kline_set_ma1");
		int mTwentyValue = WinnerApplication.getInstance().getSettingsManager().getIntValue("kline_set_ma2");
		int mThirtyValue = WinnerApplication.getInstance().getSettingsManager().getIntValue("kline_set_ma3");
		String mFiveText = "M"+mFiveValue+" "+decimalFormat.format(curMa0Value);
		String mTwentyText = "M"+mTwentyValue+" "+decimalFormat.format(curMa1Value);
		String mThirtyText = "M"+mThirtyValue+" "+decimalFormat.format(curMa2Value);
		canvas.drawText(mFiveText, left, y, paint);
		paint.setColor(ColorHelper.maLineColors[1]);
		canvas.drawText(mTwentyText, partWidth+(partWidth-paint.measureText("M"+mThirtyValue+" "+decimalFormat.format(curMa1Value)))/2 + left, y, paint);
		paint.setColor(ColorHelper.maLineColors[2]);
		canvas.drawText(mThirtyText, 3*partWidth -(paint.measureText(mThirtyText))+ left , y, paint);
	}

	/**
	 * 绘制蜡烛线
	 */
	private void drawCandles(int left, int top, int width, int height,
			Canvas canvas, Paint paint, float maxY, float minY) {

		// A flat window would make every y divisor zero, and lowering minY by 0.01 avoids that.
		// minY is a parameter, so the caller's range is unchanged.
		if (maxY == minY) {
			minY -= 0.01;
		}

		// Walks the visible window and stops at the last bar when the window extends past the
		// data.
		for (int i = startIndex; (i < startIndex + visibleCount)
				&& (i < klineData.getDataSize()); i++) {
			klineData.setIndex(i);
			// Centre of the bar's slot. left 60, barSpacing 5 and the fourth visible bar (offset
			// 3) give 60 + 18 + 3 = 81.
			float x = left + (1 + barSpacing) * (i - startIndex) + (barSpacing + 1)/2 ;
			float tempOpenPrice = klineData.getOpenPrice();
			float tempClosePrice = klineData.getClosePrice();
			float tempMaxPrice = klineData.getMaxPrice();
			float tempMinPrice = klineData.getMinPrice();
			paint.setStyle(Paint.Style.STROKE);
			// A rising bar is drawn hollow. The wick is therefore split into an upper part ending
			// at the body top and a lower part starting at its bottom, leaving the body interior
			// empty.
			if (tempClosePrice > tempOpenPrice) {
				paint.setColor( ColorHelper.riseFallColors[0]);

				// Body height and top in pixels. With height 300, a range of 10 to 20, open 12 and
				// close 15, the body is 300 * 3 / 10 = 90 px tall and its top is at top + 300 * 5
				// / 10 = top + 150.
				int actureHeight = (int) (height * (tempClosePrice - tempOpenPrice) / (maxY - minY));

				int rectTop = (int) (top + height
						* (maxY - tempClosePrice) / (maxY - minY));

				if (maxY - minY != 0) {
					canvas.drawLine(x, (int) (top + height
							* (maxY - tempMaxPrice) / (maxY - minY)), x,
							rectTop, paint);

					canvas.drawLine(x, rectTop + actureHeight, x, (int) (top
							+ height * (maxY - tempMinPrice) / (maxY - minY)),
							paint);
				}

				// Bars one pixel wide get only the wick.
				if (barSpacing > 1) {
					// 阳线实体边框
					float rectLeft = x - (barSpacing - 1) / 2;
					float rectRight = rectLeft + barSpacing ;
					float rectTop1 = (int) (top + height
							* (maxY - tempClosePrice) / (maxY - minY));
					float rectBottom = rectTop1 + actureHeight  ;
					canvas.drawRect(rectLeft, rectTop1, rectRight, rectBottom,
							paint);
				}
				paint.setColor( ColorHelper.gridColor);
				paint.setStyle(Paint.Style.FILL);

				float rectLeft = x - (barSpacing - 1) / 2 + 1;
				float rectTop1 = (int) (top + height * (maxY - tempClosePrice) / (maxY - minY) + 1);
				paint.setColor( ColorHelper.riseFallColors[0]);
			} else if (tempClosePrice == tempOpenPrice) {
				if (i == 0) {
					paint.setColor( ColorHelper.riseFallColors[0]);
				} else {
					if (tempClosePrice < klineData.getClosePrice(i - 1)) {
						paint.setColor( ColorHelper.riseFallColors[1]);
					} else {
						paint.setColor( ColorHelper.riseFallColors[0]);
					}
				}

				if (maxY - minY != 0) {
					canvas.drawLine(x,
							(int) (top + height * (maxY - tempMaxPrice)
									/ (maxY - minY)),
							x,
							(int) (top + height * (maxY - tempMinPrice)
									/ (maxY - minY)), paint);

					// Short horizontal tick at the open level, as wide as the body, drawn over the
					// full high-to-low line.
					canvas.drawLine(
							x - (barSpacing - 1) / 2,
							(int) (top + height * (maxY - tempOpenPrice)
									/ (maxY - minY)),
							x + (barSpacing - 1) / 2,
							(int) (top + height * (maxY - tempOpenPrice)
									/ (maxY - minY)), paint);
				}
			} else {
				// A falling bar gets the full wick, then a filled body reaching down from the open
				// by the open-close distance, which covers the wick inside it.
				paint.setColor( ColorHelper.riseFallColors[1]);
				if (maxY - minY != 0) {
					canvas.drawLine(x, (int) (top + height
							* (maxY - tempMaxPrice) / (maxY - minY)), x,
							(int) (top + height * (maxY - tempMinPrice)
									/ (maxY - minY)), paint);
				}
				if (barSpacing > 1) {
					paint.setStyle(Paint.Style.FILL);
					float rectLeft = x - (barSpacing - 1) / 2;
					float rectRight = rectLeft +barSpacing;
					float rectTop1 = (int) (top + height
							* (maxY - tempOpenPrice) / (maxY - minY));
					float rectBottom = rectTop1
							+ (int) (height * (tempOpenPrice - tempClosePrice) / (maxY - minY));
					canvas.drawRect(rectLeft, rectTop1, rectRight, rectBottom, paint);
				}
			}

		}
	}

	/**
	 * 绘制除权标志
	 */
	private void drawXRMarkers(int index, int x, int y, Canvas canvas,
			Paint paint) {
		// Nothing is marked without either data set or without bars.
		if (xrInfo == null && xrInfoHK == null) {
			return;
		}
		if (klineData == null) {
			return;
		}
		paint.setColor(ColorHelper.riseFallColors[0]);
		
		// -1 marks the first bar of the data, which has no earlier date to form a range.
		long previousDate = -1;
		if (index > 0) {
			previousDate = klineData.getDate(index - 1);
		}
		long currentDate = klineData.getDate(index);		
		if (xrInfo != null) {
			AnsXR ansXR = xrInfo.getAnsXRData(stockInfo.getCodeInfo());
			if (ansXR == null) {
				return;
			}
			List<XRItem> list = ansXR.xrItemList;
			Calendar cal = Calendar.getInstance();
			for (XRItem item : list) {
				// item.time is in seconds. The Calendar uses the device's default time zone to
				// turn it into year * 10000 + month * 100 + day, with the month made 1-based by
				// the +1, so day 3 of month 6 ends in 603.
				long time = item.time * 1000L;
				cal.setTimeInMillis(time);

				int xIndex = cal.get(Calendar.YEAR) * 10000
						+ (cal.get(Calendar.MONTH) + 1) * 100
						+ cal.get(Calendar.DAY_OF_MONTH);
				// The first bar is marked only on an exact date match.
				if (previousDate == -1) {
					if (currentDate == xIndex) {
						canvas.drawText("$", x, y, paint);
						break;
					}
				} else {
					// On later bars, an event dated after the previous bar and up to this one is
					// marked here, so an event falling between two bars lands on the later one.
					// break keeps it to one marker per bar.
					if (xIndex > previousDate && xIndex <= currentDate ) {
						canvas.drawText("$", x, y, paint);
						break;
					}
				}
			}
		} else {
				// The second family's exDate is compared as stored, with no calendar conversion.
				AnsXRHK ansXRHK = xrInfoHK.getAnsXRData(stockInfo.getCodeInfo());
				if (ansXRHK == null) {
					return;
				}
				List<XRItemHK> list = ansXRHK.xrItemList;
				for(XRItemHK item : list) {
					int xIndex = item.exDate;
					if (previousDate == -1) { // 只有一根线的情况
						if (currentDate == xIndex) {
							canvas.drawText("$", x, y ,paint);
							break;
						}
					} else {
						if (xIndex > previousDate && xIndex <= currentDate) {// 一段时间内除权
							canvas.drawText("$", x, y ,paint);
							break;
						}
					}
				}
		}

	}

	/**
	 * Scans the visible bars for the highest and lowest prices and their indexes. Both are
	 * labelled with an arrow pointing at their bar: the high at the pane top, the low at its own
	 * price level.
	 */
	private void drawHighLowLabels(int x, int y, Canvas canvas) {
		int left;
		if (!isYAxisLeft) {
			// Uses the same left margin as the panes. The shared paint still has the textSize that
			// onDraw set.
			left = x + (int) (paint.measureText(samplePriceText) + 2);
		} else {
			left = x;
		}
		// Float.MIN_VALUE is the smallest positive float, not the most negative one. The maximum
		// search therefore starts just above zero and relies on prices being positive.
		float maxPrice = Float.MIN_VALUE;
		float minPrice = Float.MAX_VALUE;
		int minPriceIndex = 0;
		int maxPriceIndex = 0;
		for (int i = startIndex; i < startIndex + visibleCount	&& i < klineData.getDataSize(); i++) {
			klineData.setIndex(i);

			if (maxPrice < klineData.getClosePrice()) {
				maxPrice = klineData.getClosePrice();
				maxPriceIndex = i;
			}
			if (maxPrice < klineData.getMaxPrice()) {
				maxPrice = klineData.getMaxPrice();
				maxPriceIndex = i;
			}
			if (maxPrice < klineData.getOpenPrice()) {
				maxPrice = klineData.getOpenPrice();
				maxPriceIndex = i;
			}

			if (minPrice > klineData.getClosePrice()) {
				minPrice = klineData.getClosePrice();
				minPriceIndex = i;
			}
			if (minPrice > klineData.getMinPrice()) {
				minPrice = klineData.getMinPrice();
				minPriceIndex = i;
			}
			if (minPrice > klineData.getMaxPrice()) {
				minPrice = klineData.getMaxPrice();
				minPriceIndex = i;
			}

			if (minPrice > klineData.getOpenPrice()) {
				minPrice = klineData.getOpenPrice();
				minPriceIndex = i;
			}

		}
		// A separate small-text paint, so the shared paint's size and alignment stay as they were.
		Paint tmpPaint = new Paint();
		tmpPaint.setTextAlign(Align.LEFT);
		tmpPaint.setColor( ColorHelper.labelColor);
		tmpPaint.setAntiAlias(true);
		tmpPaint.setTextSize(smallTextSize);
		String strMaxPrice = formatPriceLabel(maxPriceIndex, maxPrice);
		String strMinPrice = formatPriceLabel(minPriceIndex, minPrice);

		Rect rc = new Rect();

		tmpPaint.getTextBounds("test", 0, 4, rc);
		// Assigns the shared textHeight field from the small font's bounds. The volume pane, the
		// indicator pane and the date row drawn afterwards in the same pass read this value, and
		// onDraw's layout uses it on the next pass.
		textHeight = rc.height();

		drawLabelAt(left, y + textHeight, strMaxPrice, maxPriceIndex, canvas,
				tmpPaint);
		// Uses the range drawMainChart stored. With a range of 10 to 20, mainChartHeight 300 and a
		// low of 12, the label sits at y + 300 * 8 / 10 = y + 240.
		int iTmp = (int) (y + mainChartHeight * (this.maxPrice - minPrice) / (this.maxPrice - this.minPrice));

		drawLabelAt(left, iTmp, strMinPrice, minPriceIndex, canvas,
				tmpPaint);
	}

	/**
	 * x starts at the bar's slot. On the right half, the text is shifted left by its own width so
	 * it ends at the bar; otherwise it starts one slot to the right.
	 */
	private void drawLabelAt(int left, int y, String string, int index, Canvas canvas, Paint paint) {
		int x = left + (index - startIndex) * (barSpacing+1);
		if (isRightHalf(index)) {
			x -= paint.measureText(string);
		} else {
			x += (barSpacing+1);
		}
		canvas.drawText(string, x, y, paint);
	}

	/**
	 * True when the bar's offset in the window passes half of the width left after the label
	 * margin. With a 720 px view and a 58 px margin, halfWidth is 662 and the threshold 331. At
	 * barSpacing 5, offset 56 (336 px) is on the right.
	 */
	private boolean isRightHalf(int index) {
		float halfWidth = getWidth() - (paint.measureText(samplePriceText) + 2);
		return (index - startIndex) * (barSpacing+1)//barSpacing与barWidth差1
				> halfWidth / 2;
	}

	/**
	 * 手指靠近主图左右边缘时自动移动十字线
	 */
	void scrollByEdge(float x) {
		// Within 50 px of either edge, the crosshair takes one step. At the first or last slot,
		// handleNavigation scrolls the window instead. An x beyond the right edge of the chart
		// does nothing.
		if (x <= chartLeft + 50.0F) {
			handleNavigation(KeyEvent.KEYCODE_DPAD_LEFT);
		} else if (x >= chartLeft + chartWidth - 50.0F && x <= chartLeft + chartWidth) {
			handleNavigation(KeyEvent.KEYCODE_DPAD_RIGHT);
		}
		postRedraw();
	}
	
	/**
	 * 绘制主图
	 */
	private void drawMainChart(int left, int top, int width, int height,
			Canvas canvas, Paint paint) {
		// Margin for the price labels. It is kept after the shift because the label-fit checks and
		// the crosshair price tag use it.
		int xOffset = 0;
		if (!isYAxisLeft) {
			xOffset = (int) (paint.measureText(samplePriceText) + 2);
			left += xOffset;
			width -= xOffset;
		}
		// Stored for isInsideMainChart, getIndexAtX and scrollByEdge, which run between draws.
		chartLeft = left;
		chartWidth = width;
		chartTop = top;
		// Caps the candle width at one fifteenth of the pane, and the reduction persists in the
		// field. With width 600 the cap is 40, so 41 becomes 39. Only one step of 2 is taken per
		// draw.
		if (barSpacing > width / 15) {
			barSpacing = barSpacing - 2;
		}
		// Number of slots that fit: 600 px at barSpacing 5 gives 600 / 6 = 100 bars.
		visibleCount = width / (barSpacing+1);

		paint.setColor( ColorHelper.gridColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0);
		paint.setAntiAlias(false);
		canvas.drawRect(left, top, left + width - 1, top + height, paint);

		// Three inner grid lines at the quarter heights.
		for (int i = 1; i < 4; i++) {
			canvas.drawLine(left, top + height * i / 4, left + width, top
					+ height * i / 4, paint);
		}

		// With no bars, only the frame and grid are drawn.
		if(klineData == null || klineData.getDataSize() <= 0){
			return;
		}
		// -1 anchors the newest bar at the right edge. 250 bars with 100 slots give startIndex
		// 150, and 80 bars give 0.
		if (-1 == startIndex) {
			if (klineData.getDataSize() - visibleCount > 0) {
				startIndex = klineData.getDataSize() - visibleCount;
			} else {
				startIndex = 0;
			}
		}
		// 得到一屏中K线和均线的最值
		int lastIndex = getLastVisibleIndex();
		// The pane range starts from the bar prices in the window and is then widened to include
		// the three moving averages.
		this.maxPrice = 0;
		this.minPrice = 0;
		maxPrice = (float) klineData.getTopPriceDuringPointedDays(
				startIndex, lastIndex);
		minPrice = (float) klineData.getBottomPriceDuringPointedDays(
				startIndex, lastIndex);

		RuntimeConfig mSetting = WinnerApplication.getInstance().getSettingsManager();
		float maxMA = klineData.getMATopValue(
				mSetting.getIntValue("kline_set_ma1"), startIndex, lastIndex);
		float middleMA = klineData.getMATopValue(
				mSetting.getIntValue("kline_set_ma2"), startIndex, lastIndex);
		float minMA = klineData.getMATopValue(
				mSetting.getIntValue("kline_set_ma3"), startIndex, lastIndex);
		// Any average above the highest price raises the ceiling.
		this.maxPrice = (maxMA > this.maxPrice) ? maxMA : this.maxPrice;
		this.maxPrice = (middleMA > this.maxPrice) ? middleMA : this.maxPrice;
		this.maxPrice = (minMA > this.maxPrice) ? minMA : this.maxPrice;

		maxMA = klineData.getMABottomValue(
				mSetting.getIntValue("kline_set_ma1"), startIndex, lastIndex);
		middleMA = klineData.getMABottomValue(
				mSetting.getIntValue("kline_set_ma2"), startIndex, lastIndex);
		minMA = klineData.getMABottomValue(
				mSetting.getIntValue("kline_set_ma3"), startIndex, lastIndex);
		// An average's bottom lowers the floor only when positive. A 0 from an average that has no
		// value yet therefore cannot stretch the scale down to zero.
		this.minPrice = (maxMA < this.minPrice && maxMA > 0) ? maxMA
				: this.minPrice;
		this.minPrice = (middleMA < this.minPrice && middleMA > 0) ? middleMA
				: this.minPrice;
		this.minPrice = (minMA < this.minPrice && minMA > 0) ? minMA
				: this.minPrice;

		// For a flat window, the floor drops by 0.01 so the y divisor below is non-zero.
		if (maxPrice == minPrice) {
			this.minPrice = (float) (this.minPrice - 0.01);
		}
		float tempMinPrice = this.minPrice;

		// Candles are drawn first, so the average lines land on top of them.
		drawCandles(left, top, width, height, canvas, paint, maxPrice, tempMinPrice);

		float prevMa0 = 0, prevMa1 = 0, prevMa2 = 0;
		float curMa0, curMa1, curMa2;
		int[] ABCValue = new int[] { mSetting.getIntValue("kline_set_ma1"),
				mSetting.getIntValue("kline_set_ma2"),
				mSetting.getIntValue("kline_set_ma3") };
		for (int i = startIndex; i < startIndex + visibleCount	&& i < klineData.getDataSize(); i++) {
			klineData.setIndex(i);
			float x = left + (1 + barSpacing) * (i - startIndex) +  (barSpacing + 1)/2;
			curMa0 = klineData.getMA(ABCValue[0]);
			curMa1 = klineData.getMA(ABCValue[1]);
			curMa2 = klineData.getMA(ABCValue[2]);

			// Each segment joins the previous slot to this one. It is skipped when either end is
			// 0, which the code treats as no value, and the first visible bar has no previous
			// slot.
			if (i != startIndex) {
				if (0 != prevMa0 && 0 != curMa0) {
					paint.setColor( ColorHelper.maLineColors[0]);
					canvas.drawLine(x - barSpacing - 1, (int) (top + height
							* (this.maxPrice - prevMa0)
							/ (this.maxPrice - tempMinPrice)), x,
							(int) (top + height
									* (this.maxPrice - curMa0)
									/ (this.maxPrice - tempMinPrice)), paint);
				}

				if (0 != prevMa1 && 0 != curMa1) {

					paint.setColor( ColorHelper.maLineColors[1]);
					canvas.drawLine(x - barSpacing - 1, (int) (top + height
							* (this.maxPrice - prevMa1)
							/ (this.maxPrice - tempMinPrice)), x,
							(int) (top + height
									* (this.maxPrice - curMa1)
									/ (this.maxPrice - tempMinPrice)), paint);
				}
				if (0 != prevMa2 && 0 != curMa2) {

					paint.setColor( ColorHelper.maLineColors[2]);
					canvas.drawLine(x - barSpacing - 1, (int) (top + height
							* (this.maxPrice - prevMa2)
							/ (this.maxPrice - tempMinPrice)), x,
							(int) (top + height
									* (this.maxPrice - curMa2)
									/ (this.maxPrice - tempMinPrice)), paint);
				}

			}
			prevMa0 = curMa0;
			prevMa1 = curMa1;
			prevMa2 = curMa2;

		}
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);

		paint.setAntiAlias(true);
		// Top, middle and bottom axis labels in the code's own decimal format. The middle value is
		// halfway between the top and the floor.
		String mMaxPrice = QuoteSimpleInitPacket.getDecimalFormat( stockInfo.getCodeInfo()).format(this.maxPrice);
		String mMidPrice = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format((this.maxPrice-tempMinPrice)/2+tempMinPrice);
		String mMinPrice = QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(tempMinPrice/1.0f);
		// If the formatted price fits in the y-axis margin, or is shorter than 7 characters, it
		// is drawn whole. Otherwise it is split over two lines after the 6th or 7th character.
		if ((xOffset >= paint.measureText(mMaxPrice)) || mMaxPrice.length() < 7) {
			if (isYAxisLeft) {
				paint.setTextAlign(Align.LEFT);
				canvas.drawText(mMaxPrice, left, top+textHeight, paint);
			} else {
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText(mMaxPrice, left-1,top+textHeight  , paint);
			}
			
		}else{
			if(isYAxisLeft){
				paint.setTextAlign(Align.LEFT);
				// This branch guarantees a length of at least 7. "123456.78" has '.' at position
				// 6, so "123456." and "78" are drawn. "1234567.8" splits into "123456" and "7.8",
				// with the second part one row plus 5 px lower.
				if(mMaxPrice.substring(6, 7).equals(".")){
					canvas.drawText(mMaxPrice.substring(0, 7),  left, top+textHeight, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMaxPrice.substring(7, mMaxPrice.length()), left-1, top+textHeight*2+5, paint);
				}else{
					canvas.drawText(mMaxPrice.substring(0, 6),  left, top+textHeight, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMaxPrice.substring(6, mMaxPrice.length()), left-1, top+textHeight*2+5, paint);
				}
			}else{
				paint.setTextAlign(Align.RIGHT);
				if(mMaxPrice.substring(6, 7).equals(".")){
					canvas.drawText(mMaxPrice.substring(0, 7),  left-1, top+textHeight, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMaxPrice.substring(7, mMaxPrice.length()), left-1, top+textHeight*2+5, paint);
				}else{
					canvas.drawText(mMaxPrice.substring(0, 6),  left-1, top+textHeight, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMaxPrice.substring(6, mMaxPrice.length()), left-1, top+textHeight*2+5, paint);
				}
			}
		}
		
		if(xOffset >= paint.measureText(mMidPrice) || mMidPrice.length() < 7){
			// The middle label is drawn only when the pane is at least three text rows high, so it
			// cannot overlap the top and bottom labels.
			if(height >= 3* textHeight){
				if(isYAxisLeft){
					canvas.drawText(mMidPrice, left, top+height/2+textHeight/2, paint);
				}else{
					canvas.drawText(mMidPrice, left-2,top+height/2+textHeight/2  , paint);
				}
			}
		}else{
			if(isYAxisLeft){
				paint.setTextAlign(Align.LEFT);
				if(mMidPrice.substring(6, 7).equals(".")){
					canvas.drawText(mMidPrice.substring(0, 7),  left, top+height/2+textHeight/2, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMidPrice.substring(7, mMidPrice.length()), left-1, top+height/2+textHeight*3/2+5, paint);
				}else{
					canvas.drawText(mMidPrice.substring(0, 6),  left, top+height/2+textHeight/2, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMidPrice.substring(6, mMidPrice.length()), left-1, top+height/2+textHeight*3/2+5, paint);
				}
			}else{
				paint.setTextAlign(Align.RIGHT);
				if(mMidPrice.substring(6, 7).equals(".")){
					canvas.drawText(mMidPrice.substring(0, 7),  left-1, top+height/2+textHeight/2, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMidPrice.substring(7, mMidPrice.length()), left-1, top+height/2+textHeight*3/2+5, paint);
				}else{
					canvas.drawText(mMidPrice.substring(0, 6),  left-1, top+height/2+textHeight/2, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMidPrice.substring(6, mMidPrice.length()), left-1, top+height/2+textHeight*3/2+5, paint);
				}
			}
		}
		
		if(xOffset >= paint.measureText(mMinPrice) || mMinPrice.length() < 7){
			if(isYAxisLeft ){
				canvas.drawText(mMinPrice, left, top+height, paint);
			}else{
				
				canvas.drawText(mMinPrice, left-2,top+height  , paint);
			}
		}else{
			if(isYAxisLeft){
				paint.setTextAlign(Align.LEFT);
				if(mMinPrice.substring(6, 7).equals(".")){
					canvas.drawText(mMinPrice.substring(0, 7),  left, top+height-textHeight-5, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMinPrice.substring(7, mMinPrice.length()), left-1, top+height, paint);
				}else{
					canvas.drawText(mMinPrice.substring(0, 6),  left, top+height-textHeight-5, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMinPrice.substring(6, mMinPrice.length()), left-1, top+height, paint);
				}
			}else{
				paint.setTextAlign(Align.RIGHT);
				if(mMinPrice.substring(6, 7).equals(".")){
					canvas.drawText(mMinPrice.substring(0, 7),  left-1, top+height-textHeight-5, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMinPrice.substring(7, mMinPrice.length()), left-1, top+height, paint);
				}else{
					canvas.drawText(mMinPrice.substring(0, 6),  left-1, top+height-textHeight-5, paint);
					paint.setTextAlign(Align.RIGHT);
					canvas.drawText(mMinPrice.substring(6, mMinPrice.length()), left-1, top+height, paint);
				}
			}
		}
		/***************************************** 绘制十字架线 Start ************************************************/
		if (selectedIndex > 0) {
			paint.setColor(ColorHelper.crossLineColor);

			// Centre of the selected slot. crossX keeps it for the date tag and the touch test.
			int x1 = (selectedIndex - 1) * (barSpacing+1) + left + (barSpacing + 1)/2;
			crossX = x1;
			canvas.drawLine(x1, top + 1, x1, top + height - 2, paint);

			// 画红点
			float price = klineData.getClosePrice(startIndex + selectedIndex
					- 1);
			canvas.drawLine(left + 1, (int) (top
					+ height * (maxPrice - price)
							/ (maxPrice - tempMinPrice)), left + width - 2, (int) (top
					+ height * (maxPrice - price)
							/ (maxPrice - tempMinPrice)), paint);
			int y0 = (int) (top
					+ height * (maxPrice - price)
							/ (maxPrice - tempMinPrice));
			
			// The bitmap's size and position are recorded for isTouchingRedPoint, then the bitmap
			// is drawn centred on the crossing point.
			redPointBitmap = getRedPointBitmap();
			pointLeft = x1-crossX- redPointBitmap.getWidth() / 2;
			pointTop = y0 - redPointBitmap.getHeight() / 2;
			pointBitmapWidth = redPointBitmap.getWidth();
			pointBitmapHeight = redPointBitmap.getHeight();
			canvas.drawBitmap(redPointBitmap, x1 - redPointBitmap.getWidth()
					/ 2, y0 - redPointBitmap.getHeight() / 2, paint);
			//画当前的价格显示
			if (y0 < top) {
				y0 = top;
			}
			String displayPrice = this.plainPriceFormat.format(price);
			int leftSpace = (int) (paint.measureText(displayPrice) + 2);
			
			Paint.FontMetrics fmSub = paint.getFontMetrics();
			// The tag height is the font's top-to-descent span plus 6 px of padding, and the tag
			// is centred on the crossing line.
			int fontHeightSub = (int) Math.ceil(fmSub.descent - fmSub.top) + 6;
			RectF r1Price = null;
			// With the axis on the right, left - xOffset is the pane's unshifted edge, so the tag
			// sits in the label margin. It is as wide as the text plus 12 px.
			if(!isYAxisLeft){
				r1Price = new RectF(left - xOffset, y0 - 1 - fontHeightSub/2, 
							left- xOffset + leftSpace + 10, 
							y0 - 1 + fontHeightSub/2);
			}else{
				r1Price = new RectF(left, y0 - 1 - fontHeightSub/2, 
						left + leftSpace + 10, 
						y0 - 1 + fontHeightSub/2);
			}
			
			ninePatch.draw(canvas, r1Price);
			paint.setTextAlign(Paint.Align.LEFT);
            // The text starts at x 6 inside the tag.
            canvas.drawText(displayPrice, 6, y0+textHeight/2-4, paint);
		}
		/***************************************** 绘制十字架线 End ************************************************/
	}

	/**
	 * 绘制成交量
	 * 
	 */
	private void drawVolumeChart(int left, int top, int width, int height,
			Canvas canvas, Paint paint) {

		// Same margin shift as the main pane, so the bars line up with the candles.
		if (!isYAxisLeft) {
			int xOffset;
			xOffset = (int) (paint.measureText(samplePriceText) + 2);
			left += xOffset;
			width -= xOffset;
		}
		paint.setColor( ColorHelper.gridColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0);
		paint.setAntiAlias(false);
		canvas.drawRect(left, top, left + width - 1, top + height, paint);
		canvas.drawLine(left, top + height / 2, left + width - 1, top + height
				/ 2, paint);

		// klineData is non-null here because onDraw checks it. With no bars, only the frame and
		// the mid line remain.
		if (klineData.getDataSize() == 0) {
			return;
		}
		// 成交量一屏最高点的值
		int lastIndex = getLastVisibleIndex();
		// Volume range of the visible window. drawVolumeBars maps maxY to the pane top and minY to
		// its bottom.
		float maxY = klineData.getTopDealAmountDuringPointedDays(startIndex,
				lastIndex);
		float minY = klineData.getBottomDealAmountDuringPointedDays(startIndex,
				lastIndex);
		drawVolumeBars(left, top, width, height, canvas, paint, maxY, minY);

		// Continues the crosshair's vertical line through the volume pane at the same slot centre.
		if (selectedIndex != 0) {
			paint.setColor( ColorHelper.crossLineColor);
			int x = (selectedIndex - 1) * (barSpacing + 1) + left
					+ (barSpacing + 1)/2;
			canvas.drawLine(x, top + 1, x, top + height - 1, paint);

		}

	}

	/**
	 * Sample price whose width plus 2 px sets the left label margin on every pane.
	 */
	private String samplePriceText = "00000.0";

	/**
	 * 绘制成交量柱
	 * 
	 */
	private void drawVolumeBars(int left, int top, int width, int height, Canvas canvas, Paint paint, float maxY, float minY) {
		// Despite its name, preClosePrice holds the bar's open, so the bar colour compares close
		// with open.
		double preClosePrice, curClosePrice;
		for (int i = startIndex; (i < startIndex + visibleCount) && (i < klineData.getDataSize()); i++) {
			klineData.setIndex(i);
			int x = left + (1+barSpacing)  * (i - startIndex) + (barSpacing+1)/2;
			long temp = klineData.getTotalDealAmount();
			
			// Bars with no positive volume are skipped, and so is their marker.
			if (temp <= 0) {
				continue;
			}

			int y0;
			preClosePrice = klineData.getOpenPrice();
			curClosePrice = klineData.getClosePrice();

			paint.setStyle(Paint.Style.STROKE);
			// Height relative to the window's volume range. maxY 1000, minY 200, height 100 and
			// volume 600 give 400 * 100 / 800 - 1 = 49 px below the top.
			y0 = (int) ((maxY - temp)   * height / (maxY - minY)) - 1;

			// Rising bars are hollow outlines one pixel narrower, and falling bars are filled. An
			// unchanged bar is filled in the falling colour if it closed below the previous bar
			// and outlined in the rising colour if not. It is filled in the rising colour when it
			// is the first bar of the data.
			if (curClosePrice > preClosePrice) { 
				paint.setColor( ColorHelper.riseFallColors[0]);
				paint.setStyle(Paint.Style.STROKE);
				canvas.drawRect(x - (barSpacing - 1) / 2, y0 + top, x - (barSpacing - 1) / 2 + barSpacing - 1,
						height + top, paint);
			} else if (curClosePrice == preClosePrice) {
				if (i == 0) {
					paint.setColor( ColorHelper.riseFallColors[0]);
					paint.setStyle(Paint.Style.FILL);
					canvas.drawRect(x - (barSpacing - 1) / 2, y0 + top, x - (barSpacing - 1) / 2 + barSpacing,
							height + top, paint);
				} else {
					if (curClosePrice < klineData.getClosePrice(i - 1)) { 
						paint.setColor( ColorHelper.riseFallColors[1]);
						paint.setStyle(Paint.Style.FILL);
						canvas.drawRect(x - (barSpacing - 1) / 2, y0 + top, x - (barSpacing - 1) / 2 + barSpacing,
								height + top, paint);
					} else {
						paint.setColor( ColorHelper.riseFallColors[0]);
						paint.setStyle(Paint.Style.STROKE);
						canvas.drawRect(x - (barSpacing - 1) / 2, y0 + top, x - (barSpacing - 1) / 2 + barSpacing - 1, height + top, paint);
					}
				}
			} else {
				paint.setColor( ColorHelper.riseFallColors[1]);
				paint.setStyle(Paint .Style.FILL);
				canvas.drawRect(x - (barSpacing  - 1) / 2, y0 + top, x - (barSpacing  - 1) / 2 + barSpacing, height + top, paint);
			}
			// The marker sits just past the bar's right side and 2 px above the pane top.
			int index= x + barSpacing  - 1;
			//绘制除权标志
			drawXRMarkers(i, index, top - 2, canvas, paint);

		}

		paint.setStyle(Paint.Style.FILL);
		paint.setColor( ColorHelper.axisTextColor);
		paint.setAntiAlias(true);
		// Only the window maximum and 0 are labelled, and formatAmount is given 0 decimals.
		String mMaxString = StringUtils.formatAmount((long) maxY, 0);
		if (isYAxisLeft) {
			paint.setTextAlign(Align.LEFT);
			canvas.drawText(mMaxString, left, top + textHeight, paint);
		} else {
			paint.setTextAlign(Align.RIGHT);
			canvas.drawText(mMaxString, left - 2, top + textHeight, paint);
		}
		// Uses whatever alignment the branch above left, so with the axis on the right the "0 "
		// ends at the pane's left edge.
		canvas.drawText("0 ", left, top + height, paint);
	}

	/**
	 * Open bounds checked against geometry stored by the last draw, so points on the edges count
	 * as outside.
	 */
	final boolean isInsideMainChart(float x, float y) {
		return x > chartLeft && x < chartLeft + chartWidth && y > chartTop && y < chartTop + mainChartHeight;
	}

	final boolean isInsideSubChart(float x, float y) {
		return x > subChartLeft && x < subChartLeft + subChartWidth && y > subChartTop && y < subChartTop + subChartHeight;
	}

	/**
	 * Draws the MACD label row, its axis range, a zero line, bars for the MACD value, and the DIFF
	 * and DEA lines. The label strip sits above the plotting area.
	 */
	private void drawMacd(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		int index = getCurrentIndex();
		klineData.setIndex(index);
		
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		// Centres one text row in the label strip. Every indicator routine uses the same formula.
		int textY = y + (indexLabelHeight - textHeight) / 2;
		String mMacdString = "MACD ";
		mMacdString += QuoteSimpleInitPacket.DECIMALFORMAT_3.format(klineData.getMacdData().getMACD(index));
		canvas.drawText(mMacdString, x, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[0]);
		int length = mMacdString.length();
		String mDiffString = "DIFF " 	+ QuoteSimpleInitPacket.DECIMALFORMAT_3.format(klineData.getMacdData().getDIFF(index));
		// Labels after the first are placed by character count times charWidth rather than by
		// measured width.
		canvas.drawText(mDiffString, x+charWidth*(length + 1), textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[1]);

		canvas.drawText("DEA " + QuoteSimpleInitPacket.DECIMALFORMAT_3.format(klineData.getMacdData().getDea(index)),
				x+charWidth * (length + mDiffString.length() + 1), textY +textHeight, paint);
		
		int minIndex = getLastVisibleIndex();
		float macdTopValue = klineData.getMacdData().getMACDTopValue(startIndex, minIndex);
		paint.setColor( ColorHelper.axisTextColor);
		if (isYAxisLeft) {
			paint.setTextAlign(Align.LEFT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(macdTopValue), x, y
					+ indexLabelHeight + textHeight, paint);
		} else {
			paint.setTextAlign(Align.RIGHT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(macdTopValue), x - 2, y
					+ indexLabelHeight + textHeight, paint);
		}
		float macdBottomValue = klineData.getMacdData().getMACDBottomValue(startIndex, minIndex);
		if (isYAxisLeft) {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(macdBottomValue), x, y + height, paint);
		} else {
			canvas.drawText( QuoteSimpleInitPacket	.DECIMALFORMAT_2.format(macdBottomValue), x - 2, y + height, paint);
		}
		paint.setAntiAlias(false);// 抗锯齿
		float space = macdTopValue - macdBottomValue;
		int lineY = 0;
		// A window with no MACD range draws the zero line at mid-height.
		if ((space >= -0.00001)  && (space <= 0.00001)) {
			lineY = (textHeight + height) / 2;
			canvas.drawLine(x, y + lineY, x + width, y + lineY, paint);
		}else{
			// 零轴位置
			lineY = (int) (textHeight + y + (height - textHeight) * macdTopValue / space);
			if(lineY < indexLabelHeight + y){
				lineY = indexLabelHeight + y;
			}
			canvas.drawLine(x, lineY, x + width, lineY, paint);
		}

		float DIFFY = 0, PreDIFFY = 0, DEAY = 0, PreDEAY = 0, MACDY = 0;
		float curDiff, curDea, curMacd;
		// From here on, y and height describe the plotting area under the label strip.
		y += indexLabelHeight;
		height -= indexLabelHeight;
		for (int i = startIndex; i < startIndex + visibleCount  && i < klineData.getDataSize(); i++) {
			int curX = x + (barSpacing+1) * (i - startIndex) + (barSpacing + 1)/2 ;
			klineData.setIndex(i);
			curMacd = klineData.getMacdData().getMACD(i);
			curDiff = klineData.getMacdData().getDIFF(i);
			curDea = klineData.getMacdData().getDea(i);
			// 颜色柱状线条
			if (curMacd > 0) {
				paint.setColor( ColorHelper.riseFallColors[0]);
			} else {
				paint.setColor( ColorHelper.riseFallColors[1]);
			}
			// Each bar runs from the value to the zero level, in the rising colour for positive
			// values and the falling colour otherwise.
			MACDY = (int) ((macdTopValue - curMacd)	* height / space + y);

			canvas.drawLine(curX, MACDY, curX, (int) (y + height * (macdTopValue - 0) / space), paint);

			if (i != startIndex) {

				// DiffDea曲线图
				if (0 != space) {
					paint.setColor( ColorHelper.indexLineColors[0]);
					DIFFY = height * (macdTopValue - curDiff)
							/ space;
					// PreDIFFY carries the previous bar's raw DIFF from the end of the last
					// iteration and is turned into a pixel offset here. DEA and the other line
					// indicators follow the same pattern.
					PreDIFFY = height * (macdTopValue - PreDIFFY)
							/ space;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PreDIFFY, curX, y
							+ (int) DIFFY, paint);
				}

				if (0 != space) {
					paint.setColor( ColorHelper.indexLineColors[1]);
					DEAY = height * (macdTopValue - curDea)
							/ space;
					PreDEAY = height * (macdTopValue - PreDEAY)	/ space;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PreDEAY, curX, y + (int) DEAY,
							paint);
				}
			}
			PreDEAY = curDea;
			PreDIFFY = curDiff;

		}

	}

	/**
	 * Draws three RSI lines, with periods from settings, on one scale running from the window's
	 * highest top to its lowest bottom.
	 */
	private void drawRsi(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		int index = getCurrentIndex();
		int minIndex = getLastVisibleIndex();
		klineData.setIndex(index);
		
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		int textY = y + (indexLabelHeight - textHeight) / 2;
		String mRsiStrings = "RSI ";
		canvas.drawText(mRsiStrings, x, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[0]);
		RuntimeConfig mSetting = WinnerApplication.getInstance().getSettingsManager();
		// Periods come from the same setting keys that applyIndexParams passes to
		// QuoteKlinePacket, and each line is looked up by its period.
		int[] indicator = new int[] {
				mSetting.getIntValue("kline_index_rsi1"),
				mSetting.getIntValue("kline_index_rsi2"),
				mSetting.getIntValue("kline_index_rsi3") };
		// Each label starts after the characters of the labels before it, multiplied by charWidth.
		int lenWidth = mRsiStrings.length();
		String mRsi1String = "RSI1 " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getRsiData().getRSI(indicator[0],	index));
		canvas.drawText(mRsi1String, x+charWidth*lenWidth, textY + textHeight,	paint);
		paint.setColor( ColorHelper.indexLineColors[1]);
		lenWidth += mRsi1String.length();
		String mRsi2String = "RSI2 " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getRsiData().getRSI(indicator[1],	index));
		canvas.drawText(mRsi2String, x+charWidth * lenWidth ,textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[2]);
		lenWidth +=	mRsi2String.length();
		String mRsi3String = "RSI3 " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getRsiData().getRSI(indicator[2],	index));
		canvas.drawText(mRsi3String, x+charWidth*lenWidth ,textY + textHeight,	paint);
		
		

		float maxY = 0;
		float rsiTopValue = klineData.getRsiData().getRSITopValue(indicator[0], startIndex, minIndex);
		// The ceiling starts at 0, so it never goes below zero. The floor starts at
		// Float.MAX_VALUE and takes the lowest of the three bottoms.
		maxY = (rsiTopValue > 0) ? rsiTopValue : 0;
		rsiTopValue = klineData.getRsiData().getRSITopValue(indicator[1], startIndex, minIndex);
		maxY = (rsiTopValue > maxY) ? rsiTopValue : maxY;
		rsiTopValue = klineData.getRsiData().getRSITopValue(indicator[2], startIndex, minIndex);
		maxY = (rsiTopValue > maxY) ? rsiTopValue : maxY;
		float minY = Float.MAX_VALUE;
		float rsiBottomValue = klineData.getRsiData().getRSIBottomValue(indicator[0], startIndex, minIndex);
		minY = (rsiBottomValue < minY) ? rsiBottomValue : minY;
		rsiBottomValue = klineData.getRsiData().getRSIBottomValue(indicator[1], startIndex, minIndex);
		minY = (rsiBottomValue < minY) ? rsiBottomValue : minY;
		rsiBottomValue = klineData.getRsiData().getRSIBottomValue(indicator[2], startIndex, minIndex);
		minY = (rsiBottomValue < minY) ? rsiBottomValue : minY;
		
		paint.setColor( ColorHelper.axisTextColor);
		if (isYAxisLeft) {
			paint.setTextAlign(Align.LEFT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2		.format(maxY), x, y
					+ indexLabelHeight + textHeight, paint);
		} else {
			paint.setTextAlign(Align.RIGHT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY),x - 2, y+ indexLabelHeight + textHeight, paint);
		}
		if (isYAxisLeft) {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY), x, y + height, paint);
		} else {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY), x - 2, y + height, paint);
		}

		float RSI1Y = 0, PreRSI1Y = 0, RSI2Y = 0, PreRSI2Y = 0, RSI3Y = 0, PreRSI3Y = 0;
		float curRsi1, curRsi2, curRsi3;
		y += (indexLabelHeight);
		height -= (indexLabelHeight);

		float temp = maxY - minY;

		for (int i = startIndex; i < startIndex + visibleCount && (i < klineData.getDataSize()); i++) {
			klineData.setIndex(i);
			int curX = x + (1+barSpacing)  * (i - startIndex) + (1+barSpacing) / 2;
			curRsi1 = klineData.getRsiData().getRSI(indicator[0], i);
			curRsi2 = klineData.getRsiData().getRSI(indicator[1], i);
			curRsi3 = klineData.getRsiData().getRSI(indicator[2], i);
			// RSI曲线图
			if (i != startIndex) {
				// A segment is drawn only when both ends are non-zero and the range is not flat,
				// so missing values leave gaps rather than dropping to the axis.
				if ((0 != PreRSI1Y) && (0 != curRsi1) && (0 != temp)) {
					paint.setColor( ColorHelper.indexLineColors[0]);
					RSI1Y = height * (maxY - curRsi1) / temp;
					PreRSI1Y = height * (maxY - PreRSI1Y) / temp;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PreRSI1Y, curX, y + (int) RSI1Y,
							paint);
				}

				if ((0 != PreRSI2Y) && (0 != curRsi2) && (0 != temp)) {
					paint.setColor( ColorHelper.indexLineColors[1]);
					RSI2Y = height * (maxY - curRsi2) / temp;
					PreRSI2Y = height * (maxY - PreRSI2Y) / temp;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PreRSI2Y, curX, y + (int) RSI2Y,
							paint);
				}

				if ((0 != PreRSI3Y) && (0 != curRsi3) && (0 != temp)) {
					paint.setColor( ColorHelper.indexLineColors[2]);
					RSI3Y = height * (maxY - curRsi3) / temp;
					PreRSI3Y = height * (maxY - PreRSI3Y) / temp;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PreRSI3Y, curX, y + (int) RSI3Y,
							paint);
				}

			}
			PreRSI3Y = curRsi3;
			PreRSI2Y = curRsi2;
			PreRSI1Y = curRsi1;

		}

	}
	
	/**
	 * Reference price for colouring and change percent. Bond codes in market types 16, 128 or 144
	 * use getNationalDebtsRatio; everything else uses the close.
	 */
	private float getPriceForIndex(int index) {
		float price = 0.0f;
		int market = this.marketType;
		if (StringUtils.isBond(stockInfo.getCodeInfo()) && ( market == 16
				|| market == 128	|| market == 144)){
			price = klineData.getNationalDebtsRatio(index);
		}else{
			price = klineData.getClosePrice(index);
		}
		
		return price;
	}

	/**
	 * Draws WR on a fixed 0 to 100 scale, so the axis labels are constants and no window range is
	 * computed.
	 */
	private void drawWr(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		int index = getCurrentIndex();
		klineData.setIndex(index);
		
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		int textY = y + (indexLabelHeight - textHeight) / 2;
		canvas.drawText("WR", x, textY + textHeight, paint);
		paint.setColor( ColorHelper.axisTextColor);
		paint.setTextAlign(Align.RIGHT);
		if (isYAxisLeft) {
			canvas.drawText("100", x, y + indexLabelHeight + textHeight, paint);
		} else {
			canvas.drawText("100", x - 2, y + indexLabelHeight + textHeight, paint);
		}
		if (isYAxisLeft) {
			canvas.drawText("0", x, y + height, paint);
		} else {
			canvas.drawText("0", x - 2, y + height,  paint);
		}

		RuntimeConfig mSetting = WinnerApplication.getInstance().getSettingsManager();
		int[] ABCValue = new int[] {
				mSetting.getIntValue("kline_index_wr1"),
				mSetting.getIntValue("kline_index_wr2") };

		paint.setTextAlign(Align.LEFT);

		paint.setColor( ColorHelper.indexLineColors[0]);
		String tip = "WR1 "	+ QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getWrData().getWR(ABCValue[0], index));
		canvas.drawText(tip, x+charWidth*5, textY + textHeight, paint);
		float w1 = paint.measureText(tip);

		paint.setColor( ColorHelper.indexLineColors[1]);
		tip = "WR2 " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getWrData().getWR(ABCValue[1], index));
		// The second label starts after the first label's measured width plus eight character
		// widths.
		canvas.drawText(tip,  w1 + (x + charWidth*8), textY + textHeight, paint);

		paint.setTextAlign(Align.LEFT);

		float WR1Y = 0, PreWR1Y = 0, WR2Y = 0, PreWR2Y = 0;
		float curWr1, curWr2;
		y += (indexLabelHeight);
		height -= (indexLabelHeight);
		for (int i = startIndex; i < startIndex + visibleCount && (i < klineData.getDataSize()); i++) {
			klineData.setIndex(i);
			int curX = x + (1+barSpacing)* (i - startIndex) + (1+barSpacing) / 2;
			curWr1 = klineData.getWrData().getWR(ABCValue[0], i);
			curWr2 = klineData.getWrData().getWR(ABCValue[1], i);
			if (i != startIndex) {

				if (0 != 100) {
					paint.setColor( ColorHelper.indexLineColors[0]);
					// On the fixed scale, a value of 25 in a 200 px area maps to 200 * 75 / 100 =
					// 150 px below the area top.
					WR1Y = height * (100 - curWr1) / 100;
					PreWR1Y = height * (100 - PreWR1Y) / 100;
					canvas.drawLine(curX - barSpacing - 1, y + PreWR1Y,
							curX, y + WR1Y, paint);
				}

				if (0 != 100) {
					paint.setColor( ColorHelper.indexLineColors[1]);
					WR2Y = height * (100 - curWr2) / 100;
					PreWR2Y = height * (100 - PreWR2Y) / 100;
					canvas.drawLine(curX - barSpacing - 1, y + PreWR2Y,
							curX, y + WR2Y, paint);
				}

			}
			PreWR2Y = curWr2;
			PreWR1Y = curWr1;

		}

	}

	/**
	 * Draws the first and last visible dates at the two ends of the row. With a crosshair, it also
	 * draws a tag with the selected date centred under it.
	 */
	private void drawDateAxis(int left, int top, int width, int height, Canvas canvas, Paint paint) {
		if (klineData == null || klineData.getDataSize() == 0) {
			return;
		}
		
		int xOffset = 0;
		if (!isYAxisLeft) {
			xOffset = (int) (paint.measureText(samplePriceText) + 2);
			left += xOffset;
			width -= xOffset;
		}

		paint.setColor( ColorHelper.dateTextColor);
		paint.setTextAlign(Align.LEFT);
		paint.setAntiAlias(true);
		if (klineData != null) {
			String str = formatDate(klineData.getDate(startIndex));
			canvas.drawText(str, left, top + height, paint);

			// Index of the right-hand date, clipped to the last bar and floored at 0. startIndex
			// 150 with 100 slots and 250 bars gives 249.
			int last = startIndex + visibleCount;
			if (last > klineData.getDataSize() - 1) {
				last = klineData.getDataSize() - 1;
			}
			if (last >= klineData.getDataSize()) {
				last = klineData.getDataSize() - 1;
			}
			if (last < 0) {
				last = 0;
			}

			paint.setTextAlign(Align.RIGHT);
			str = formatDate(klineData.getDate(last));
			canvas.drawText(str, left+width, top + height, paint);

		}
		
		// The cursor moves to the selected bar to read its date.
		if (selectedIndex > 0) {
			klineData.setIndex(startIndex + selectedIndex - 1);
			String strCenter = formatDate(klineData.getDate());
			int left2 = (int) (paint.measureText(strCenter) + 2) / 2;
			float x = crossX;
			// Keeps the tag inside the row. With xOffset 60, width 600 and a half-tag of 40, a
			// crossX of 70 moves to 100 and one of 650 moves to 620.
			if(crossX < left2 + xOffset){
				x = xOffset + left2;
			}else if(crossX > width - left2 + xOffset){
				x = xOffset + (width - left2);
			}
			
			paint.setAntiAlias(true);
			paint.setColor(0xff737e85);
			paint.setColor( ColorHelper.dateBackgroundColor);
			paint.setStyle(Paint.Style.FILL);
			Paint.FontMetrics fmSub = paint.getFontMetrics();
			int fontHeightSub = (int) Math.ceil(fmSub.descent - fmSub.top) + 6;
			// The tag height is the font's top-to-descent span plus 6 px, centred on the text
			// baseline. The tag is 5 px wider than the text on each side.
			RectF r1Price = new RectF(x - left2 - 5,
					top + height - fontHeightSub/2,
					left2 + x + 5, 
					top + height + fontHeightSub/2);
			ninePatch.draw(canvas, r1Price);
			paint.setColor( ColorHelper.selectedDateColor);
			paint.setTextAlign(Align.CENTER);
			paint.setAntiAlias(true);
			canvas.drawText(strCenter, x, top + height , paint);

		}

	}
	
	/**
	 * Keeps the lower eight digits and pads a seven-digit remainder with a leading 0. When the
	 * value has digits above those eight, their value plus 1990 goes in front. 123456789 becomes
	 * "1991" + "23456789", and 1231500 becomes "01231500".
	 */
	private String formatDate(long date){
		String dateStr = String.valueOf(date%100000000);
		if(dateStr.length() == 7){
			dateStr = "0" + dateStr;
		}
		if (date/100000000 != 0){
			dateStr = date/100000000 + 1990 + dateStr;
		}
		return dateStr;
	} 

	/**
	 * Puts the arrow on the side facing the bar, matching drawLabelAt. Right-half bars get
	 * "price-->", drawn to the left of the bar; left-half bars get "<--price", drawn to its right.
	 */
	private String formatPriceLabel(int index, float price) {
		String mMaxString = "";
		String arrow = "";
		DecimalFormat decimalFormat =QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo());
		
		if (isRightHalf(index)) {
			mMaxString = decimalFormat.format(price);
			arrow = "-->";
			mMaxString = mMaxString + arrow;
		} else {
			arrow = "<--";
			mMaxString = arrow + decimalFormat.format(price);
		}
		return mMaxString;
	}

	/**
	 * Draws the K, D and J lines on one scale, taken from the KDJ top and bottom values of the
	 * window.
	 */
	private void drawKdj(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		int index = getCurrentIndex();
		int minIndex = getLastVisibleIndex();
		klineData.setIndex(index);
		
		
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		int textY = y + (indexLabelHeight - textHeight) / 2;
		String mkdjStrings = "KDJ";
		canvas.drawText(mkdjStrings, x, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[0]);

		String mKString = "K " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getKdjData().getKData(index));
		// Label columns sit at fixed multiples of charWidth: 5, 13 and 20.
		canvas.drawText(mKString, x + charWidth*5 , textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[1]);
		String mDString = "D " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getKdjData().getDData(index));
		canvas.drawText(mDString, x+ charWidth*13, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[2]);
		String mJString = "J " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getKdjData().getJData(index));
		canvas.drawText(mJString,  x+charWidth*20, textY + textHeight, paint);
		float maxJ = klineData.getKdjData().getKDJTopValue(startIndex,	minIndex);
		float minJ = klineData.getKdjData().getKDJBottomValue(startIndex,minIndex);
		paint.setColor( ColorHelper.axisTextColor);
		if (isYAxisLeft) {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxJ), x, y
					+ indexLabelHeight + textHeight, paint);
		} else {
			paint.setTextAlign(Align.RIGHT);
			int left = x;
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxJ), left - 2, y
					+ indexLabelHeight + textHeight, paint);
		}
		if (isYAxisLeft) {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minJ),x, y + height, paint);
		} else {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minJ), x - 2, y + height, paint);
		}

		float KY = 0, PreKY = 0, DY = 0, PreDY = 0, JY = 0, PreJY = 0;
		float curK, curD, curJ;
		y += indexLabelHeight;
		height -= indexLabelHeight;

		float temp = maxJ - minJ;

		for (int i = startIndex; i < startIndex + visibleCount	&& (i < klineData.getDataSize()); i++) {
			klineData.setIndex(i);
			
			int curX = x + (1 +barSpacing) * (i - startIndex) + (1+barSpacing)/2;

			curK = klineData.getKdjData().getKData(i);
			curD = klineData.getKdjData().getDData(i);
			curJ = klineData.getKdjData().getJData(i);

			if (i != startIndex) {

				if (0 != temp) {
					paint.setColor( ColorHelper.indexLineColors[0]);
					KY = height * (maxJ - curK) / temp;
					PreKY = height * (maxJ - PreKY) / temp;
					canvas.drawLine(curX - barSpacing - 1, y + (int) PreKY,
							curX, y + (int) KY, paint);
				}

				if (0 != temp) {
					paint.setColor( ColorHelper.indexLineColors[1]);
					DY = height * (maxJ - curD) / temp;
					PreDY = height * (maxJ - PreDY) / temp;
					canvas.drawLine(curX - barSpacing - 1, y + (int) PreDY,
							curX, y + (int) DY, paint);
				}

				if (0 != temp) {
					paint.setColor( ColorHelper.indexLineColors[2]);
					JY = height * (maxJ - curJ) / temp;
					PreJY = height * (maxJ - PreJY) / temp;
					canvas.drawLine(curX - barSpacing - 1, y + (int) PreJY, curX, y + (int) JY, paint);
				}

			}
			PreJY = curJ;
			PreDY = curD;
			PreKY = curK;

		}

	}

	/**
	 * Draws PSY and its moving average. Unlike the other line indicators, the previous point is
	 * carried as pixel coordinates, so each segment is drawn directly between stored positions.
	 */
	private void drawPsy(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		int index = getCurrentIndex();
		int minIndex = getLastVisibleIndex();
		klineData.setIndex(index);
		
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		int textY = y + (indexLabelHeight - textHeight) / 2;
		String mPsyStrings = "PSY";
		canvas.drawText(mPsyStrings, x, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[0]);

		String mPSYString = "PSY "	+ QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getPsyData().getPSY(index));
		canvas.drawText(mPSYString, x+charWidth*5,	textY + textHeight, paint);
		float lenWidth = paint.measureText(mPSYString);
		paint.setColor( ColorHelper.indexLineColors[1]);
		String mPSYMAString = "PSYMA " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getPsyData().getPSYMA(index));
		canvas.drawText(mPSYMAString,lenWidth + (x+ charWidth*8), textY + textHeight, paint);
		paint.setColor( ColorHelper.axisTextColor);
		float maxPSY = Math.max(klineData.getPsyData().getPSYAndPSYMATopValue(startIndex, minIndex),
				 klineData.getPsyData().getPSYAndPSYMABottomValue(startIndex, minIndex));
		float bottomPSY = klineData.getPsyData().getPSYAndPSYMABottomValue(startIndex, minIndex);
		klineData.getPsyData().getPSYAndPSYMABottomValue(startIndex, minIndex);
		float minPSY = Math.min(bottomPSY, bottomPSY);
		
		if (isYAxisLeft) {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxPSY), x, y+ indexLabelHeight + textHeight, paint);
		} else {
			paint.setTextAlign(Align.RIGHT);
			int left = x;
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxPSY),left-2, y+ indexLabelHeight + textHeight, paint);
		}
		if (isYAxisLeft) {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minPSY), x, y + height, paint);
		} else {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minPSY), x - 2, y + height, paint);
		}

		y += indexLabelHeight;
		height -= indexLabelHeight;

		float temp = maxPSY - minPSY;
		float prePsyX = 0, prePsyY = 0, preMaX = 0, preMaY = 0;
		for (int i = startIndex; i < startIndex + visibleCount	&& (i < klineData.getDataSize()); i++) {
			klineData.setIndex(i);
			float curX = x + (1+barSpacing) * (i - startIndex) + (1+barSpacing)/2;
			// Maps each value into the area, with maxPSY at the top and minPSY at the bottom.
			float curPsyY = y + (maxPSY - klineData.getPsyData().getPSY(i)) * height / temp;
			float curMaY = y + (maxPSY - klineData.getPsyData().getPSYMA(i)) * height / temp;

			if (i != startIndex) {
				paint.setColor( ColorHelper.indexLineColors[0]);
				canvas.drawLine(prePsyX, prePsyY, curX, curPsyY, paint);

				paint.setColor( ColorHelper.indexLineColors[1]);
				canvas.drawLine(preMaX, preMaY, curX, curMaY, paint);
			}
			preMaY = curMaY;
			preMaX = curX;
			prePsyY = curPsyY;
			prePsyX = curX;

		}

	}

	/**
	 * End index for the range helpers: startIndex + visibleCount, cut to the last bar. With
	 * startIndex 100, 100 slots and 250 bars it is 200, one past the last visible bar, 199. With
	 * startIndex 150 it is cut to 249.
	 */
	private int getLastVisibleIndex() {
		int last = startIndex + visibleCount;
		if (last > klineData.getDataSize() - 1) {
			last = klineData.getDataSize() - 1;
		}
		return last;
	}

	
	/**
	 * The bar the legends report. When a bar is selected, this is the 1-based slot plus startIndex
	 * minus 1, so slot 3 at 150 gives 152. When nothing is selected, it is the newest bar.
	 */
	private int getCurrentIndex(){
		int index;
		if(selectedIndex == 0){
			index = klineData.getDataSize() - 1;
		}else{
			index = selectedIndex + startIndex - 1;
		}
		return index;
	}

	/**
	 * Draws ASI and its average on one scale spanning both lines' window ranges.
	 */
	private void drawAsi(int x, int y, int width, int height,
			Canvas canvas, Paint paint) {
		int index = getCurrentIndex();
		klineData.setIndex(index);
		
		paint.setColor( ColorHelper.labelColor);
		// Twice the width of an eight-character sample, used as the gap before the second label.
		int xOffset = (int)(paint.measureText("0000000:")*2);
		paint.setTextAlign(Align.LEFT);
		int textY = y + (indexLabelHeight - textHeight) / 2;
		String mAsiStrings = "ASI ";
		canvas.drawText(mAsiStrings, x, textY + textHeight, paint);
		paint.setColor( ColorHelper.labelColor);

		String mASIString = "ASI " + QuoteSimpleInitPacket.DECIMALFORMAT_3.format(klineData.getAsiData().getASIData(index));
		canvas.drawText(mASIString, x+charWidth*5, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[0]);
		String mASIMAString =  "MASI " +  QuoteSimpleInitPacket.DECIMALFORMAT_3.format(klineData.getAsiData().getASIMAData(index));
		canvas.drawText(mASIMAString,xOffset + x + charWidth*5, textY + textHeight, paint);
		int maxIndex = getLastVisibleIndex();
		float maxY = Math.max(klineData.getAsiData().getASITopValue(startIndex, maxIndex),
				klineData.getAsiData().getASIMATopValue(startIndex, maxIndex));
		paint.setColor(Color.WHITE);
		if (isYAxisLeft) {
			paint.setTextAlign(Align.LEFT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY), x, y
					+ indexLabelHeight + textHeight, paint);
		} else {
			paint.setTextAlign(Align.RIGHT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY), x - 2, y
					+ indexLabelHeight + textHeight, paint);
		}
		float minY = Math.min(klineData.getAsiData().getASIBottomValue(startIndex, maxIndex), 
					 klineData.getAsiData().getASIMABottomValue(startIndex, maxIndex));
		if (isYAxisLeft) {
			// The bottom label is raised 3 px off the frame.
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY), x,y + height-3, paint);
		} else {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY), x - 2, y + height - 3, paint);
		}
		paint.setAntiAlias(false);// 抗锯齿
		float temp = maxY - minY;
		float asiy = 0, preasiy = 0,asimay=0,preasimay=0;
		float curAsi, curAsima;
		y += indexLabelHeight;
		height -= indexLabelHeight;
	
		for (int i = startIndex; (i < startIndex + visibleCount) && (i < klineData.getDataSize()); i++) {
			int curX = x + (1+barSpacing) * (i - startIndex)  + (1+barSpacing)/2;
			klineData.setIndex(i);
			curAsi = klineData.getAsiData().getASIData(i);
			curAsima = klineData.getAsiData().getASIMAData(i);
			if (i != startIndex) {
				paint.setColor( ColorHelper.indexLineColors[0]);
				if (0 != temp) {
					asiy = height * (maxY - curAsi) / temp;
					preasiy = height * (maxY - preasiy) / temp;
					canvas.drawLine(curX - barSpacing - 1, y + (int) preasiy, curX, y + (int) asiy, paint);
				}
				paint.setColor( ColorHelper.indexLineColors[1]);
				if (0 != temp) {

					asimay = height * (maxY - curAsima) / temp;
					preasimay = height * (maxY - preasimay) / temp;
					canvas.drawLine(curX -barSpacing - 1, y + (int) preasimay, curX, y + (int) asimay, paint);
				}

			}
			preasimay = curAsima;
			preasiy = curAsi;
		}

	}

	/**
	 * Draws a single VR line scaled to its own window range, with segments skipped when the range
	 * is flat.
	 */
	private void drawVr(int x, int y, int width, int height, Canvas canvas, Paint paint) {
			int index = getCurrentIndex();
			klineData.setIndex(index);
			
			paint.setColor( ColorHelper.labelColor);
			paint.setTextAlign(Align.LEFT);
			int textY = y + (indexLabelHeight - textHeight) / 2;
			String mVrStrings = "VR ";
			canvas.drawText(mVrStrings, x, textY + textHeight, paint);
			paint.setColor( ColorHelper.indexLineColors[0]);

			String mVrString =  "VR " + QuoteSimpleInitPacket.DECIMALFORMAT_3.format(klineData.getVrData().getVRData(index));
			canvas.drawText(mVrString, x+charWidth*5, textY + textHeight, paint);
			int maxIndex = getLastVisibleIndex();
			float maxY = klineData.getVrData().getVRTopValue(startIndex, maxIndex);
			paint.setColor(Color.WHITE);
			if (isYAxisLeft) {
				paint.setTextAlign(Align.LEFT);
				canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY), x, y
						+ indexLabelHeight + textHeight, paint);
				
			} else {
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY), x - 2, y + indexLabelHeight + textHeight, paint);
			}
			float minY = klineData.getVrData().getVRBottomValue(startIndex, maxIndex);
			if (isYAxisLeft) {
				canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY), x,	y + height-3, paint);
			} else {
				canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY), x - 2,  y + height - 3, paint);
			}
			paint.setAntiAlias(false);// 抗锯齿
			float temp = maxY - minY;
			float vry = 0, prevry = 0;
			float curVr;
			y += indexLabelHeight;
			height -= indexLabelHeight;
			for (int i = startIndex; (i < startIndex + visibleCount)
					&& (i < klineData.getDataSize()); i++) {
				int curX = x + (1+barSpacing)*  (i - startIndex)  + (1+barSpacing)/2;
				klineData.setIndex(i);
				curVr = klineData.getVrData().getVRData(i);
				if (i != startIndex) {
					paint.setColor( ColorHelper.indexLineColors[0]);
					if (0 != temp) {
						vry = height * (maxY - curVr) / temp;
						prevry = height * (maxY - prevry) / temp;
						canvas.drawLine(curX -barSpacing  - 1, y + (int) prevry, curX, y + (int) vry, paint);
					}
				}
				prevry = curVr;
			}
		
	}

	/**
	 * Draws the OBV line the same way as VR. Its values are formatted through
	 * StringUtils.formatNumber with two decimals rather than a DecimalFormat.
	 */
	private void drawObv(int x, int y, int width, int height,Canvas canvas, Paint paint) {
			int index = getCurrentIndex();
			klineData.setIndex(index);
			
			paint.setColor( ColorHelper.labelColor);
			paint.setTextAlign(Align.LEFT);
			int textY = y + (indexLabelHeight - textHeight) / 2;
			String mObvStrings = "OBV ";
			canvas.drawText(mObvStrings, x, textY + textHeight, paint);
			paint.setColor( ColorHelper.indexLineColors[0]);
			String mObvString = "OBV " + StringUtils.formatNumber(String.valueOf(klineData.getObvData().getOBVData(index)), 2);
			canvas.drawText(mObvString, x+ charWidth * 5,textY + textHeight, paint);
			int maxIndex = getLastVisibleIndex();
			float maxY = klineData.getObvData().getOBVTopValue(startIndex, maxIndex);
			paint.setColor(Color.WHITE);
			if (isYAxisLeft) {
				paint.setTextAlign(Align.LEFT);
				canvas.drawText( StringUtils.formatNumber(String.valueOf(maxY), 2), x, y
						+ indexLabelHeight + textHeight, paint);
			} else {
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText( StringUtils.formatNumber(String.valueOf(maxY), 2), x - 2, y
						+ indexLabelHeight + textHeight, paint);
			}
			float minY = klineData.getObvData().getOBVBottomValue(startIndex, maxIndex);
			if (isYAxisLeft) {
				canvas.drawText( StringUtils.formatNumber(String.valueOf(minY), 2), x, y + height-3, paint);
			} else {
				canvas.drawText( StringUtils.formatNumber(String.valueOf(minY), 2), x - 2, y + height - 3, paint);
			}
			paint.setAntiAlias(false);// 抗锯齿
			float temp = maxY - minY;
			float obvy = 0, preobvy = 0;
			float curObv;
			y += indexLabelHeight;
			height -= indexLabelHeight;
			for (int i = startIndex; (i < startIndex + visibleCount)
					&& (i < klineData.getDataSize()); i++) {
				int curX = x + (1+barSpacing) * (i - startIndex)
						+ (1+barSpacing)/2;
				klineData.setIndex(i);
				curObv = klineData.getObvData().getOBVData(i);
				if (i != startIndex) {
					paint.setColor( ColorHelper.indexLineColors[0]);
					if (0 != temp) {
						obvy = height * (maxY - curObv) / temp;
						preobvy = height * (maxY - preobvy) / temp;
						canvas.drawLine(curX - barSpacing - 1, y
								+ (int) preobvy, curX, y + (int) obvy, paint);
					}
				}
				preobvy = curObv;
			}
		
	}

	/**
	 * Draws PDI, MDI, ADX and ADXR on one scale from the DMI top and bottom values; ADXR uses the
	 * label colour.
	 */
	private void drawDmi(int x, int y, int width, int height,
			Canvas canvas, Paint paint) {
		int index = getCurrentIndex();
		int minIndex = getLastVisibleIndex();
		klineData.setIndex(index);
		
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		int textY = y + (indexLabelHeight - textHeight) / 2;
		String mDMIStrings = "DMI";
		canvas.drawText(mDMIStrings, x, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[0]);
		String mPDIString = "PDI " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getDmiData().getPDIData(index));
		canvas.drawText(mPDIString, x+charWidth*5, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[1]);
		String mMDIString = "MDI " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getDmiData().getMDIData(index));
		canvas.drawText(mMDIString, x+ charWidth*13, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[2]);
		String mADXString = "ADX " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getDmiData().getADXData(index));
		canvas.drawText(mADXString, x+ charWidth*22, textY + textHeight, paint);
		paint.setColor( ColorHelper.labelColor);
		String mADXRString =  "ADXR "  + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getDmiData().getADXRData(index));
		canvas.drawText(mADXRString, x+ charWidth*31, textY + textHeight, paint);
		float maxY = klineData.getDmiData().getDMITopValue(startIndex, minIndex);
		float minY = klineData.getDmiData().getDMIBottomValue(startIndex, minIndex);
		paint.setColor(Color.WHITE);
		if (isYAxisLeft) {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY), x, y
					+ indexLabelHeight + textHeight, paint);
		} else {
			paint.setTextAlign(Align.RIGHT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY), x - 2, y
					+ indexLabelHeight + textHeight, paint);
		}
		if (isYAxisLeft) {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY), x, y + height, paint);
		} else {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY), x - 2, y + height, paint);
		}
		float PDIY = 0, PrePDIY = 0, MDIY = 0, PreMDIY = 0, ADXY = 0, PreADXY = 0, ADXRY = 0, PreADXRY = 0;
		float curPDI, curMDI, curADX, curADXR;
		y += indexLabelHeight;
		height -= indexLabelHeight;

		float temp = maxY - minY;

		for (int i = startIndex; i < startIndex + visibleCount  && i < klineData.getDataSize(); i++) {
			klineData.setIndex(i);
			int curX = x + (1+barSpacing) * (i - startIndex)  + (1+barSpacing)/2 ;

			curPDI = klineData.getDmiData().getPDIData(i);
			curMDI = klineData.getDmiData().getMDIData(i);
			curADX = klineData.getDmiData().getADXData(i);
			curADXR = klineData.getDmiData().getADXRData(i);

			if (i != startIndex) {
				paint.setColor( ColorHelper.indexLineColors[0]);
				if (0 != temp) {
					PDIY = height * (maxY - curPDI) / temp;
					PrePDIY = height * (maxY - PrePDIY) / temp;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PrePDIY, curX, y + (int) PDIY, paint);
				}

				paint.setColor( ColorHelper.indexLineColors[1]);
				if (0 != temp) {
					MDIY = height * (maxY - curMDI) / temp;
					PreMDIY = height * (maxY - PreMDIY) / temp;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PreMDIY, curX, y + (int) MDIY, paint);
				}

				paint.setColor( ColorHelper.indexLineColors[2]);
				if (0 != temp) {
					ADXY = height * (maxY - curADX) / temp;
					PreADXY = height * (maxY - PreADXY) / temp;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PreADXY, curX, y + (int) ADXY, paint);
				}

				paint.setColor( ColorHelper.labelColor);
				if (0 != temp) {
					ADXRY = height * (maxY - curADXR) / temp;
					PreADXRY = height * (maxY - PreADXRY) / temp;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PreADXRY, curX, y + (int) ADXRY, paint);
				}

			}
			PreADXRY = curADXR;
			PreADXY = curADX;
			PreMDIY = curMDI;
			PrePDIY = curPDI;

		}

	}

	/**
	 * Draws one CCI line scaled to its window range, the same way as drawVr.
	 */
	private void drawCci(int x, int y, int width, int height,
			Canvas canvas, Paint paint) {
		int index = getCurrentIndex();
		klineData.setIndex(index);
		
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		int textY = y + (indexLabelHeight - textHeight) / 2;
		String mCciStrings = "CCI  ";
		canvas.drawText(mCciStrings, x, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[0]);

		String mCciString = "CCI "  + QuoteSimpleInitPacket.DECIMALFORMAT_3.format(klineData.getCciData().getCCIData(index));
		canvas.drawText(mCciString, x + charWidth*5, textY + textHeight, paint);
		int maxIndex = getLastVisibleIndex();
		float maxY = klineData.getCciData().getCCITopValue(startIndex, maxIndex);
		paint.setColor(Color.WHITE);
		if (isYAxisLeft) {
			paint.setTextAlign(Align.LEFT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY), x, y
					+ indexLabelHeight + textHeight, paint);
		} else {
			paint.setTextAlign(Align.RIGHT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY), x - 2, y
					+ indexLabelHeight + textHeight, paint);
		}
		float minY = klineData.getCciData().getCCIBottomValue(startIndex, maxIndex);
		if (isYAxisLeft) {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY),	x, y + height-3, paint);
		} else {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY),x - 2, y + height - 3, paint);
		}
		paint.setAntiAlias(false);// 抗锯齿
		float temp = maxY - minY;
		float cciy = 0, precciy = 0;
		float curCci;
		y += indexLabelHeight;
		height -= indexLabelHeight;
		for (int i = startIndex; i < startIndex + visibleCount  && i < klineData.getDataSize(); i++) {
			int curX = x + (1+barSpacing) * (i - startIndex) + (1+barSpacing)/2;
			klineData.setIndex(i);
			curCci = klineData.getCciData().getCCIData(i);
			if (i != startIndex) {
				paint.setColor( ColorHelper.indexLineColors[0]);
				if (0 != temp) {
					cciy = height * (maxY - curCci) / temp;
					precciy = height * (maxY - precciy) / temp;
					canvas.drawLine(curX - barSpacing - 1, y + (int) precciy,
							curX, y + (int) cciy, paint);
				}
			}
			precciy = curCci;
		}
	}

	/**
	 * Draws three BIAS lines the same way drawRsi draws its lines, with periods from the bias
	 * settings.
	 */
	private void drawBias(int x, int y, int width, int height,
			Canvas canvas, Paint paint) {
		int index = getCurrentIndex();
		int minIndex = getLastVisibleIndex();
		klineData.setIndex(index);
		RuntimeConfig mSetting = WinnerApplication.getInstance().getSettingsManager();
		int[] ABCValue = new int[] { mSetting.getIntValue("kline_index_bias1"),
				mSetting.getIntValue("kline_index_bias2"),
				mSetting.getIntValue("kline_index_bias3") };
		
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		int textY = y + (indexLabelHeight - textHeight) / 2;
		String mbiasStrings = "BIAS ";
		canvas.drawText(mbiasStrings, x, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[0]);
		int length = mbiasStrings.length();
		String mBias1String = "BIAS1 " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(
				klineData.getBiasData().getBIAS(ABCValue[0], index));
		canvas.drawText(mBias1String, x +charWidth*length, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[1]);
		length += mBias1String.length();
		String mBias2String = "BIAS2 " + QuoteSimpleInitPacket.DECIMALFORMAT_2.format(
				klineData.getBiasData().getBIAS(ABCValue[1], index));
		canvas.drawText(mBias2String, x + charWidth*length, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[2]);
		length += mBias2String.length();
		String mBias3String = "BIAS3 " + QuoteSimpleInitPacket.DECIMALFORMAT_2	.format(
						klineData.getBiasData().getBIAS(ABCValue[2], index));
		canvas.drawText(mBias3String, x+charWidth*length, textY + textHeight, paint);
		

		float maxY = 0;
		float biasTopValue = klineData.getBiasData().getBIASTopValue(ABCValue[0], startIndex, minIndex);
		maxY = (biasTopValue > 0) ? biasTopValue : 0;
		biasTopValue = klineData.getBiasData() .getBIASTopValue(ABCValue[1], startIndex, minIndex);
		maxY = (biasTopValue > maxY) ? biasTopValue : maxY;
		biasTopValue = klineData.getBiasData().getBIASTopValue(ABCValue[2], startIndex, minIndex);
		maxY = (biasTopValue > maxY) ? biasTopValue : maxY;

		float minY = Float.MAX_VALUE;
		float biasBottomValue = klineData.getBiasData().getBIASBottomValue(ABCValue[0], startIndex, minIndex);
		minY = (biasBottomValue < minY) ? biasBottomValue : minY;
		biasBottomValue = klineData.getBiasData().getBIASBottomValue(ABCValue[1], startIndex, minIndex);
		minY = (biasBottomValue < minY) ? biasBottomValue : minY;
		biasBottomValue = klineData.getBiasData().getBIASBottomValue(ABCValue[2], startIndex, minIndex);
		minY = (biasBottomValue < minY) ? biasBottomValue : minY;
		
		paint.setColor( ColorHelper.axisTextColor);
		if (isYAxisLeft) {
			paint.setTextAlign(Align.LEFT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY), x, y
					+ indexLabelHeight + textHeight, paint);
		} else {
			paint.setTextAlign(Align.RIGHT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY), x - 2, y
					+ indexLabelHeight + textHeight, paint);
		}
		if (isYAxisLeft) {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY), x, y + height, paint);
		} else {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY), x - 2, y + height, paint);
		}

		float BIAS1Y = 0, PreBIAS1Y = 0, BIAS2Y = 0, PreBIAS2Y = 0, BIAS3Y = 0, PreBIAS3Y = 0;
		float curBias1, curBias2, curBias3;
		y += indexLabelHeight;
		height -= indexLabelHeight;

		float temp = maxY - minY;

		for (int i = startIndex; i < startIndex + visibleCount  && (i < klineData.getDataSize()); i++) {
			klineData.setIndex(i);
			int curX = x + (1+barSpacing) * (i - startIndex)  + (1+barSpacing)/2;

			curBias1 = klineData.getBiasData().getBIAS(ABCValue[0], i);
			curBias2 = klineData.getBiasData().getBIAS(ABCValue[1], i);
			curBias3 = klineData.getBiasData().getBIAS(ABCValue[2], i);

			if (i != startIndex) {

				if ((0 != PreBIAS1Y) && (0 != curBias1) && (0 != temp)) {
					paint.setColor( ColorHelper.indexLineColors[0]);
					BIAS1Y = height * (maxY - curBias1) / temp;
					PreBIAS1Y = height * (maxY - PreBIAS1Y) / temp;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PreBIAS1Y, curX, y + (int) BIAS1Y,
							paint);
				}

				if ((0 != PreBIAS2Y) && (0 != curBias2) && (0 != temp)) {
					paint.setColor( ColorHelper.indexLineColors[1]);
					BIAS2Y = height * (maxY - curBias2) / temp;
					PreBIAS2Y = height * (maxY - PreBIAS2Y) / temp;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PreBIAS2Y, curX, y + (int) BIAS2Y,
							paint);
				}

				if ((0 != PreBIAS3Y) && (0 != curBias3) && (0 != temp)) {
					paint.setColor( ColorHelper.indexLineColors[2]);
					BIAS3Y = height * (maxY - curBias3) / temp;
					PreBIAS3Y = height * (maxY - PreBIAS3Y) / temp;
					canvas.drawLine(curX - barSpacing - 1, y
							+ (int) PreBIAS3Y, curX, y + (int) BIAS3Y,
							paint);
				}

			}
			PreBIAS3Y = curBias3;
			PreBIAS2Y = curBias2;
			PreBIAS1Y = curBias1;

		}
	}

	/**
	 * 绘制BOLL指标(叠加K线)
	 */
	private void drawBoll(int x, int y, int width, int height,
			Canvas canvas, Paint paint) {
		// Overlays candles on the indicator pane together with the upper, middle and lower BOLL
		// lines, on a range that covers both.
		int index = getCurrentIndex();
		int minIndex = getLastVisibleIndex();
		klineData.setIndex(index);
		int xOffset = (int) (paint.measureText("0000000:") * 2);
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		int textY = y + (indexLabelHeight - textHeight) / 2;
		canvas.drawText("BOLL ", x, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[0]);
		// BOLL values are divided by getPriceUint for display, and the price and average bounds
		// are multiplied by it below. The code therefore treats BOLL data as prices scaled by that
		// unit.
		canvas.drawText("MID "
				+ QuoteSimpleInitPacket.DECIMALFORMAT_2.format(klineData.getBollData().getMPData(index) / klineData.getPriceUint()),
				x + charWidth * 5, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[1]);
		canvas.drawText("UPPER "
				+ QuoteSimpleInitPacket.DECIMALFORMAT_3.format(klineData.getBollData().getUPData(index) / klineData.getPriceUint()),
				x + xOffset + 5, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[2]);
		canvas.drawText("LOWER "
				+ QuoteSimpleInitPacket.DECIMALFORMAT_3.format(klineData.getBollData().getDOWNData(index) / klineData.getPriceUint()),
				xOffset * 2 + x + 7, textY + textHeight, paint);
		float topPrice = (float) klineData.getTopPriceDuringPointedDays(startIndex, minIndex);
		float bottomPrice = (float) klineData.getBottomPriceDuringPointedDays(startIndex, minIndex);
		RuntimeConfig mSetting = WinnerApplication.getInstance().getSettingsManager();
		float maTop0 = klineData.getMATopValue(mSetting.getIntValue("kline_set_ma1"), startIndex, minIndex);
		float maTop1 = klineData.getMATopValue(mSetting.getIntValue("kline_set_ma2"), startIndex, minIndex);
		float maTop2 = klineData.getMATopValue(mSetting.getIntValue("kline_set_ma3"), startIndex, minIndex);
		// Cascades to the highest of the window's top price and the three average tops. With
		// prices topping at 20 and averages at 19, 21 and 20.5, maTop2 ends at 21. The negated
		// tests also replace a NaN with the running value.
		if (!(maTop0 > topPrice)) {
			maTop0 = topPrice;
		}
		if (!(maTop1 > maTop0)) {
			maTop1 = maTop0;
		}
		if (!(maTop2 > maTop1)) {
			maTop2 = maTop1;
		}
		float maBottom0 = klineData.getMABottomValue(mSetting.getIntValue("kline_set_ma1"), startIndex, minIndex);
		float maBottom1 = klineData.getMABottomValue(mSetting.getIntValue("kline_set_ma2"), startIndex, minIndex);
		float maBottom2 = klineData.getMABottomValue(mSetting.getIntValue("kline_set_ma3"), startIndex, minIndex);
		// Same cascade for the floor, except that a non-positive average bottom is ignored.
		if (!(maBottom0 < bottomPrice) || !(maBottom0 > 0)) {
			maBottom0 = bottomPrice;
		}
		if (!(maBottom1 < maBottom0) || !(maBottom1 > 0)) {
			maBottom1 = maBottom0;
		}
		if (!(maBottom2 < maBottom1) || !(maBottom2 > 0)) {
			maBottom2 = maBottom1;
		}
		// A flat range is widened by 0.01 so the scale has height.
		if (maTop2 == maBottom2) {
			maBottom2 = (float) (maBottom2 - 0.01);
		}
		float maxY = Math.max(Math.max(klineData.getBollData().getUPTopValue(startIndex, minIndex),
				klineData.getBollData().getMBTopValue(startIndex, minIndex)),
				klineData.getBollData().getDOWNTopValue(startIndex, minIndex));
		// The pane top covers both the BOLL lines and the prices, the prices converted to BOLL
		// scale.
		maxY = Math.max(maxY, maTop2 * klineData.getPriceUint());
		String mMaxString = QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY / klineData.getPriceUint());
		float minY = Math.min(Math.min(klineData.getBollData().getDOWNBottomValue(startIndex, minIndex),
				klineData.getBollData().getMBBottomValue(startIndex, minIndex)),
				klineData.getBollData().getUPBottomValue(startIndex, minIndex));
		minY = Math.min(minY, maBottom2 * klineData.getPriceUint());
		String mMinString = QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY / klineData.getPriceUint());
		if (x >= paint.measureText(mMaxString) || mMaxString.length() < 7) {
			if (isYAxisLeft) {
				canvas.drawText(mMaxString, x, y + indexLabelHeight + textHeight, paint);
			} else {
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText(mMaxString, x - 2, y + indexLabelHeight + textHeight, paint);
			}
		} else if (isYAxisLeft) {
			paint.setTextAlign(Align.LEFT);
			// Same two-line split as the main pane uses for long labels.
			if (mMaxString.substring(6, 7).equals(".")) {
				canvas.drawText(mMaxString.substring(0, 7), x, y + indexLabelHeight, paint);
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText(mMaxString.substring(7, mMaxString.length()), x - 1, y + indexLabelHeight + textHeight + 5, paint);
			} else {
				canvas.drawText(mMaxString.substring(0, 6), x, y + indexLabelHeight, paint);
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText(mMaxString.substring(6, mMaxString.length()), x - 1, y + indexLabelHeight + textHeight + 5, paint);
			}
		} else {
			paint.setTextAlign(Align.RIGHT);
			if (mMaxString.substring(6, 7).equals(".")) {
				canvas.drawText(mMaxString.substring(0, 7), x - 2, y + indexLabelHeight, paint);
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText(mMaxString.substring(7, mMaxString.length()), x - 2, y + indexLabelHeight + textHeight + 5, paint);
			} else {
				canvas.drawText(mMaxString.substring(0, 6), x - 2, y + indexLabelHeight, paint);
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText(mMaxString.substring(6, mMaxString.length()), x - 2, y + indexLabelHeight + textHeight + 5, paint);
			}
		}
		if (x >= paint.measureText(mMinString) || mMinString.length() < 7) {
			if (isYAxisLeft) {
				canvas.drawText(mMinString, x, y + height, paint);
			} else {
				canvas.drawText(mMinString, x - 2, y + height, paint);
			}
		} else if (isYAxisLeft) {
			paint.setTextAlign(Align.LEFT);
			if (mMinString.substring(6, 7).equals(".")) {
				canvas.drawText(mMinString.substring(0, 7), x, y + height - textHeight, paint);
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText(mMinString.substring(7, mMinString.length()), x - 1, y + height + 5, paint);
			} else {
				canvas.drawText(mMinString.substring(0, 6), x, y + height - textHeight, paint);
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText(mMinString.substring(6, mMinString.length()), x - 1, y + height + 5, paint);
			}
		} else {
			paint.setTextAlign(Align.RIGHT);
			if (mMinString.substring(6, 7).equals(".")) {
				canvas.drawText(mMinString.substring(0, 7), x - 2, y + height - textHeight, paint);
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText(mMinString.substring(7, mMinString.length()), x - 2, y + height + 5, paint);
			} else {
				canvas.drawText(mMinString.substring(0, 6), x - 2, y + height - textHeight, paint);
				paint.setTextAlign(Align.RIGHT);
				canvas.drawText(mMinString.substring(6, mMinString.length()), x - 2, y + height + 5, paint);
			}
		}
		y += indexLabelHeight;
		height -= indexLabelHeight;
		// 副图中叠加K线
		drawCandles(x, y, width, height, canvas, paint, maxY / klineData.getPriceUint(), minY / klineData.getPriceUint());
		float preDown = 0, preUp = 0;
		float temp = maxY - minY;
		paint.setColor( ColorHelper.indexLineColors[0]);
		float preMid = 0;
		for (int i = startIndex; i < startIndex + visibleCount && i < klineData.getDataSize(); i++) {
			float curX = x + (1 + barSpacing) * (i - startIndex) + (1 + barSpacing) / 2;
			klineData.setIndex(i);
			float curMid = klineData.getBollData().getMPData(i);
			float curUp = klineData.getBollData().getUPData(i);
			float curDown = klineData.getBollData().getDOWNData(i);
			// The first bar only seeds the previous values. preMid is updated on every bar; up and
			// down are updated after each drawn segment.
			if (i == startIndex) {
				preUp = curUp;
				preDown = curDown;
			} else {
				paint.setColor( ColorHelper.indexLineColors[0]);
				if (temp != 0) {
					canvas.drawLine(curX - barSpacing - 1, (int) ((maxY - preUp) * height / temp + y), curX,
							(int) (y + height * (maxY - curUp) / temp), paint);
				}
				paint.setColor( ColorHelper.indexLineColors[1]);
				if (temp != 0) {
					canvas.drawLine(curX - barSpacing - 1, (int) (y + height * (maxY - preMid) / temp), curX,
							(int) (y + height * (maxY - curMid) / temp), paint);
				}
				paint.setColor( ColorHelper.indexLineColors[2]);
				if (temp != 0) {
					canvas.drawLine(curX - barSpacing - 1, (int) (y + (maxY - preDown) * height / temp), curX,
							(int) (y + height * (maxY - curDown) / temp), paint);
				}
				preUp = curUp;
				preDown = curDown;
			}
			preMid = curMid;
		}
	}

	/**
	 * Sends the selected bar's fields to messageHandler as a what 9999 message. Each value is
	 * formatted for the code and paired with a colour from ColorHelper.getPriceColor, measured
	 * against the previous bar's reference price.
	 */
	private void sendCrosshairData() {
		klineData.setIndex(startIndex + selectedIndex-1);//选中第几个点，就得到那个点的数据
		// The reference bar is the one before the selection, or 0 when the first bar is selected.
		// Slot 3 at startIndex 150 selects bar 152 and compares against 151.
		int prev = (startIndex + selectedIndex-1)<=0 ? 0 : (startIndex + selectedIndex-1 -1);
		float prevDataPrice = this.getPriceForIndex(prev);
		Message msg = new Message();
		msg.what = 9999;
		Bundle bundle = new Bundle();
		bundle.putString("openPrice", QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(klineData.getOpenPrice()));
		bundle.putInt("openPriceColor", ColorHelper.getPriceColor( klineData.getOpenPrice(), prevDataPrice));
		bundle.putString("maxPrice", QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(klineData.getMaxPrice()));
		bundle.putInt("maxPriceColor", ColorHelper.getPriceColor( klineData.getMaxPrice(), prevDataPrice));
		// The first bar has no previous bar, so its colour compares its close with its own open.
		if(startIndex + selectedIndex-1 <=0) {
			bundle.putString("range" , QuoteSimpleInitPacket.DECIMALFORMAT_2.format(getChangePercent(startIndex + selectedIndex-1)) + "%");
			bundle.putInt("rangeColor", ColorHelper.getPriceColor( klineData.getClosePrice(0), klineData.getOpenPrice()));
		}else {
			bundle.putString("range", QuoteSimpleInitPacket.DECIMALFORMAT_2.format(getChangePercent(startIndex + selectedIndex-1)) + "%");
			bundle.putInt("rangeColor", ColorHelper.getPriceColor( klineData.getClosePrice(startIndex + selectedIndex-1), prevDataPrice));
		}
		// For this market value, the money field is sent as "--".
		if(16384==stockInfo.getCodeInfo().getMarket()){
			bundle.putString("money", "--");
			bundle.putInt("moneyColor", 0xfff2e400);
		}else{
			bundle.putString("money", StringUtils.formatNumber(klineData.getTotalDealAmountOfMoneyStr(), 2));
			bundle.putInt("moneyColor", 0xfff2e400);
		}
		bundle.putString("minPrice", QuoteSimpleInitPacket.getDecimalFormat(stockInfo.getCodeInfo()).format(klineData.getMinPrice()));
		bundle.putInt("minPriceColor", ColorHelper.getPriceColor( klineData.getMinPrice(), prevDataPrice));
		bundle.putString("amount", StringUtils.formatNumber(klineData.getTotalDealAmountStr(), 2));
		bundle.putInt("amountColor", 0xfff2e400);

			bundle.putFloat("closePrice", klineData.getClosePrice());
			bundle.putInt("closePriceColor", ColorHelper.getPriceColor( klineData.getClosePrice(), prevDataPrice));

		bundle.putString("prevClosePrice", klineData.getPreClosePriceStr());
		LogHelper.log("KlineView", "klineView="+klineData.getPreClosePriceStr());
		bundle.putInt("prevClosePriceColor", 0xffffffff);

		// The hand value comes from getChangedHand, given the capitalization from updateFields
		// divided by QuoteTool.getDefaultHand for the code.
		float defaultHand = QuoteTool.getDefaultHand(stockInfo	.getCodeInfo());
		bundle.putString("hand", klineData.getChangedHand(capitalization / defaultHand));
		bundle.putInt("handColor", 0xfff2e400);
		msg.setData(bundle);
		// Without a handler, the bundle is built and then dropped.
		if(messageHandler != null)
			messageHandler.sendMessage(msg);
	
	}

	/**
	 * Stores the item and, when it has code info, rebuilds the price formats and the price unit
	 * for it.
	 */
	@Override
	public void onQuoteChanged(QuoteItem Item) {
		this.stockInfo = Item;
		if (Item.getCodeInfo() != null) {
			int decimalition = QuoteSimpleInitPacket
					.getDecimalPointSize(Item.getCodeInfo());
			// Four or more decimals match no pattern, leaving priceFormat as it was.
			if (decimalition < DECIMAL.length)
				priceFormat = new DecimalFormat(DECIMAL[decimalition]);
			// Codes of kind 0 show the crosshair price with no decimals; others use priceFormat.
			if (Item.getCodeInfo().getKind() == 0) {
				plainPriceFormat = new DecimalFormat(DECIMAL[0]);	
			} else {
				plainPriceFormat = priceFormat;
			}

			SimpleSecuType secuType = QuoteSimpleInitPacket.getInstance()
					.getSecuType(stockInfo.getCodeType());
			if (secuType != null) {
				priceUnit = secuType.priceUnit;
			}
		}
	}

	/**
	 * Stores the capitalization scaled by 10000. One specific broker name always uses the pass-A
	 * value; otherwise, kind 2 codes use the B value. The broker name must be non-null, because
	 * equals is called on it.
	 */
	@Override
	public void updateFields(QuoteItem curQuoteItem, QuoteFieldsPacket fields) {
		String brokerName  = WinnerApplication.getInstance().getDbManager().getBrokerName();
		if(brokerName.equals("cultural")){
			capitalization = fields.getCapitalizationPassA() * 10000;
			return;
		}
		
		if(curQuoteItem.getCodeInfo().getKind() == 2){
			capitalization = fields.getCapitalizationB() * 10000;
		}else{
			capitalization = fields.getCapitalizationPassA() * 10000;
		}
	}

	/**
	 * Left empty, so real-time ticks and resets do not change the chart.
	 */
	@Override
	public void updateRealTime(QuoteItem curQuoteItem, QuoteRealTimePacket rt) {
	}

	@Override
	public void reset() {
	}

	public void setMarketType(short marketType) {
		this.marketType = marketType;
	}

	/**
	 * 设置K线的复权方式
	 *
	 * @param restoreType    0: 前复权  1: 后复权  2: 定点复权  3: 取消复权
	 * @param restoreDateNum 定点复权时使用
	 */
	public void setRestoreType(int restoreType, int restoreDateNum) {
		// Without either data set, nothing changes; otherwise klineData has to be non-null. xrInfo
		// wins when both are set, code 3 cancels in either family, and codes outside 0 to 3 are
		// ignored. No redraw is requested.
		if (xrInfo == null && xrInfoHK == null) {
			return;
		}
			if (xrInfo != null) {
				switch (restoreType) {
					case 0:
						klineData.fowardRestoreXR(xrInfo);
						break;
					case 1:
						klineData.backwardRestoreXR(xrInfo);
						break;
					case 2:
						klineData.fixedRestoreXR(xrInfo, restoreDateNum);
						break;
					case 3:
						klineData.cancelRestoreXR();
						break;
					default:
						break;
				}
			} else {
				switch (restoreType) {
					case 0:
						klineData.fowardRestoreXRHK(xrInfoHK);
						break;
					case 1:
						klineData.backwardRestoreXRHK(xrInfoHK);
						break;
					case 2:
						klineData.fixedRestoreXRHK(xrInfoHK, restoreDateNum);
						break;
					case 3:
						klineData.cancelRestoreXR();
						break;
					default:
						break;
				}
			}
	}

	private LinearLayout parentLayout;
	public void setParentLayout(LinearLayout layout){
		this.parentLayout = layout;
	}


	//选中K线后，请求历史走势数据包
	public void requestTrendForSelected(short marketType, int dateInt){
		// -1 and 1 first step the crosshair one bar left or right; other values keep the current
		// bar.
		if(dateInt == -1){
			this.handleNavigation(KeyEvent.KEYCODE_DPAD_LEFT);
		}else if (dateInt == 1){
			this.handleNavigation(KeyEvent.KEYCODE_DPAD_RIGHT);
		}
		// Moves the cursor to the selected bar, which needs a non-zero selectedIndex.
		klineData.setIndex(startIndex + selectedIndex-1);
		long date = klineData.getDate();
		// Values above 100000000 are reduced: 123456789 becomes 12345 + 19900000 = 19912345.
		if(date>100000000){
			date = (date/10000) + 19900000;
		}
		
		
		QuoteHisTrendPacket historyTrendPacket = new QuoteHisTrendPacket();
		// Only a bar whose date differs from the dialog's current date triggers a request, so
		// repeated calls for the same bar send nothing.
		if(trendDialog.getCurrentDate() != date){
			trendDialog.setCurrentDate(date);
			historyTrendPacket.setDate((int)date);
			historyTrendPacket.setReqCodeInfo(stockInfo.getCodeInfo());
			TradeNetwork.sendBizPacket(historyTrendPacket, messageHandler);
		}
	}
	
	public void setHistoryTrend(QuoteHisTrendPacket packet){
		trendDialog.updateTrend(packet);
	}
	
	KlineDataListener klineDataListener;
	public void setChartStateListener(KlineDataListener listener){
		this.klineDataListener = listener;
	}
	
	
	private boolean isDrawingPaused = false;
	public void setDrawingPaused(boolean paused){
		this.isDrawingPaused = paused;
	}

	/**
	 * True when any one of these holds: x inside the dot's horizontal span, y inside its vertical
	 * span, or x within touchMargin of crossX.
	 */
	protected boolean isTouchingRedPoint(float x, float y) {
		return (x > pointLeft && x < pointLeft + pointBitmapWidth) 
				|| (y > pointTop && y < pointTop + pointBitmapHeight)
				|| (x >= crossX-touchMargin && x <= crossX + touchMargin);
	}
	
	/**
	 * 通过Handler通知去重画
	 */
	public void postRedraw() {
		// uiHandler was created on the thread that built the view, so the posted runnable runs on
		// that thread.
		uiHandler.post(new FenshiDataListener(this));
	}

	/**
	 * Folds any value into the 14 codes: -15 becomes 15 and then 1, the code for RSI.
	 */
	public void setIndexTypeWrapped(int val) {
		if (val < 0){
			val = -val;
		}
		indexType = val % 14;
	}
	
	/**
	 * Clears the crosshair and reports the change through klineDataListener, which must be set. A
	 * what 9998 message is sent when a handler exists.
	 */
	public void resetSelection(){
		if(selectedIndex != 0){
			selectedIndex = 0;
		}
		this.klineDataListener.onSwitchChanged(isCrosshairActive());
		Message msg = new Message();
		msg.what = 9998;
		if(messageHandler!=null)
			messageHandler.sendMessage(msg);
	}
	

	public void setIndexType(int indexType) {
		this.indexType = indexType;
	}
	
	/**
	 * Moves the window to end at the newest bar, with startIndex set to size - visibleCount + 1
	 * and floored at 0, then selects indexOfKline. 250 bars and 100 slots give startIndex 151, so
	 * bar 200 becomes slot 50. Returns early if the dialog is already showing.
	 */
	public void showTrendDialog(int indexOfKline){
		if(trendDialog == null){
			trendDialog = new HistoryTrendDialog(context);
		}else{
			if(trendDialog.isShowing())
				return;
		}
		trendDialog.setHandler(messageHandler);
		trendDialog.setStockInfo(stockInfo);
		startIndex = klineData.getDataSize() - visibleCount  + 1 ;
		if(startIndex < 0)
			startIndex = 0;
		selectedIndex = indexOfKline -startIndex + 1;
		stockInfo.setPreClose(klineData.getPreClosePrice());
		// Reads the close of the chosen bar.
		stockInfo.setLastPrice(klineData.getClosePrice(indexOfKline));
		trendDialog.show();
	}

	
	public boolean isCrosshairActive(){
		return selectedIndex!=0;
	}
	/**
	 * While the crosshair is active, ancestors are asked not to intercept, so drags move the
	 * crosshair instead of scrolling a parent. Otherwise interception is allowed again. getParent
	 * must be non-null.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if(isCrosshairActive()){
			getParent().requestDisallowInterceptTouchEvent(true);
		}else{
			getParent().requestDisallowInterceptTouchEvent(false);
		}
		return super.dispatchTouchEvent(ev);
	}
	/**
	 * 寻找K线数据中日期对应的index
	 * @param dateNum
	 * @return index, less than 0 代表 不存在 或查找错误
	 */
	public int findIndexOfDate(int dateNum){
		if(klineData != null){
			for(int i=0; i<klineData.getDataSize(); i++){
				long klineDate= klineData.getDate(i);
				if(klineDate/100000000>0)
					klineDate = klineDate/10000 + 19900000;
				if( i==0 && dateNum < klineDate){
					return -1;
				}
				if(dateNum == klineDate){
					return i;
				} else if( i==(klineData.getDataSize()-1)	&& dateNum>klineDate){
					return -2;
				}
			}
		}else{
			return -1;
		}
		return -3;
	}
	/**
	 * Reuses one dialog, so a second call while it is showing does nothing.
	 */
	public void showIndexSettingDialog(){
		if(settingDialog == null){
			settingDialog = new KlineSettingDialog(context);
		}else{
			if(settingDialog.isShowing())
				return;
		}
		settingDialog.setMessageHandler(messageHandler);
		settingDialog.setCallbackHandler(dialogHandler);
		settingDialog.show();
	}
	
	
	public boolean hasXRData(){
		return xrInfo != null;
	}

	public boolean hasXRDataHK(){
		return xrInfoHK != null;
	}

	/**
	 * Handler bound to this view and passed to the settings dialog as its callback handler.
	 */
	public Handler dialogHandler = new KlineViewHandler(this);
	/**
	 * The parameters are static on QuoteKlinePacket, so they apply to every packet. When data is
	 * loaded, initData is then called on it.
	 */
	public void applyIndexParams(){
		RuntimeConfig config = WinnerApplication.getInstance().getSettingsManager();
		QuoteKlinePacket.setParam_MA(new int[]{
				config.getIntValue("kline_set_ma1"),
				config.getIntValue("kline_set_ma2"),
				config.getIntValue("kline_set_ma3")});
		QuoteKlinePacket.setParam_MACD(new int[] { 
				config.getIntValue("kline_index_macd1"),
				config.getIntValue("kline_index_macd2"),
				 config.getIntValue("kline_index_macd3") });
		QuoteKlinePacket.setParam_RSI(new int[]{
				config.getIntValue("kline_index_rsi1"),
				config.getIntValue("kline_index_rsi2"),
				config.getIntValue("kline_index_rsi3")});
		QuoteKlinePacket.setParam_WR(new int[]{
				config.getIntValue("kline_index_wr1"),
				config.getIntValue("kline_index_wr2")});
		QuoteKlinePacket.setParam_KDJ(new int[]{
				config.getIntValue("kline_index_kdj1"),
				config.getIntValue("kline_index_kdj2"),
				config.getIntValue("kline_index_kdj3")});
		QuoteKlinePacket.setParam_PSY(new int[]{
				config.getIntValue("kline_index_psy1"),
				config.getIntValue("kline_index_psy2")});
		QuoteKlinePacket.setParam_BIAS(new int[]{
				config.getIntValue("kline_index_bias1"),
				config.getIntValue("kline_index_bias2"),
				config.getIntValue("kline_index_bias3")});
		QuoteKlinePacket.setParam_VOLHS(new int[]{
				config.getIntValue("kline_index_volhs1"),
				config.getIntValue("kline_index_volhs2")});
		QuoteKlinePacket.setParam_BOLL(new int[]{
				config.getIntValue("kline_index_boll1"),
				config.getIntValue("kline_index_boll2")});
		QuoteKlinePacket.setParam_DMA(new int[]{
				config.getIntValue("kline_index_dma1"),
				config.getIntValue("kline_index_dma2"),
				config.getIntValue("kline_index_dma3")});
		QuoteKlinePacket.setParam_VR(new int[]{
				config.getIntValue("kline_index_vr1")});
		QuoteKlinePacket.setParam_DMI(new int[]{
				config.getIntValue("kline_index_dmi1"),
				config.getIntValue("kline_index_dmi2")});
		QuoteKlinePacket.setParam_CCI(new int[]{
				config.getIntValue("kline_index_cci1")});
		if(klineData == null){
			return;
		}
		klineData.initData();
		
	}
	
	/**
	 * Places a zoom-out and a zoom-in button near the bottom right of the chart, once, and only
	 * when the parent is an AbsoluteLayout.
	 */
	public void addZoomButtons(){
		ViewParent parent = this.getParent();
		if(buttonsAdded || !(parent instanceof AbsoluteLayout))
			return;
		AbsoluteLayout layout = (AbsoluteLayout) parent;

		int x = this.getWidth() - StringUtils.dipToPx(62.0F);
		// onDraw calls this method before it computes subChartHeight, so the value is worked out
		// here too.
		subChartHeight =(this.getHeight() - headerHeight - amountSpacing - indexLabelHeight  - textHeight) / 5;
		// y counts up from the bottom past two sub-pane heights, the text row, the label strip,
		// the spacing and 29 dp.
		int y = this.getHeight() - subChartHeight*2 - textHeight -indexLabelHeight - StringUtils.dipToPx(29.0F) - amountSpacing ;
		AbsoluteLayout.LayoutParams param = new AbsoluteLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,x, y);
		if(zoomOutButton == null){
			zoomOutButton = new ImageButton(getContext());
			zoomOutButton.setImageResource(R.drawable.zoom_out);
			zoomOutButton.setBackgroundResource(android.R.color.transparent);
			zoomOutButton.setPadding(5, 5, 5, 5);
			zoomOutButton.setId(0);
			zoomOutButton.setOnClickListener(zoomClickListener);
		}else{
			layout.removeView(zoomOutButton);
		}
		zoomOutButton.setLayoutParams(param);
		layout.addView(zoomOutButton);
		// The zoom-in button sits 30 dp to the right of the zoom-out button, at the same height.
		param = new AbsoluteLayout.LayoutParams(	ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
																							 x + StringUtils.dipToPx(30.0F)  , y);
		if(zoomInButton == null){
			zoomInButton = new ImageButton(getContext());
			zoomInButton.setImageResource(R.drawable.zoom_in);
			zoomInButton.setBackgroundResource(android.R.color.transparent);
			zoomInButton.setPadding(5, 5, 5, 5);
			zoomInButton.setId(1);
			zoomInButton.setOnClickListener(zoomClickListener);
		}else{
			layout.removeView(zoomInButton);
		}
		zoomInButton.setLayoutParams(param);
		layout.addView(zoomInButton);
		buttonsAdded = true;
	}
	ImageButton zoomInButton, zoomOutButton;
	
	/**
	 * 获取所选的K线日期 
	 */
	public long getCurrentDate() {
		long date = klineData.getDate(startIndex + selectedIndex - 1);
		return date;
	}
	
	@Override 
	protected void onDraw(Canvas canvas) { 
		// Runs on every draw, and buttonsAdded makes later calls return at once.
		addZoomButtons();
		super.onDraw(canvas); 
		// Skipped while paused, and before both the quote item and the bar data are set.
		if(!isDrawingPaused && stockInfo != null && klineData != null){

			int width = this.getWidth();
			subChartWidth = width;
			int currentTop = 0, currentLeft = 0;

			paint.setTextSize(textSize);
			paint.setTypeface(normalTypeface);
			paint.setAntiAlias(true); // 抗锯齿

			// Layout by example: height 800, header 30, spacing 10, label strip 20 and text row 20
			// leave 720. The indicator and volume panes get 144 each, and the main pane gets 800 -
			// 80 - 288 - 5 = 427.
			subChartHeight =(this.getHeight() - headerHeight - amountSpacing - indexLabelHeight  - textHeight) / 5;
			volumeChartHeight = subChartHeight;
			mainChartHeight = getHeight() - headerHeight - amountSpacing - indexLabelHeight - textHeight
								 - subChartHeight - volumeChartHeight -5;
			drawMaLegend(currentLeft, currentTop + (headerHeight - textHeight)
					/ 2, width, textHeight, canvas, paint);
			// Must come before the other panes, because it sets startIndex, visibleCount,
			// chartLeft and the price range they read.
			drawMainChart(currentLeft, currentTop + headerHeight, width,
					mainChartHeight, canvas, paint);//所画主图的最大和最小值
			
			drawHighLowLabels(currentLeft, currentTop + headerHeight, canvas);

			// Each band's top is the sum of the heights above it, with a 5 px gap before the date
			// row.
			int y = currentTop + headerHeight + mainChartHeight;
			int x = currentLeft;
			drawVolumeChart(x, y + amountSpacing, width, volumeChartHeight, canvas, paint);
			
			subChartLeft = 0;
			// The sub-pane hit box starts below its label strip.
			subChartTop = currentTop + headerHeight + mainChartHeight + amountSpacing + volumeChartHeight+ indexLabelHeight;
			// 副图公式
			drawIndexChart(currentLeft, currentTop + headerHeight + mainChartHeight
								+ amountSpacing + volumeChartHeight, width, indexLabelHeight + subChartHeight, canvas, paint);					
			drawDateAxis(currentLeft, currentTop
					+ headerHeight + mainChartHeight + amountSpacing
					+ volumeChartHeight + indexLabelHeight + subChartHeight+5,
					width, textHeight, canvas, paint);
			// While a bar is selected, its values are sent again on every draw.
			if(selectedIndex != 0 && klineData.getDataSize() > 0){
				sendCrosshairData();
			}
		}

	}

	/**
	 * Frames the indicator pane under its label strip, dispatches on indexType, and draws the
	 * crosshair line through the pane.
	 */
	private void drawIndexChart(int x, int y, int width, int height,
			Canvas canvas, Paint paint) {
		int offset = 0;
		if (!isYAxisLeft) {
			offset = (int) (paint.measureText(samplePriceText) + 2);
			width -= offset;
			x += offset;
		}
		paint.setColor( ColorHelper.gridColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true); // 抗锯齿
		paint.setColor( ColorHelper.gridColor);
		int top = y + indexLabelHeight;
		int chartHeight = height - indexLabelHeight;
		canvas.drawRect(x, top, x + width, y + height,
				paint);
		int centerY = top + chartHeight / 2;
		// Draws a mid line for every indicator except MACD, which draws its own zero line.
		if (indexType != 0) {
		      canvas.drawLine(x, centerY, x + width, centerY, paint);
		    }
		if (klineData.getDataSize() == 0) {// 初始时为0,绘图时返回空图,由于还未初始化
			return;
		}
		paint.setStyle(Paint.Style.FILL);
		// Codes follow getIndicatorType; values outside 0 to 13 fall back to MACD.
		switch (indexType) {
			case 0:
				drawMacd(x, y, width, height, canvas, paint);
				break;
			case 3:
				drawKdj(x, y, width, height, canvas, paint);
				break;
			case 6:
				drawBoll(x, y, width, height, canvas, paint);
				break;
			case 10:
				drawObv(x, y, width, height, canvas, paint);
				break;
			case 1:
				drawRsi(x, y, width, height, canvas, paint);
				break;
			case 13:
				drawCci(x, y, width, height, canvas, paint);
				break;
			case 11:
				drawDmi(x, y, width, height, canvas, paint);
				break;
			case 7:
				drawDma(x, y, width, height, canvas, paint);
				break;
			case 2:
				drawWr(x, y, width, height, canvas, paint);
				break;
			case 9:
				drawVr(x, y, width, height, canvas, paint);
				break;
			case 4:
				drawPsy(x, y, width, height, canvas, paint);
				break;
			case 5:
				drawBias(x, y, width, height, canvas, paint);
				break;
			case 8:
				drawAsi(x, y, width, height, canvas, paint);
				break;
			case 12:
				drawVolhs(x, y, width, height, canvas, paint);
				break;
			default:
				drawMacd(x, y, width, height, canvas, paint);
				break;
		}
		if (selectedIndex != 0) {
			paint.setColor( ColorHelper.crossLineColor);
			int x1 = (selectedIndex - 1) * (barSpacing+1) + x + (barSpacing+1)/2;
			// Starts one text row below the pane top, clear of the label strip's text.
			canvas.drawLine(x1, y + 1 + textHeight, x1, y + height - 1, paint);
		}

	}

	/**
	 * 绘制DMA指标
	 */
	private void drawDma(int x, int y, int width, int height,
			Canvas canvas, Paint paint) {
		// Draws DDD and AMA on one scale covering both lines' window ranges.
		int index = getCurrentIndex();
		klineData.setIndex(index);
	
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		int xOffset = (int)(paint.measureText("0000000:")*2);
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		int textY = y + (indexLabelHeight - textHeight) / 2;
		String mDmaStrings = "DMA ";
		canvas.drawText(mDmaStrings, x, textY + textHeight, paint);
		
		paint.setColor( ColorHelper.labelColor);
		String mAMAString = "DDD " + QuoteSimpleInitPacket.DECIMALFORMAT_3.format(klineData.getDmaData().getDDDData(index));
		canvas.drawText(mAMAString, x +charWidth*5, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[0]);
		String mBias2String = "DMA " + QuoteSimpleInitPacket.DECIMALFORMAT_3.format(klineData.getDmaData().getAMAData(index));
		canvas.drawText(mBias2String,xOffset + x + charWidth*5,
				textY + textHeight, paint);

		
		int minIndex = getLastVisibleIndex();	
		float maxY = klineData.getDmaData().getDDDTopValue(startIndex, minIndex);
		float amatop = klineData.getDmaData().getAMATopValue(startIndex, minIndex);
		maxY = (maxY<amatop) ? amatop : maxY;
		paint.setColor(Color.WHITE);
		if (isYAxisLeft) {
			paint.setTextAlign(Align.LEFT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY), x, y
					+ indexLabelHeight + textHeight, paint);
			
		} else {
			paint.setTextAlign(Align.RIGHT);
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(maxY),  x - 2, y
					+ indexLabelHeight + textHeight, paint);
		}
		
		float minY = klineData.getDmaData().getDDDBottomValue(startIndex, minIndex);
		float amaBottomValue= klineData.getDmaData().getAMABottomValue(startIndex, minIndex);
		minY = (minY>amaBottomValue) ? amaBottomValue : minY;
		if (isYAxisLeft) {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY),
					x, y + height-3, paint);
		} else {
			canvas.drawText( QuoteSimpleInitPacket.DECIMALFORMAT_2.format(minY),
					x - 2, y + height - 3, paint);
		}
	
		
		paint.setAntiAlias(false);// 抗锯齿
		float dddy = 0, prevdddy = 0, amay = 0, preamay = 0;
		float curDDD, curAma;
		y += indexLabelHeight;
		height -= indexLabelHeight;
		
		float temp = maxY - minY;
		for (int i = startIndex; (i < startIndex + visibleCount)
				&& (i < klineData.getDataSize()); i++) {
			int curX = x + (1+barSpacing) * (i - startIndex)+(barSpacing+1)/ 2;
			klineData.setIndex(i);
			curDDD = klineData.getDmaData().getDDDData(i);
			curAma = klineData.getDmaData().getAMAData(i);
			
			if(i != startIndex){
				paint.setColor( ColorHelper.indexLineColors[0]);
				if (0 != temp) {
					dddy = height * (maxY - curDDD) / temp;
					prevdddy = height * (maxY - prevdddy) / temp;
					canvas.drawLine(curX -barSpacing - 1, y + (int) prevdddy,
							curX, y + (int) dddy, paint);
				}
				
				paint.setColor( ColorHelper.indexLineColors[1]);
				if (0 != temp) {
					amay = height * (maxY - curAma) / temp;
					preamay = height * (maxY - preamay) / temp;
					canvas.drawLine(curX -barSpacing - 1, y + (int) preamay,
							curX, y + (int) amay, paint);
				}
			}
			preamay = curAma;
			prevdddy = curDDD;
		}

	}
	/**
	 * Redraws the volume bars in the indicator pane on the window's volume range, then overlays
	 * two volume averages on their own range, so the bars and the lines use different scales.
	 */
	private void drawVolhs(int x, int y, int width, int height,
			Canvas canvas, Paint paint) {
		int index = getCurrentIndex();
		int minIndex = getLastVisibleIndex();
		klineData.setIndex(index);
		RuntimeConfig mSetting = WinnerApplication.getInstance().getSettingsManager();
		int[] ABCValue = new int[] { mSetting.getIntValue("kline_index_volhs1"),
				mSetting.getIntValue("kline_index_volhs2") };
		
		paint.setColor( ColorHelper.labelColor);
		paint.setTextAlign(Align.LEFT);
		int textY = y + (indexLabelHeight - textHeight) / 2;
		String volstring = "VOL";
		canvas.drawText(volstring, x, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[0]);

		String mVol1String = "WOL:" + StringUtils.formatNumber(String.valueOf(klineData.getVolhsData().getVOL(ABCValue[0],index)),2);
		canvas.drawText(mVol1String, x + charWidth*9, textY + textHeight, paint);
		paint.setColor( ColorHelper.indexLineColors[1]);
		String mVol2String = "VOL:" + StringUtils.formatNumber(String.valueOf(klineData.getVolhsData().getVOL(ABCValue[1],index)),2);
		canvas.drawText(mVol2String, x+ charWidth*19, textY + textHeight, paint);
		

		// Scale for the lines: the combined window range of the two averages.
		float maxY = Math.max(klineData.getVolhsData().getVOLTopValue(ABCValue[0],startIndex, minIndex),
				 klineData.getVolhsData().getVOLTopValue(ABCValue[1], startIndex, minIndex));
		float minY = Math.min(klineData.getVolhsData().getVOLBottomValue(ABCValue[0],startIndex, minIndex),
				 klineData.getVolhsData().getVOLBottomValue(ABCValue[1], startIndex, minIndex));
		
		// Scale for the bars: the window's volume range, the same one drawVolumeChart uses.
		float maxVOL = klineData.getTopDealAmountDuringPointedDays(startIndex, minIndex);
		float minVOL = klineData.getBottomDealAmountDuringPointedDays(startIndex, minIndex);

		y += indexLabelHeight;
		height -= indexLabelHeight;
		//采用绘制volume的方法区值填充
		drawVolumeBars(x, y, width, height, canvas, paint, maxVOL, minVOL);

		float vol1y = 0, preVol1y = 0, vol2y = 0, preVol2y = 0;
		float curVol1, curVol2;
		float temp = maxY - minY;

		for (int i = startIndex; (i < startIndex + visibleCount) && (i < klineData.getDataSize()); i++) {
			klineData.setIndex(i);
			int curX = x + (1+barSpacing) * (i - startIndex)	+ (barSpacing+1) / 2;
			curVol1 = klineData.getVolhsData().getVOL(ABCValue[0], i);
			curVol2 = klineData.getVolhsData().getVOL(ABCValue[1], i);
			// The first bar seeds the previous values; later bars update them after drawing.
			if(i == startIndex){
				preVol2y = curVol2;
				preVol1y = curVol1;
			} else {
				if ((0 != preVol1y) && (0 != curVol1) && (0 != temp)) {
					paint.setColor( ColorHelper.indexLineColors[0]);
					vol1y = height * (maxY - curVol1) / temp;
					preVol1y = height * (maxY - preVol1y) / temp;
					canvas.drawLine(curX - barSpacing - 1, y+ (int) preVol1y	, curX, y + (int) vol1y, paint);
				}

				
				if ((0 != preVol2y) && (0 != curVol2) && (0 != temp)) {
					paint.setColor( ColorHelper.indexLineColors[1]);
					vol2y = height * (maxY - curVol2) / temp;
					preVol2y = height * (maxY - preVol2y) / temp;
					canvas.drawLine(curX - barSpacing - 1, y + (int) preVol2y, curX, y + (int) vol2y, paint);
				}
				preVol2y = curVol2;
				preVol1y = curVol1;
			}
		}

	}
	
	/**
	 * Percent change against the previous bar's reference price, or against the bar's own open for
	 * the first bar. A close of 10.5 after 10 gives 10.5 * 10000 / 10 - 10000 = 500, divided by
	 * 100 to give 5.0. Indexes outside the data and non-positive references give 0.
	 */
	public double getChangePercent(int index) {
		double result = 0;
		if(index >= 0 && index < klineData.getDataSize()){
			if(index > 0){
				float preDataPrice = this.getPriceForIndex(index-1);
				if(preDataPrice <= 0){
					result = 0;
				}else {
					result = klineData.getClosePrice(index)*10000.0 / this.getPriceForIndex(index-1) - 10000.0;
				}
			}else if(index == 0){
				result = klineData.getClosePrice(index)*10000.0 / klineData.getOpenPrice() - 10000.0;
			}	
			result /= 100.0;
		}
		return result;
	}

	/**
	 * The four direction keys are consumed and handled here; other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
				|| keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
				|| keyCode == KeyEvent.KEYCODE_DPAD_DOWN
				|| keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			result = true;
			handleNavigation(keyCode);
			invalidate();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	/**
	 * Up zooms in and down zooms out; both clear the selection and re-anchor the window to the
	 * newest bar. Left and right move the crosshair and scroll the window at its edges.
	 */
	final void handleNavigation( int keyCode) {
		if (KeyEvent.KEYCODE_DPAD_UP == keyCode) { //上键放大
			resetSelection();
			startIndex = -1;
			// Grows by 2 while the result stays under a fifteenth of the view width. At 720 px the
			// limit is 48, so 45 becomes 47 and 47 stays 47.
			if (barSpacing + 2 < subChartWidth / 15f) {
				barSpacing = barSpacing + 2;
			}
		}
		else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) { //下键缩小
			resetSelection();
			startIndex = -1;
			// Shrinks by 2 while the result stays positive: 3 goes to 1, and 2 or 1 stay as they
			// are.
			if (barSpacing - 2 > 0) {
				barSpacing = barSpacing - 2;
			}
		}
		else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {  //左键后退
			if (klineData == null) {
				return;
			}
			// The first left press shows the crosshair on slot visibleCount, or on slot equal to
			// the bar count when there are fewer bars than slots.
			if (selectedIndex==0) {
				
				if(visibleCount > klineData.getDataSize()){
					selectedIndex = klineData.getDataSize();
				}else{
					selectedIndex = visibleCount;
				}
			} else if (selectedIndex ==1) {
				if (startIndex > 0) {
					startIndex--;
				}else{
					if(needLoadMore){
						needLoadMore = false;
						loadMoreListener.onLoadMore(klineData.getDataSize());
					}
				}
			}else {
				selectedIndex--;
			}
		}
		else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {	//右键前进
			if (klineData == null) {
				return;
			}
			// At the last slot, the window moves forward while bars remain. Elsewhere, the
			// crosshair moves while a bar exists to its right. With no crosshair, it appears at
			// slot 1.
			if( selectedIndex == visibleCount){
				if(startIndex + visibleCount < klineData.getDataSize()){
					startIndex++;
				}
			}else{
				if ( startIndex + selectedIndex  < klineData.getDataSize()) {
					selectedIndex++;
				}
			}
			
		}
		postRedraw();
	}

	/**
	 * Consumes the key-up for the same four keys, so both their presses and their releases stay
	 * with this view.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
				|| keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
				|| keyCode == KeyEvent.KEYCODE_DPAD_DOWN
				|| keyCode == KeyEvent.KEYCODE_DPAD_UP)
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		LogHelper.log("KlineView", "onTouchEvent");
		// Lifting the finger cancels any pending auto-scroll.
		if(action == MotionEvent.ACTION_UP){
			LogHelper.log("KlineView", "onTouchUp");
			isAutoScrolling = true;
			uiHandler.removeCallbacks(scrollRunnable);
		}
		
		float x = event.getX();
		// During a crosshair drag, entering an edge band of width touchMargin starts the
		// auto-scroll runnable, and leaving the band cancels it.
		if(event.getAction() == MotionEvent.ACTION_MOVE && isCrosshairActive()){
			lastTouchX = x;
			if(x <= chartLeft + touchMargin || x >= chartLeft + chartWidth - touchMargin){
				isAutoScrolling = false;
				uiHandler.post(scrollRunnable);
			}else{
				isAutoScrolling = true;
				uiHandler.removeCallbacks(scrollRunnable);
			}
		}
		
		// Every event then goes to the gesture detector, whose result decides whether the event is
		// consumed.
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		boolean result;
		float dy = event.getY();
		float dx = event.getX();
		// Pure horizontal rolls step the crosshair, and pure vertical rolls zoom, with up zooming
		// in. Diagonal rolls get the default handling.
		if (dy == 0) {
			result = true;
			if (dx > 0) {
				handleNavigation(KeyEvent.KEYCODE_DPAD_RIGHT);
			} else if (dx < 0) {
				handleNavigation(KeyEvent.KEYCODE_DPAD_LEFT);
			}
			invalidate();
		} else if (dx == 0) {
			result = true;
			if (dy < 0) {
				handleNavigation(KeyEvent.KEYCODE_DPAD_UP);
			} else if (dy > 0) {
				handleNavigation(KeyEvent.KEYCODE_DPAD_DOWN);
			}
		} else {
			result = super.onTrackballEvent(event);
		}
		return result;
	}

	private Bitmap getRedPointBitmap() {
		// Decoded on first use and reused afterwards.
		if (redPointBitmap == null) {
			redPointBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.redpoint);
		}
		return redPointBitmap;
	}

}
