/*
 * Row of dot images centred in a horizontal layout, with one dot shown as on to mark the selected
 * position.
 */
package com.wellebex.winner.application.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zyjys.R;

public class PointIndicator extends LinearLayout {

	private int selectedIndex = 0;
	private int dotCount = 0;// 泡泡数目
	private ImageView[] dots;

	public PointIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置泡泡数目，并初始化泡泡
	 */
	public void setDotCount(int count) {
		// Each call adds count new dots, all off and each with a 6 pixel left margin, then selects
		// the first; count must be at least 1 for that selection.
		this.dotCount = count;
		this.setGravity(Gravity.CENTER);
		dots = new ImageView[dotCount];
		selectedIndex = 0;
		for (int i = 0; i < count; i++) {
			dots[i] = new ImageView(getContext());
			dots[i].setImageResource(R.drawable.btn_radio_off_main);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(6, 0, 0, 0);
			dots[i].setLayoutParams(params);
			addView(dots[i]);
		}
		selectDot(0);
	}

	/**
	 * 选中泡泡
	 */
	public void selectDot(int selected) {
		// Turns the previous dot off before turning the new one on: with three dots and 0
		// selected, selectDot(2) leaves dot 2 on and selectedIndex 2; selected must lie in
		// 0..dotCount-1.
		dots[selectedIndex].setImageResource(R.drawable.btn_radio_off_main);
		dots[selected].setImageResource(R.drawable.btn_radio_on_main);
		selectedIndex = selected;
	}

}
