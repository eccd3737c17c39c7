/*
 * List item wrapping one inflated button; it stores a label, a service tag, an extra string and a
 * node list for callers to read back, and only the label is shown on the button.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoNode;

import java.util.ArrayList;

/**
 * 信息服务Item View
 * 
 *
 */
public class InfoServiceItemView extends BaseListItemView{
	private Button button;
	/**
	 * Label and tag start as empty strings, so their getters return non-null until a caller passes
	 * null.
	 */
	private String text="";
	private String tag="";
	private String extra="";
	private ArrayList<InfoNode> items;
	public InfoServiceItemView(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.info_service_list_item, this, true);
		button = (Button)findViewById(R.id.info_service_list_item);
	}
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
		if (button != null) {
			button.setText(text);
		}

	}
	public void setItems(ArrayList<InfoNode> items)
	{
		this.items=items;
	}

	public void setExtra(String Extra)
	{
		this.extra=Extra;
	}
	/**
	 * @param Tag the tag to set
	 */
	public void setServiceTag(String Tag) {
		tag = Tag;
	}
	/**
	 * @return the tag
	 */
	public String getServiceNo() {
		// Returns the value stored by setServiceTag.
		return this.tag;
	}
	
	/**
	 * @return the Items
	 */
	public ArrayList<InfoNode> getItems() {
		// Null until setItems is called.
		return this.items;
	}

}
