/*
 * Lays out the rows of a TablePacket as a grouped list. rebuildIndex walks the packet once and
 * takes a key for each row from the paramKey column or the TextFormatter. It inserts a header
 * entry whenever the key changes. getView renders headers as TextViews and data rows as item views
 * of type T built by reflection. The packet acts as a shared cursor: getItem and getView move it
 * with setIndex, and getItem returns that same packet positioned on the requested row.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockInfoItemView;
import com.wellebex.winner.util.StringUtils;

import java.lang.reflect.InvocationTargetException;

public class TableAdapter<T extends BaseItemView> extends BaseAdapter {

	private Context context;

	private TextFormatter formatter;

	private TablePacket packet;

	private String paramKey;

	/**
	 * Number of list entries, headers included, not counting the -2 end marker.
	 */
	private int rowCount;

	// 列表位置到数据行的映射：-1 为分组标题行，-2 为结束标记
	private int[] rowIndexMap;

	final private byte headerMarker = (byte) 0xFF;
	final private byte footerMarker = (byte) 0xFE;
	private Class<T> itemClass;
	private int itemStyle;
	/**
	 * 0 selects the built-in header background and padding in getView.
	 */
	private int backgroundRes = 0;

	private float textSize;
	private int textColor;

	public TableAdapter(Context context, Class<T> clazz) {
		this.context = context;
		this.itemClass = clazz;
		// Header text size is derived from the font_smaller dimension.
		this.textSize = StringUtils.toTextSize(StringUtils
				.getDimension(R.dimen.font_smaller));
		this.textColor = 0xFF3D73A5;
	}

	@SuppressWarnings({ "unchecked" })
	public T createItem(Context context) {
		T view = null;
		try {
			// T needs a public constructor taking a Context; any reflection failure is printed and
			// yields null.
			view = itemClass.getConstructor(Context.class).newInstance(context);
		} catch (IllegalArgumentException e) {
			view = null;
			e.printStackTrace();
		} catch (SecurityException e) {
			view = null;
			e.printStackTrace();
		} catch (InstantiationException e) {
			view = null;
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			view = null;
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			view = null;
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			view = null;
			e.printStackTrace();
		} catch (Exception e) {
			view = null;
			e.printStackTrace();
		}
		return view;
	}

	public void rebuildIndex() {
		rowIndexMap = null;
		rowCount = 0;
		String prevValue = "";

		if (packet != null && packet.getRowCount() > 0) {
			// Each packet row adds at most one header and itself, so 2n entries plus the end
			// marker always fit.
			rowIndexMap = new int[packet.getRowCount() * 2 + 1];
			for (int i = 0; i < packet.getRowCount(); i++) {
				packet.setIndex(i);

				String tmpStr = "";
				// paramKey takes precedence; the formatter is used only when paramKey is empty,
				// and with neither the key stays empty.
				if (StringUtils.isEmpty((CharSequence) paramKey)) {
					if (formatter != null) {
						tmpStr = formatter.format(packet);
					}
				} else {
					tmpStr = packet.getInfoByParam(paramKey);
				}
				// For example, keys A, A, B give {-1, 0, 1, -1, 2, -2} with rowCount 5, while keys
				// "", "", B give {0, 1, -1, 2, -2}, because a first key that is empty adds no
				// header.
				if (!prevValue.equals(tmpStr)) {
					rowIndexMap[rowCount++] = -1;
					prevValue = StringUtils.isEmpty((CharSequence) tmpStr) ? ""
							: tmpStr;
				}
				rowIndexMap[rowCount++] = i;
			}
			rowIndexMap[rowCount] = -2;
		}
	}

	public void setBackgroundRes(int resId) {
		backgroundRes = resId;
	}

	public void setDataWithListener(TablePacket packet, View.OnClickListener listener, String title, String paramKey) {
		setData(packet, paramKey);
	}

	public void setDataWithFormatter(TablePacket packet, TextFormatter formatter) {
		this.formatter = formatter;
		// An empty paramKey makes the formatter the source of group keys.
		setData(packet, "");
	}

	public void setData(TablePacket packet, String paramKey) {
		this.packet = packet;
		this.paramKey = paramKey;
		// Must run before getItem or getRowIndex, which read rowIndexMap; until then getCount
		// stays 0.
		rebuildIndex();
	}

	public void setTextColor(int color) {
		textColor = color;
	}

	public int getRowIndex(int position) {
		if (position < 0)
			return -1;
		// Header entries and negative positions give -1; other entries give the packet row index.
		if (rowIndexMap[position] == -1)
			return -1;
		if (rowIndexMap[position] >= packet.getRowCount())
			return -1;
		return rowIndexMap[position];
	}

	@Override
	public int getCount() {
		return rowCount;
	}

	@Override
	public Object getItem(int position) {
		TablePacket tableItem = null;
		// Returns null for headers and out-of-range positions; otherwise returns the shared packet
		// moved to that row, which must be read before the next move.
		if (rowIndexMap.length > position && position >= 0) {
			if (rowIndexMap[position] != -1
					&& rowIndexMap[position] < packet.getRowCount()) {
				tableItem = packet;
				packet.setIndex(rowIndexMap[position]);
			}
		}
		return tableItem;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Any exception is printed, and the view as it stands is returned.
		try {
			// Positions past rowCount return the given view untouched.
			if (position >= rowCount)return convertView;
			if (rowIndexMap[position] == -1) {
				// A header is always followed by its group's first row, so the packet is moved
				// there to compute the title.
				packet.setIndex(rowIndexMap[position + 1]);

				// Headers need a TextView and data rows need a non-TextView item, so a recycled
				// view of the other kind is replaced.
				if (convertView == null || convertView instanceof TextView == false) {
					TextView textView = new TextView(context);
					if (StringUtils.isEmpty((CharSequence) paramKey)) {
						if (formatter != null) {
							textView.setText(formatter.format(packet));
						}
					} else {
						textView.setText(packet.getInfoByParam(paramKey));
					}
					// Styling is applied only to newly built headers; a recycled header TextView
					// just gets new text.
					try {
						textView.setTextSize(textSize);
						textView.setEnabled(false);
						textView.setClickable(false);
						textView.setFocusable(false);
						textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
						textView.setTextColor(textColor);
						// With no background resource, the default colour gets 5 px vertical
						// padding; a custom resource gets none.
						if (backgroundRes == 0) {
							textView.setBackgroundColor(0xFFF3F3F4);
							textView.setPadding(5, 5, textView.getPaddingRight(), 5);
						}else {
							textView.setBackgroundResource(backgroundRes);
							textView.setPadding(5, 0, textView.getPaddingRight(), 0);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return textView;
				}
				if (StringUtils.isEmpty((CharSequence) paramKey)) {
					if (formatter != null) {
						((TextView) convertView).setText(formatter.format(packet));
					}
				} else {
					((TextView) convertView).setText(packet.getInfoByParam(paramKey));
				}
				return convertView;
			}
			packet.setIndex(rowIndexMap[position]);

			if (convertView == null || convertView instanceof TextView) {
				convertView = createItem(context);
				if (convertView instanceof MyStockInfoItemView) {
					MyStockInfoItemView itemView = (MyStockInfoItemView) convertView;
					itemView.setTitleColor(itemStyle);
					convertView = itemView;
				}
			}

			BaseItemView view = (BaseItemView) convertView;
			// The item receives the packet already positioned on its row, plus that row's index.
			view.setData(packet, rowIndexMap[position]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
