/*
 * List row for a news title that inflates a layout holding the title, the date and a "new" marker.
 * A binder fills it through its setters, one row at a time. setDate shows the date and toggles the
 * marker by comparing the date with one kept by the application. setTitle and setDate ignore null,
 * so the row keeps its previous text in that case.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.StringUtils;

/**
 * <要闻导览listItem>
 */
public class ColligateInfoTitleView extends BaseListItemView {

	private TextView titleView;
	protected TextView dateView;
	 public TextView newView;
	private String date;
	private String title;
	private String extra;
	private String mark="";
	

	public void setTitleColor(int color){
		titleView.setTextColor(color);
	}
	
	public ColligateInfoTitleView(Context context) {
		super(context);

		final LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.info_list_item_xxdl, this, true);

		titleView = (TextView) findViewById(R.id.info_text);
		dateView = (TextView) findViewById(R.id.info_date);
		newView = (TextView) findViewById(R.id.infonewIv);
		// Titles are white until setTitleColor or setTitleColorRes overrides the color.
		titleView.setTextColor(Color.WHITE);
	}
	
	public void setMark(String mark){
		this.mark = mark;
	}
	
	public void setTitleColorRes(int colorRes) {
		// colorRes is a resource id, not a color value, and is resolved through the view's
		// resources; setTitleColor takes an ARGB int directly.
		titleView.setTextColor(getResources().getColor(
				colorRes));
	}


	public void setTitle(String title) {
		if (title != null) {
			this.title = title;
			titleView.setText(title);
		}
	}

	public void setDate(String date) {
		if (date != null) {
			dateView.setText(date);
			this.date = date;
			
			// The "new" marker is shown only for items sent on the day the home page first opened:
			// the application keeps that time as yyyy-MM-dd HH:mm:ss, the send date is yyyyMMdd.
			if (date.equals(StringUtils.formatDateTime(WinnerApplication.getInstance().getPendingUrl(), "yyyyMMdd"))) {
				newView.setVisibility(View.VISIBLE);
			}else{
				// The marker is hidden explicitly, so a view that showed it for an earlier date
				// does not keep it.
				newView.setVisibility(View.GONE);
			}
		}
	}

	

	public void setExtra(String extra) {
		this.extra = extra;
	}
}
