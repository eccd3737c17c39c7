/*
 * A single-line TextView that scrolls its text as a marquee without needing real focus, because
 * isFocused always answers true.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 单行跑马灯文字：文字超出宽度时不需要取得焦点也会滚动显示
 */
public class MarqueeTextView extends TextView {

	public MarqueeTextView(Context context) {
		super(context);
		init();
	}

	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// -1 is the platform's value for repeating the marquee forever.
		setMarqueeRepeatLimit(-1);
	}

	/**
	 * 跑马灯只在有焦点时滚动，这里始终视为有焦点
	 */
	@Override
	public boolean isFocused() {
		return true;
	}
}
