/*
 * Popup that shows one message's title, date, body and position, with buttons to page through
 * messages and to resize the body text. initViews inflates the layout and wires the buttons. Next
 * and previous pass 1 or -1 to pageChangeListener, while close, enlarge and shrink go to
 * ToolbarClickListener. The owner fills the text through the setters and decides which paging
 * buttons are enabled.
 */
package com.wellebex.winner.application.hsactivity.message;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 消息详情
 */

public class MessageDetailWindow extends PopupWindow {

	// 消息标题
	private TextView titleView;
	// 消息内容
	private TextView contentIdView;
	// 消息日期
	private TextView dateView;
	// 当前页数
	private TextView numberView;
	// 下一页
	private ImageButton nextButton;
	// 上一页
	private ImageButton prevButton;
	// 字体缩小
	private ImageButton reduceButton;
	// 字体放大
	private ImageButton addButton;

	/**
	 * Current body text size in dip. It starts at 18 and, through the toolbar, moves in steps of 2
	 * between 12 and 24.
	 */
	private int textSize;

	private final int maxTextSize = 24;

	private final int minTextSize = 12;

	private final int textSizeStep = 2;

	/**
	 * Set through setDetailListener; while it is null the page buttons do nothing.
	 */
	MessageDetailListener pageChangeListener;

	private View.OnClickListener clickListener = new ToolbarClickListener(this);

	public MessageDetailWindow(Context context) {
		super(context);
		initViews(context);
	}

	public MessageDetailWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public MessageDetailWindow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	/**
	 * Applies delta, then enables each button only while a further step stays inside the range.
	 * From 22, +2 gives 24, which disables enlarge. The enabled state of the buttons is the only
	 * bound on the size.
	 */
	void changeTextSize(int delta) {
		textSize += delta;
		contentIdView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
		if (textSize > minTextSize) {
			reduceButton.setEnabled(true);
		} else {
			reduceButton.setEnabled(false);
		}
		if (textSize < maxTextSize) {
			addButton.setEnabled(true);
		} else {
			addButton.setEnabled(false);
		}
	}

	/**
	 * Both paging buttons start enabled, and the activity's shouldHideHome sets them each time
	 * content is shown.
	 */
	private void initViews(Context context) {
		textSize = 18;
		View view = View.inflate(context,
				R.layout.info_displaycontent_widget, null);
		titleView = (TextView) view.findViewById(R.id.contentTitle);
		contentIdView = (TextView) view.findViewById(R.id.contentid);
		contentIdView
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
		dateView = (TextView) view.findViewById(R.id.infoDate);
		numberView = (TextView) view.findViewById(R.id.contentNum);
		nextButton = (ImageButton) view.findViewById(R.id.next_page);
		nextButton.setOnClickListener(new NextPageClickListener(this));
		prevButton = (ImageButton) view.findViewById(R.id.previous_page);
		prevButton.setOnClickListener(new PrevPageClickListener(this));
		addButton = (ImageButton) view.findViewById(R.id.info_content_add);
		addButton.setOnClickListener(clickListener);
		reduceButton = (ImageButton) view
				.findViewById(R.id.info_content_reduce);
		reduceButton.setOnClickListener(clickListener);

		view.findViewById(R.id.info_content_close).setOnClickListener(
				clickListener);

		setContentView(view);
	}

	public void setDetailListener(MessageDetailListener listener) {
		this.pageChangeListener = listener;
	}

	public void setNumberText(String value) {
		numberView.setText(value);
	}

	public void setNextEnabled(boolean enabled) {
		nextButton.setEnabled(enabled);
	}

	public void setTitleText(String value) {
		titleView.setText(value);
	}

	public void setPrevEnabled(boolean enabled) {
		prevButton.setEnabled(enabled);
	}

	public void setContentIdText(String value) {
		contentIdView.setText(value);
	}

	public void setDateText(String value) {
		dateView.setText(value);
	}
}
