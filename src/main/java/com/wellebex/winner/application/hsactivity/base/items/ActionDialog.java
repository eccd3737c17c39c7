/*
 * Builds its whole layout in code at construction: a title TextView, a content frame that takes
 * the remaining height, and a bar of three equal-width buttons, all hidden. setActionButton fills
 * in and shows one button and replaces its click listener. setContentView and setTitle are
 * redirected into the built views rather than the dialog window.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 带标题、内容区和按钮栏的对话框。按钮在构造时就建好(未设置的按钮不显示)，所以 show() 之前也能
 * 用 getActionButton 取到按钮，例如先把“同意”按钮设为不可用。按钮的序号同 DialogInterface：
 * -1 确定，-2 取消，-3 中间。
 */
public class ActionDialog extends Dialog {

	private final TextView titleView;
	private final FrameLayout contentFrame;
	private final Button positiveButton;
	private final Button negativeButton;
	private final Button neutralButton;

	public ActionDialog(Context context) {
		super(context, R.style.centerDialog);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(0xFFFFFFFF);

		titleView = new TextView(context);
		titleView.setTextSize(18);
		titleView.setTextColor(0xFF000000);
		// Padding values are raw pixels.
		titleView.setPadding(20, 16, 20, 16);
		root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		contentFrame = new FrameLayout(context);
		// Height 0 with weight 1 lets the content frame take whatever height the title and the
		// button bar leave.
		root.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		LinearLayout buttonBar = new LinearLayout(context);
		buttonBar.setOrientation(LinearLayout.HORIZONTAL);
		buttonBar.setGravity(Gravity.CENTER);
		// Created in the order positive, neutral, negative, so visible buttons appear left to
		// right in that order.
		positiveButton = createButton(context, buttonBar, DialogInterface.BUTTON_POSITIVE);
		neutralButton = createButton(context, buttonBar, DialogInterface.BUTTON_NEUTRAL);
		negativeButton = createButton(context, buttonBar, DialogInterface.BUTTON_NEGATIVE);
		root.addView(buttonBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		// super is used because this class's setContentView is overridden to put views into the
		// content frame.
		super.setContentView(root);
	}

	private Button createButton(Context context, LinearLayout bar, int which) {
		Button button = new Button(context);
		button.setVisibility(View.GONE);
		// Before setActionButton a click would only dismiss, since the listener is null.
		button.setOnClickListener(new ActionButtonClickListener(this, which, null));
		bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return button;
	}

	@Override
	public void setTitle(CharSequence title) {
		// The text goes into the built TextView; the window's own title is not set.
		titleView.setText(title);
	}

	/** 内容放在标题和按钮栏之间 */
	@Override
	public void setContentView(View view) {
		// Only one content view at a time: a new one replaces the old.
		contentFrame.removeAllViews();
		contentFrame.addView(view);
	}

	/**
	 * 设置按钮文字和点击回调并显示该按钮；点击后先回调，再关闭对话框。listener 可为 null(只关闭)。
	 */
	public void setActionButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
		Button button = getActionButton(which);
		// Values other than the three button constants get null from getActionButton and are
		// ignored.
		if (button != null) {
			button.setText(text);
			button.setVisibility(View.VISIBLE);
			// A new listener object replaces the earlier one, so calling again replaces the
			// previous callback.
			button.setOnClickListener(new ActionButtonClickListener(this, which, listener));
		}
	}

	public Button getActionButton(int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			return positiveButton;
		case DialogInterface.BUTTON_NEGATIVE:
			return negativeButton;
		case DialogInterface.BUTTON_NEUTRAL:
			return neutralButton;
		default:
			// Any other value, including 0, has no button.
			return null;
		}
	}
}
