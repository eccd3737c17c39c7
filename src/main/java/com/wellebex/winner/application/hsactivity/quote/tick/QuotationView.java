/*
 * Draws the price trend of a list of auction ticks as a polyline over a dashed nine-band grid,
 * with price labels in a left margin and an optional crosshair cursor. Callers supply data through
 * setTickList, setTickCount and setMainView. init() must run before the first draw or touch,
 * because onDraw uses the Paint it creates and onTouchEvent uses its gesture detector. The cursor
 * is moved by D-pad keys, the trackball and a gesture listener. Each draw clamps the cursor to the
 * list, reports the price and time under it to the main view, and then paints the chart.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wellebex.armo.quote.tick.DynAuctionTick;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.StockInfo2;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 
 *         竞价价格走势视图
 */
@SuppressLint("SimpleDateFormat")
public class QuotationView extends View {
	/**
	 * Typeface shared by every instance for the scale text.
	 */
	public static final Typeface typeface = Typeface.create(
			Typeface.DEFAULT, Typeface.NORMAL);

	List<DynAuctionTick> tickList; // 数据源
	DynAuctionTick lastTick;

	/**
	 * The default of 14 is replaced in init() by a dimension resource.
	 */
	private int textSize = 14; // 刻度字体大小
	private int fontHeight = 0;
	/**
	 * Width reserved for the price labels. It is re-read from resources on every draw and
	 * subtracted both in drawChart and in getIndexAt, so points and touches use the same x
	 * mapping.
	 */
	private int numWidth = 0;// 表格左边间距

	/**
	 * Number of horizontal slots; point i is drawn at x + i * w / tickCount. When it is 0, cursor
	 * moves are ignored and every point stays at the left edge.
	 */
	private int tickCount = 300; // 横轴数据点数
	public int cursorIndex = -1; // 游标指向的数据序号,-1不显示
	private Paint paint;
	private Context context = null;
	private GestureDetector gestureDetector;
	/**
	 * Dashes of 2 pixels drawn and 1 pixel skipped, used for the grid lines.
	 */
	private DashPathEffect dashEffect = new DashPathEffect(new float[] {
			2, 1 }, 0);// 画虚线的参数
	StockInfo2 stockInfo; 
	private QuotationMainView mainView;

	/**
	 * The listener is created when the field is initialised, but the detector that uses it is only
	 * built in init().
	 */
	private GestureDetector.OnGestureListener gestureListener = new QuotationGestureListener(
			this);

	public QuotationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	// 格式化日期时间
	private String formatDateTime(String date, String time) {
		// Joins the date digits with the time as formatted by StringUtils.formatTime, parses the
		// result as yyyyMMddHH:mm:ss and reformats it with the date and time on two lines. Any
		// parse failure yields an empty string.
		String dateTime = "";

		date = date + StringUtils.formatTime(time);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH:mm:ss");
		SimpleDateFormat mformat = new SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss");
		try {
			Date mdate = sdf.parse(date);
			if (mdate != null) {
				dateTime = mformat.format(mdate);
			}
		} catch (Exception e) {
			dateTime = "";
		}
		return dateTime;
	}

