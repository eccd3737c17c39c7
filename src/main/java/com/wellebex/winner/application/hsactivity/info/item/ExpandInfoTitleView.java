/*
 * List item view that inflates a title and a body text view; callers set each text separately, and
 * the body view collapses whenever its text is empty.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.util.StringUtils;

/**
 * Title + Content的ItemView
 * 
 *
 */
public class ExpandInfoTitleView extends BaseListItemView {

	protected TextView titleView;
	protected TextView bodyView;

	private String titleText;
	private String bodyText;

	public ExpandInfoTitleView(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.info_expand_child_view, this, true);

		titleView = (TextView) findViewById(R.id.title);
		bodyView = (TextView) findViewById(R.id.body);
	}

	public void setTitleText(String titleText) {
		// A null title is ignored, so the previously shown title and the stored value both stay.
		if (titleText != null) {
			this.titleText = titleText;

			titleView.setText(titleText);
		}
	}

	/**
	 * An empty or null body hides the body view. A later non-empty body sets the text and
	 * makes the view visible again.
	 */
	public void setBodyText(String bodyText) {
		if (StringUtils.isEmpty(bodyText)) {
			bodyView.setVisibility(View.GONE);
		} else {
			// The field only changes on non-empty input, so after the view is hidden it still
			// holds the last body that was shown.
			this.bodyText = bodyText;

			bodyView.setText(bodyText);
			bodyView.setVisibility(View.VISIBLE);
		}
	}

}
