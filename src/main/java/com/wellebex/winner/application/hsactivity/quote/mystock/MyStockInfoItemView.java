/*
 * Draws one row of the watch-list news: the title from vc_title, the time from l_send_time, and a
 * "new" drawable above the date when l_send_date matches today's date as StringUtils.formatDate
 * renders it.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

public class MyStockInfoItemView extends BaseItemView{

	private TextView dateView;
	private TextView titleView;
	/**
	 * 0 means no override, so the title stays white as set in initViews.
	 */
	private int titleColor;

	public MyStockInfoItemView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		inflate(getContext(), R.layout.message_list_item, this);
		titleView = (TextView) this.findViewById(R.id.message_content);
		titleView.setTextColor(Color.WHITE);
		dateView = (TextView) this.findViewById(R.id.message_date);
	}
	public void setTitleColor(int titleColor) {
		this.titleColor = titleColor;
	}

	@Override
	public void setData(TablePacket data,int posIndex) {
		super.setData(data, posIndex);
		titleView.setText(data.getInfoByParam("vc_title"));
		String time=data.getInfoByParam("l_send_time");
		String date=data.getInfoByParam("l_send_date");
		// 只取日期部分（yyyyMMdd）
		if(date!=null && date.length()>8){
			date=date.substring(0, 8);
		}
		String nDate=StringUtils.formatDate(Calendar.getInstance());
		if(!StringUtils.isEmpty((CharSequence) date) &&date.equals(nDate)){
			dateView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.infonew_btn), null, null);
		}
		dateView.setText(StringUtils.formatTime(time));
		// A color set through setTitleColor is applied on every bind, replacing the white set in
		// initViews.
		if(titleColor!=0)
			titleView.setTextColor(titleColor);
	}
}
