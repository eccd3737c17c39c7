/*
 * Adapts quote data for a list in which each row shows two stacked name lines on the left and a
 * horizontally scrollable strip of value columns on the right. The data comes from one source at a
 * time: a sort packet read with a raw field list, a forex query, a global index query, or a code
 * list. Each packet setter clears the other sources. getView calls resolveColumns, which turns the
 * position into cells through loadColumns and records the column count; bindRow then builds or
 * reuses the row through createRowView and fills in text, colour and size. The column width is
 * fixed from the screen width when the adapter is constructed.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.info.InfoForexQuery;
import com.wellebex.armo.sdk.common.busi.info.InfoGlobalStockIndexQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.QuoteCellBuilder;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

public class QuoteTableAdapter extends BaseAdapter {

	/**
	 * Maps a list position to a row of the sort packet. initRowIndexes fills it as an identity
	 * map, so position i reads row i; resolveColumns and getItem both consult it.
	 */
	private int rowIndexes[];
	private int columnCount;
	private int columnWidth;
	/**
	 * Passed to QuoteCellBuilder together with the sort packet; its length also sets the
	 * horizontal scroll range in getMaxScrollOffset.
	 */
	protected byte[] rawData;
	protected Context context;
	protected LinearLayout.LayoutParams fullColumnParams;
	protected LinearLayout.LayoutParams weightedParams;
	protected LinearLayout.LayoutParams weightedFullParams;
	protected LinearLayout.LayoutParams mergedParams;
	private int dividerWidth;
	private float textSize = -1;
	/**
	 * -1 means not yet computed. Once getMaxScrollOffset stores a value, the shown code never
	 * resets it, so a source set later does not change it.
	 */
	private int maxScrollOffset = -1;
	private int scrollX = 0;
	protected InfoForexQuery forexQuery;
	protected InfoGlobalStockIndexQuery indexQuery;
	private QuoteMacsSortPacket sortPacket;
	private ArrayList<CodeInfo> codeList;
	/**
	 * Overwritten by each createRowView and bindRow call, so these hold the containers of
	 * whichever row was handled last.
	 */
	LinearLayout valueContainer = null;
	LinearLayout nameContainer = null;
	private int paddingTop = 0;
	private int paddingBottom = 0;
	private int paddingLeft = 0;
	private int paddingRight = 0;
	private int rowCount = 0;
	private boolean singleLine = true;
	/**
	 * Column count of the row resolved last. New row views are tagged with it, and a recycled view
	 * whose tag differs is rebuilt.
	 */
	private int cachedColumnCount = 0;

	private void initLayoutParams() {

		// Four columns fit the screen unless one to three are requested. Example: a 1080 px screen
		// gives 270 px per column for a count of 0 or 5, and 540 px for a count of 2.
		if (this.columnCount == 0 || this.columnCount > 3) {
			this.columnWidth = context.getResources().getDisplayMetrics().widthPixels / 4;
		}else {
			this.columnWidth = context.getResources().getDisplayMetrics().widthPixels / this.columnCount;
		}
		
		// A height of 0 with weight 1 lets the two name lines share the height equally.
		this.fullColumnParams = new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.MATCH_PARENT);
		// Used for each text line inside a stacked sub-column, so the lines share the column
		// height equally by weight.
		this.weightedParams = new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		this.weightedParams.weight = 1;
		this.weightedFullParams = new LinearLayout.LayoutParams(columnWidth, 0);
		this.weightedFullParams.weight = 1;
	}

	public QuoteTableAdapter(Context context) {
		super();
		this.context = context;
		initLayoutParams();
	}

	public QuoteTableAdapter(Context context, byte[] b, int columnCount) {
		super();
		this.context = context;
		this.rawData = b;
		this.columnCount = columnCount;
		initLayoutParams();
	}

	private void initRowIndexes(int rowCount) {
		this.rowIndexes = new int[rowCount];
		for (int i = 0; i < this.rowIndexes.length; i++) {
			this.rowIndexes[i] = i;
		}

	}

	/**
	 * Cached in mergedParams until resolveColumns sees the column count change. The width covers
	 * one column fewer than the count, each narrowed by a quarter of the divider: 270 px columns,
	 * an 8 px divider and 6 columns give (270 - 2) * 5 = 1340 px, with MATCH_PARENT height.
	 */
	private ViewGroup.LayoutParams createContainerParams(int columnCount) {
		if (mergedParams == null) {
			mergedParams = new LinearLayout.LayoutParams((columnWidth - dividerWidth / 4) * (columnCount - 1), -1);
		}
		return mergedParams;
	}

	public int getScrollX() {
		return scrollX;
	}

	/**
	 * Builds a new row only when there is no recycled view or the recycled view's tag differs from
	 * cachedColumnCount, so resolveColumns must run first. Otherwise the recycled view is reused
	 * and only its padding is reapplied. Columns 0 and 1 supply the gravity of the two name lines
	 * and every later column becomes one value cell, so at least two columns are required.
	 */
	protected View createRowView(View convertView, QuoteColumn[] columns) {
		View contentView = convertView;
		
		if(contentView == null || (Integer)contentView.getTag() != cachedColumnCount){
			LinearLayout rowView = new LinearLayout(context);
			rowView.setTag(cachedColumnCount);
			rowView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
			rowView.setMinimumHeight(StringUtils.dpToPx(50f));
			rowView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			rowView.setGravity(Gravity.CENTER_VERTICAL);
			
			nameContainer = new LinearLayout(context);
			nameContainer.setLayoutParams(fullColumnParams);
			nameContainer.setOrientation(LinearLayout.VERTICAL);
			nameContainer.setGravity(Gravity.CENTER);
			//名称
			TextView titleTv = new TextView(context);
			titleTv.setEllipsize(TextUtils.TruncateAt.END);
			titleTv.setLayoutParams(weightedFullParams);
			titleTv.setSingleLine(true);
			titleTv.setGravity(columns[0].gravity);
			titleTv.setPadding(2, 0, 2, 0);
			//代码
			TextView codeTv = new TextView(context);
			codeTv.setEllipsize(TextUtils.TruncateAt.END);
			codeTv.setLayoutParams(weightedFullParams);
			codeTv.setSingleLine(true);
			codeTv.setGravity(columns[1].gravity);
			codeTv.setPadding(2, 0, 2, 0);
			
			nameContainer.addView(titleTv);
			nameContainer.addView(codeTv);
			rowView.addView(nameContainer);
			valueContainer = new LinearLayout(context);
			valueContainer.setId(0xFF999FFF);
			valueContainer.setLayoutParams(createContainerParams(columns.length));
			
			//动态创建其他列
			for (int i = 2; i < columns.length; i++) {
				// A column with sub-columns becomes a vertical layout with one text line per
				// entry; any other column becomes a single full-height TextView. Only these single
				// cells receive the adapter-wide textSize, and only once it has been set above
				// zero.
				QuoteColumn[] subCols = columns[i].subColumns;
				if (subCols != null) {
					LinearLayout colView = new LinearLayout(context);
					colView.setLayoutParams(fullColumnParams);
					colView.setOrientation(LinearLayout.VERTICAL);
					colView.setGravity(Gravity.CENTER);
					for (int j = 0; j < subCols.length; j++) {
						TextView subTv = new TextView(context);
						subTv.setLayoutParams(weightedParams);
						subTv.setGravity(subCols[j].gravity);
						subTv.setSingleLine(singleLine);
						colView.addView(subTv);
					}
					valueContainer.addView(colView);
				}else {
					TextView subTv = new TextView(context);
					subTv.setLayoutParams(fullColumnParams);
					subTv.setSingleLine(singleLine);
					subTv.setGravity(columns[i].gravity);
					if (textSize > 0) {
						subTv.setTextSize(textSize);
					}
					valueContainer.addView(subTv);
				}
			}
			rowView.addView(valueContainer);
			contentView = rowView;
		}
		// Reapplied on every call so that padding changed through setPadding also reaches recycled
		// rows.
		contentView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		return contentView;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public void setScrollX(int scrollX) {
		this.scrollX = scrollX;
	}

	/**
	 * Takes top, bottom, left, right in that order, unlike View.setPadding; the values take effect
	 * on the next rows bound.
	 */
	public void setPadding(int top, int bottom, int left, int right) {
		this.paddingTop = top;
		this.paddingBottom = bottom;
		this.paddingLeft = left;
		this.paddingRight = right;
	}

	/**
	 * Makes the forex query the only data source, clearing the sort packet, the index query and
	 * the code list, and resets the position-to-row map to identity for rowCount rows. The two
	 * setters below follow the same pattern for their own source.
	 */
	public void setForexQuery(InfoForexQuery forexQuery, int rowCount) {
		this.forexQuery = forexQuery;
		this.sortPacket = null;
		this.indexQuery = null;
		this.codeList = null;
		this.rowCount = rowCount;
		initRowIndexes(rowCount);
	}

	/**
	 * 国际股指
	 * @param indexQuery
	 */
	public void setIndexQuery(InfoGlobalStockIndexQuery indexQuery, int rowCount) {
		this.indexQuery = indexQuery;
		this.sortPacket = null;
		this.forexQuery = null;
		this.codeList = null;
		this.rowCount = rowCount;
		initRowIndexes(rowCount);
	}

	/**
	 * 行情
	 * @param sortPacket
	 */
	public void setSortPacket(QuoteMacsSortPacket sortPacket, int rowCount) {
		this.sortPacket = sortPacket;
		this.forexQuery = null;
		this.indexQuery = null;
		this.codeList = null;
		this.rowCount = rowCount;
		initRowIndexes(rowCount);
	}

	/**
	 * Walks the first rowCount rows of the sort packet, which must be set. For each row whose code
	 * the push packet accepts through setAnsCodeInfo, QuoteCellBuilder writes the new field
	 * values.
	 */
	public void updateRealtimeCodes(QuoteRtdAutoPacket autoInfo, byte x, byte y, Integer seqId) {
		for (int i = 0; i < rowCount; i++) {
			sortPacket.setIndex(i);
			if (autoInfo.setAnsCodeInfo(sortPacket.getCodeInfo())){
				QuoteCellBuilder.updateRtdFields(this.sortPacket, autoInfo, rawData);
			}
		}
	}

	public void setCodeList(ArrayList<CodeInfo> codeList) {
		this.codeList = codeList;
	}

	public void setSingleLine(boolean singleLine) {
		this.singleLine = singleLine;
	}

	/**
	 * A code list whose size equals rowCount is read by position directly; otherwise the position
	 * goes through rowIndexes, and positions beyond it get a placeholder row. An
	 * ArrayIndexOutOfBoundsException yields null, which getView treats as nothing to bind. A
	 * change in column count drops mergedParams so the next new row sizes its value strip afresh,
	 * and cachedColumnCount is updated before bindRow compares row tags.
	 */
	protected QuoteColumn[] resolveColumns(QuoteColumn[] columns, int position) {
		int currentColumnCount = 2;
		try {
			if (this.codeList != null && codeList.size() == rowCount) {
				columns = loadColumns(position);
				if (columns != null) {
					currentColumnCount = columns.length;
				}
			}else {
				if (position < this.rowIndexes.length) {
					columns = loadColumns(this.rowIndexes[position]);
				}else {
					// QuoteColumn needs an adapter, so a fresh one is made on the application
					// context. The same column object fills both name slots, so the row shows "--"
					// twice and has no value cells.
					QuoteColumn column = new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()), "--");
					columns = new QuoteColumn[] { column, column };
				}
				if (columns != null) {
					currentColumnCount = columns.length;
				}
			}
			
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
			return null;
		}
		if (currentColumnCount != cachedColumnCount) {
			mergedParams = null;
		}
		cachedColumnCount = currentColumnCount;
		return columns != null ? columns : null;
	}

	/**
	 * Checks the sources in the order forex, index, raw field list. Forex rows never scroll, index
	 * rows scroll eleven columns, and raw data scrolls its length minus five columns, in each case
	 * less the horizontal padding. Example: 270 px columns, 9 entries and no padding give 270 * 4
	 * = 1080 px. With no source the -1 is clamped to 0, and that 0 is cached too.
	 */
	public int getMaxScrollOffset() {
		if (maxScrollOffset == -1) {
			if (forexQuery != null) {
				maxScrollOffset = 0;
			}else if (indexQuery != null) {
				maxScrollOffset = columnWidth * 11 - paddingRight - paddingLeft;
			}else if (rawData != null) {
				maxScrollOffset = columnWidth * (rawData.length - 4 - 1) - paddingRight - paddingLeft;
			}

			if (maxScrollOffset < 0) {
				maxScrollOffset = 0;
			}
		}

		return maxScrollOffset;
	}

	/**
	 * After createRowView the containers are read back from the row's first two children, because
	 * a recycled row holds its own containers.
	 */
	protected View bindRow(View convertView, QuoteColumn[] columns) {
		View v = createRowView(convertView, columns);
		nameContainer = (LinearLayout) ((LinearLayout) v).getChildAt(0);
		valueContainer = (LinearLayout) ((LinearLayout) v).getChildAt(1);

		// 板块横向滚动
		valueContainer.scrollTo(scrollX, 0);

		//当列值为空时不显示，若填充空格也会显示标题
		for (int i = 0; i < nameContainer.getChildCount() && i < columns.length; i++) {
			// The loop stops at whichever is fewer, the name lines or the columns, so only columns
			// 0 and 1 reach it.
			TextView labelTv = (TextView) nameContainer.getChildAt(i);
			if (columns[i].getText().trim().length() == 0) {
				
				labelTv.setVisibility(View.GONE);
			}else {
				labelTv.setVisibility(View.VISIBLE);
				labelTv.setText(columns[i].getText());
				labelTv.setTextColor(columns[i].getTextColor());
				labelTv.setTextSize(columns[i].getTextSize());
			}
		}
		
		// Value cell i - 2 holds column i because the first two columns are the name lines. A cell
		// built as a stacked layout is filled one sub-column per text line, with the line count
		// taken from the view, so each such column needs at least that many sub-columns.
		for (int i = 2; i < columns.length; i++) {
			if (valueContainer.getChildAt(i - 2) instanceof TextView) {
				TextView tv = (TextView) valueContainer.getChildAt(i - 2);
				tv.setText(columns[i].getText());
				tv.setTextSize(columns[i].getTextSize());
				tv.setTextColor(columns[i].getTextColor());
			}else {
				if (valueContainer.getChildCount() != 0) {
					LinearLayout colView = (LinearLayout) valueContainer.getChildAt(i - 2);
					for (int j = 0; j < colView.getChildCount(); j++) {
						TextView subTv = (TextView) colView.getChildAt(j);
						subTv.setText(columns[i].getSubColumns()[j].getText());
						subTv.setTextSize(columns[i].getSubColumns()[j].getTextSize());
						subTv.setTextColor(columns[i].getSubColumns()[j].getTextColor());
					}
				}
			}
		}

		return v;
	}

	/**
	 * A code list overrides the argument with its own size. Zero rows clears the forex and index
	 * queries but keeps the sort packet. rowIndexes keeps its old length, so a later count above
	 * that length shows placeholder rows.
	 */
	public void setRowCount(int rowCount) {
		if (codeList != null) {
			rowCount = codeList.size();
		}

		if (rowCount == 0) {
			forexQuery = null;
			indexQuery = null;
		}

		this.rowCount = rowCount;
	}

	@Override
	public int getCount() {
		return rowCount;
	}

	public QuoteMacsSortPacket getSortPacket() {
		return sortPacket;
	}

	/**
	 * Tries the sources in a fixed priority: a non-empty code list, then the sort packet, then the
	 * forex query, then the index query; with none set it returns null. The sort packet's setIndex
	 * and the cell read run under its lock, so another thread synchronizing on the same packet
	 * cannot move its cursor in between.
	 */
	protected QuoteColumn[] loadColumns(int index) {
		QuoteColumn[] columns = null;
		if ((codeList != null) && (codeList.size() != 0)) {
			return QuoteCellBuilder.createStockCodeCells(codeList, index);
		}
		if (sortPacket != null) {
			synchronized (sortPacket) {
				sortPacket.setIndex(index);
				columns = QuoteCellBuilder.createCellsForFields(sortPacket, rawData);
			}
		} else {
			if (forexQuery != null) {
				forexQuery.setIndex(index);
				columns = QuoteCellBuilder.createForexCells(forexQuery);
			} else if (indexQuery != null) {
				indexQuery.setIndex(index);
				columns = QuoteCellBuilder.createGlobalIndexCells(indexQuery);
			}
		}
		return columns;
	}

	/**
	 * Returns the shared source object with its cursor moved to the row, so the caller must read
	 * it before anything else calls setIndex. Sort-packet rows go through rowIndexes, while forex
	 * and index rows use the position directly. Positions past rowIndexes, or a missing source,
	 * give null.
	 */
	@Override
	public Object getItem(int position) {
		if (sortPacket != null) {
			if (rowIndexes != null && position < rowIndexes.length) {
				sortPacket.setIndex(rowIndexes[position]);
				return sortPacket;
			}
		}else if (forexQuery != null) {
			forexQuery.setIndex(position);
			return forexQuery;
		}else if (indexQuery != null) {
			indexQuery.setIndex(position);
			return indexQuery;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public ArrayList<CodeInfo> getCodeList() {
		return codeList;
	}

	/**
	 * When no columns resolve, the recycled view is returned unchanged, and it may be null.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		QuoteColumn[] columns = resolveColumns(null, position);
		if (columns != null) {
			view = bindRow(convertView, columns);
		}
		return view;
	}

	/**
	 * Each call narrows the existing widths again by a quarter of the divider plus one pixel, so
	 * repeated calls add up: an 8 px divider removes 3 px per call. A value strip built later uses
	 * the stored divider in its own formula instead.
	 */
	public void applyDividerWidth(int dividerWidth) {
		this.dividerWidth = dividerWidth;
		if (fullColumnParams != null) {
			fullColumnParams.width -= dividerWidth / 4 + 1;
		}
		if (fullColumnParams != null) {
			weightedParams.width -= dividerWidth / 4 + 1;
		}
		if (mergedParams != null) {
			mergedParams.width -= dividerWidth / 4 + 1;
		}
	}
}
