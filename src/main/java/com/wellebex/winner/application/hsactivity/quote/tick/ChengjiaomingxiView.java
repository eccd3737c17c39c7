/*
 * Draws a stock's tick list as a multi-column grid and keeps it current from pushed real-time
 * data. Loaded ticks arrive through requestTicks and pushed packets through onRtdPacket; each is
 * posted as a task that runs on the view's thread. insertGroupHeaders and trimItems fit the items
 * list to visibleRows, the cell count across all columns. In mode 2, a flagged header row goes
 * before each new time, and swipes go to the gesture detector. pageCounts records the ticks on
 * each page, so notifyLastCount and removeLastPage can move the StepListener forward and back.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTickInterface;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交明细
 * 
 */
public class ChengjiaomingxiView extends View implements AutoPushListener {

	private final int defaultRows = 16;
	private final int defaultGap = 5;
	private Bitmap lineBitmap = null;
	private Bitmap gridBitmap = null;
	private Bitmap gridSource = null;
	private List<SecuTypeTime> tradeTimes = null;
	List<TickRecord> items = null;
	long timeOffset = 0L;
	/**
	 * 1 draws time, price and volume on each row. 2 draws price and volume below time header rows.
	 * setDisplayMode stores mode 3 as 1 with a single column.
	 */
	byte displayMode;
	private int columnCount;
	private int fieldsPerColumn;
	private Bitmap scaledLineBitmap = null;
	private int firstIndex = 0;
	private Context context = null;
	private GestureDetector gestureDetector;
	boolean hasMore;
	int perHand = 0;
	boolean dataReady;
	/**
	 * One entry per loaded page, holding the number of real ticks on it with headers excluded. The
	 * last entry is reported going forward; the second-last is used when stepping back.
	 */
	List<Short> pageCounts = new ArrayList<Short>();
	private StepListener stepListener;
	float scrollOffset;

	/**
	 * Cells on screen across all columns, not rows per column; insertGroupHeaders and trimItems
	 * both recompute it from the height.
	 */
	int visibleRows = 50;
	private float fontSize = 14;
	private int textHeight = 0;
	private float cellWidth = 0;
	private int rowHeight = 0;

	QuoteItem quoteItem = null;
	float startX = 0;
	float startY = 0;

	/**
	 * Values below the base draw green; equal or higher values draw red.
	 */
	final int colorFor(float value, float base) {
		if (value < base)
			return ColorHelper.COLOR_GREEN;
		return ColorHelper.COLOR_RED;
	}

	/**
	 * Example in mode 2: times 09:31, 09:31, 09:32 become header 09:31, tick, tick, header 09:32,
	 * tick. headerCount counts only headers placed within the first visibleRows positions, so the
	 * page count pushed below is the number of real ticks on the visible page.
	 */
	final void insertGroupHeaders(int count) {
		firstIndex = 0;
		// With 600 px of content height, 30 px rows and 3 columns this is 600 / 30 * 3 = 60 cells.
		visibleRows = (getHeight() - getPaddingTop() - getPaddingBottom()) / rowHeight * columnCount;
		int headerCount = 0;
		List<TickRecord> groupedItems = new ArrayList<TickRecord>();
		if (displayMode == 2) {
			// 每个新的时间前插入一条分组标题
			int k = 0;
			String time = null;
			for (int i2 = 0; i2 < items.size(); i2++) {
				TickRecord tick = this.items.get(i2);
				if (!this.items.get(i2).getTimeText().equals(time)) {
					TickRecord header = new TickRecord(tick);
					header.setFlagged(true);
					if (k < visibleRows)
						headerCount++;
					// k is the insert position, so each header lands just before the first tick of
					// its time.
					groupedItems.add(k, header);
					k++;
					groupedItems.add(k, tick);
				} else {
					groupedItems.add(k, tick);
				}
				time = tick.getTimeText();
				k++;
			}
			this.items = groupedItems;
		}
		// hasMore marks that the list holds more than one screen of cells.
		if (this.items.size() > visibleRows) {
			pageCounts.add(Short.valueOf((short) (visibleRows - headerCount)));
			hasMore = true;
		} else {
			pageCounts.add(Short.valueOf((short) (this.items.size() - headerCount)));
			hasMore = false;
		}
		dataReady = true;
	}

