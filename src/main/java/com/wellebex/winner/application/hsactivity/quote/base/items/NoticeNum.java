/*
 * Horizontal row of dot indicators with one dot highlighted. The dot count defaults to 3, and the
 * initial selection comes from the view's tag.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zyjys.R;

public class NoticeNum extends LinearLayout {

	private Context context;
	private int dotCount = 3;
	private int selectedIndex = 0;
	private int selectedDotRes;
	private int unselectedDotRes;

	public NoticeNum(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		selectedDotRes = R.drawable.btn_radio_on;
		unselectedDotRes = R.drawable.btn_radio_off;
		buildDots();
	}

	private void buildDots() {
		removeAllViews();
		setGravity(android.view.Gravity.CENTER);
		// The tag must be a String holding an integer; for example, "1" with three dots highlights
		// the second dot. A non-String tag falls back to 0.
		Object tag = getTag();
		if (tag != null) {
			try {
				selectedIndex = Integer.parseInt((String) tag);
			} catch (ClassCastException e) {
				selectedIndex = 0;
				e.printStackTrace();
			}
		}
		ImageView dotImageView;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 5;
		params.rightMargin = 5;
		for (int i = 0; i < dotCount; i++) {
			dotImageView = new ImageView(context);
			dotImageView.setLayoutParams(params);
			dotImageView.setBackgroundResource(unselectedDotRes);
			addView(dotImageView);
		}

		// selectedIndex must be below dotCount, and dotCount must be at least 1; otherwise there
		// is no child to highlight.
		getChildAt(selectedIndex).setBackgroundResource(selectedDotRes);
	}

	/**
	 * Rebuilding re-reads the tag, so the selection goes back to the tag value or keeps its last
	 * value while that is below the new count, else 0.
	 */
	public void setDotCount(int dotCount) {
		this.dotCount = dotCount;
		if (selectedIndex >= dotCount) {
			selectedIndex = 0;
		}
		buildDots();
	}

	/**
	 * i must index an existing dot. The previously selected dot is unhighlighted first.
	 */
	public void selectDot(int i) {
		getChildAt(selectedIndex).setBackgroundResource(unselectedDotRes);
		getChildAt(i).setBackgroundResource(selectedDotRes);
		selectedIndex = i;
	}
}
