/*
 * Adds a per-row option button with id trade_option to the SixInfoAdapter row. getView inflates
 * the row layout once per new view, attaches one shared click listener and applies the optional
 * background and text color. It then calls bindOption, which sets the label from the overridable
 * getOptionText, and bindItemView, which tags the button with the row position.
 * TradeOptionClickListener reads that tag to tell optionListener which row was pressed.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 
 * 显示 SixInfoAdapter基础上增加了操作按钮
 * 
 * 
 */
public class TradeOptionAdapter extends SixInfoAdapter {

	public TradeOptionAdapter(Context context) {
		super(context);
	}

	/**
	 * The default label "操作" is used for every row unless a subclass overrides getOptionText.
	 */
	private CharSequence optionText = "操作";

	/**
	 * Subclasses return null to hide the button for a row.
	 */
	protected CharSequence getOptionText(int position) {
		return optionText;
	}

	@Override
	protected void bindItemView(int position, View view) {
		super.bindItemView(position, view);
		// Tagging the button with its position is what lets the single shared listener identify
		// the row.
		view.findViewById(R.id.trade_option).setTag(position);
	}

	public void setOptionListener(TradeOptionListener optionListener) {
		this.optionListener = optionListener;
	}

	/**
	 * Package-private so that TradeOptionClickListener can read it; a null value makes clicks do
	 * nothing.
	 */
	TradeOptionListener optionListener;

	public void setOptionText(CharSequence optionText) {
		this.optionText = optionText;
	}

	/**
	 * A null label hides the button with GONE, so the row takes no space for it; any other label
	 * shows it.
	 */
	protected void bindOption(int position, View view) {
		Button button = (Button) view.findViewById(R.id.trade_option);
		CharSequence text = getOptionText(position);
		if (text == null) {
			button.setText("");
			button.setVisibility(View.GONE);
		} else {
			button.setText(text);
			button.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * One listener instance serves every row, so it relies on the position tag rather than on its
	 * own state.
	 */
	protected View.OnClickListener onClickListener = new TradeOptionClickListener(this);
	/**
	 * A value of 0 keeps the layout's own background.
	 */
	protected int backgroundRes;

	public void setBackgroundRes(int res) {
		backgroundRes = res;
	}

	protected int textColor = 0;

	/**
	 * A value of 0 keeps the layout's own text color.
	 */
	public void setOptionTextColor(int textColor) {
		this.textColor = textColor;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.winner_trade_option_item, null);
			convertView.findViewById(R.id.trade_option).setOnClickListener(
					onClickListener);
			// Background and text color are applied only when a view is inflated, so setting them
			// after rows exist leaves recycled rows unchanged.
			if (backgroundRes != 0)
				convertView.findViewById(R.id.trade_option)
						.setBackgroundResource(backgroundRes);
			if (textColor != 0)
				((Button) convertView.findViewById(R.id.trade_option))
						.setTextColor(textColor);
		}
		bindOption(position, convertView);
		bindItemView(position, convertView);
		return convertView;
	}

}
