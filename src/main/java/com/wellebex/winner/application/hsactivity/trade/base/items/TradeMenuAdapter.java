/*
 * Supplies the trade main-menu rows, each showing an icon and a caption for one FunctionItem. The
 * icon resource comes from the RouteInfo that MenuConfig holds under the item's name. The item
 * list is replaced wholesale through setItems.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.navigation.MenuConfig;
import com.wellebex.winner.application.navigation.RouteInfo;
import com.wellebex.winner.data.model.FunctionItem;

import java.util.ArrayList;

/**
 * 交易主菜单Adapter
 */
public class TradeMenuAdapter extends BaseAdapter {

	private ArrayList<FunctionItem> items;
	private Context context;

	public TradeMenuAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Only the reference is swapped, so the caller must call notifyDataSetChanged for a visible
	 * list to refresh.
	 */
	public void setItems(ArrayList<FunctionItem> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, which also keeps getView from being asked for rows.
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
		// Recycled views are reused as they are, and the icon and text are reset on every call, so
		// no stale row content remains.
		if (convertView == null)
			convertView = View.inflate(context,
					R.layout.winner_trade_main_menu_item, null);
		ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
		TextView text = (TextView) convertView.findViewById(R.id.text);

		// These defaults apply when the item is null or has no matching route: the app icon and an
		// empty caption.
		int iconRes = R.drawable.app_icon;
		String caption = "";

		FunctionItem item = items.get(position);
		if (item != null) {
			RouteInfo routeInfo = MenuConfig.getInstance().getItem(
					item.getName());
			if (routeInfo != null)
				iconRes = routeInfo.getFlags();
			caption = item.getCaption();
		}
		icon.setImageResource(iconRes);
		text.setText(caption);
		return convertView;
	}

}
