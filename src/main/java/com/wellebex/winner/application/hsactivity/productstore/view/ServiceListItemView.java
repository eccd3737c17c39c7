/*
 * Row view for the service list, inflated from product_service_list_child_view, with five text
 * fields. Each setter ignores a blank value and keeps the field's current text, so a reused row
 * keeps its earlier text when the new value is blank.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.util.StringUtils;

public class ServiceListItemView extends BaseListItemView {
	private TextView name;
	private TextView code;
	private TextView price;
	private TextView status;
	private TextView timeLimit;
	
	public ServiceListItemView(Context context) {
		super(context);
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.product_service_list_child_view, this, true);
		
		name = (TextView) findViewById(R.id.name);
		code = (TextView) findViewById(R.id.code);
		price = (TextView) findViewById(R.id.price);
		status = (TextView) findViewById(R.id.prodstatus);
		timeLimit = (TextView) findViewById(R.id.timelimit);
	}
	
	public void setCode(String code){
		if(!StringUtils.isBlank(code))
			this.code.setText(code);
	}
	
	public void setName(String name){
		if(!StringUtils.isBlank(name))
			this.name.setText(name);
	}

	public void setPrice(String price){
		if(!StringUtils.isBlank(price))
			this.price.setText(price);
	}

	/**
	 * The value is shown with "个月" appended, so "6" shows "6个月".
	 */
	public void setStatus(String value){
		if(!StringUtils.isBlank(value))
			this.status.setText(value + "个月");
	}
	
	public void setTimeLimit(String timeLimit){
		if(!StringUtils.isBlank(timeLimit))
			this.timeLimit.setText(timeLimit);
	}
}
