/*
 * List item that inflates a title and a content text view and exposes title, content and footer
 * strings through getters.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;

/**
 * Title + Content的ItemView
 */
public class InfoTitleView extends BaseListItemView {

	protected TextView titleView;
	protected TextView contentView;
	/**
	 * Title starts as an empty string while content and footer start null, and this class assigns
	 * none of them afterwards.
	 */
	private String title = "";
	private String content;
	private String footer;
	
	public InfoTitleView(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.info_list_item, this, true);

		titleView = (TextView) findViewById(R.id.info_text);
		contentView = (TextView) findViewById(R.id.info_content);
	}
	
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getFooter() {
		return footer;
	}
}