	private void initViews() {
		setClickable(true);
		setFocusable(true);
		setFocusableInTouchMode(false);
		// Touch events reach this detector only in mode 2; see onTouchEvent.
		this.gestureDetector = new GestureDetector(new SwipeGestureListener(this));
		this.items = new ArrayList<TickRecord>();
		this.fontSize = StringUtils.scaleFont(StringUtils
				.getDimen(R.dimen.font_smaller));
		this.textHeight = this.context.getResources().getDimensionPixelSize(
				R.dimen.mingxi_text_size);
		// Rows are the text height plus 10 px. loadDimensions later replaces textHeight but not
		// rowHeight.
		this.rowHeight = (this.textHeight + 10);
	}

	public ChengjiaomingxiView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public ChengjiaomingxiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	/**
	 * Drops entries from the head of the list until at most visibleRows remain. When the list
	 * already fits, overflow is 0 or negative and nothing is removed.
	 */
	final void trimItems() {
		visibleRows = (getHeight() - getPaddingTop() - getPaddingBottom()) / rowHeight * columnCount;
		int overflow = this.items.size() - visibleRows;
		for (int k = 0; k < overflow; k++) {
			items.remove(0);
		}
	}

	/**
	 * Recycles the previously held bitmap before a new decode. The result is stretched to the
	 * content width at its own height and drawn as the line between rows.
	 */
	private Bitmap loadLineBitmap() {
		if (lineBitmap != null) {
			lineBitmap.recycle();
		}
		lineBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.hangqing_line);
		scaledLineBitmap = Bitmap.createScaledBitmap(lineBitmap, getWidth() - getPaddingLeft()
				- getPaddingRight(), lineBitmap.getHeight(), true);
		return scaledLineBitmap;
	}

	/**
	 * The vertical divider is scaled to one column of rows, rowHeight times visibleRows /
	 * columnCount.
	 */
	private Bitmap loadGridBitmap() {
		if (gridBitmap != null) {
			gridBitmap.recycle();
		}
		if (gridSource != null) {
			gridSource.recycle();
		}
		gridSource = BitmapFactory.decodeResource(getResources(),
				R.drawable.hangqing_line1);
		gridBitmap = Bitmap.createScaledBitmap(gridSource, gridSource.getWidth(), rowHeight * (visibleRows / columnCount), true);
		return gridBitmap;
	}

	/**
	 * Runs on every draw. The cellWidth set here is overwritten in onDraw, while this textHeight
	 * drives the vertical centring of text.
	 */
	private void loadDimensions() {
		cellWidth = this.context.getResources().getDimensionPixelSize(
				R.dimen.fenshidata_numwidth);
		textHeight = this.context.getResources().getDimensionPixelSize(
				R.dimen.fenshidata_fontheight);
	}

	@Override
	public List<CodeInfo> getCodes() {
		ArrayList<CodeInfo> codes = null;
		if (quoteItem != null) {
			codes = new ArrayList<CodeInfo>();
			codes.add(quoteItem.getCodeInfo());
		}
		return codes;
	}

	/**
	 * Reports the newest page's tick count to the listener. Nothing happens without a listener or
	 * before any page is recorded.
	 */
	protected void notifyLastCount() {
		if ((stepListener == null) || (pageCounts.size() <= 0)) {
			return;
		}
		stepListener.increase(pageCounts.get(pageCounts.size() - 1).shortValue());
	}

	/**
	 * Mode 1 uses 2 columns of 3 fields and mode 2 uses 3 columns of 2 fields. Mode 3 draws like
	 * mode 1 but in one column. Other values keep the previous layout.
	 */
	public void setDisplayMode(byte mode) {
		displayMode = mode;
		if (mode == 1) {
			columnCount = 2;
			fieldsPerColumn = 3;
		} else if (mode == 2) {
			columnCount = 3;
			fieldsPerColumn = 2;
		} else if (mode == 3) {
			displayMode = 1;
			columnCount = 1;
			fieldsPerColumn = 3;
		}
	}

	public void setVisibleRows(int rows) {
		visibleRows = rows;
	}

	@Override
	public void onRtdPacket(QuoteRtdAutoPacket packet) {
		// Only packets carrying the bound quote's code are applied.
		if ((quoteItem != null)
				&& (packet.getAnsCodeInfo(quoteItem.getCodeInfo())))
			updateRealtime(packet);
	}

	/**
	 * The load runs as a posted task. The activity passes true for day tick replies and false for
	 * limit tick replies.
	 */
	public void requestTicks(QuoteTickInterface quoteInterface,
			CodeInfo info, boolean isHistory) {
		post(new TickDataLoadTask(ChengjiaomingxiView.this, quoteInterface,
				info, isHistory));
	}

	public void setTickListener(StepListener listener) {
		stepListener = listener;
	}

	/**
	 * Without session data for the code type, two sessions of 570-690 and 780-900 minutes are
	 * assumed. Each session's open and close are copied into a new object.
	 */
	public void setQuote(QuoteItem item) {
		quoteItem = item;
		if ((item != null) && (quoteItem.getCodeInfo() != null)) {
			List<SecuTypeTime> openCloseTimes = QuoteSimpleInitPacket.getInstance()
					.getOpenCloseTime(quoteItem.getCodeType());
			if ((openCloseTimes == null) || (openCloseTimes.size() == 0)) {
				openCloseTimes = new ArrayList<SecuTypeTime>();
				openCloseTimes.add(new SecuTypeTime((short) 570, (short) 690));
				openCloseTimes.add(new SecuTypeTime((short) 780, (short) 900));
			}
			tradeTimes = new ArrayList<SecuTypeTime>();
			for (int j = 0; j < openCloseTimes.size(); j++) {
				SecuTypeTime time = openCloseTimes.get(j);
				tradeTimes.add(new SecuTypeTime(time.getOpenTime(),
						time.getCloseTime()));
			}
		}
	}

	/**
	 * Needs at least two pages. With [30, 28, 30], the listener is decreased by 28 and the last
	 * two entries are removed, leaving [30].
	 */
	protected void removeLastPage() {
		if ((stepListener == null) || (pageCounts.size() <= 1)) {
			return;
		}
		stepListener.decrease(pageCounts.get(pageCounts.size() - 2).shortValue());
		pageCounts.remove(pageCounts.size() - 1);
		pageCounts.remove(pageCounts.size() - 1);
	}

	public void setFontSize(int size) {
		this.fontSize = size;
	}

	public void updateRealtime(QuoteRtdAutoPacket packet) {
		post(new RealTimeUpdateTask(this, packet));
	}

	/**
	 * Unlike setQuote, this leaves tradeTimes alone; it rebinds the quote and passes this listener
	 * to AutoPushManager.update. item must not be null, since its code info is read.
	 */
	public void bindQuote(QuoteItem item) {
		this.quoteItem = item;
		this.quoteItem.getCodeInfo();
		AutoPushManager.update(this);
	}

	public int getRowHeight() {
		return rowHeight;
	}

	/**
	 * Maps a one-based minute index to a minute of the day using the raw sessions from setQuote.
	 * Index 0 gives 565 for markets 4096 and 12288. Otherwise j = index - 1 walks the sessions:
	 * with 570-690 and 780-900, index 46 gives 615. Index 141 gives 570 + 140 = 710 > 690, so j
	 * becomes 20 and the result is 800. Negative times wrap by adding 1440. Without sessions the
	 * result is 0.
	 */
	public int indexToTime(int index) {
		int k = 0;
		int j = index - 1;
		if ((-1 == j)
				&& ((4096 == quoteItem.getCodeInfo().getMarket()) || (12288 == quoteItem
						.getCodeInfo().getMarket()))) {
			k = 565;
		} else if (tradeTimes != null) {
			int time = 0;
			for (int m = 0; m < tradeTimes.size(); m++) {
				SecuTypeTime tradeTime = tradeTimes.get(m);
				int n = tradeTime.getCloseTime()
						- tradeTime.getOpenTime();
				if (tradeTime.getOpenTime() + j > tradeTime
						.getCloseTime()) {
					j -= n;
				} else {
					time = tradeTime.getOpenTime() + j;
					break;
				}
			}
			if (time < 0)
				time += 1440;
			return time % 1440;
		}
		return k;
	}

	public void clearItems() {
		if (items != null) {
			items.clear();
			invalidate();
		}
	}

	public void setPerHand(int value) {
		perHand = value;
	}

	/**
	 * Unlike clearItems, this also empties pageCounts, so paging starts fresh.
	 */
	public void clearAll() {
		if (items != null) {
			items.clear();
			pageCounts.clear();
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if ((this.items == null) || (this.items.size() == 0))
			return;
		int width = getWidth();
		int height = getHeight();
		int contentWidth = width - getPaddingLeft() - getPaddingRight();
		int contentHeight = height - getPaddingTop() - getPaddingBottom();
		int left = 0;
		int top = 0;
		left += getPaddingLeft();
		top += getPaddingTop();
		int columnWidth = contentWidth / columnCount;
		loadDimensions();
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(StringUtils.scaleText(this.fontSize));
		paint.setColor(ColorHelper.COLOR_TEXT);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(0.0F);
		paint.setAntiAlias(false);
		lineBitmap = loadLineBitmap();
		// Horizontal separators go between rows, starting below the first row.
		for (int j = 1; j < visibleRows / columnCount; j++) {
			canvas.drawBitmap(lineBitmap, left, j * rowHeight + top, paint);
		}
		paint.setPathEffect(null);
		gridBitmap = loadGridBitmap();
		// Vertical dividers sit at each column boundary except the left edge.
		for (int j = 1; j < columnCount; j++)
			canvas.drawBitmap(gridBitmap, left + columnWidth * j, top, paint);
		paint.setAntiAlias(true);
		// Baselines sit at the row bottom minus half the spare height, which centres text of
		// textHeight within the row.
		int textOffset = (rowHeight - textHeight) / 2;
		int rowY = 0;
		int nextColumnRow = visibleRows / columnCount;
		// Integer division: a 360 px column in mode 1 gives (360 - 10) / 3 = 116 px per field.
		cellWidth = ((columnWidth - 10) / fieldsPerColumn);
		for (int j = 0; j < visibleRows; j++) {
			if (j >= nextColumnRow) {
				nextColumnRow += visibleRows / columnCount;
				left += columnWidth;
				rowY = 0;
			}
			paint.setTextAlign(Paint.Align.LEFT);
			if (j + firstIndex >= this.items.size())
				break;
			TickRecord tick = this.items.get(j + firstIndex);
			if (displayMode == 1) {
				paint.setColor(Color.WHITE);
				paint.setTextAlign(Paint.Align.LEFT);
				float textWidth = paint.measureText(tick.getTimeText());
				// A time wider than a cell pushes the price right by the time's width plus 3 px.
				float timeWidth = textWidth > cellWidth ? textWidth + 3.0F : cellWidth;
				canvas.drawText(tick.getTimeText(), left, top + rowY + rowHeight - textOffset,
						paint);
				int priceX = left + (int) timeWidth;
				// getSellIndex and getBuyIndex are used directly as paint colours.
				paint.setColor(tick.getSellIndex());
				paint.setTextAlign(Paint.Align.LEFT);
				textWidth = paint.measureText(tick.getPriceText());
				float priceWidth = textWidth > cellWidth ? textWidth + 3.0F : cellWidth;
				canvas.drawText(tick.getPriceText(), priceX, top + rowY + rowHeight - textOffset,
						paint);
				// The volume is right-aligned to a point two cells past the start of the price.
				int volumeX = priceX + (int) cellWidth * 2;
				String str = tick.getVolumeText();
				// 价格过宽时截断成交量并补省略号
				if (priceWidth > cellWidth) {
					float overflow = priceWidth - cellWidth;
					textWidth = paint.measureText(str);
					if (textWidth > cellWidth - overflow) {
						float charWidth = textWidth / str.length();
						float available = cellWidth - overflow - paint.measureText("...");
						str = str.substring(0, Math.max(0, (int) (available / charWidth))) + "...";
					}
				}
				paint.setColor(tick.getBuyIndex());
				paint.setTextAlign(Paint.Align.RIGHT);
				canvas.drawText(str, volumeX,
						top + rowY + rowHeight - textOffset, paint);
				rowY += rowHeight;
			} else if (displayMode == 2) {
				// Header rows fill the whole column with the bar colour and centre the time; each
				// takes one row, like a tick.
				if (tick.isFlagged()) {
					paint.setColor(getResources().getColor(
							R.color.indexbar_marqueen_bg));
					paint.setTextAlign(Paint.Align.LEFT);
					canvas.drawRect(left, top + rowY, left + columnWidth, top + rowY + rowHeight,
							paint);
					paint.setColor(Color.WHITE);
					paint.setTextAlign(Paint.Align.CENTER);
					canvas.drawText(tick.getTimeText(),
							left + columnWidth / 2, top + rowY + rowHeight
							- textOffset, paint);
					rowY += rowHeight;
				} else {
					paint.setColor(tick.getSellIndex());
					paint.setTextAlign(Paint.Align.LEFT);
					canvas.drawText(tick.getPriceText(), left, top + rowY + rowHeight - textOffset,
							paint);
					// The volume's right edge is two cells in from the column's left edge.
					int volumeX = 0 + (int) cellWidth * 2;
					paint.setColor(tick.getBuyIndex());
					paint.setTextAlign(Paint.Align.RIGHT);
					canvas.drawText(tick.getVolumeText(), left + volumeX,
							top + rowY + rowHeight - textOffset, paint);
					rowY += rowHeight;
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Gestures are tracked only in mode 2; default handling still runs for every event.
		if (displayMode == 2) {
			gestureDetector.onTouchEvent(event);
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// 0 is View.VISIBLE: the view registers with AutoPushManager while visible and unregisters
		// otherwise.
		if (visibility == 0)
			AutoPushManager.register(this);
		else
			AutoPushManager.unregister(this);
	}
}