	/* 画走势线 */
	private void drawChart(Canvas canvas, Paint paint, int x, int y, int w,
			int h, int index) {
		// 画边框
		x += numWidth;
		// Together with the shift of x above, this places the plot to the right of the label
		// margin; the extra 1 keeps the right border inside the view.
		w -= numWidth + 1;

		paint.setColor(ColorHelper.borderColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(false);
		canvas.drawRect(x, y, x + w, y + h, paint);
		// The plot area is inset by one pixel on every side so the grid and trend lines do not
		// draw over the border.
		x += 1;
		y += 1;
		w -= 2;
		h -= 2;

		/* 画虚线 */
		PathEffect effect = paint.getPathEffect();
		// The current path effect was saved just above, so the trend line can go back to solid
		// strokes after the dashed grid.
		paint.setPathEffect(dashEffect);

		// Eight dashed lines at c/9 of the height split the plot into nine bands. For h = 180 they
		// fall at 20, 40, … 160 below the top.
		for (int c = 1; c < 9; c++) {
			canvas.drawLine(x, y + (float) h * c / 9, x + w, y + (float) h * c
					/ 9, paint);
		}
		canvas.drawLine(x, y + h, x + w, y + h, paint);
		float maxPrice=0;
		if (tickList!=null&&tickList.size()>0 ) {
			// The top of the scale is 1.1 times the last tick's price, so that price sits at about
			// 91% of the height. For example, a last price of 10.00 gives a top of 11.00.
			maxPrice =( (float) tickList.get(tickList.size()-1).getPrice())*1.1f;

			// 前一个价格
			float Bef_Price = 0, price = 0;
			paint.setPathEffect(effect);

			float xcoor = x;
			float idx = 0;
			int size = tickList.size();
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(ColorHelper.textColor);
			float bef_xcoor = x;
			for (int i = 0; i < size; i++) {				
				
				idx = i;
				price = Float.valueOf(tickList.get(i).getPrice());

				// For the first tick the previous price is its own price and the previous x is the
				// left edge, so the first segment has zero length.
				Bef_Price = i == 0 ?Float.valueOf(tickList.get(i).getPrice()):Bef_Price;
				paint.setColor(ColorHelper.lineColors[0] );
				// With w = 300 and tickCount = 300, point 150 lands 150 pixels right of the plot's
				// left edge.
				xcoor = tickCount == 0 ? xcoor : x + (idx * w) / tickCount
						;
				// The y value is h - price / maxPrice * h, so a price of 0 maps to h and maxPrice
				// maps to 0.
				canvas.drawLine(bef_xcoor, h - Bef_Price / maxPrice * h ,
						xcoor , h - price / maxPrice * h , paint);
				Bef_Price = Float.valueOf(tickList.get(i).getPrice());
				bef_xcoor = xcoor;
			}
			// 画价格刻度
			paint.setColor(ColorHelper.textColor);
			paint.setStyle(Paint.Style.FILL);
			paint.setTextAlign(Paint.Align.RIGHT);
			paint.setAntiAlias(true);
			// 预留小数点和部分小数点显示位宽3
			int numWidthView = x - 3;
			if (paint.measureText(DecimalUtils.formatDecimal(Float.valueOf(maxPrice), 2)) > numWidthView) {
				paint.setTextAlign(Paint.Align.LEFT);
				numWidthView = 1;
			}
			// Ten labels step down from maxPrice to 0 in ninths. The baseline adds fontHeight * (1
			// - c/9), so the top label drops a full text height and the bottom label sits on the
			// bottom line. Values of 10000 or more go through formatLargeNumber.
			for (int c = 0; c <= 9; c++) {
				canvas.drawText(
						maxPrice - c * maxPrice / 9 >= 10000 ? StringUtils.formatLargeNumber((DecimalUtils.formatDecimal(Float.valueOf(maxPrice - c * maxPrice / 9), 2)))
								: DecimalUtils.formatDecimal(Float.valueOf(maxPrice - c * maxPrice / 9), 2),
						numWidthView, y + (float) (c) * h / 9
								+ fontHeight * (1 - c / 9f), paint);
			}
			// 画游标轴
			if (hasCursor() ) {
				// The crosshair uses the same x formula as the points. Because onDraw has already
				// clamped the cursor to size - 1, get(index) stays in range whenever the cursor is
				// shown.
				paint.setColor(ColorHelper.cursorColor);
				float cursorXcoor = x + (float) (index * w) / tickCount;
				// 竖线
				canvas.drawLine(cursorXcoor, y, cursorXcoor, y + h, paint);
				// 横线
				float cursorY = h - h * Float.valueOf(tickList.get(index).getPrice()) / maxPrice ;
				
				canvas.drawLine(x, cursorY, x + w, cursorY, paint);
				paint.setAntiAlias(true);

			}
		}
	}

	// 判断是否在矩形内
	boolean isPointInside(float rx, float ry) {
		// Coordinates are view-local, and points on the edges count as inside.
		return rx >= 0 && rx <= getWidth() && ry >= 0 && ry <= getHeight();
	}

	private void notifyCursorChanged() {

		// Runs only when there is a main view and a non-empty list. With the cursor hidden it
		// reports the tick stored at index tickCount; otherwise it reports the tick at the cursor.
		// Prices are passed as longs formatted with 2 decimals.
		if (mainView != null && tickList != null&&tickList.size()>0) {

			if (cursorIndex == -1) {

				mainView.setPriceAndDate(DecimalUtils.formatDecimal(Long.valueOf(tickList.get(tickCount)
						.getPrice()), 2), formatDateTime(tickList
						.get(tickCount).getDate() + "", tickList.get(tickCount)
						.getTime()
						+ ""));
			} else {
				mainView.setPriceAndDate(DecimalUtils.formatDecimal(Long.valueOf(tickList.get(cursorIndex)
						.getPrice()), 2), formatDateTime(tickList.get(
						cursorIndex).getDate()
						+ "", tickList.get(cursorIndex).getTime() + ""));
			}

		}
	}

	private void initTextSizes() {
		Paint tf = new Paint();
		tf.setTextSize(textSize);
		tf.setTypeface(typeface);
		// Label margin and font height come from dimension resources, which makes them
		// density-dependent.
		numWidth = context.getResources().getDimensionPixelSize(R.dimen.fenshidata_numwidth);
		fontHeight = context.getResources().getDimensionPixelSize(R.dimen.fenshidata_fontheight);
	}

	/**
	 * Decrements the cursor and adds tickCount once it reaches 0 or below. With tickCount 300,
	 * moving left from 1 gives 300, so index 0 is never reached this way.
	 */
	private void moveCursorLeft() {
		if (tickCount == 0)
			return;
		cursorIndex--;
		if (cursorIndex <= 0)
			cursorIndex += tickCount;
	}

	/**
	 * At tickCount the cursor wraps to 1. A hidden cursor (-1) becomes 0, which makes it visible.
	 */
	private void moveCursorRight() {
		if (tickCount == 0)
			return;
		if (cursorIndex == tickCount)
			cursorIndex = 1;
		else
			cursorIndex++;
	}

	// 初始化
	public void init() {
		paint = new Paint();
		// Clickable, focusable and focusable in touch mode so the view receives touch and D-pad
		// key events.
		this.setClickable(true);
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		gestureDetector = new GestureDetector(gestureListener);
		Resources res=getResources();
		textSize=res.getDimensionPixelSize(R.dimen.fenshi_price_text_size);
	}

	public void setTickCount(int count) {
		tickCount = count;

	}

	public void setMainView(QuotationMainView gv) {
		mainView = gv;
		//init行情信息

		stockInfo = gv.getQuoteHolder();

	}

	public void setTickList(List<DynAuctionTick> stockDataList) {
		// The list is kept by reference; changes show only on the next draw.
		this.tickList = stockDataList;
	}

	protected boolean isCursorAt(float x) {
		return getIndexAt(x) == cursorIndex;
	}

	protected int getIndexAt(float x) {
		x -= numWidth;
		int index = 0;
		if (x >= 0 && x <= getWidth()) {
			// Subtracts the margin, scales by tickCount / (width - numWidth), rounds and clamps to
			// tickCount. For width 400, numWidth 100, tickCount 300 and x = 250, this gives
			// round(150 * 300 / 300) = 150. A touch left of the margin gives 0.
			index = Math.round(x * tickCount
					/ ((float) getWidth() - numWidth));
			System.out.println("cursorIndex: " + index);
		}
		return index > tickCount ? tickCount : index;
	}

	public void refresh() {
		// postInvalidate can be called from a thread other than the UI thread.
		postInvalidate();
	}

	public boolean hasCursor() {
		return cursorIndex >= 0;
	}

	public void restoreCursor() {
		// Sets the cursor to the first tick whose date, time and price equal lastTick's, compared
		// with ==. If nothing matches, the cursor is left unchanged. When lastTick is set,
		// tickList must not be null.
		if (lastTick != null) {
			int i = 0;
			for (DynAuctionTick stock : tickList) {
				if((lastTick.getDate()==stock.getDate())&& (lastTick.getTime()==stock.getTime())&&(lastTick
						.getPrice()==stock.getPrice())){
					cursorIndex=i;
							return;
				}
				i++;
			}
			
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// While the cursor is shown, the parent is told not to intercept, so it cannot take over
		// the gesture. Once the cursor is hidden, the parent may intercept again.
		if (hasCursor())
			getParent().requestDisallowInterceptTouchEvent(true);
		else
			getParent().requestDisallowInterceptTouchEvent(false);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		initTextSizes();
		int w = getWidth();
		int h = getHeight();

		// If the list shrank, the cursor is clamped to the last index; an empty list gives -1,
		// which hides it. The cursor data is then reported before painting so the main view
		// matches this frame.
		if (tickList != null && cursorIndex >= tickList.size())
			cursorIndex = tickList.size() - 1;
		// 通知界面更新光标处得数据
		notifyCursorChanged();

		paint.setAntiAlias(true);
		paint.setTextSize(textSize);
		paint.setTypeface(typeface);
		// 数据表格
		drawChart(canvas, paint, 0, 0, w, h, cursorIndex);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Left and right move the cursor one slot and redraw, and the event is consumed. Any other
		// key goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			moveCursorLeft();
			invalidate();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			moveCursorRight();
			invalidate();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch goes to the gesture detector, so the detector's listener decides what a
		// touch does.
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		float s = event.getX();
		// A purely horizontal roll moves the cursor one slot in the direction of its x sign and is
		// consumed. Any vertical component passes the event to the superclass.
		if (0 == event.getY()) {
			if (s > 0) {
				moveCursorRight();
			} else if (s < 0) {
				moveCursorLeft();
			}
			invalidate();
		} else {
			return super.onTrackballEvent(event);
		}
		return true;
	}
}
