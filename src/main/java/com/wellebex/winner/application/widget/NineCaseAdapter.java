/*
 * Grid adapter for home entries. It pads the data to whole rows of four, shows entries with a
 * title as icon buttons, and shows the rest as blank cells. setData must be called before the grid
 * asks for views. The click listener and background are applied only when a cell view is first
 * built, so a later setItemBackground affects only new cells.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.HomeEntry;

import java.util.List;

public class NineCaseAdapter extends BaseAdapter {

	private Context context;
	private List<HomeEntry> items;
	private View.OnClickListener clickListener;
	private int itemHeight;
	private int backgroundRes = R.color._fafafa;

	public NineCaseAdapter(Context context) {
		super();
		this.context = context;
		// Cell height comes from a dimension resource in pixels and is fixed for the adapter's
		// life.
		itemHeight = this.context.getResources().getDimensionPixelSize(
				R.dimen.ninecase_case_height);
	}

	public void setItemBackground(int drawableId) {
		backgroundRes = drawableId;
	}

	public void setData(List<HomeEntry> items, View.OnClickListener clickListener) {
		// The caller's list is kept and extended in place, so it must be non-null and modifiable.
		this.items = items;
		// 补齐空白项，使条目数为 4 的倍数
		int tempPadding = this.items.size() % 4;
		if (tempPadding > 0) {
			tempPadding = 4 - tempPadding;
		}
		for (int index = 0; index < tempPadding; index++) {
			this.items.add(new HomeEntry());
		}
		this.clickListener = clickListener;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeEntry entry = this.items.get(position);
		if (entry.title != null) {
			Button button;
			// A recycled view is reused only if it is already a button, since blank cells are
			// plain text views.
			if (!(convertView instanceof Button)) {
				button = new Button(this.context);
				convertView = button;
				button.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
						itemHeight));
				button.setBackgroundResource(backgroundRes);
				button.setPadding(0,20, 0, 20);
				button.setCompoundDrawablePadding(10);
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
				button.setTextColor( context.getResources().getColor(R.color.btn_color_selector) );
				button.setOnClickListener(clickListener);
			} else {
				button = (Button) convertView;
			}
			String text = entry == null ? "" : entry.title;
			// An iconRes of -1 means no icon; otherwise the icon is drawn above the text.
			Drawable drawable = entry == null || entry.iconRes == -1 ? null : this.context.getResources().getDrawable(entry.iconRes);
			// The entry type is stored as the button tag, the only per-cell value the shared click
			// listener receives with the view.
			Object tag = entry == null ? null : entry.type;
			button.setText(text);
			button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
			button.setTag(tag);
		} else {
			// A recycled blank text view is reused as it is; a button or no view means a new blank
			// cell is built.
			if (convertView == null || convertView instanceof Button) {
				TextView textView = new TextView(context);
				convertView = textView;
				textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, itemHeight));
				textView.setBackgroundResource(backgroundRes);
				textView.setPadding(0,20, 0, 20);
			}
		}
		return convertView;
	}
	
}
