/*
 * Builds row views and list adapters for trade menus and detail screens, plus sub-market menu
 * nodes. Each detail row is a layout inflated into a fresh LinearLayout, with one text for the
 * name and one for the value. The adapter factories create a DetailListAdapter over a list and
 * then add the rows to that list. createDetailList resolves each value from a TablePacket by tags
 * first, then by name, then through an optional mapping.
 */
package com.wellebex.winner.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.countdown.CountdownThread;
import com.wellebex.winner.application.hsactivity.countdown.DetailListAdapter;
import com.wellebex.winner.model.MenuGroup;
import com.wellebex.winner.model.MenuItem2;
import com.wellebex.winner.model.MenuNode;

import java.util.ArrayList;
import java.util.List;

public class DetailViewFactory {

	/**
	 * The row's id is set to the text resource id, so one shared listener can tell rows apart by
	 * getId; the icon is made non-focusable and non-clickable so taps reach the row.
	 */
	public static ViewGroup createMenuItem(int keyId, int valueId, Context context, View.OnClickListener listener) {
		ViewGroup convertView = (ViewGroup) View.inflate(context, R.layout.trade_menulist_item, null);
		ImageButton imageView = (ImageButton) convertView.findViewById(R.id.icon_image);
		imageView.setBackgroundResource(keyId);
		imageView.setFocusable(false);
		imageView.setClickable(false);
		TextView textView = (TextView) convertView.findViewById(R.id.textview);
		textView.setText(valueId);
		convertView.setId(valueId);
		convertView.setOnClickListener(listener);
		return convertView;
	}

	/**
	 * Inflates the row layout and attaches it to the new LinearLayout, then finds the two texts
	 * inside it.
	 */
	private static ViewGroup createDetailRow(Context context, String key, String value) {
		LinearLayout view = new LinearLayout(context);
		
		LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.winner_detail_list_item, view, true);
		
		TextView keyView = (TextView) view.findViewById(R.id.rowname);
		keyView.setText(key);
		TextView valueView = (TextView) view.findViewById(R.id.rowvalue);
		valueView.setText(value);
		return view;
	}
	
	/**
	 * Adds one row per detail index, in index order, labelled with the packet's title and content
	 * for that index. A null packet returns null rather than an empty adapter.
	 */
	public static DetailListAdapter createTradeQueryView(Context context, TradeQuery packet) {
		List<ViewGroup> data = new ArrayList<ViewGroup>();
		DetailListAdapter adapter = new DetailListAdapter(context, data);
		if (packet == null) {
			return null;
		}

		int indexs[] = packet.getDetailindexs();
		for (int i = 0; i < indexs.length; i++) {
			data.add(createDetailRow(context, packet.getTitle(indexs[i]), packet.getTradeContent(indexs[i])));
		}
		return adapter;
	}

	/**
	 * Adds one row per menu item whose resolved value is not blank, labelled with the item code.
	 * Tags are tried first, then the item name; a selected item then maps the value through its
	 * extras and keeps it when no mapping exists, so a value "1" with extras {"1": "Yes"} shows
	 * "Yes".
	 */
	public static DetailListAdapter createDetailList(Context context, MenuGroup group, TablePacket packet) {
		List<ViewGroup> viewList = new ArrayList<ViewGroup>();
		DetailListAdapter adapter = new DetailListAdapter(context, viewList);
		for(MenuItem2 item:group.getItems()) {
			
			String value = null;
			if(item.getTags() != null) {
				// The loop stops at the first tag that yields a non-empty value.
				for(String tag: item.getTags()) {
					value = packet.getInfoByParam(tag);
					if(value != null && value.length() > 0) {
						break;
					}
				}
			}
			if(value == null || value.length() == 0) {
				value = packet.getInfoByParam(item.getName());
			}
			
			if(item.isSelected()) {
				String newValue = item.getExtras().get(value);
				if(newValue != null) {
					value = newValue;
				}
			}
			
			// Blank values, including whitespace only, produce no row.
			if(value.trim().length() == 0) {
				continue;
			}
			viewList.add(createDetailRow(context, item.getCode(), value));
		}
		return adapter;
	}

	/**
	 * Returns an empty list when no types come back; types with blank names are skipped, and the
	 * remaining names are trimmed.
	 */
	public static ArrayList<MenuNode> getSubMarketList(int marketType){
		ArrayList<MenuNode> subMarketList = new ArrayList<MenuNode>();
		List<SimpleSecuType> secuTypeList = QuoteSimpleInitPacket.getInstance().getSecuTypeListBySort((short) marketType);
		if (secuTypeList == null || secuTypeList.size() <= 0) {
			return subMarketList;
		}
		for (SimpleSecuType stType : secuTypeList) {
			if(Tool.isTrimEmpty(stType.typeName)) {
				continue;
			}
			MenuNode item = new MenuNode(R.string.mt_stockSubMarket, stType.typeName.trim(), 0, stType.stockType);
			subMarketList.add(item);
		}
		return subMarketList;
	}
	
	/**
	 * Each call starts a new CountdownThread on the view; nothing here stops an earlier one.
	 */
	public static void startFadeAnimation(View view, int duration, boolean trade_panel) {
		Thread countDown = new CountdownThread(view, duration, trade_panel);
		countDown.start();
	}
	
	/**
	 * Same steps as createDetailRow, but with the quote row layout.
	 */
	private static ViewGroup createQuoteDetailRow(Context context, String key, String value) {
		LinearLayout view = new LinearLayout(context);
		
		LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.winner_quote_detail_list_item, view, true);
		
		TextView keyView = (TextView) view.findViewById(R.id.rowname);
		keyView.setText(key);
		TextView valueView = (TextView) view.findViewById(R.id.rowvalue);
		valueView.setText(value);
		return view;
	}
	
	/**
	 * Same as createTradeQueryView, but built from quote-styled rows.
	 */
	public static DetailListAdapter createQuoteQueryView(Context context, TradeQuery packet) {
		List<ViewGroup> data = new ArrayList<ViewGroup>();
		DetailListAdapter adapter = new DetailListAdapter(context, data);
		if (packet == null) {
			return null;
		}

		int indexs[] = packet.getDetailindexs();
		for (int i = 0; i < indexs.length; i++) {
			data.add(createQuoteDetailRow(context, packet.getTitle(indexs[i]), packet.getTradeContent(indexs[i])));
		}
		return adapter;
	}
}
