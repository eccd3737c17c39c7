/*
 * Adapts a growing list of dynamic auction ticks to list rows that show a two-decimal price and a
 * formatted date and time, in reverse insertion order. Ticks accumulate through addItems until
 * clear; neither method calls notifyDataSetChanged, so the caller must refresh the list.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellebex.armo.quote.tick.DynAuctionTick;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ValuationListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<DynAuctionTick> ticks;
	/**
	 * A single holder slot that getView reassigns on every call; it is only meaningful within that
	 * call.
	 */
	private ValuationViewHolder holder;

	public ValuationListAdapter(LayoutInflater inflater) {
		this.inflater = inflater;
		ticks = new ArrayList<DynAuctionTick>();
	}

	public void clear() {
		ticks.clear();
	}

	/**
	 * Items are appended after existing ones, so repeated calls without clear accumulate
	 * duplicates.
	 */
	public void addItems(List<DynAuctionTick> ticks) {
		this.ticks.addAll(ticks);
	}

	@Override
	public int getCount() {
		return ticks.size();
	}

	@Override
	public Object getItem(int position) {
		return ticks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when there is no recycled view; recycled rows return their
		// holder from the tag instead of repeating the id lookups.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.quote_quotation_detail_valuation_list_item, null);
			holder = new ValuationViewHolder(this);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.TV_quotation_valuation_price);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.TV_quotation_valuation_date);
			convertView.setTag(holder);
		} else {
			holder = (ValuationViewHolder) convertView.getTag();
		}

		// newest tick first
		DynAuctionTick tick = ticks.get(getCount() - position - 1);
		// The tick picked above is ticks.get(getCount() - position - 1): with 5 ticks, row 0 shows
		// index 4 and row 4 shows index 0.
		holder.priceView.setText(DecimalUtils.formatDecimal(Long.valueOf(tick.getPrice()), 2));
		holder.dateView.setText(formatTickDateTime("" + tick.getDate(), ""
				+ tick.getTime()));
		return convertView;
	}

	/**
	 * Joins the date and padded time, parses them as yyyyMMddHH:mm:ss and reformats them with
	 * dashes and a space. Any value that fails to parse leaves the result at two dashes, because
	 * the exception is swallowed.
	 */
	private String formatTickDateTime(String date, String time) {
		String result = "--";
		String value = date + StringUtils.padTime(time);

		// New formatters are built on each call, so no parsing state is shared between rows.
		SimpleDateFormat formatFrom = new SimpleDateFormat("yyyyMMddHH:mm:ss");
		SimpleDateFormat formatTo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		try {
			Date dt = formatFrom.parse(value);
			if (dt != null) {
				result = formatTo.format(dt);
			}
		} catch (Exception e) {
		}
		return result;
	}
}
